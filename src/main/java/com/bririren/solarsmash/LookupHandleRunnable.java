package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.HandleLookup;

import java.util.Map;

/**
 * Sends ServerClient.lookupHandle to the server as GET /lookupHandle: whether a handle is still
 * free.
 */
class LookupHandleRunnable implements Runnable {

    final ServerClient client;

    final Map<String, String> request;

    final Callback<HandleLookup> callback;

    LookupHandleRunnable(ServerClient client, Map<String, String> request, Callback<HandleLookup> callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new ParamApiTask<HandleLookup>(client, request, callback, "/lookupHandle", HandleLookup.class).execute("");
    }
}
