/*
 * Reports the outcome of in-app billing setup to a result callback. Success sends an empty
 * message. On failure, the response code and message are first handed to d.a, and the failure is
 * then reported as either a retry request or a general setup failure, depending on the code.
 */
package com.bririren.solarsmash;

import com.a.a.d;
import com.bririren.solarsmash.billing.iab.IabResult;
import com.bririren.solarsmash.billing.iab.SetupFinishedListener;
import com.bririren.solarsmash.api.ResultCallback;

class SetupListener implements SetupFinishedListener {
    final MainActivity activity;
    final ResultCallback listener;

    SetupListener(final MainActivity mainActivity, final ResultCallback resultCallback) {
        activity = mainActivity;
        listener = resultCallback;
    }

    @Override
    public void onSetupFinished(IabResult result) {
        if (result.isSuccess()) {
            listener.onSuccess("");
        } else {
            d.a(6, "GalCon", "Could not setup in-app billing: [" + result.getResponse() + ", " + result.getMessage() + "]");

            // this response code is reported as retryable
            if (result.getResponse() == -1001) {
                // Both failure branches use onFailure, so the literal message "retry" is the only
                // way a caller can tell this case from the other one.
                listener.onFailure("retry");
            } else {
                listener.onFailure("In app billing not setup");
            }
        }
    }
}
