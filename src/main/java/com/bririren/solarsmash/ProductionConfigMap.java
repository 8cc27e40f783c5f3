/*
 * Fixed production server settings: https on port 443, read through ProductionServerConfig.get for
 * every request.
 */
package com.bririren.solarsmash;

import java.util.HashMap;

class ProductionConfigMap extends HashMap<String,String> {

    final ServerConfig config;

    ProductionConfigMap(ServerConfig config) {
        super();
        this.config = config;
        
        put("host", "production-server.example");
        put("port", "443");
        put("protocol", "https");
    }
}
