package com.bririren.solarsmash.friends;

/**
 * Touching the declined-invitation notice goes back to the menu (BackButtonListener2).
 */
class DeclinedMessageListener extends BackButtonListener2 {

    DeclinedMessageListener(SectorScreen screen) {
        super(screen);
    }
}
