package com.bririren.solarsmash;

import com.bririren.solarsmash.platform.LoginCallback;

/**
 * Runs the interactive login of the selected provider on the UI thread.
 */
class LoginRunnable implements Runnable {
    final SocialTransport transport;
    final LoginCallback callback;

    LoginRunnable(SocialTransport transport, LoginCallback callback) {
        this.transport = transport;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Provider must be set by selectProvider before this runs.
        transport.provider.login(callback);
    }
}
