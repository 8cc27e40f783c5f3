/*
 * Ignores the button name and always routes to the store screen, so it returns a screen for any
 * input, null included.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.Screen;

public class DefaultHandler implements ButtonRouter {
    final ScreenRouter router;

    public DefaultHandler(ScreenRouter router) {
        this.router = router;
    }

    @Override public Screen route(Object screen) {
        return router.storeScreen;
    }
}
