/*
 * Acts on the confirmation dialog after the player picked a profile in the account link dialog.
 * The click restarts the friends screen as that profile, reaching the screen through the listener,
 * its callback and the login callback.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.model.PlayerProfile;

class LinkedAccountClickListener extends ClickListener {
    final AccountLinkListener listener;
    final PlayerProfile profile;

    LinkedAccountClickListener(AccountLinkListener accountLinkListener, PlayerProfile playerProfile) {
        this.listener = accountLinkListener;
        this.profile = playerProfile;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        listener.callback.login.screen.restartWithAccount(profile);
    }
}
