package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

import java.util.Map;

/**
 * Sends ServerClient.getPlayerGame to the server as GET /getPlayerGame: one game as the player
 * sees it now.
 */
class GetPlayerGameRunnable implements Runnable {

    final ServerClient client;

    final Map<String, String> request;

    final Callback<MatchData> callback;

    GetPlayerGameRunnable(ServerClient client, Map<String, String> request, Callback<MatchData> callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new ParamApiTask<MatchData>(client, request, callback, "/getPlayerGame", MatchData.class).execute("");
    }
}
