package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Sends ServerClient.resignGame to the server as POST /resignGame with the body ServerClient
 * built: gives the game up; the ended game comes back.
 */
class ResignGameRunnable implements Runnable {

    final ServerClient client;

    final Callback<MatchData> callback;

    final c_2 request;

    ResignGameRunnable(ServerClient client, Callback<MatchData> callback, c_2 request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        new BodyApiTask<MatchData>(client, callback, "/resignGame", MatchData.class).execute(request.toString());
    }
}
