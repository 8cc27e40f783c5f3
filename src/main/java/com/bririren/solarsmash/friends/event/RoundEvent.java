package com.bririren.solarsmash.friends.event;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Fired on the harvest panel when the round moves on; nothing acts on it yet.
 */
public class RoundEvent extends Event {
}
