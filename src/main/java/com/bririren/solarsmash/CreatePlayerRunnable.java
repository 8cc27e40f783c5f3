package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.HandleResult;

import java.util.Map;

/**
 * Sends ServerClient.createPlayer to the server as GET /createPlayer: gives the signed-in player a
 * handle. The answer is a HandleResult (success and the new player, or the reason the handle was
 * refused).
 */
class CreatePlayerRunnable extends RequestRunnable {

    CreatePlayerRunnable(ServerClient client, Map<String, String> request, Callback<HandleResult> callback) {
        // The map is sent as GET parameters. The last argument, the POST body, is null.
        super(client, request, callback, "/createPlayer", HandleResult.class, null);
    }
}
