package com.bririren.solarsmash.friends;

/**
 * Profile answer for the harvest briefing (CommanderMessageCallback).
 */
class HarvestCallback extends CommanderMessageCallback {

    /**
     * Adds nothing of its own; all behaviour comes from CommanderMessageCallback.
     */
    HarvestCallback(SectorScreen screen) {
        super(screen);
    }
}
