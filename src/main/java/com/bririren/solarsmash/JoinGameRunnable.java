package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Sends ServerClient.joinGame to the server as POST /joinGame with the body ServerClient built:
 * starts a game against a chosen player.
 */
class JoinGameRunnable implements Runnable {

    final ServerClient client;

    final Callback<MatchData> callback;

    final c_2 request;

    JoinGameRunnable(ServerClient client, Callback<MatchData> callback, c_2 request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        new BodyApiTask<MatchData>(client, callback, "/joinGame", MatchData.class).execute(request.toString());
    }
}
