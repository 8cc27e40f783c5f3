package com.bririren.solarsmash.friends.event;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Asks to reload the match from the server (in-game menu).
 */
public class RefreshEvent extends Event {
}
