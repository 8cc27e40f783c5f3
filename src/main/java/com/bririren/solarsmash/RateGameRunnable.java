package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.Result;

/**
 * Sends ServerClient.rateGame to the server as POST /rateGame with the body ServerClient built:
 * the rating the player gave the game.
 */
class RateGameRunnable implements Runnable {

    final ServerClient client;

    final Callback<Result> callback;

    final c_2 request;

    RateGameRunnable(ServerClient client, Callback<Result> callback, c_2 request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        new BodyApiTask<Result>(client, callback, "/rateGame", Result.class).execute(request.toString());
    }
}
