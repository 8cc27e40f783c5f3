/*
 * Posted by SocialTransport.postMessage; on the UI thread it posts the message through the
 * transport's provider as it is when the runnable runs, not when it was posted.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.platform.DialogListener;

class PostMessageRunnable implements Runnable {
    final SocialTransport transport;
    final DialogListener listener;
    final String message;

    PostMessageRunnable(SocialTransport transport, DialogListener listener, String message) {
        this.transport = transport;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        transport.provider.postMessage(listener, message);
    }
}
