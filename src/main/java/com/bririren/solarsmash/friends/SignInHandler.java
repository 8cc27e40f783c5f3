/*
 * "signIn" blanks the saved lastSessionId in the galConPrefs preferences and routes to the main
 * screen. "hasHandle" routes to the game screen, and other names give null.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.bririren.solarsmash.Screen;

public class SignInHandler implements ButtonRouter {

    final ScreenRouter router;

    public SignInHandler(ScreenRouter router) {
        this.router = router;
    }

    @Override public Screen route(Object buttonName) {
        if (((String) buttonName).equals("signIn")) {
            Preferences preferences = Gdx.app.getPreferences("galConPrefs");
            preferences.putString("lastSessionId", "");
            // flush writes the change to storage before the route is returned.
            preferences.flush();
            return router.mainScreen;
        } else if (((String) buttonName).equals("hasHandle")) {
            return router.gameScreen;
        } else {
            return null;
        }
    }
}
