/*
 * Second step of using an item: gathers the unconsumed orders from the store's inventory list,
 * then either consumes them or starts a new purchase of the parent's item.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.model.Item;
import com.bririren.solarsmash.model.PurchaseOrder;
import com.bririren.solarsmash.platform.Callback;

import java.util.ArrayList;
import java.util.List;

class CollectOrdersCallback implements Callback<InventoryList> {
    final UseItemCallback parent;

    CollectOrdersCallback(UseItemCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(InventoryList list) {
        List<PurchaseOrder> orders = new ArrayList<PurchaseOrder>();
        // Orders of every item are collected, not just the parent's item; for item A with 2 orders
        // and item B with null orders, 2 orders are consumed.
        for (Item item : list.items) {
            if (item.orders != null) {
                orders.addAll(item.orders);
            }
        }
        if (orders.isEmpty()) {
            CloudSync.requestPurchase(parent.item, parent.callback);
        } else {
            CloudSync.consumeOrders(orders, parent.callback);
        }
    }

    @Override
    public void onFailure(String error) {
        parent.callback.onError(error);
    }
}
