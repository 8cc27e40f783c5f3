package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.ResponseCache;
import com.bririren.solarsmash.model.GameState;

/**
 * Sends ServerClient.loadGames to the server as POST /loadGames with the body ServerClient built:
 * the scores of a provider's friends. The answer goes to that provider's cache, which passes it
 * to every caller waiting on it.
 */
class LoadGamesRunnable extends RequestRunnable {

    LoadGamesRunnable(ServerClient client, ResponseCache<GameState> cache, c_2 request) {
        // The provider's cache acts as the callback, so one answer reaches every waiter. The
        // request goes only as the POST body.
        super(client, null, cache, "/loadGames", GameState.class, request);
    }
}
