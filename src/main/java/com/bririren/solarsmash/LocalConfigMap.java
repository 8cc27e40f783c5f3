/*
 * Fixed settings for a server on this machine: plain http on localhost, port 3000.
 */
package com.bririren.solarsmash;

import java.util.HashMap;

class LocalConfigMap extends HashMap<String,String> {

    final ServerConfig config;

    LocalConfigMap(ServerConfig config) {
        super();
        this.config = config;
        
        put("host", "localhost");
        put("port", "3000");
        put("protocol", "http");
    }
}
