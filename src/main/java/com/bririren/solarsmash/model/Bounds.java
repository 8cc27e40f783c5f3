/*
 * Pairs a Position with an Offset size; getExtent returns y plus height (y 10, size.y 5 gives 15),
 * and applyTo copies all four values onto a scene2d Actor.
 */
package com.bririren.solarsmash.model;

public class Bounds {
    public Position position;
    public Offset size;

    public Bounds(Position position, Offset size) {
        this.position = position;
        this.size = size;
    }

    public float getExtent() {
        return position.y + size.y;
    }

    public void applyTo(com.badlogic.gdx.scenes.scene2d.Actor actor) {
        actor.setBounds(position.x, position.y, size.x, size.y);
    }
}
