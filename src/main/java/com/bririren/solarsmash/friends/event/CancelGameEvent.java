package com.bririren.solarsmash.friends.event;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Asks to cancel the match (in-game menu).
 */
public class CancelGameEvent extends Event {
}
