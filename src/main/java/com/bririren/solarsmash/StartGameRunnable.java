package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Sends ServerClient.startGame to the server as POST /startGame with the body ServerClient built:
 * starts a game that is waiting.
 */
class StartGameRunnable implements Runnable {

    final ServerClient client;

    final Callback<MatchData> callback;

    final c_2 request;

    StartGameRunnable(ServerClient client, Callback<MatchData> callback, c_2 request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        new BodyApiTask<MatchData>(client, callback, "/startGame", MatchData.class).execute(request.toString());
    }
}
