package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.config.ConfigResponse;
import com.bririren.solarsmash.config.TransportInfo;

import java.util.Map;

/**
 * Sends ServerClient.loadConfig to the server as GET /loadConfig: the game's settings and rank
 * table. The answer is read as a TransportInfo, the ConfigResponse that connect(..) callers take.
 */
class LoadConfigRunnable extends RequestRunnable {

    LoadConfigRunnable(ServerClient client, Map<String, String> request, Callback<ConfigResponse> callback) {
        // TransportInfo is the type instantiated, so it needs a no-argument constructor and must
        // remain a ConfigResponse for the callback's cast.
        super(client, request, callback, "/loadConfig", TransportInfo.class, null);
    }
}
