package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.HandleLookup;

import java.util.Map;

/**
 * Sends ServerClient.lookupHandle to the server as GET /lookupHandle: whether a handle is still
 * free.
 */
class LookupHandleRunnable extends RequestRunnable {

    LookupHandleRunnable(ServerClient client, Map<String, String> request, Callback<HandleLookup> callback) {
        // A GET with the map as parameters; the answer is read as a HandleLookup.
        super(client, request, callback, "/lookupHandle", HandleLookup.class, null);
    }
}
