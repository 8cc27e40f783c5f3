package com.bririren.solarsmash.friends;

/**
 * Listener on the action bar: handles the in-game menu's events for the screen (GameMenuListener).
 */
class ActionBarListener extends GameMenuListener {

    /**
     * One screen serves as both button and screen of the MenuActionListener.
     */
    ActionBarListener(SectorScreen screen) {
        super(new MenuActionListener(screen));
    }
}
