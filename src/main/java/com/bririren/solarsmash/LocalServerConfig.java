package com.bririren.solarsmash;

/**
 * Reads every setting from the local map: the server on this machine, over plain HTTP. Chosen by
 * the server setting "local" (see ServerConfig.forName).
 */
public class LocalServerConfig extends ServerConfig {

    @Override
    public String get(String key) {
        // Every key is looked up only in localConfig, whatever its name.
        return localConfig.get(key);
    }
}
