package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerProfile;

/**
 * Sends ServerClient.loadPlayer to the server as POST /loadPlayer with the body ServerClient
 * built: the player's profile.
 */
class LoadPlayerRunnable implements Runnable {

    final ServerClient client;

    final Callback<PlayerProfile> callback;

    final c_2 request;

    LoadPlayerRunnable(ServerClient client, Callback<PlayerProfile> callback, c_2 request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        new BodyApiTask<PlayerProfile>(client, callback, "/loadPlayer", PlayerProfile.class).execute(request.toString());
    }
}
