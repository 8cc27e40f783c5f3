package com.bririren.solarsmash.ui.widgets;

/**
 * Which galaxy (level) a galaxy panel opens.
 */
public class GalaxyInfo {
    /**
     * Fixed at construction; any int is accepted without a range check.
     */
    private final int galaxyId;

    public GalaxyInfo(int galaxyId) {
        this.galaxyId = galaxyId;
    }

    public int getGalaxyId() {
        return galaxyId;
    }
}
