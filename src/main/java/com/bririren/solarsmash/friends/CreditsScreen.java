package com.bririren.solarsmash.friends;

/**
 * The coin store under the name the router holds it by (its creditsScreen); the router looks its
 * handler up by this class.
 */
public class CreditsScreen extends StoreScreen {

    /**
     * Adds nothing to StoreScreen; only the class itself is needed by the router.
     */
    public CreditsScreen(GameScreenViews skin) {
        super(skin);
    }
}
