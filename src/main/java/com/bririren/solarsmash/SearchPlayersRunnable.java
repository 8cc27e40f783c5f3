package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerList;

import java.util.Map;

/**
 * Sends ServerClient.searchPlayers to the server as GET /searchPlayers: players whose handle
 * contains the search term.
 */
class SearchPlayersRunnable extends RequestRunnable {

    SearchPlayersRunnable(ServerClient client, Map<String, String> request, Callback<PlayerList> callback) {
        // The request map goes out as GET params, so no body is needed and null is passed for it.
        super(client, request, callback, "/searchPlayers", PlayerList.class, null);
    }
}
