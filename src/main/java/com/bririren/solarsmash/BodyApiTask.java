/*
 * API task that sends its body as a JSON POST to the path on the server named by
 * client.serverConfig; it hands ApiTask null params, so a replay after re-login takes the body
 * route.
 */
package com.bririren.solarsmash;

import java.io.IOException;
import java.net.HttpURLConnection;

import com.bririren.solarsmash.api.response.ApiResponse;
import com.bririren.solarsmash.platform.Callback;

class BodyApiTask<T extends ApiResponse> extends ApiTask<T> {

    final ServerClient client;

    public BodyApiTask(ServerClient client, Callback callback, String path, Class type) {
        super(client, callback, path, type, null);

        this.client = client;
    }

    @Override
    public HttpURLConnection openConnection(String... bodies) throws IOException {
        return HttpHelper.openPost(client.serverConfig.get("protocol"), client.serverConfig.get("host"), client.serverConfig.get("port"), path, bodies);
    }
}
