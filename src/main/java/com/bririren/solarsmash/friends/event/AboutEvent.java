package com.bririren.solarsmash.friends.event;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Asks for the About dialog (in-game menu).
 */
public class AboutEvent extends Event {
}
