/*
 * Match-request callback for the opponent picker. On either outcome it first closes the picker's
 * popup. On success it hands the match to switchToResult; on failure it adds an error dialog to
 * the picker's stage that asks the player to touch the screen to try again.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.callbacks.Callback;
import com.bririren.solarsmash.friends.matchmaking.ErrorDialog;
import com.bririren.solarsmash.model.MatchData;

public class ConnectCallback implements Callback<MatchData> {

    final OpponentPicker owner;

    protected ConnectCallback(OpponentPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(MatchData match) {
        owner.popup.close();
        owner.switchToResult(match);
    }

    @Override
    public void onFailure(String cause) {
        owner.popup.close();
        ErrorDialog dialog = new ErrorDialog(owner.assets, new com.bririren.solarsmash.friends.matchmaking.Dialog("Unable to connect.\n\nTouch the screen\nto try again.", owner.assets));
        owner.stage.addActor(dialog);
    }
}
