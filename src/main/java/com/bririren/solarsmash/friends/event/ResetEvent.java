package com.bririren.solarsmash.friends.event;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Asks to clear the selection and replay the tutorial (in-game menu).
 */
public class ResetEvent extends Event {
}
