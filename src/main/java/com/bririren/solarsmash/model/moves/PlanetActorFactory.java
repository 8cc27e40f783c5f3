package com.bririren.solarsmash.model.moves;

import com.badlogic.gdx.graphics.Color;
import com.bririren.solarsmash.friends.GameGridLayout;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.friends.actors.Satellite;
import com.bririren.solarsmash.friends.actors.Ship;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Planet;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.moves.OrbitFactory;
import com.bririren.solarsmash.ui.actors.ColonyShip;
import com.bririren.solarsmash.ui.actors.StarLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * The match screen's name for OrbitFactory: the map's planet actors (with their moons) and the
 * labels of planets with a resource.
 */
public class PlanetActorFactory extends OrbitFactory {
    /** The moons on the map of the current match; overlay moons take their place on the orbit. */
    private static List<Satellite> mapSatellites = new ArrayList<Satellite>();
    private static MatchData mapMatch;

    public static ColonyShip createPlanetActor(Planet planet, MatchData matchData, boolean clockwise, GameGridLayout gridLayout, GameScreenViews gameViews) {
        // A different match, by identity, starts a fresh moon list, so moons of an earlier match
        // are not passed to createSatellite. The same MatchData again keeps adding to the list.
        if (matchData != mapMatch) {
            mapMatch = matchData;
            mapSatellites = new ArrayList<Satellite>();
        }
        Ship planetActor = createOrbiter(planet, matchData, clockwise, gridLayout, gameViews);
        if (planet.hasSatellite()) {
            Satellite moon = createSatellite(gameViews, matchData, planetActor, gridLayout, mapSatellites);
            // The list passed to createSatellite holds only moons created earlier for this match.
            mapSatellites.add(moon);
            // As a child of the planet actor the moon draws and moves with it.
            planetActor.addActor(moon);
        }
        return planetActor;
    }

    /**
     * The label naming the planet's resource; the caller places it and adds it to its list.
     */
    public static StarLabel createPlanetLabel(GameScreenViews gameViews, MatchData matchData, ColonyShip planetActor, GameGridLayout gridLayout, List<StarLabel> labels) {
        StarLabel label = new StarLabel(gameViews.fontRenderer, planetActor.planet.getAbilityDescription(), gameViews.skin, "xSmallFont", Color.WHITE);
        label.ship = planetActor;
        // Sized to its preferred size now so getLabelPosition can centre it by width.
        label.setSize(label.getPrefWidth(), label.getPrefHeight());
        return label;
    }

    /**
     * Where the label belongs now: centred under its planet, at the bottom of the planet's cell.
     */
    public static Position getLabelPosition(StarLabel label, GameGridLayout gridLayout) {
        ColonyShip ship = label.ship;
        // Example: planet at x 100, width 40, label width 30: x = 100 + 20 - 15 = 105; y is the
        // planet's y.
        return new Position(ship.getX() + ship.getWidth() * 0.5f - label.getWidth() * 0.5f, ship.getY());
    }
}
