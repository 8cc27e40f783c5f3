package com.bririren.solarsmash.friends;

/**
 * No-op runnable.
 */
class NoOpRunnable2 implements Runnable {
    private final GalaxySelectScreen galaxySelectScreen;

    NoOpRunnable2(GalaxySelectScreen galaxySelectScreen) {

        this.galaxySelectScreen = galaxySelectScreen;
    }

    /**
     * Used where the fade needs a completion runnable but nothing should happen.
     */
    @Override
    public void run() {

    }
}
