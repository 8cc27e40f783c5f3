package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Sends ServerClient.loadMatch to the server as POST /loadMatch with the body ServerClient built:
 * one game by its id.
 */
class LoadMatchRunnable extends RequestRunnable {

    LoadMatchRunnable(ServerClient client, Callback<MatchData> callback, c_2 request) {
        // There is no parameter map, so whatever identifies the game must be in the body.
        super(client, null, callback, "/loadMatch", MatchData.class, request);
    }
}
