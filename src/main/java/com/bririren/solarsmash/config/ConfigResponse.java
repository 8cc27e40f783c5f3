package com.bririren.solarsmash.config;

import java.util.ArrayList;
import java.util.List;

import b.b.a_2;
import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;
import com.bririren.solarsmash.model.GameConfig;
import com.bririren.solarsmash.model.LevelRange;

/**
 *
 * Backend representation of the server's settings ("config": key to string value) and its rank
 * table ("ranks": LevelRange with name, lowest first).
 *
 */
public class ConfigResponse extends ApiResponse {
    public GameConfig config = new GameConfig();
    /**
     * Kept in the order the server sends them; TypeRegistry's rank lookups rely on lowest first.
     */
    public List<LevelRange> ranks = new ArrayList<>();

    @Override
    protected void readBody(c_2 json) throws b_2 {
        config.parse(json.f("config"));
        a_2 items = json.e("ranks");
        // Ranks are appended, so reading a second body into the same object adds to the list.
        for (int i = 0; i < items.a(); ++i) {
            LevelRange range = new LevelRange();
            range.parse(items.f(i));
            ranks.add(range);
        }
    }
}
