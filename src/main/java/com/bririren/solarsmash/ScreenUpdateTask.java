package com.bririren.solarsmash;

import com.badlogic.gdx.z;

/**
 * Refreshes the screen when run; the cast fails unless the screen passed in is a GameScreen.
 */
class ScreenUpdateTask implements Runnable {
    final GameSettings owner;
    final z screen;

    ScreenUpdateTask(final GameSettings gameSettings, final z screen) {
        owner = gameSettings;
        this.screen = screen;
    }

    @Override
    public void run() {
        ((GameScreen) screen).refresh();
    }
}
