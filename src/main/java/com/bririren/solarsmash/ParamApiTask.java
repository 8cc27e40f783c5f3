package com.bririren.solarsmash;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

import com.bririren.solarsmash.api.response.ApiResponse;
import com.bririren.solarsmash.platform.Callback;

/**
 * Issues an API request as a GET, carrying its parameters in the query string rather than in a
 * body.
 */
class ParamApiTask<T extends ApiResponse> extends ApiTask<T> {

    final ServerClient client;

    private Map<String, String> params;

    /**
     * The params map is kept by reference, so later changes by the caller show up in the request.
     */
    public ParamApiTask(ServerClient client, Map params, Callback callback, String path, Class type) {
        super(client, callback, path, type, params);

        this.client = client;

        this.params = params;
    }

    @Override
    public HttpURLConnection openConnection(String... bodies) throws IOException {
        // Bodies are ignored here; the URL comes from the server config's protocol, host and port
        // plus the path.
        return HttpHelper.openGet(client.serverConfig.get("protocol"), client.serverConfig.get("host"), client.serverConfig.get("port"), path, params);
    }
}
