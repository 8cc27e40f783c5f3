package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerList;

import java.util.Map;

/**
 * Sends ServerClient.loadFriends to the server as GET /loadFriends: the players this player has
 * played against.
 */
class LoadFriendsRunnable extends RequestRunnable {

    LoadFriendsRunnable(ServerClient client, Map<String, String> request, Callback<PlayerList> callback) {
        // GET: the map's entries become the query, and no body is sent.
        super(client, request, callback, "/loadFriends", PlayerList.class, null);
    }
}
