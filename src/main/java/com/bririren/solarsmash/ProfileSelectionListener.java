/*
 * Folds a batch of billing results into one ResultCallback answer: the first failing IabResult
 * stops the loop and reports its message, otherwise onSuccess gets an empty string.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.api.ResultCallback;
import com.bririren.solarsmash.billing.util.IabResult;
import com.bririren.solarsmash.billing.util.Purchase;
import com.bririren.solarsmash.billing.util.PurchaseResultListener;

import java.util.List;

class ProfileSelectionListener implements PurchaseResultListener {
    final MainActivity activity;
    final ResultCallback callback;
    
    ProfileSelectionListener(MainActivity activity, ResultCallback callback) {
        super();
        this.activity = activity;
        this.callback = callback;
    }

	@Override
	public void onResults(List<Purchase> availablePurchases, List<IabResult> possiblePurchases) {
        // An empty results list finds no failure and so counts as success.
        for (IabResult p : possiblePurchases) {
        	if (p.isFailure()) {
        		callback.onFailure(p.getMessage());
        		return;
        	}
        }
        callback.onSuccess("");
	}
}
