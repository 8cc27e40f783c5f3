/*
 * Passes a touch on one galaxy popup option to the popup's listener, together with the popup's
 * level id.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * One option of the galaxy popup: tells the popup's listener which one was touched.
 */
class GalaxyOptionListener extends ClickListener {
    final GalaxyPopup popup;
    final String option;

    GalaxyOptionListener(GalaxyPopup popup, String option) {
        this.popup = popup;
        this.option = option;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (option.equals("join")) {
            popup.listener.onJoin(popup.levelId);
        } else if (option.equals("create")) {
            popup.listener.onCreate(popup.levelId);
        } else {
            // Any option other than "join" or "create" is treated as playing with friends.
            // GalaxyPopup passes "friends" for it.
            popup.listener.onPlayWithFriends(popup.levelId);
        }
    }
}
