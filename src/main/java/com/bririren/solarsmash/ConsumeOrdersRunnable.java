package com.bririren.solarsmash;

import java.util.List;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerProfile;
import com.bririren.solarsmash.platform.ResultCallback;

/**
 * Carries a consumeOrders call onto the UI thread; the orders list is passed on by reference.
 */
class ConsumeOrdersRunnable implements Runnable {

    final MainActivityBridge bridge;

    final List orders;
    
    final ResultCallback callback;
    
    /**
     * Set only by the constructor ServerClient calls: the orders are consumed on the game server instead.
     */
    RequestRunnable serverCall;

    ConsumeOrdersRunnable(MainActivityBridge bridge, List orders, ResultCallback callback) {
        this.bridge = bridge;
        this.orders = orders;
        this.callback = callback;
    }

    /**
     * ServerClient.consumeOrders: POST /consumeOrders to the game server with the body
     * ServerClient built; the player's profile comes back.
     */
    ConsumeOrdersRunnable(ServerClient client, Callback<PlayerProfile> profileCallback, c_2 request) {
        this.bridge = null;
        this.orders = null;
        this.callback = null;
        serverCall = new RequestRunnable(client, null, profileCallback, "/consumeOrders", PlayerProfile.class, request);
    }

    @Override
    public void run() {
        if (serverCall != null) {
            serverCall.run();
            return;
        }
        bridge.activity.consumeOrders(orders, callback);
    }

}
