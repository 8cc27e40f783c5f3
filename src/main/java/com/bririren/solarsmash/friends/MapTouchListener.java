/*
 * Handles clicks on the sector map's background.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MapTouchListener extends ClickListener {
  final SectorScreen screen;
  
  MapTouchListener(SectorScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y) {
    // While a tutorial message is pending, the click is swallowed; otherwise the selection is
    // cleared unless a planet's listener already handled the event.
    if (!screen.pendingMessage.equals("")) {
      event.handle();
    } else if (!event.isHandled()){
      screen.clearSelection();
    }
  }
}
