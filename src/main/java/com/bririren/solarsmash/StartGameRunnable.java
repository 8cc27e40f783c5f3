package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Sends ServerClient.startGame to the server as POST /startGame with the body ServerClient built:
 * starts a game that is waiting.
 */
class StartGameRunnable extends RequestRunnable {

    StartGameRunnable(ServerClient client, Callback<MatchData> callback, c_2 request) {
        super(client, null, callback, "/startGame", MatchData.class, request);
    }
}
