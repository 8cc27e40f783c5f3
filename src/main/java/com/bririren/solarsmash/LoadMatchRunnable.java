package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Sends ServerClient.loadMatch to the server as POST /loadMatch with the body ServerClient built:
 * one game by its id.
 */
class LoadMatchRunnable implements Runnable {

    final ServerClient client;

    final Callback<MatchData> callback;

    final c_2 request;

    LoadMatchRunnable(ServerClient client, Callback<MatchData> callback, c_2 request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        new BodyApiTask<MatchData>(client, callback, "/loadMatch", MatchData.class).execute(request.toString());
    }
}
