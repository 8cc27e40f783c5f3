/*
 * Refreshes the given screen when run. The screen must be a GameScreen, because run casts it
 * before calling refresh.
 */
package com.bririren.solarsmash;


class ScreenUpdateTask implements Runnable {
    final GameSettings owner;
    final com.badlogic.gdx.Screen screen;

    ScreenUpdateTask(final GameSettings gameSettings, final com.badlogic.gdx.Screen screen) {
        owner = gameSettings;
        this.screen = screen;
    }

    @Override
    public void run() {
        ((GameScreen) screen).refresh();
    }
}
