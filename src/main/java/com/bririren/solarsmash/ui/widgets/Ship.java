package com.bririren.solarsmash.ui.widgets;

import com.bririren.solarsmash.model.Planet;

/**
 * A planet on the board as the overlays see it (see friends.actors.Ship).
 */
public abstract class Ship extends com.bririren.solarsmash.friends.widget.Ship {
    /**
     * Public and mutable; nothing here sets it or checks it for null.
     */
    public Planet planet;

    /**
     * Shows the planet's current owner colour and ship count.
     */
    public abstract void refresh(boolean owner, boolean ships);
}
