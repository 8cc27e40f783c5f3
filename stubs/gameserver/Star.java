package gameserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A planet of a match on the stand-in server.
 */
class Star {
    final String name;
    final float x;
    final float y;
    final float radius;
    /** One of the modifier keys, or "". */
    final String ability;
    final boolean moon;
    /** Owner's handle, "" when nobody owns it. */
    String owner = "";
    int ships;
    boolean captured;
    boolean harvestActive;
    boolean harvestEnhanced;

    Star(String name, float x, float y, float radius, String ability, boolean moon, int ships) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.ability = ability;
        this.moon = moon;
        this.ships = ships;
    }

    /**
     * Sets a new owner; a harvest stops when the planet changes hands.
     */
    void setOwner(String handle) {
        owner = handle;
        harvestActive = false;
        harvestEnhanced = false;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", name);
        json.put("name", name);
        json.put("owner", owner);
        json.put("ability", ability);
        json.put("position", Match.position(x, y));
        json.put("radius", Match.tidy(radius));
        json.put("ships", ships);
        json.put("captured", captured);
        json.put("moon", moon);
        json.put("harvestActive", harvestActive);
        json.put("harvestEnhanced", harvestEnhanced);
        return json;
    }
}
