package com.bririren.solarsmash.model;

/**
 * Plain width and height pair with no JSON mapping.
 */
public class Offset {
    public float x;
    public float y;
    /** Same values as x and y. */
    public float width;
    public float height;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
        this.width = x;
        this.height = y;
    }
}
