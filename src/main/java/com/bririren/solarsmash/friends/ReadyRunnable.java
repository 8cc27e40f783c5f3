/*
 * Runs once the galaxy panel has shown. It removes the panel background, marks the screen ready
 * and, if a match reply arrived first, makes that match the result and removes the overlay. The
 * match callbacks cover the opposite order.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.ui.widgets.GalaxyPanel;

/**
 * Marks the screen as ready and hands over a pending match result.
 */
class ReadyRunnable implements Runnable {
    private final GalaxySelectScreen galaxySelectScreen;
    private final GalaxyPanel panel;

    ReadyRunnable(GalaxySelectScreen galaxySelectScreen, GalaxyPanel panel) {

        this.galaxySelectScreen = galaxySelectScreen;
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.getBackground().remove();
        galaxySelectScreen.ready = true;

        if (galaxySelectScreen.pendingResult != null) {
            galaxySelectScreen.result = galaxySelectScreen.pendingResult;
            galaxySelectScreen.transition.remove();
        }
    }
}
