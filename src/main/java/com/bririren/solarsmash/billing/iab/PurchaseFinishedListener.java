package com.bririren.solarsmash.billing.iab;

/**
 * Told when a purchase flow ends; the purchase is null unless it was paid.
 */
public interface PurchaseFinishedListener {

    /**
     * Success is response 0; check the result before using the purchase.
     */
    void onPurchaseFinished(IabResult result, Purchase purchase);
}
