package com.bririren.solarsmash.ui.actors;

import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.ui.widgets.Ship;

/**
 * A planet on the map as the match screen sees it (see friends.actors.Ship).
 */
public abstract class ColonyShip extends Ship {

    public abstract void deselect();

    /**
     * The ship count shown on the planet.
     */
    public abstract int getShipCount();

    /**
     * Sets the count that getShipCount returns and the planet shows.
     */
    public abstract void setShipCount(int ships);

    /**
     * The lower-left corner of the planet's cell, in map coordinates.
     */
    public abstract Position getPosition();
}
