/*
 * Handles the server's reply to a cancel-game request. A successful result leaves the sector
 * screen. A rejected one shows a dialog whose retry reloads the sector.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.callback.Callback;
import com.bririren.solarsmash.friends.dialog.ButtonDialog;
import com.bririren.solarsmash.friends.dialog.MessageDialog;
import com.bririren.solarsmash.model.Result;

class CancelGameCallback implements Callback<Result> {  
  final GameMenuListener listener;

  CancelGameCallback(GameMenuListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void onSuccess(Result data) {
    // These are the same exit steps as SectorBackListener: dispose the stage, drop the reference,
    // then set systemId to "BACK".
    if (data.success) {
      listener.menu.screen.stage.dispose();
      listener.menu.screen.stage = null;
      listener.menu.screen.systemId = "BACK";
    } else {
      // The dialog is stored in currentDialog so that RefreshRetryListener can dismiss it after
      // requesting the reload.
      listener.menu.screen.currentDialog = new ButtonDialog(listener.menu.screen.assets, new MessageDialog("Unable to cancel game", listener.menu.screen.assets), new RefreshRetryListener(this));
      listener.menu.screen.stage.addActor(listener.menu.screen.currentDialog);
    }
  }

  @Override
  public void onFailure(String errorMessage) {
    // A transport failure only closes whatever dialog is current, and no retry is offered.
    listener.menu.screen.currentDialog.dismiss();
  }
}
