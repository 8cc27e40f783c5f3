package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.Result;

/**
 * Sends ServerClient.rateGame to the server as POST /rateGame with the body ServerClient built:
 * the rating the player gave the game.
 */
class RateGameRunnable extends RequestRunnable {

    RateGameRunnable(ServerClient client, Callback<Result> callback, c_2 request) {
        super(client, null, callback, "/rateGame", Result.class, request);
    }
}
