package com.bririren.solarsmash.billing.iab;

import org.json.JSONException;

/**
 * The purchase (see billing.util.Purchase) under the name the store side imports; every purchase is
 * made as this class, so it goes wherever either name is taken.
 */
public class Purchase extends com.bririren.solarsmash.billing.util.Purchase {

    /**
     * Throws JSONException when purchaseData is not a JSON object; missing fields do not throw.
     */
    public Purchase(String purchaseData) throws JSONException {
        super(purchaseData);
    }
}
