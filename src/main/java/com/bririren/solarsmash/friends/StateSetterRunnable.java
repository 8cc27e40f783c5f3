/*
 * Passed as the completion step of the slide-out in selectOption, it stores the chosen option
 * string as the screen result for the router to route.
 */
package com.bririren.solarsmash.friends;

/**
 * Stores the chosen option as the screen result.
 */
class StateSetterRunnable implements Runnable {
    private final GalaxySelectScreen galaxySelectScreen;
    private final String value;

    StateSetterRunnable(GalaxySelectScreen galaxySelectScreen, String value) {

        this.galaxySelectScreen = galaxySelectScreen;
        this.value = value;
    }

    @Override
    public void run() {
        galaxySelectScreen.result = value;
    }
}
