package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PurchaseSummary;

/**
 * Sends ServerClient.loadSummary to the server as POST /loadSummary with the body ServerClient
 * built: the purchases between two dates.
 */
class LoadSummaryRunnable implements Runnable {

    final ServerClient client;

    final Callback<PurchaseSummary> callback;

    final c_2 request;

    LoadSummaryRunnable(ServerClient client, Callback<PurchaseSummary> callback, c_2 request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        new BodyApiTask<PurchaseSummary>(client, callback, "/loadSummary", PurchaseSummary.class).execute(request.toString());
    }
}
