package com.bririren.solarsmash;

import com.bririren.solarsmash.api.ResponseCache;
import com.bririren.solarsmash.model.GameState;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends ServerClient.loadGame to the server as GET /loadGame: the leaderboards for a handle. The
 * answer goes to that handle's cache, which passes it to every caller waiting on it.
 */
class LoadGameRunnable implements Runnable {

    final ServerClient client;

    final ResponseCache<GameState> cache;

    final String handle;

    LoadGameRunnable(ServerClient client, ResponseCache<GameState> cache, String handle) {
        this.client = client;
        this.cache = cache;
        this.handle = handle;
    }

    @Override
    public void run() {
        // A fresh map is built at each run, so the session sent is the one current when this runs,
        // not when the runnable was made.
        Map<String, String> request = new HashMap<String, String>();
        request.put("handle", handle);
        request.put("session", client.getSession());
        // execute(..) belongs on the UI thread. The cache acts as the callback, so every waiter on
        // this handle hears the one answer.
        new ParamApiTask<GameState>(client, request, cache, "/loadGame", GameState.class).execute("");
    }
}
