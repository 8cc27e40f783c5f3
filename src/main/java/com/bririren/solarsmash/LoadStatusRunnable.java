package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerStatus;

import java.util.Map;

/**
 * Sends ServerClient.loadStatus to the server as GET /loadStatus: counts of the player's open
 * games, moves due and challenges.
 */
class LoadStatusRunnable implements Runnable {

    final ServerClient client;

    final Map<String, String> request;

    final Callback<PlayerStatus> callback;

    LoadStatusRunnable(ServerClient client, Map<String, String> request, Callback<PlayerStatus> callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new ParamApiTask<PlayerStatus>(client, request, callback, "/loadStatus", PlayerStatus.class).execute("");
    }
}
