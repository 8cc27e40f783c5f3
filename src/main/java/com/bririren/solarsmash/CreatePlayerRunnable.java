package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.HandleResult;

import java.util.Map;

/**
 * Sends ServerClient.createPlayer to the server as GET /createPlayer: gives the signed-in player a
 * handle. The answer is a HandleResult (success and the new player, or the reason the handle was
 * refused).
 */
class CreatePlayerRunnable implements Runnable {

    final ServerClient client;

    final Map<String, String> request;

    final Callback<HandleResult> callback;

    CreatePlayerRunnable(ServerClient client, Map<String, String> request, Callback<HandleResult> callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new ParamApiTask<HandleResult>(client, request, callback, "/createPlayer", HandleResult.class).execute("");
    }
}
