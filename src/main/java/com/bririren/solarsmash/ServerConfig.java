package com.bririren.solarsmash;

import java.util.Map;

/**
 * Holds server settings for each environment; subclasses choose which map get reads.
 */
public abstract class ServerConfig {
    
    protected final Map<String,String> localConfig;
    
    protected final Map<String,String> stagingConfig;

    protected final Map<String,String> productionConfig;

    /**
     * Maps are filled in their constructors, so they are ready before any subclass call to get.
     */
    public ServerConfig() {
        localConfig = new LocalConfigMap(this);
        stagingConfig = new StagingConfigMap(this);
        productionConfig = new ProductionConfigMap(this);
    }

    public abstract String get(String key);

    /**
     * The settings of the server the given setting names: "local" is the server on this machine
     * (LocalConfigMap), anything else production. MainActivity passes the Java system property
     * "solarsmash.server", which defaults to "production".
     */
    public static ServerConfig forName(String name) {
        if ("local".equals(name)) {
            return new LocalServerConfig();
        }
        return new ProductionServerConfig();
    }
}
