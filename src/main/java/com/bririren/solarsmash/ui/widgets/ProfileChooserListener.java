package com.bririren.solarsmash.ui.widgets;

import com.bririren.solarsmash.model.PlayerProfile;

/**
 * Told which profile the player picked in a ProfileChooser, or that the player cancelled.
 */
public interface ProfileChooserListener {

    /**
     * ProfileChooser never passes null here; a cancel comes as onCancelled.
     */
    void onProfileSelected(PlayerProfile profile);

    void onCancelled();
}
