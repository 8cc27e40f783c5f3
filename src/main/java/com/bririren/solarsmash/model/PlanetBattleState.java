/*
 * Holds one planet battle state, read from the json passed to readBody in a single pass over six
 * keys.
 */
package com.bririren.solarsmash.model;

import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a planet battle state.
 *
 */
public class PlanetBattleState extends ApiResponse {
    public int prevShipsOnPlanet;
    public String prevPlanetOwner;
    public double atckMult;
    public double defMult;
    public Boolean diaa;
    public int startFleet;

    @Override
    protected void readBody(c_2 json) {
        // A null json leaves every field at its default (0, 0.0 or null) instead of throwing.
        if (json!= null) {
            prevShipsOnPlanet = json.m("prevShipsOnPlanet");
            prevPlanetOwner = json.q("prevPlanetOwner");
            atckMult = json.l("atckMult");
            defMult = json.l("defMult");
            diaa = json.k("diaa");
            startFleet = json.m("startFleet");
        }
    }
}
