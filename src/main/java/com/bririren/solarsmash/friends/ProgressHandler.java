/*
 * A match view whose only added behaviour is that selecting any action shows the sector screen's
 * intro; actionId is not used.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.bririren.solarsmash.ui.matchmaking.VersusView;
import com.bririren.solarsmash.model.MatchData;

class ProgressHandler extends VersusView {
  final SectorScreen screen;
  
  ProgressHandler(SectorScreen screen, Stage stage, MatchData data, FleetBar bar, GameScreenViews views, ViewProvider provider, GameGridLayout layout) {
    super(stage, data, bar, views, provider, layout);
    this.screen = screen;
  }
  
  @Override
  public void onActionSelected(String actionId) {
    screen.showIntro();
  }
}
