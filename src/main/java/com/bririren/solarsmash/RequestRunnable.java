package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;
import com.bririren.solarsmash.platform.Callback;

import java.util.Map;

/**
 * Starts one request ServerClient built, on the UI thread where its task is made: a GET of the
 * params when there are params, else a POST of the JSON body. The answer of the given type goes
 * to the callback.
 */
class RequestRunnable implements Runnable {

    final ServerClient client;

    final Map<String, String> params;

    final Callback<?> callback;

    final String path;

    final Class<? extends ApiResponse> type;

    final c_2 body;

    RequestRunnable(ServerClient client, Map<String, String> params, Callback<?> callback, String path, Class<? extends ApiResponse> type, c_2 body) {
        this.client = client;
        this.params = params;
        this.callback = callback;
        this.path = path;
        this.type = type;
        this.body = body;
    }

    @Override
    public void run() {
        // A non-null params map picks the GET, even when it is empty, and the body is then
        // ignored. Params must be null for the POST.
        if (params != null) {
            new ParamApiTask<>(client, params, callback, path, type).execute("");
        } else {
            // Reached only with params null, so body must be non-null here or toString throws.
            new BodyApiTask<>(client, callback, path, type).execute(body.toString());
        }
    }
}
