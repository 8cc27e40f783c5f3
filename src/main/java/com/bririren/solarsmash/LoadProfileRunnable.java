package com.bririren.solarsmash;

import com.bririren.solarsmash.model.AvailableMaps;

import java.util.Map;

/**
 * Sends ServerClient.loadProfile to the server as GET /loadProfile: the maps and levels. The answer
 * goes to the client's profile cache, which passes it to every caller waiting on it.
 */
class LoadProfileRunnable extends RequestRunnable {

    LoadProfileRunnable(ServerClient client, Map<String, String> request) {
        // There is no callback argument. client.profileCache is read here, so it must already be
        // set when this runnable is built.
        super(client, request, client.profileCache, "/loadProfile", AvailableMaps.class, null);
    }
}
