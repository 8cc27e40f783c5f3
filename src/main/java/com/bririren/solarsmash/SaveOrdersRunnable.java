package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerProfile;

/**
 * Sends ServerClient.saveOrders to the server as POST /saveOrders with the body ServerClient
 * built: records purchases; the profile comes back with the orders to consume.
 */
class SaveOrdersRunnable implements Runnable {

    final ServerClient client;

    final Callback<PlayerProfile> callback;

    final c_2 request;

    SaveOrdersRunnable(ServerClient client, Callback<PlayerProfile> callback, c_2 request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        new BodyApiTask<PlayerProfile>(client, callback, "/saveOrders", PlayerProfile.class).execute(request.toString());
    }
}
