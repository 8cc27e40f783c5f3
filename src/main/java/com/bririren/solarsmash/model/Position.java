/*
 * A 2D point, stored as floats, that can be read from json and written back with toJson.
 */
package com.bririren.solarsmash.model;

import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a 2D coordinate.
 *
 */
public class Position extends ApiResponse {

    public float x;
    public float y;

    public Position(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Position() {
    }

    @Override
    protected void readBody(c_2 json) {
        // A b_2 is printed and swallowed, so any coordinate not yet parsed keeps its previous
        // value; a malformed number still throws NumberFormatException.
        try {
            x = Float.parseFloat(json.h("x"));
            y = Float.parseFloat(json.h("y"));
        } catch (b_2 e) {
            e.printStackTrace();
        }
    }

    public c_2 toJson() throws b_2 {
        c_2 json = new c_2();
        json.b("x", x);
        json.b("y", y);
        return json;
    }
}
