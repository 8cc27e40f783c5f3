/*
 * Receives the player's choice from the AccountLinkDialog and confirms it with a message dialog
 * whose button restarts the friends screen as the chosen profile; cancelling does nothing.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.model.PlayerProfile;
import com.bririren.solarsmash.ui.matchmaking.MessageDialog;
import com.bririren.solarsmash.ui.matchmaking.MessageLabel;
import com.bririren.solarsmash.ui.widgets.LinkResultCallback;

class AccountLinkListener implements LinkResultCallback {
    final AccountLinkCallback callback;


    AccountLinkListener(AccountLinkCallback accountLinkCallback) {
        this.callback = accountLinkCallback;
    }

    @Override
    public void onAccountSelected(PlayerProfile profile) {
        // This dialog only acknowledges the choice; the profile switch waits for the click handled
        // by LinkedAccountClickListener.
        MessageDialog dialog = new MessageDialog(callback.login.screen.views.hud, new MessageLabel("Successfully linked account", callback.login.screen.views.hud), new LinkedAccountClickListener(this, profile));
        callback.login.screen.stage.addActor(dialog);
    }

    @Override
    public void onCancel() {}
}
