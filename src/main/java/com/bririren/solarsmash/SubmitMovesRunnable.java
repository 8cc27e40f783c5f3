package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Sends ServerClient.submitMoves to the server as POST /submitMoves with the body ServerClient
 * built: this round's moves and harvests; the game comes back.
 */
class SubmitMovesRunnable extends RequestRunnable {

    SubmitMovesRunnable(ServerClient client, Callback<MatchData> callback, c_2 request) {
        super(client, null, callback, "/submitMoves", MatchData.class, request);
    }
}
