package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.ItemList;

import java.util.Map;

/**
 * Sends ServerClient.loadItems to the server as GET /loadItems: the player's games.
 */
class LoadItemsRunnable extends RequestRunnable {

    LoadItemsRunnable(ServerClient client, Map<String, String> request, Callback<ItemList> callback) {
        // The map is sent as GET parameters, and the answer is read as an ItemList.
        super(client, request, callback, "/loadItems", ItemList.class, null);
    }
}
