package com.bririren.solarsmash.friends;

/**
 * The screen the in-game menu acts on; GameMenuListener reaches it as button, its callbacks as
 * screen.
 */
class MenuActionListener {
    final SectorScreen button;
    final SectorScreen screen;

    MenuActionListener(SectorScreen screen) {
        // Both fields hold the same screen; GameMenuListener's two names reach one object.
        this.button = screen;
        this.screen = screen;
    }
}
