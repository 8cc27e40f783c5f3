package com.bririren.solarsmash.model;

/**
 * A harvest queued for a planet, sent with the round's moves.
 */
public class HarvestMove extends PlanetLabel {

    public HarvestMove(String id) {
        // The planet's name serves as both name and id.
        super(id);
    }
}
