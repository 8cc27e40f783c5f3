package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerProfile;

/**
 * Sends ServerClient.loadPlayer to the server as POST /loadPlayer with the body ServerClient
 * built: the player's profile.
 */
class LoadPlayerRunnable extends RequestRunnable {

    LoadPlayerRunnable(ServerClient client, Callback<PlayerProfile> callback, c_2 request) {
        // The parameters are null, so the POST body alone says which profile to load.
        super(client, null, callback, "/loadPlayer", PlayerProfile.class, request);
    }
}
