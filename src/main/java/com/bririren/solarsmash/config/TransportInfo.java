package com.bririren.solarsmash.config;

/**
 *
 * Backend representation of the server's settings and rank table as the start-up connection
 * stores them (GameSettings.transportInfo); the config call's answer is parsed as this class, so
 * it serves callers of either type.
 *
 */
public class TransportInfo extends ConfigResponse {
}
