/*
 * Routes "BACK" to the settings screen and "NO_MORE_COINS" to the credits screen. Any other name,
 * or an argument that is not a String, yields null.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.Screen;

public class BackOrCoinsHandler implements ButtonRouter {
    final ScreenRouter router;

    public BackOrCoinsHandler(ScreenRouter router) {
        this.router = router;
    }

    @Override public Screen route(Object buttonName) {
        if (buttonName instanceof String) {
            if (((String) buttonName).equals("BACK")) {
                return router.settingsScreen;
            } else if (((String) buttonName).equals("NO_MORE_COINS")) {
                return router.creditsScreen;
            }

        }
        return null;
    }
}
