package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerProfile;

import java.util.Map;

/**
 * Sends ServerClient.loginWithProvider to the server as GET /loginWithProvider: the player who
 * owns a provider's id.
 */
class LoginWithProviderRunnable extends RequestRunnable {

    LoginWithProviderRunnable(ServerClient client, Map<String, String> request, Callback<PlayerProfile> callback) {
        // A GET carrying the map; the answer is read as a PlayerProfile.
        super(client, request, callback, "/loginWithProvider", PlayerProfile.class, null);
    }
}
