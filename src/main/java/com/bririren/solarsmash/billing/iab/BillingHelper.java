package com.bririren.solarsmash.billing.iab;

import android.content.Context;
import android.content.Intent;

import com.android.vending.billing.PlayStoreBilling;
import com.bririren.solarsmash.billing.util.PurchaseResultListener;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to the Play Store's billing service for the activity: set-up, inventory, the purchase flow
 * and consuming purchases; each is called on the UI thread and tells its listener there. Negative
 * response codes are the helper's own.
 */
public class BillingHelper {

    /** The store's answer could not be read. */
    static final int BAD_RESPONSE = -1002;
    /** The player left the purchase screen without paying. */
    static final int USER_CANCELLED = -1005;

    final Context context;
    PlayStoreBilling service;
    boolean setupDone;

    public BillingHelper(Context context) {
        this.context = context;
    }

    public boolean isSetupDone() {
        return setupDone;
    }

    public void startSetup(SetupFinishedListener listener) {
        // Connects again on every call, replacing any earlier service.
        service = PlayStoreBilling.connect(context);
        int response = service.isBillingSupported(context.getPackageName());
        // setupDone is true only for RESULT_OK. The listener is told either way.
        setupDone = response == PlayStoreBilling.RESULT_OK;
        listener.onSetupFinished(new IabResult(response,
                setupDone ? "Setup successful." : "Billing not supported."));
    }

    /**
     * Reads the purchases the player owns and the store's listing of skus.
     */
    public void queryInventoryAsync(List<String> skus, InventoryFinishedListener listener) {
        // startSetup must run first, since only it sets service.
        Inventory inventory = new Inventory();
        try {
            for (String data : service.getPurchases(context.getPackageName())) {
                Purchase purchase = new Purchase(data);
                // Keyed by sku, so a later purchase of the same sku replaces the earlier one.
                inventory.purchases.put(purchase.getSku(), purchase);
            }
            for (String data : service.getSkuDetails(context.getPackageName(), skus)) {
                SkuDetails skuDetails = new SkuDetails(data);
                inventory.details.put(skuDetails.getSku(), skuDetails);
            }
        } catch (JSONException e) {
            // On a read error the listener still gets the inventory filled so far, with
            // BAD_RESPONSE.
            listener.onInventoryLoaded(new IabResult(BAD_RESPONSE, "Could not read the store's answer."), inventory);
            return;
        }
        listener.onInventoryLoaded(new IabResult(PlayStoreBilling.RESULT_OK, "Inventory refresh successful."), inventory);
    }

    /**
     * Runs the store's purchase screen for sku and tells the listener how it ended: the purchase
     * when paid.
     */
    public void launchPurchaseFlow(String sku, PurchaseFinishedListener listener) {
        try {
            Intent result = service.purchase(context.getPackageName(), sku, "");
            // A missing response code counts as RESULT_OK.
            int response = result.getIntExtra(PlayStoreBilling.RESPONSE_CODE, PlayStoreBilling.RESULT_OK);
            if (response == PlayStoreBilling.RESULT_OK) {
                Purchase purchase = new Purchase(result.getStringExtra(PlayStoreBilling.INAPP_PURCHASE_DATA));
                listener.onPurchaseFinished(new IabResult(PlayStoreBilling.RESULT_OK, "Success."), purchase);
            } else if (response == PlayStoreBilling.RESULT_USER_CANCELED) {
                // The store's cancel code becomes the helper's own USER_CANCELLED, and no purchase
                // is given.
                listener.onPurchaseFinished(new IabResult(USER_CANCELLED, "User canceled."), null);
            } else {
                // Any other store code is passed through unchanged, with a null purchase.
                listener.onPurchaseFinished(new IabResult(response, "Purchase failed."), null);
            }
        } catch (JSONException e) {
            listener.onPurchaseFinished(new IabResult(BAD_RESPONSE, "Could not read the purchase data."), null);
        }
    }

    /**
     * Consumes each purchase in the store, then tells the listener each one's result.
     */
    public void consumeAsync(List<com.bririren.solarsmash.billing.util.Purchase> purchases,
            PurchaseResultListener listener) {
        List<com.bririren.solarsmash.billing.util.IabResult> results =
                new ArrayList<com.bririren.solarsmash.billing.util.IabResult>();
        for (com.bririren.solarsmash.billing.util.Purchase purchase : purchases) {
            // Purchases are consumed in turn, and one failure does not stop the rest.
            int response = service.consumePurchase(context.getPackageName(), purchase.getToken());
            results.add(new IabResult(response, response == PlayStoreBilling.RESULT_OK
                    ? "Successful consume of sku " + purchase.getSku()
                    : "Error consuming sku " + purchase.getSku()));
        }
        // results line up with purchases by index. The listener is told once, after all of them.
        listener.onResults(purchases, results);
    }
}
