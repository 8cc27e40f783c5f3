/*
 * Answers every setting from the production map, whatever name was configured.
 */
package com.bririren.solarsmash;

public class ProductionServerConfig extends ServerConfig {

    @Override
    public String get(String key) {
        return productionConfig.get(key);
    }
}
