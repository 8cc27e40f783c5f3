package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerStatus;

import java.util.Map;

/**
 * Sends ServerClient.loadStatus to the server as GET /loadStatus: counts of the player's open
 * games, moves due and challenges.
 */
class LoadStatusRunnable extends RequestRunnable {

    LoadStatusRunnable(ServerClient client, Map<String, String> request, Callback<PlayerStatus> callback) {
        // A GET: the map becomes the query, and the body argument stays null.
        super(client, request, callback, "/loadStatus", PlayerStatus.class, null);
    }
}
