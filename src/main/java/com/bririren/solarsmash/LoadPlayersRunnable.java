package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerList;

/**
 * Sends ServerClient.loadPlayers to the server as POST /loadPlayers with the body ServerClient
 * built: which of a provider's ids belong to players.
 */
class LoadPlayersRunnable extends RequestRunnable {

    LoadPlayersRunnable(ServerClient client, Callback<PlayerList> callback, c_2 request) {
        // The provider's ids go only in the POST body; the answer is read as a PlayerList.
        super(client, null, callback, "/loadPlayers", PlayerList.class, request);
    }
}
