package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.model.PlayerProfile;

/**
 * A tap on one row of a ProfileChooser; a null profile is the "Cancel" row.
 */
class ProfileRowListener extends ClickListener {
    final ProfileChooser chooser;
    final PlayerProfile profile;

    ProfileRowListener(ProfileChooser chooser, PlayerProfile profile) {
        this.chooser = chooser;
        this.profile = profile;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Passes the row's profile, or null for Cancel, on every click.
        chooser.choose(profile);
    }
}
