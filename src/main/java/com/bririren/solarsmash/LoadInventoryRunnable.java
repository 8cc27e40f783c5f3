package com.bririren.solarsmash;

import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.platform.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries a loadInventory call onto the UI thread; the activity uses the list and callback as
 * given.
 */
class LoadInventoryRunnable implements Runnable {

    final MainActivityBridge bridge;

    final InventoryList inventory;
    
    final Callback callback;
    
    /**
     * Set only by the constructor ServerClient calls: the game server's coin packs are loaded instead.
     */
    ServerClient client;

    LoadInventoryRunnable(MainActivityBridge bridge, InventoryList inventory, Callback callback) {
        this.bridge = bridge;
        this.inventory = inventory;
        this.callback = callback;
    }

    /**
     * ServerClient.loadInventory: GET /loadInventory from the game server, answered into the
     * client's inventory cache, which passes it to every caller waiting on it.
     */
    LoadInventoryRunnable(ServerClient client) {
        this.bridge = null;
        this.inventory = null;
        this.callback = null;
        this.client = client;
    }

    @Override
    public void run() {
        if (client != null) {
            Map<String, String> request = new HashMap<String, String>();
            request.put("session", client.getSession());
            new ParamApiTask<InventoryList>(client, request, client.inventoryCache, "/loadInventory", InventoryList.class).execute("");
            return;
        }
        bridge.activity.loadInventory(inventory, callback);
    }

}
