package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerProfile;

import java.util.Map;

/**
 * Sends ServerClient.loginWithProvider to the server as GET /loginWithProvider: the player who
 * owns a provider's id.
 */
class LoginWithProviderRunnable implements Runnable {

    final ServerClient client;

    final Map<String, String> request;

    final Callback<PlayerProfile> callback;

    LoginWithProviderRunnable(ServerClient client, Map<String, String> request, Callback<PlayerProfile> callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new ParamApiTask<PlayerProfile>(client, request, callback, "/loginWithProvider", PlayerProfile.class).execute("");
    }
}
