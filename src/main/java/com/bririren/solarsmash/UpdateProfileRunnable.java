package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerProfileList;

/**
 * Sends ServerClient.updateProfile to the server as POST /updateProfile with the body ServerClient
 * built: changes the player's contact settings.
 */
class UpdateProfileRunnable extends RequestRunnable {

    UpdateProfileRunnable(ServerClient client, Callback<PlayerProfileList> callback, c_2 request) {
        super(client, null, callback, "/updateProfile", PlayerProfileList.class, request);
    }
}
