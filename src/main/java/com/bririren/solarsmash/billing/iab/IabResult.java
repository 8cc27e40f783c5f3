package com.bririren.solarsmash.billing.iab;

/**
 * The billing result (see billing.util.IabResult) under the name the store side imports; every
 * result is made as this class, so it goes wherever either name is taken.
 */
public class IabResult extends com.bririren.solarsmash.billing.util.IabResult {

    /**
     * Passes both values through unchanged; the response code alone decides isSuccess.
     */
    public IabResult(int response, String message) {
        super(response, message);
    }
}
