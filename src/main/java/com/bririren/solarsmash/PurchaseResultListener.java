/*
 * Converts the billing library's purchase-finished event into a callback result. A successful
 * purchase is converted by the activity and delivered as a one-element list. Failures are split by
 * response code into a null result or a fixed error message.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.billing.iab.IabResult;
import com.bririren.solarsmash.billing.iab.Purchase;
import com.bririren.solarsmash.billing.iab.PurchaseFinishedListener;
import com.bririren.solarsmash.callback.Callback;
import java.util.ArrayList;
import java.util.List;

class PurchaseResultListener implements PurchaseFinishedListener {
    final MainActivity activity;
    final Callback callback;

    PurchaseResultListener(final MainActivity mainActivity, final Callback callback) {
        activity = mainActivity;
        this.callback = callback;
    }

    @Override
    public void onPurchaseFinished(IabResult result, Purchase purchase) {
        if (result.isSuccess()) {
            List purchases = new ArrayList();
            purchases.add(activity.convert(purchase));

            callback.onResult(purchases);
        } else {
            // this response code ends the flow without a purchase and without an error
            if (result.getResponse() == -1005) {
                // Callers of onResult must handle null as well as a list, and must return early so
                // that no error is also sent.
                callback.onResult(null);
                return;
            }

            callback.onError("Could not complete purchase");
        }
    }
}
