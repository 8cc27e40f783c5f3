/*
 * Gives the overlays static entry points that forward to OrbitFactory: createShip returns the
 * orbiter OrbitFactory builds for a planet, and createSatellite hands a moon request to
 * OrbitFactory's own createSatellite.
 */
package com.bririren.solarsmash.model.builders;

import com.bririren.solarsmash.friends.GameGridLayout;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Planet;
import com.bririren.solarsmash.moves.OrbitFactory;
import com.bririren.solarsmash.ui.widgets.Satellite;
import com.bririren.solarsmash.ui.widgets.Ship;

import java.util.List;

/**
 * The overlays' name for OrbitFactory: planet and moon actors placed on the grid.
 */
public class ActorFactory extends OrbitFactory {

    public static Ship createShip(Planet planet, MatchData matchData, boolean clockwise, GameGridLayout gridLayout, GameScreenViews gameViews) {
        return createOrbiter(planet, matchData, clockwise, gridLayout, gameViews);
    }

    public static Satellite createSatellite(GameScreenViews gameViews, MatchData matchData, Ship ship, GameGridLayout gridLayout, List<com.bririren.solarsmash.friends.actors.Satellite> satellites) {
        // Qualifying with OrbitFactory reaches the inherited method, not this one; the ship must
        // be a friends.actors.Ship at run time or the cast throws ClassCastException.
        return OrbitFactory.createSatellite(gameViews, matchData, (com.bririren.solarsmash.friends.actors.Ship) ship, gridLayout, satellites);
    }
}
