package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerList;

/**
 * Sends ServerClient.loadPlayers to the server as POST /loadPlayers with the body ServerClient
 * built: which of a provider's ids belong to players.
 */
class LoadPlayersRunnable implements Runnable {

    final ServerClient client;

    final Callback<PlayerList> callback;

    final c_2 request;

    LoadPlayersRunnable(ServerClient client, Callback<PlayerList> callback, c_2 request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        new BodyApiTask<PlayerList>(client, callback, "/loadPlayers", PlayerList.class).execute(request.toString());
    }
}
