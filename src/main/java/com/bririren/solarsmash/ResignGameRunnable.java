package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Sends ServerClient.resignGame to the server as POST /resignGame with the body ServerClient
 * built: gives the game up; the ended game comes back.
 */
class ResignGameRunnable extends RequestRunnable {

    ResignGameRunnable(ServerClient client, Callback<MatchData> callback, c_2 request) {
        // Null params makes RequestRunnable send request as a POST body; the answer is read as
        // MatchData.
        super(client, null, callback, "/resignGame", MatchData.class, request);
    }
}
