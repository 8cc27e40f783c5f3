package com.bririren.solarsmash.friends;

/**
 * Fleet bar listener: opens touched fleets and uploads the moves (MovesUploadListener).
 */
class FleetBarListener extends MovesUploadListener {

    /**
     * Adds nothing of its own; behaves exactly like MovesUploadListener.
     */
    FleetBarListener(SectorScreen screen) {
        super(screen);
    }
}
