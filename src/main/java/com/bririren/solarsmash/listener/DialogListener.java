package com.bririren.solarsmash.listener;

/**
 * Answer of a share or invite dialog. onComplete is the same answer as onSuccess.
 */
public interface DialogListener {

    public void onSuccess();

    public void onCancel();

    public void onError(String message);

    /**
     * Override only if completion must differ from success.
     */
    public default void onComplete() {
        onSuccess();
    }
}
