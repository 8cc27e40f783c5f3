package com.bririren.solarsmash.ui.widgets;

import com.bririren.solarsmash.model.PlayerProfile;

/**
 * The friends screen's name for a ProfileChooserListener: onAccountSelected is onProfileSelected,
 * onCancel is onCancelled.
 */
public interface LinkResultCallback extends ProfileChooserListener {

    void onAccountSelected(PlayerProfile profile);

    void onCancel();

    /**
     * These defaults forward, so implementers write only onAccountSelected and onCancel.
     */
    @Override
    default void onProfileSelected(PlayerProfile profile) {
        onAccountSelected(profile);
    }

    @Override
    default void onCancelled() {
        onCancel();
    }
}
