/*
 * Forwards a loaded inventory list to CloudSync.inAppBilling.loadInventory together with the
 * wrapped callback, so the billing layer produces the final result. Errors skip that step and go
 * straight to the wrapped callback unchanged.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.callback.Callback;
import com.bririren.solarsmash.model.InventoryList;

final class InventoryForwardCallback implements Callback<InventoryList> {
    final Callback callback;

    InventoryForwardCallback(final Callback innerCallback) {
        callback = innerCallback;
    }

    /**
     * For a callback of the store chain (CloudSync.loadInventory), relayed as this package's kind.
     */
    InventoryForwardCallback(final com.bririren.solarsmash.platform.Callback<InventoryList> innerCallback) {
        // Wrapping the store-chain callback in a CallbackRelay lets both constructors store the
        // same callback type.
        callback = new com.bririren.solarsmash.callback.CallbackRelay<InventoryList>(innerCallback);
    }

    @Override
    public void onResult(InventoryList inventoryList) {
        CloudSync.inAppBilling.loadInventory(inventoryList, callback);
    }

    @Override
    public void onError(String msg) {
        callback.onError(msg);
    }
}
