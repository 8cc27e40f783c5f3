/*
 * Waits for a preceding step to succeed and then asks the activity to load the held inventory,
 * passing the caller's callback along. If that step fails, its message goes to the callback as an
 * error and no load starts.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.callback.Callback;
import com.bririren.solarsmash.callback.ResultCallback;
import com.bririren.solarsmash.model.InventoryList;

class InventoryPurchaseCallback implements ResultCallback {
    final MainActivity activity;
    final InventoryList inventory;
    final Callback callback;

    InventoryPurchaseCallback(final MainActivity mainActivity, final InventoryList inventoryList, final Callback callback) {
        activity = mainActivity;
        inventory = inventoryList;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String s) {
        activity.loadInventory(inventory, callback);
    }

    @Override
    public void onFailure(String s) {
        callback.onError(s);
    }
}
