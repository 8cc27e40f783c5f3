package com.bririren.solarsmash.platform;

/**
 * Result callback of the store chain.
 */
public interface ResultCallback extends com.bririren.solarsmash.api.ResultCallback {
}
