/*
 * Back button of the sector screen: disposes and releases its stage, then sets systemId to "BACK",
 * the same exit that CancelGameCallback takes.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SectorBackListener extends ClickListener {
  final SectorScreen screen;
  
  SectorBackListener(SectorScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y) {
    screen.stage.dispose();
    screen.stage = null;
    screen.systemId = "BACK";
  }
}
