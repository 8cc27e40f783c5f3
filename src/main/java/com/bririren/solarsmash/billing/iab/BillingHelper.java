package com.bririren.solarsmash.billing.iab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.PlayStoreBilling;
import com.bririren.solarsmash.billing.util.PurchaseResultListener;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to the Play Store's billing service for the activity: set-up, inventory, the purchase flow
 * (whose result comes back as an activity result) and consuming purchases. Results go to the given
 * listeners on the UI thread. Negative response codes are the helper's own.
 */
public class BillingHelper {

    /** The billing service could not be reached. */
    public static final int REMOTE_EXCEPTION = -1001;
    /** The store's answer could not be read. */
    public static final int BAD_RESPONSE = -1002;
    /** The player left the purchase screen without paying. */
    public static final int USER_CANCELLED = -1005;
    /** The purchase screen ended in a way the helper does not know. */
    public static final int UNKNOWN_PURCHASE_RESPONSE = -1006;

    final Context context;
    PlayStoreBilling service;
    boolean setupDone;

    int purchaseRequestCode;
    PurchaseFinishedListener purchaseListener;

    public BillingHelper(Context context) {
        this.context = context;
    }

    public boolean isSetupDone() {
        return setupDone;
    }

    public void startSetup(SetupFinishedListener listener) {
        service = PlayStoreBilling.connect(context);
        int response = service.isBillingSupported(context.getPackageName());
        setupDone = response == PlayStoreBilling.RESULT_OK;
        listener.onSetupFinished(new IabResult(response,
                setupDone ? "Setup successful." : "Billing not supported."));
    }

    /**
     * Reads the purchases the player owns and, when details is set, the store's listing of skus.
     */
    public void queryInventoryAsync(boolean details, List<String> skus, InventoryFinishedListener listener) {
        Inventory inventory = new Inventory();
        if (!setupDone) {
            listener.onInventoryLoaded(new IabResult(REMOTE_EXCEPTION, "Billing is not set up."), inventory);
            return;
        }
        try {
            for (String data : service.getPurchases(context.getPackageName())) {
                Purchase purchase = new Purchase(data);
                inventory.purchases.put(purchase.getSku(), purchase);
            }
            if (details) {
                for (String data : service.getSkuDetails(context.getPackageName(), skus)) {
                    SkuDetails skuDetails = new SkuDetails(data);
                    inventory.details.put(skuDetails.getSku(), skuDetails);
                }
            }
        } catch (JSONException e) {
            listener.onInventoryLoaded(new IabResult(BAD_RESPONSE, "Could not read the store's answer."), inventory);
            return;
        }
        listener.onInventoryLoaded(new IabResult(PlayStoreBilling.RESULT_OK, "Inventory refresh successful."), inventory);
    }

    /**
     * Shows the store's purchase screen for sku; its result comes back to handleActivityResult
     * under requestCode, which then tells the listener.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseFinishedListener listener,
            String payload) {
        if (!setupDone) {
            listener.onPurchaseFinished(new IabResult(REMOTE_EXCEPTION, "Billing is not set up."), null);
            return;
        }
        purchaseRequestCode = requestCode;
        purchaseListener = listener;
        Intent result;
        try {
            result = service.purchase(context.getPackageName(), sku, payload);
        } catch (JSONException e) {
            result = null;
        }
        // The stand-in store's purchase screen has no UI: its result is handed back on the UI
        // thread, as an activity result would be.
        int resultCode = result != null
                && result.getIntExtra(PlayStoreBilling.RESPONSE_CODE, -1) == PlayStoreBilling.RESULT_USER_CANCELED
                ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(new PurchaseScreenResult(this, requestCode, resultCode, result));
    }

    /**
     * Takes the purchase screen's result; false when the result is not the purchase flow's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (purchaseListener == null || requestCode != purchaseRequestCode) {
            return false;
        }
        PurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;

        if (data == null) {
            listener.onPurchaseFinished(new IabResult(BAD_RESPONSE, "Null data in purchase result."), null);
            return true;
        }
        int response = data.getIntExtra(PlayStoreBilling.RESPONSE_CODE, PlayStoreBilling.RESULT_OK);
        if (resultCode == Activity.RESULT_OK && response == PlayStoreBilling.RESULT_OK) {
            try {
                Purchase purchase = new Purchase(data.getStringExtra(PlayStoreBilling.INAPP_PURCHASE_DATA));
                listener.onPurchaseFinished(new IabResult(PlayStoreBilling.RESULT_OK, "Success."), purchase);
            } catch (JSONException e) {
                listener.onPurchaseFinished(new IabResult(BAD_RESPONSE, "Could not read the purchase data."), null);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onPurchaseFinished(new IabResult(USER_CANCELLED, "User canceled."), null);
        } else if (response != PlayStoreBilling.RESULT_OK) {
            listener.onPurchaseFinished(new IabResult(response, "Purchase failed."), null);
        } else {
            listener.onPurchaseFinished(new IabResult(UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
        }
        return true;
    }

    /**
     * Consumes each purchase in the store, then tells the listener each one's result.
     */
    public void consumeAsync(List<com.bririren.solarsmash.billing.util.Purchase> purchases,
            PurchaseResultListener listener) {
        List<com.bririren.solarsmash.billing.util.IabResult> results =
                new ArrayList<com.bririren.solarsmash.billing.util.IabResult>();
        for (com.bririren.solarsmash.billing.util.Purchase purchase : purchases) {
            int response = setupDone
                    ? service.consumePurchase(context.getPackageName(), purchase.getToken())
                    : REMOTE_EXCEPTION;
            results.add(new IabResult(response, response == PlayStoreBilling.RESULT_OK
                    ? "Successful consume of sku " + purchase.getSku()
                    : "Error consuming sku " + purchase.getSku()));
        }
        listener.onResults(purchases, results);
    }

    public void dispose() {
        setupDone = false;
        service = null;
        purchaseListener = null;
    }
}
