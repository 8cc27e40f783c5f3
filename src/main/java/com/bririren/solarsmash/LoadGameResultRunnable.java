package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.Result;

import java.util.Map;

/**
 * Sends ServerClient.loadGameResult to the server as GET /loadGameResult: cancels or declines a
 * game that has not started.
 */
class LoadGameResultRunnable extends RequestRunnable {

    LoadGameResultRunnable(ServerClient client, Map<String, String> request, Callback<Result> callback) {
        // The map is sent as GET parameters with no body; the answer is a bare Result.
        super(client, request, callback, "/loadGameResult", Result.class, null);
    }
}
