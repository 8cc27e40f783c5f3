/*
 * Handles the server's reply to an account-link request started by FacebookLoginCallback. When the
 * server returns more than one profile, a dialog slides in from the left so the player can choose
 * one, and that choice goes to AccountLinkListener. Otherwise a confirmation dialog is shown, and
 * its OK button restarts the friends screen as the returned profile. A failure only shows an error
 * naming the provider on the friends screen.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.model.PlayerProfileList;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.net.Callback;
import com.bririren.solarsmash.ui.matchmaking.MessageDialog;
import com.bririren.solarsmash.ui.matchmaking.MessageLabel;
import com.bririren.solarsmash.ui.widgets.AccountLinkDialog;

/**
 * The login callback gives access to the screen, its stage and its skin; the two ids are passed
 * through unchanged to the selection dialog.
 */
class AccountLinkCallback implements Callback<PlayerProfileList> {
    final FacebookLoginCallback login;
    final String externalId;
    final String providerId;

    AccountLinkCallback(FacebookLoginCallback fbCallback, String externalId, String providerId) {
        this.login = fbCallback;
        this.externalId = externalId;
        this.providerId = providerId;
    }

    @Override
    public void onSuccess(PlayerProfileList profiles) {
        if (profiles.profiles.size() > 1) {
            float height = Gdx.graphics.getHeight();
            float width = Gdx.graphics.getWidth();

            AccountLinkDialog dialog = new AccountLinkDialog(profiles, externalId, providerId, login.screen.views.hud, width * .8f, height * .5f, login.screen.stage, new AccountLinkListener(this));

            float y = height * .2f;
            // The dialog starts just off the left edge (x is minus its width) and slides to 10% of
            // the screen width. For example, a 1000-wide screen gives a target x of 100, which
            // centres the 800 width passed in.
            dialog.setX(-dialog.getWidth());
            dialog.setY(y);
            login.screen.stage.addActor(dialog);
            dialog.slideTo(new Position(width * .1f, y));
        } else {
            MessageDialog dialog = new MessageDialog(login.screen.views.hud, new MessageLabel("Successfully linked account", login.screen.views.hud), new LinkedAccountOkListener(this, profiles));
            login.screen.stage.addActor(dialog);
        }
    }


    @Override
    public void onFailure(String error) {
        login.screen.showError("Unable to connect " + providerId);
    }

}
