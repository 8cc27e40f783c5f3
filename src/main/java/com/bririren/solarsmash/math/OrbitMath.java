package com.bririren.solarsmash.math;

import com.bririren.solarsmash.model.Position;

/**
 * Geometry on the board (tile units).
 */
public class OrbitMath {

    /**
     * The unit direction from the first point to the second; a zero distance gives (0, 0).
     */
    public static Position computePoint(float fromX, float fromY, float toX, float toY) {
        float dx = toX - fromX;
        float dy = toY - fromY;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        // Guards the division below: equal points would otherwise give NaN components.
        if (length == 0) {
            return new Position(0, 0);
        }
        // For example from (1, 1) to (4, 5): length 5, result (0.6, 0.8).
        return new Position(dx / length, dy / length);
    }

    /**
     * Straight-line distance between two board positions.
     */
    public static float distance(Position from, Position to) {
        float dx = to.x - from.x;
        float dy = to.y - from.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
