package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Sends ServerClient.refreshMatch to the server as POST /refreshMatch with the body ServerClient
 * built: a new game on the given map.
 */
class RefreshMatchRunnable extends RequestRunnable {

    RefreshMatchRunnable(ServerClient client, Callback<MatchData> callback, c_2 request) {
        super(client, null, callback, "/refreshMatch", MatchData.class, request);
    }
}
