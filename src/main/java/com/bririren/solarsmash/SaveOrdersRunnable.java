package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerProfile;

/**
 * Sends ServerClient.saveOrders to the server as POST /saveOrders with the body ServerClient
 * built: records purchases; the profile comes back with the orders to consume.
 */
class SaveOrdersRunnable extends RequestRunnable {

    SaveOrdersRunnable(ServerClient client, Callback<PlayerProfile> callback, c_2 request) {
        // Null params selects the POST of request; the answer is read as a PlayerProfile and
        // handed to callback.
        super(client, null, callback, "/saveOrders", PlayerProfile.class, request);
    }
}
