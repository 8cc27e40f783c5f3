package com.bririren.solarsmash.billing.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the Play Store reports it, read from the store's purchase data (JSON).
 * billing.iab.Purchase is this same purchase under the name the store side imports.
 */
public class Purchase {
    final String orderId;
    final String packageName;
    final String sku;
    final long purchaseTime;
    final int purchaseState;
    final String developerPayload;
    final String token;

    /**
     * Throws JSONException only when purchaseData does not parse as a JSON object. Absent fields
     * take defaults instead: empty strings, and 0 for purchaseTime and purchaseState.
     */
    public Purchase(String purchaseData) throws JSONException {
        JSONObject json = new JSONObject(purchaseData);
        orderId = json.optString("orderId");
        packageName = json.optString("packageName");
        // The store names the product productId; it is kept as sku, the same name SkuDetails uses.
        sku = json.optString("productId");
        purchaseTime = json.optLong("purchaseTime");
        purchaseState = json.optInt("purchaseState");
        developerPayload = json.optString("developerPayload");
        // The store's purchaseToken field, kept under the shorter name token.
        token = json.optString("purchaseToken");
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSku() {
        return sku;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getToken() {
        return token;
    }
}
