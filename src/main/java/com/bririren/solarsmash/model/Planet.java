package com.bririren.solarsmash.model;

import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.GameConstants;
import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a planet of a match.
 *
 */
public class Planet extends ApiResponse {
    public String id;
    /** Unique within the match; moves and actors name planets by it. */
    public String name;
    /** Owner's handle, "" when nobody owns the planet. */
    public String owner;
    /** One of the modifier keys (GameConstants.modifierKeys), or "". */
    public String ability;
    public Position position;
    public float radius;
    public int ships;
    /** Taken from another player in the last round. */
    public boolean captured;
    public boolean moon;
    public boolean harvestActive;
    public boolean harvestEnhanced;
    /** Selected on the map; never sent. */
    public boolean selected;

    /**
     * readBody leaves selected alone, so parsing again keeps the map selection.
     */
    @Override
    protected void readBody(c_2 json) throws b_2 {
        id = json.h("id");
        name = json.h("name");
        owner = json.q("owner");
        ability = json.q("ability");
        position = new Position();
        // A new Position per parse, so planets never share one.
        position.parse(json.f("position"));
        // Read as a double and narrowed to float.
        radius = (float) json.l("radius");
        ships = json.m("ships");
        captured = json.k("captured");
        moon = json.k("moon");
        harvestActive = json.k("harvestActive");
        harvestEnhanced = json.k("harvestEnhanced");
    }

    public boolean hasAbility() {
        return !ability.isEmpty();
    }

    public boolean isOwnedBy(String handle) {
        // Exact match; an empty handle matches every unowned planet.
        return owner.equals(handle);
    }

    /**
     * The owner's handle, "" when unowned.
     */
    public String getOwner(MatchData match) {
        return owner;
    }

    public boolean isCaptured() {
        return captured;
    }

    public boolean isHarvestActive() {
        return harvestActive;
    }

    public boolean isHarvestEnhanced() {
        return harvestEnhanced;
    }

    public boolean hasSatellite() {
        return moon;
    }

    public String getAbilityDescription() {
        // Looked up by the ability key; check hasAbility first for planets without one.
        return GameConstants.modifierLabels.get(ability);
    }
}
