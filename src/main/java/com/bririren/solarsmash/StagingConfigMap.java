/*
 * Fixed staging server settings: https on port 443, under the protocol, host and port keys that
 * HttpHelper callers read.
 */
package com.bririren.solarsmash;

import java.util.HashMap;

class StagingConfigMap extends HashMap<String,String> {

    final ServerConfig config;

    StagingConfigMap(ServerConfig config) {
        super();
        this.config = config;
        
        put("host", "staging-server.example");
        put("port", "443");
        put("protocol", "https");
    }
}
