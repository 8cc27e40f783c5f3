/*
 * Tells the dialog listener, on the libGDX thread, that the Facebook share succeeded.
 */
package com.bririren.solarsmash.social;

class ShareSuccess implements Runnable
{
    final ShareCallback parent;

    ShareSuccess(ShareCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.listener.onSuccess();
    }
}
