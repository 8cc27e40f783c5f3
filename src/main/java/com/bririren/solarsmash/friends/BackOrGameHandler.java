/*
 * Routes "BACK" to the screen that came before the current one. It falls back to settings when
 * that screen is missing, is a dialog, or is galaxy select while the player has no coins. Other
 * names give null.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.Screen;
import com.bririren.solarsmash.ScreenHolder;

public class BackOrGameHandler implements ButtonRouter {
    final ScreenRouter router;

    public BackOrGameHandler(ScreenRouter router) {
        this.router = router;
    }

    @Override public Screen route(Object buttonName) {
        if (!((String) buttonName).equals("BACK")) {
            return null;
        }

        Screen lastScreen = ((ScreenHolder) router.currentScreen).getPreviousScreen();
        if (lastScreen == null || lastScreen instanceof DialogScreen) {
            lastScreen = router.settingsScreen;
        } else if (lastScreen instanceof GalaxySelectScreen && GameSettings.getInstance().coins.intValue() == 0) {
            lastScreen = router.settingsScreen;
        }
        return lastScreen;
    }
}
