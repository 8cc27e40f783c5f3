package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerList;

import java.util.Map;

/**
 * Sends ServerClient.searchPlayers to the server as GET /searchPlayers: players whose handle
 * contains the search term.
 */
class SearchPlayersRunnable implements Runnable {

    final ServerClient client;

    final Map<String, String> request;

    final Callback<PlayerList> callback;

    SearchPlayersRunnable(ServerClient client, Map<String, String> request, Callback<PlayerList> callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new ParamApiTask<PlayerList>(client, request, callback, "/searchPlayers", PlayerList.class).execute("");
    }
}
