/*
 * Holds a bridge and a callback until run, when the bridge's activity starts billing set-up and
 * reports the outcome to that callback.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.api.ResultCallback;

/**
 * Carries a billing set-up call onto the UI thread.
 */
class BillingSetupRunnable implements Runnable {

    final MainActivityBridge bridge;

    final ResultCallback callback;

    BillingSetupRunnable(MainActivityBridge bridge, ResultCallback callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public void run() {
        // MainActivity wraps the callback in a SetupListener and starts the billing helper's
        // set-up.
        bridge.activity.setupBilling(callback);
    }

}
