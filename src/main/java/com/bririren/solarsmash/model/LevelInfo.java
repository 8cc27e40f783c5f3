package com.bririren.solarsmash.model;

import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a map as a level: its id (also its card region), titles and the
 * player level that unlocks it.
 *
 */
public class LevelInfo extends ApiResponse {
    public int id;
    public String title;
    public String subtitle;
    public int unlockLevel;

    /**
     * MapInfo and PlanetRecord read these first through super.
     */
    @Override
    protected void readBody(c_2 json) throws b_2 {
        // Also names the map's card region, so keep it matching the region names.
        id = json.d("id");
        title = json.q("title");
        subtitle = json.q("subtitle");
        unlockLevel = json.m("unlockLevel");
    }
}
