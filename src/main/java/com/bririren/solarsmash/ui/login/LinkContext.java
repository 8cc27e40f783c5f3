package com.bririren.solarsmash.ui.login;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * What a LinkingScreen draws with: the shared views and its stage.
 */
class LinkContext {
  /**
   * Neither field is set here; both start null and are not final.
   */
  GameScreenViews views;
  Stage stage;
}
