package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerList;

import java.util.Map;

/**
 * Sends ServerClient.loadFriends to the server as GET /loadFriends: the players this player has
 * played against.
 */
class LoadFriendsRunnable implements Runnable {

    final ServerClient client;

    final Map<String, String> request;

    final Callback<PlayerList> callback;

    LoadFriendsRunnable(ServerClient client, Map<String, String> request, Callback<PlayerList> callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new ParamApiTask<PlayerList>(client, request, callback, "/loadFriends", PlayerList.class).execute("");
    }
}
