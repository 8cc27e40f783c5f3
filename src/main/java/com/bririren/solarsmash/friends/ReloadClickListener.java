/*
 * A click only runs the sector screen's harvest-tutorial check, and no data is requested here.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ReloadClickListener extends ClickListener {
  final SectorScreen screen;
  
  ReloadClickListener(SectorScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y) {
    screen.checkHarvestTutorial();
  }
}
