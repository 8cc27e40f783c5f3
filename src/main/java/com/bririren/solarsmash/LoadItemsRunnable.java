package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.ItemList;

import java.util.Map;

/**
 * Sends ServerClient.loadItems to the server as GET /loadItems: the player's games.
 */
class LoadItemsRunnable implements Runnable {

    final ServerClient client;

    final Map<String, String> request;

    final Callback<ItemList> callback;

    LoadItemsRunnable(ServerClient client, Map<String, String> request, Callback<ItemList> callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new ParamApiTask<ItemList>(client, request, callback, "/loadItems", ItemList.class).execute("");
    }
}
