package com.bririren.solarsmash.platform;

/**
 * Share or invite answer as the transport reports it.
 */
public interface DialogListener extends com.bririren.solarsmash.listener.DialogListener {
}
