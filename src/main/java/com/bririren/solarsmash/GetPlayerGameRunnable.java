package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

import java.util.Map;

/**
 * Sends ServerClient.getPlayerGame to the server as GET /getPlayerGame: one game as the player
 * sees it now.
 */
class GetPlayerGameRunnable extends RequestRunnable {

    GetPlayerGameRunnable(ServerClient client, Map<String, String> request, Callback<MatchData> callback) {
        // The map goes as query parameters, and the body argument is null, so this is a GET.
        super(client, request, callback, "/getPlayerGame", MatchData.class, null);
    }
}
