package com.bririren.solarsmash.billing.iab;

/**
 * Told when the billing set-up ends.
 */
public interface SetupFinishedListener {

    /**
     * result.isFailure() is true for every response other than 0.
     */
    void onSetupFinished(IabResult result);
}
