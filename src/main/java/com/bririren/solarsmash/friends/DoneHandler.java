/*
 * Routes only "DONE" to the settings screen and returns null for any other name. The argument is
 * cast to String without a check.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.Screen;

public class DoneHandler implements ButtonRouter {

    final ScreenRouter router;

    public DoneHandler(ScreenRouter router) {
        this.router = router;
    }

    @Override public Screen route(Object buttonName) {
        return ((String) buttonName).equals("DONE") ? router.settingsScreen : null;
    }
}
