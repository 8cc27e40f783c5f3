/*
 * Starts buying the held item through the activity once a preceding step succeeds, handing on the
 * caller's callback. If that step fails, its message reaches the callback as an error and no
 * purchase begins.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.callback.Callback;
import com.bririren.solarsmash.callback.ResultCallback;
import com.bririren.solarsmash.model.Item;

class ItemPurchaseCallback implements ResultCallback {
    final MainActivity activity;
    final Item item;
    final Callback callback;

    ItemPurchaseCallback(final MainActivity mainActivity, final Item announcement, final Callback callback) {
        activity = mainActivity;
        item = announcement;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String s) {
        activity.purchaseItem(item, callback);
    }

    @Override
    public void onFailure(String s) {
        callback.onError(s);
    }
}
