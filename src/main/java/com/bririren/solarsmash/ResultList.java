/*
 * A purchase-order list that starts with exactly one element: the constructor builds an order for
 * the given purchase through MainActivity.createPurchaseOrder, using the listener's activity, so
 * the listener must not be null.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.billing.util.Purchase;
import com.bririren.solarsmash.model.PurchaseOrder;

import java.util.ArrayList;

class ResultList extends ArrayList<PurchaseOrder>{

    final InventoryLoadedListener listener;
    final Purchase purchase;

    ResultList(InventoryLoadedListener inventoryLoadedListener, Purchase purchase) {
        super();
        listener = inventoryLoadedListener;
        this.purchase = purchase;
        add(MainActivity.createPurchaseOrder(listener.activity, purchase));
    }
}
