package com.bririren.solarsmash.friends;

/**
 * Map taps (the name SectorScreen uses for MapTouchListener).
 */
class MapClickListener extends MapTouchListener {

    /**
     * Adds nothing of its own; all behaviour comes from MapTouchListener.
     */
    MapClickListener(SectorScreen screen) {
        super(screen);
    }
}
