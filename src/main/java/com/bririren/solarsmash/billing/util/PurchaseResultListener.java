package com.bririren.solarsmash.billing.util;

import java.util.List;

/**
 * Told when a consume of several purchases ends: the purchases and, in the same order, each one's
 * result.
 */
public interface PurchaseResultListener {

    /**
     * Both lists have the same length; results.get(i) belongs to purchases.get(i).
     */
    void onResults(List<Purchase> purchases, List<IabResult> results);
}
