package com.bririren.solarsmash;

import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.platform.Callback;

/**
 * Carries a loadInventory call onto the UI thread; the activity uses the list and callback as
 * given.
 */
class LoadInventoryRunnable implements Runnable {

    final MainActivityBridge bridge;

    final InventoryList inventory;
    
    final Callback callback;
    
    LoadInventoryRunnable(MainActivityBridge bridge, InventoryList inventory, Callback callback) {
        this.bridge = bridge;
        this.inventory = inventory;
        this.callback = callback;
    }

    @Override
    public void run() {
        bridge.activity.loadInventory(inventory, callback);
    }

}
