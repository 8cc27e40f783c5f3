package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Play Store's in-app billing service (not the real store; no key, no payment).
 * Billing is supported; the store lists every product asked for (with the title and price a test
 * set, else the product id as title and a price of 0); a purchase ends unpaid, as if the player
 * backed out of the purchase screen, unless a test's own call to markPaid marks that purchase paid.
 * A paid purchase is owned until it is consumed. Purchase data and product details are the JSON
 * texts the store hands out.
 */
public class PlayStoreBilling {

    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int RESULT_ITEM_NOT_OWNED = 8;

    /** Extra of the purchase screen's result: the response code. */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";

    /** Extra of the purchase screen's result: the purchase data, when paid. */
    public static final String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";

    static final PlayStoreBilling store = new PlayStoreBilling();

    final Map<String, Object[]> products = new HashMap<String, Object[]>();
    final Map<String, Integer> paid = new HashMap<String, Integer>();
    final Map<String, String> owned = new LinkedHashMap<String, String>();
    int orders;

    /**
     * The store's billing service on this device.
     */
    public static PlayStoreBilling connect(Context context) {
        return store;
    }

    /**
     * A product the store sells: its title and price (the amount, e.g. 0.99).
     */
    public static void setProduct(String sku, String title, double price) {
        synchronized (store) {
            store.products.put(sku, new Object[] { title, price });
        }
    }

    /**
     * Marks the next purchase of this product paid (once per call).
     */
    public static void markPaid(String sku) {
        synchronized (store) {
            Integer count = store.paid.get(sku);
            store.paid.put(sku, count == null ? 1 : count + 1);
        }
    }

    /**
     * Forgets products, paid marks and owned purchases.
     */
    public static void clear() {
        synchronized (store) {
            store.products.clear();
            store.paid.clear();
            store.owned.clear();
        }
    }

    /**
     * This is always OK here, whatever the package. The Play Store can also answer that billing is
     * unavailable.
     */
    public synchronized int isBillingSupported(String packageName) {
        return RESULT_OK;
    }

    /**
     * Each product's details: productId, title and price_amount_micros.
     */
    public synchronized List<String> getSkuDetails(String packageName, List<String> skus) throws JSONException {
        List<String> details = new ArrayList<String>();
        for (String sku : skus) {
            Object[] product = products.get(sku);
            String title = product == null ? sku : (String) product[0];
            double price = product == null ? 0 : (Double) product[1];
            // This gives fewer fields than the Play Store's details, which also carry the
            // formatted price, currency code, type and description.
            details.add(new JSONObject()
                    .put("productId", sku)
                    .put("title", title)
                    .put("price_amount_micros", Math.round(price * 1000000))
                    .toString());
        }
        return details;
    }

    /**
     * The purchase data of every purchase owned and not consumed.
     */
    public synchronized List<String> getPurchases(String packageName) {
        return new ArrayList<String>(owned.values());
    }

    /**
     * Runs the purchase screen for one product and gives back its result: RESPONSE_CODE, and the
     * purchase data when it was paid.
     */
    public synchronized Intent purchase(String packageName, String sku, String developerPayload) throws JSONException {
        Intent result = new Intent();
        for (String data : owned.values()) {
            if (new JSONObject(data).getString("productId").equals(sku)) {
                return result.putExtra(RESPONSE_CODE, RESULT_ITEM_ALREADY_OWNED);
            }
        }
        Integer count = paid.get(sku);
        if (count == null || count == 0) {
            return result.putExtra(RESPONSE_CODE, RESULT_USER_CANCELED);
        }
        paid.put(sku, count - 1);
        orders++;
        String token = UUID.randomUUID().toString();
        String data = new JSONObject()
                .put("orderId", "GPA.0000-" + orders)
                .put("packageName", packageName)
                .put("productId", sku)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("developerPayload", developerPayload)
                .put("purchaseToken", token)
                .toString();
        owned.put(token, data);
        return result.putExtra(RESPONSE_CODE, RESULT_OK).putExtra(INAPP_PURCHASE_DATA, data);
    }

    /**
     * Consumes an owned purchase, so the product can be bought again.
     */
    public synchronized int consumePurchase(String packageName, String purchaseToken) {
        return owned.remove(purchaseToken) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
    }
}
