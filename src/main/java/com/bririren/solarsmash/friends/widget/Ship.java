package com.bririren.solarsmash.friends.widget;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A planet on the board as the touch listener sees it. The one planet actor is
 * friends.actors.Ship; this is its most general name.
 */
public abstract class Ship extends Group {

    /**
     * Marks the planet as selected.
     */
    public abstract void select();
}
