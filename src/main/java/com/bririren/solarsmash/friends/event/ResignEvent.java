package com.bririren.solarsmash.friends.event;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Asks to resign the match (in-game menu).
 */
public class ResignEvent extends Event {
}
