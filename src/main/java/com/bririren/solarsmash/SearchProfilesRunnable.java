package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerProfileList;

/**
 * Sends ServerClient.searchProfiles to the server as POST /searchProfiles with the body
 * ServerClient built: links a provider's account; more than one profile may come back to choose
 * from.
 */
class SearchProfilesRunnable implements Runnable {

    final ServerClient client;

    final Callback<PlayerProfileList> callback;

    final c_2 request;

    SearchProfilesRunnable(ServerClient client, Callback<PlayerProfileList> callback, c_2 request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        new BodyApiTask<PlayerProfileList>(client, callback, "/searchProfiles", PlayerProfileList.class).execute(request.toString());
    }
}
