package com.bririren.solarsmash.model;

import java.util.ArrayList;
import java.util.List;

import b.b.a_2;
import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of the maps (galaxies) a player can play. The one "maps" array is
 * offered three ways: as levels, as maps and as planet records; the three lists hold the same
 * objects.
 *
 */
public class AvailableMaps extends ApiResponse {
    public List<LevelInfo> levels = new ArrayList<>();
    public List<MapInfo> maps = new ArrayList<>();
    public List<PlanetRecord> list = new ArrayList<>();

    @Override
    protected void readBody(c_2 json) throws b_2 {
        a_2 items = json.e("maps");
        for (int i = 0; i < items.a(); ++i) {
            // One record per entry, added to all three lists, so changing an item through one list
            // changes it in the others.
            PlanetRecord record = new PlanetRecord();
            record.parse(items.f(i));
            list.add(record);
            maps.add(record);
            levels.add(record);
        }
    }
}
