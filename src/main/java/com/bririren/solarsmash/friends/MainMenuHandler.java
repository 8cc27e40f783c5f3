/*
 * Maps main menu names: "New" to galaxy select, "Continue" to about, "COINS" to credits and
 * "Challenges" to loading. Any other name gives null, and a null name throws NullPointerException.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.Screen;

public class MainMenuHandler implements ButtonRouter {

    final ScreenRouter router;

    public MainMenuHandler(ScreenRouter router) {
        this.router = router;
    }

    @Override public Screen route(Object buttonName) {
        String s = (String)buttonName;
        return s.equals("New") ? router.galaxySelectScreen :
               s.equals("Continue") ? router.aboutScreen :
               s.equals("COINS") ? router.creditsScreen :
               s.equals("Challenges") ? router.loadingScreen :
               null;
    }
}
