/*
 * Routes "BACK" to settings and "NO_MORE_COINS" to credits by returning them. For any other input,
 * whether a String, null or another object, it switches to the settings screen itself and returns
 * null.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.Screen;

public class ScreenSwitchHandler implements ButtonRouter {

    final ScreenRouter router;

    public ScreenSwitchHandler(ScreenRouter router) {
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

        // A null input fails the instanceof check and takes the else branch.
        if (buttonName instanceof String) {
            // The old screen is hidden before currentScreen is reassigned, and then the new one is
            // shown; reversing these steps would hide settings instead.
            router.currentScreen.hide();
            router.currentScreen = router.settingsScreen;
            router.currentScreen.show();
            // A screen that hides the title has the label removed; otherwise the label is
            // added to the stage.
            if (router.currentScreen.hidesTitleLabel()) {
                router.titleLabel.remove();
            } else {
                router.stage.addActor(router.titleLabel);
            }
        } else {
            router.currentScreen.hide();
            router.currentScreen = router.settingsScreen;
            router.currentScreen.show();
            if (router.currentScreen.hidesTitleLabel()) {
                router.titleLabel.remove();
            } else {
                router.stage.addActor(router.titleLabel);
            }
        }
        return null;
    }
}
