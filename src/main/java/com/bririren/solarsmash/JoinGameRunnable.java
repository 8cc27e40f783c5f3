package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Sends ServerClient.joinGame to the server as POST /joinGame with the body ServerClient built:
 * starts a game against a chosen player.
 */
class JoinGameRunnable extends RequestRunnable {

    JoinGameRunnable(ServerClient client, Callback<MatchData> callback, c_2 request) {
        // There is no parameter map, so the request travels only as the POST body.
        super(client, null, callback, "/joinGame", MatchData.class, request);
    }
}
