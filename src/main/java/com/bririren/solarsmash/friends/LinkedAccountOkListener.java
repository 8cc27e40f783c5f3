/*
 * Confirms a link that returned at most one profile. The click restarts the friends screen as the
 * first profile in the server's list, so that list must hold at least one entry.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.model.PlayerProfileList;

class LinkedAccountOkListener extends ClickListener {
    final AccountLinkCallback callback;
    final PlayerProfileList profiles;

    LinkedAccountOkListener(AccountLinkCallback callback, PlayerProfileList profiles) {
        this.callback = callback;
        this.profiles = profiles;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        callback.login.screen.restartWithAccount(profiles.profiles.get(0));
    }
}
