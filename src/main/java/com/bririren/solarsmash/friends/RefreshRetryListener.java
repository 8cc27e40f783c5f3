/*
 * Retry button offered when a game cancel is rejected: reloads the sector behind the game menu and
 * closes the dialog.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.GameSettings;

class RefreshRetryListener extends ClickListener {
  final CancelGameCallback callback;
  
  RefreshRetryListener(CancelGameCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y) {
    // The reload is requested first; then currentDialog, the rejection dialog set by
    // CancelGameCallback, is dismissed.
    ServerApiHolder.request(new RetryLoadCallback(callback.listener.menu.screen, "Could not refresh"), callback.listener.menu.screen.sector.id, GameSettings.getInstance().userId);
    callback.listener.menu.screen.currentDialog.dismiss();
  }
}
