/*
 * Game-creation callback for a friend row. On success it stores the match on the screen and, only
 * while the screen is busy, also makes it the screen's result. On failure it adds an error dialog
 * showing the cause, and a click on that dialog returns "BACK".
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.callbacks.Callback;
import com.bririren.solarsmash.friends.matchmaking.ErrorDialog;
import com.bririren.solarsmash.model.MatchData;

class ShareCallback implements Callback<MatchData> {

    final FriendRowClickListener owner;

    ShareCallback(FriendRowClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(MatchData match) {
        owner.screen.match = match;
        // When the screen is not busy, the match stays in screen.match without ending the screen.
        if (owner.screen.busy) {
            owner.screen.result = match;
        }
    }

    @Override
    public void onFailure(String cause) {
        ErrorDialog dialog = new ErrorDialog(owner.screen.assets, new com.bririren.solarsmash.friends.matchmaking.Dialog(cause, owner.screen.assets), new BackClickListener(this));
        owner.screen.stage.addActor(dialog);
    }
}
