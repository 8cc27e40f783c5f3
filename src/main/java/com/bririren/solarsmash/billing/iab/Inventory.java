package com.bririren.solarsmash.billing.iab;

import java.util.HashMap;
import java.util.Map;

/**
 * What an inventory query found: the store's listing of each product asked for, and the purchases
 * the player owns and has not consumed yet.
 */
public class Inventory {
    /**
     * Both maps are keyed by product id; an unknown id gives null from the getters and false from
     * hasPurchase.
     */
    final Map<String, SkuDetails> details = new HashMap<String, SkuDetails>();
    final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    public SkuDetails getSkuDetails(String sku) {
        return details.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
