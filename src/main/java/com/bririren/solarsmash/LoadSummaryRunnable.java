package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PurchaseSummary;

/**
 * Sends ServerClient.loadSummary to the server as POST /loadSummary with the body ServerClient
 * built: the purchases between two dates.
 */
class LoadSummaryRunnable extends RequestRunnable {

    LoadSummaryRunnable(ServerClient client, Callback<PurchaseSummary> callback, c_2 request) {
        // There is no parameter map, so the two dates travel in the POST body.
        super(client, null, callback, "/loadSummary", PurchaseSummary.class, request);
    }
}
