package com.bririren.solarsmash.config;

/**
 * The server's settings; get(key) as in TypeRegistry.
 */
public class Config extends TypeRegistry {
}
