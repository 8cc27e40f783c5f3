package com.bririren.solarsmash.callbacks;

/**
 * Callback of a server call, as this package names it.
 */
public interface Callback<T> extends com.bririren.solarsmash.api.Callback<T> {
}
