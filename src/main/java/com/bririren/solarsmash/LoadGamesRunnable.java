package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.ResponseCache;
import com.bririren.solarsmash.model.GameState;

/**
 * Sends ServerClient.loadGames to the server as POST /loadGames with the body ServerClient built:
 * the scores of a provider's friends. The answer goes to that provider's cache, which passes it
 * to every caller waiting on it.
 */
class LoadGamesRunnable implements Runnable {

    final ServerClient client;

    final ResponseCache<GameState> cache;

    final c_2 request;

    LoadGamesRunnable(ServerClient client, ResponseCache<GameState> cache, c_2 request) {
        this.client = client;
        this.cache = cache;
        this.request = request;
    }

    @Override
    public void run() {
        new BodyApiTask<GameState>(client, cache, "/loadGames", GameState.class).execute(request.toString());
    }
}
