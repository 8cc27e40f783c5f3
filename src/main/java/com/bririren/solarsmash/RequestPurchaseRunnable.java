/*
 * Posted by MainActivityBridge.requestPurchase; on the UI thread it hands the item and the
 * purchase-orders callback to activity.requestPurchase.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.model.Item;
import com.bririren.solarsmash.platform.Callback;

class RequestPurchaseRunnable implements Runnable {

    final MainActivityBridge bridge;

    final Item item;
    
    final Callback callback;
    
    RequestPurchaseRunnable(MainActivityBridge bridge, Item item, Callback callback) {
        this.bridge = bridge;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void run() {
        bridge.activity.requestPurchase(item, callback);
    }

}
