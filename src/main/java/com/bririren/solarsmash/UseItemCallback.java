/*
 * First step of using an item: takes the server's inventory from CloudSync.useItem and passes it
 * to the platform store. The store's answer goes to CollectOrdersCallback, which reads this
 * object's item and callback.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.model.Item;
import com.bririren.solarsmash.platform.Callback;
import com.bririren.solarsmash.platform.ResultCallback;

final class UseItemCallback implements Callback<InventoryList> {
    final Item item;
    final ResultCallback callback;

    UseItemCallback(Item item, ResultCallback callback) { 
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void onSuccess(InventoryList list) {
        CloudSync.bridge.loadInventory(list, new CollectOrdersCallback(this));
    }

    @Override
    public void onFailure(String error) {
        callback.onError(error);
    }
}
