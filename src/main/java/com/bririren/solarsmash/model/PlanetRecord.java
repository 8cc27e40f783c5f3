package com.bririren.solarsmash.model;

import b.b.b_2;
import b.b.c_2;

/**
 *
 * Backend representation of a map together with whether its planets have moons.
 *
 */
public class PlanetRecord extends MapInfo {
    public boolean hasMoon;

    @Override
    protected void readBody(c_2 json) throws b_2 {
        // Map fields first, then hasMoon from the same body.
        super.readBody(json);
        hasMoon = json.k("hasMoon");
    }
}
