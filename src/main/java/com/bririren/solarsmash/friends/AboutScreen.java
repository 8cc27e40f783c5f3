package com.bririren.solarsmash.friends;

/**
 * "Continue" under the name the router holds it by (its aboutScreen); the router looks its handler
 * up by this class.
 */
public class AboutScreen extends OpponentPicker {

    /**
     * Keep this a class of its own; the router finds its handler by this class.
     */
    public AboutScreen(GameScreenViews assets) {
        super(assets);
    }
}
