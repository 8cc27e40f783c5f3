package com.bririren.solarsmash.friends;

/**
 * Stage-wide listener: answers harvest prompts (MoveDropHandler).
 */
class StageInputListener extends MoveDropHandler {

    /**
     * Adds nothing to MoveDropHandler; the screen goes straight to it.
     */
    StageInputListener(SectorScreen screen) {
        super(screen);
    }
}
