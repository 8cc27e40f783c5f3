package com.bririren.solarsmash.friends;

/**
 * Result dialog choice: leaves the match for the chosen id (CloseDialogListener).
 */
class EndGameListener extends CloseDialogListener {

    /**
     * Adds nothing of its own; behaves exactly like CloseDialogListener.
     */
    EndGameListener(SectorScreen screen) {
        super(screen);
    }
}
