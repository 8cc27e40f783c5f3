package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Sends ServerClient.refreshMatch to the server as POST /refreshMatch with the body ServerClient
 * built: a new game on the given map.
 */
class RefreshMatchRunnable implements Runnable {

    final ServerClient client;

    final Callback<MatchData> callback;

    final c_2 request;

    RefreshMatchRunnable(ServerClient client, Callback<MatchData> callback, c_2 request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        new BodyApiTask<MatchData>(client, callback, "/refreshMatch", MatchData.class).execute(request.toString());
    }
}
