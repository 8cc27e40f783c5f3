package com.bririren.solarsmash.friends;

/**
 * Touching the declined-invitation notice goes back to the menu (SectorBackListener).
 */
class DeclinedMessageListener extends SectorBackListener {

    /**
     * Adds nothing of its own; behaves exactly like SectorBackListener.
     */
    DeclinedMessageListener(SectorScreen screen) {
        super(screen);
    }
}
