package com.bririren.solarsmash.callbacks;

/**
 * Invite answer of the friends screen, which names success onComplete.
 */
public interface DialogListener extends com.bririren.solarsmash.platform.DialogListener {

    @Override
    public void onComplete();

    /**
     * Sends success to onComplete, so implementers write onComplete only.
     */
    @Override
    public default void onSuccess() {
        onComplete();
    }
}
