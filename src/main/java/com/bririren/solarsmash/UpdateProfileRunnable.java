package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerProfileList;

/**
 * Sends ServerClient.updateProfile to the server as POST /updateProfile with the body ServerClient
 * built: changes the player's contact settings.
 */
class UpdateProfileRunnable implements Runnable {

    final ServerClient client;

    final Callback<PlayerProfileList> callback;

    final c_2 request;

    UpdateProfileRunnable(ServerClient client, Callback<PlayerProfileList> callback, c_2 request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        new BodyApiTask<PlayerProfileList>(client, callback, "/updateProfile", PlayerProfileList.class).execute(request.toString());
    }
}
