package com.bririren.solarsmash.net;

/**
 * Result callback of the start-up steps.
 */
public interface ResultCallback extends com.bririren.solarsmash.callback.ResultCallback {
}
