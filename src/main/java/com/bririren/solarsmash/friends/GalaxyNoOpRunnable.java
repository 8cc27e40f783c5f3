/*
 * Does nothing when run; it fills the completion slot of the actor fade in openGalaxy, where no
 * follow-up step is needed.
 */
package com.bririren.solarsmash.friends;

/**
 * No-op runnable.
 */
class GalaxyNoOpRunnable implements Runnable {
    private final GalaxySelectScreen galaxySelectScreen;

    GalaxyNoOpRunnable(GalaxySelectScreen galaxySelectScreen) {

        this.galaxySelectScreen = galaxySelectScreen;
    }

    @Override
    public void run() {

    }
}
