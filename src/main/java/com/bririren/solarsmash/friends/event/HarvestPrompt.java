package com.bririren.solarsmash.friends.event;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Asks the player whether to harvest the resources of a planet; carries the planet's name.
 */
public class HarvestPrompt extends Event {
    private final String id;

    /**
     * id is the planet's name, stored as given.
     */
    public HarvestPrompt(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
