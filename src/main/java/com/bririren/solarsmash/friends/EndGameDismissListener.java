package com.bririren.solarsmash.friends;

/**
 * Touching the result dialog goes back to the menu (SectorBackListener).
 */
class EndGameDismissListener extends SectorBackListener {

    /**
     * Adds nothing of its own; behaves exactly like SectorBackListener.
     */
    EndGameDismissListener(SectorScreen screen) {
        super(screen);
    }
}
