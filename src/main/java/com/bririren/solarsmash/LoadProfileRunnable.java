package com.bririren.solarsmash;

import com.bririren.solarsmash.model.PlayerProfile2;

import java.util.Map;

/**
 * Sends ServerClient.loadProfile to the server as GET /loadProfile: the maps and levels. The answer
 * goes to the client's profile cache, which passes it to every caller waiting on it.
 */
class LoadProfileRunnable implements Runnable {

    final ServerClient client;

    final Map<String, String> request;

    LoadProfileRunnable(ServerClient client, Map<String, String> request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        new ParamApiTask<PlayerProfile2>(client, request, client.profileCache, "/loadProfile", PlayerProfile2.class).execute("");
    }
}
