package com.bririren.solarsmash.callback;

/**
 * Result callback of billing set-up and purchases.
 */
public interface ResultCallback extends com.bririren.solarsmash.platform.ResultCallback {
}
