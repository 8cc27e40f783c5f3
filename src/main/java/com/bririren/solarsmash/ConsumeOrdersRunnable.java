package com.bririren.solarsmash;

import java.util.List;

import com.bririren.solarsmash.platform.ResultCallback;

/**
 * Carries a consumeOrders call onto the UI thread; the orders list is passed on by reference.
 */
class ConsumeOrdersRunnable implements Runnable {

    final MainActivityBridge bridge;

    final List orders;
    
    final ResultCallback callback;
    
    ConsumeOrdersRunnable(MainActivityBridge bridge, List orders, ResultCallback callback) {
        this.bridge = bridge;
        this.orders = orders;
        this.callback = callback;
    }

    @Override
    public void run() {
        bridge.activity.consumeOrders(orders, callback);
    }

}
