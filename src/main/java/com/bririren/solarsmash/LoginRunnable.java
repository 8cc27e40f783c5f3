package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.SessionResponse;
import com.bririren.solarsmash.platform.LoginCallback;

/**
 * Runs the interactive login of the selected provider on the UI thread.
 */
class LoginRunnable implements Runnable {
    final SocialTransport transport;
    final LoginCallback callback;

    /**
     * Set only by the constructor ServerClient calls: the game server's login is sent instead.
     */
    RequestRunnable serverCall;

    LoginRunnable(SocialTransport transport, LoginCallback callback) {
        this.transport = transport;
        this.callback = callback;
    }

    /**
     * ServerClient.login: POST /login to the game server with the body ServerClient built; a
     * session comes back.
     */
    LoginRunnable(ServerClient client, Callback<SessionResponse> sessionCallback, c_2 request) {
        this.transport = null;
        this.callback = null;
        serverCall = new RequestRunnable(client, null, sessionCallback, "/login", SessionResponse.class, request);
    }

    @Override
    public void run() {
        if (serverCall != null) {
            serverCall.run();
            return;
        }
        // Provider must be set by selectProvider before this runs.
        transport.provider.login(callback);
    }
}
