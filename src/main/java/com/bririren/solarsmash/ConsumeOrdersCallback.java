/*
 * Receives the outcome of a store purchase and, unless the purchase was canceled, sends the new
 * orders to the server through CloudSync.consumeOrders.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.model.PurchaseOrder;
import com.bririren.solarsmash.platform.Callback;
import com.bririren.solarsmash.platform.ResultCallback;

import java.util.List;

final class ConsumeOrdersCallback implements Callback<List<PurchaseOrder>> {
    final ResultCallback callback;

    ConsumeOrdersCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<PurchaseOrder> orders) {
        // Null means no purchase was made; an empty list is still sent on.
        if (orders == null) {
            callback.onResult("canceled");
        } else {
            CloudSync.consumeOrders(orders, callback);
        }
    }

    @Override
    public void onFailure(String cause) {
        callback.onError(cause);
    }
}
