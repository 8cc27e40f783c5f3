package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.Result;

import java.util.Map;

/**
 * Sends ServerClient.loadGameResult to the server as GET /loadGameResult: cancels or declines a
 * game that has not started.
 */
class LoadGameResultRunnable implements Runnable {

    final ServerClient client;

    final Map<String, String> request;

    final Callback<Result> callback;

    LoadGameResultRunnable(ServerClient client, Map<String, String> request, Callback<Result> callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new ParamApiTask<Result>(client, request, callback, "/loadGameResult", Result.class).execute("");
    }
}
