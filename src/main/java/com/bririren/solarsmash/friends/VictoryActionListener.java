/*
 * Handles the outcome of a victory claim. Both outcomes dismiss the ErrorDialog this listener was
 * given; then it either offers a refresh button or refreshes the sector at once.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.friends.dialog.ButtonDialog;
import com.bririren.solarsmash.friends.dialog.ErrorDialog;
import com.bririren.solarsmash.friends.dialog.MessageDialog;
import com.bririren.solarsmash.friends.event.ActionHandler;

class VictoryActionListener extends ActionHandler {
  final SectorScreen screen;
  final ErrorDialog dialog;
  
  VictoryActionListener(SectorScreen screen, ErrorDialog dialog) {
    this.screen = screen;
    this.dialog = dialog;
  }

  @Override
  public void onClaimFailed() {
    dialog.dismiss();
    // This dialog is not kept in currentDialog, and its button is a RefreshClickListener that runs
    // the same steps as onRefresh.
    ButtonDialog buttons = new ButtonDialog(screen.assets, new MessageDialog("Unable to claim victory", screen.assets), new RefreshClickListener(this));
    screen.stage.addActor(buttons);
  }

  @Override
  public void onRefresh() {
    dialog.dismiss();
    // The "Refreshing" message goes into currentDialog before the reload is requested.
    screen.currentDialog = new MessageDialog("Refreshing", screen.assets);
    screen.stage.addActor(screen.currentDialog);
    ServerApiHolder.request(new RetryLoadCallback(screen, "Could not refresh"), screen.sector.id, GameSettings.getInstance().userId);
  }
}
