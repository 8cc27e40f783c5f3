package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bririren.solarsmash.model.Bounds;
import com.bririren.solarsmash.model.Offset;
import com.bririren.solarsmash.model.Position;

/**
 * One area of the match screen; an actor added to it takes the area's bounds.
 */
class BoardArea extends Bounds {

    BoardArea(float x, float y, float width, float height) {
        super(new Position(x, y), new Offset(width, height));
    }

    /**
     * Only hands the actor to applyTo; the area keeps no reference to it.
     */
    void add(Actor actor) {
        applyTo(actor);
    }
}
