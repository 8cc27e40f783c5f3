package com.bririren.solarsmash.friends.event;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Fired by the harvest panel when the player has accepted the harvest.
 */
public class HarvestFinished extends Event {
}
