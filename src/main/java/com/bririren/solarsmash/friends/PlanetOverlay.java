package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Planet;
import com.bririren.solarsmash.ui.matchmaking.VersusView;

/**
 * Planet view: the planet's details and, for an owned planet with a moon, the harvest offer
 * (AwardListener).
 */
class PlanetOverlay extends AwardListener {

    /**
     * Arguments pass unchanged to AwardListener.
     */
    PlanetOverlay(SectorScreen sectorScreen, Stage stage, MatchData data, FleetBar bar, GameScreenViews views, ViewProvider provider, GameGridLayout layout, Planet planet) {
        super(sectorScreen, stage, data, bar, views, provider, layout, planet);
    }

    /**
     * Returns this view so the call can be chained.
     */
    PlanetOverlay preparePlanet(Planet planet) {
        showPlanetSelection(planet);
        return this;
    }

    VersusView showPlanet(Planet planet) {
        return showAttackRoute(planet);
    }

    /**
     * Closing the view (its only action) just clears the selection; reopening the planet, as
     * AwardListener does, would reopen the view that is being closed.
     */
    @Override
    public void onActionSelected(String actionId) {
        // Nothing is reopened here, whatever actionId is given.
        sectorScreen.clearSelection();
    }
}
