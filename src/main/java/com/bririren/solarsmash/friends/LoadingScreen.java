package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.ui.matchmaking.MatchmakingScreen;

/**
 * "Challenges" under the name the router holds it by (its loadingScreen); the router looks its
 * handler up by this class.
 */
public class LoadingScreen extends MatchmakingScreen {

    /**
     * Adds nothing to MatchmakingScreen; only the class itself is needed by the router.
     */
    public LoadingScreen(GameScreenViews context) {
        super(context);
    }
}
