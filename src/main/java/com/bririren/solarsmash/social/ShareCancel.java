/*
 * Tells the dialog listener, on the libGDX thread, that the Facebook share was cancelled.
 */
package com.bririren.solarsmash.social;

class ShareCancel implements Runnable
{
    final ShareCallback parent;

    ShareCancel(ShareCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.listener.onCancel();
    }
}
