package com.bririren.solarsmash.model;

/**
 * A planet named in a request: the planets whose harvest starts next round.
 */
public class PlanetLabel {
    public String name;
    /** Same value as name. */
    public String id;

    public PlanetLabel(String name) {
        this.name = name;
        // Same value twice, so requests reading either field see the planet name.
        this.id = name;
    }
}
