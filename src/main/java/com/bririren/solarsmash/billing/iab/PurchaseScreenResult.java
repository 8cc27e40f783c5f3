package com.bririren.solarsmash.billing.iab;

import android.content.Intent;

/**
 * Hands the store purchase screen's result to the helper on the UI thread.
 */
class PurchaseScreenResult implements Runnable {
    final BillingHelper helper;
    final int requestCode;
    final int resultCode;
    final Intent data;

    PurchaseScreenResult(BillingHelper helper, int requestCode, int resultCode, Intent data) {
        this.helper = helper;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void run() {
        helper.handleActivityResult(requestCode, resultCode, data);
    }
}
