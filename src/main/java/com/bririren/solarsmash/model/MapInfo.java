package com.bririren.solarsmash.model;

import b.b.b_2;
import b.b.c_2;

/**
 *
 * Backend representation of a map by id and name (a leaderboard per map).
 *
 */
public class MapInfo extends LevelInfo {
    public String name;

    @Override
    protected void readBody(c_2 json) throws b_2 {
        // Reads id, titles and unlockLevel first, then only the name.
        super.readBody(json);
        name = json.q("name");
    }
}
