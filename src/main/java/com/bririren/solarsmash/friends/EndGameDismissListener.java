package com.bririren.solarsmash.friends;

/**
 * Touching the result dialog goes back to the menu (BackButtonListener2).
 */
class EndGameDismissListener extends BackButtonListener2 {

    EndGameDismissListener(SectorScreen screen) {
        super(screen);
    }
}
