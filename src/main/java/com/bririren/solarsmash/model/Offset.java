package com.bririren.solarsmash.model;

/**
 * Plain width and height pair with no JSON mapping.
 */
public class Offset {
    public float x;
    public float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
