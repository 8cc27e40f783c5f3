package com.bririren.solarsmash.billing.iab;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's listing in the store, read from the store's details (JSON); the price is the amount,
 * a number, as the game compares prices.
 */
public class SkuDetails {
    final String sku;
    final String title;
    final double price;

    /**
     * Throws only when details is not a JSON object; missing fields do not throw.
     */
    public SkuDetails(String details) throws JSONException {
        JSONObject json = new JSONObject(details);
        sku = json.optString("productId");
        title = json.optString("title");
        // Micros to units: 4990000 becomes 4.99. A missing amount reads as 0, so the price is 0.0.
        price = json.optLong("price_amount_micros") / 1000000.0;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }
}
