/*
 * A match view bound to one planet: selecting any action drops the sector screen's current
 * selection and then opens that planet.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.bririren.solarsmash.ui.matchmaking.VersusView;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Planet;

class AwardListener extends VersusView {
  final SectorScreen sectorScreen;
  final Planet planet;

  AwardListener(SectorScreen sectorScreen, Stage stage, MatchData data, FleetBar bar, GameScreenViews views, ViewProvider provider, GameGridLayout layout, Planet planet) {
    super(stage, data, bar, views, provider, layout);
    this.sectorScreen = sectorScreen;
    this.planet = planet;
  }
  
  @Override
  public void onActionSelected(String actionId) {
    // The selection is cleared first, so the planet opens with nothing left selected from before;
    // actionId is not read.
    sectorScreen.clearSelection();
    SectorScreen.openPlanet(sectorScreen, planet);
  }
}
