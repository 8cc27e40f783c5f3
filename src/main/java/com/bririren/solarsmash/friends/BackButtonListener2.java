package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Disposes the sector stage, then asks to go "BACK".
 */
class BackButtonListener2 extends ClickListener {
  final SectorScreen screen;
  
  BackButtonListener2(SectorScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y) {
    screen.stage.dispose();
    screen.stage = null;
    screen.systemId = "BACK";
  }
}
