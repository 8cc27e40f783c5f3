/*
 * Reports a failed Facebook share to the dialog listener as an error with a fixed message.
 */
package com.bririren.solarsmash.social;

class ShareError implements Runnable
{
    final ShareCallback parent;

    ShareError(ShareCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.listener.onError("Unable to post to FB");
    }
}
