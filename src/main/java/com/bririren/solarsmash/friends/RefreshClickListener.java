/*
 * Button of the "Unable to claim victory" dialog: shows a "Refreshing" message and reloads the
 * current sector for the current user, as VictoryActionListener.onRefresh does.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.friends.dialog.MessageDialog;

class RefreshClickListener extends ClickListener {
  final VictoryActionListener listener;
  
  RefreshClickListener(VictoryActionListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y) {
    // The message is kept in currentDialog, replacing any earlier reference there.
    listener.screen.currentDialog = new MessageDialog("Refreshing", listener.screen.assets);
    listener.screen.stage.addActor(listener.screen.currentDialog);
    ServerApiHolder.request(new RetryLoadCallback(listener.screen, "Could not refresh"), listener.screen.sector.id, GameSettings.getInstance().userId);
  }
}
