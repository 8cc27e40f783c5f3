package com.bririren.solarsmash.ui.navigation;

/**
 * A request to leave the current screen for the match with the given id.
 */
public class ScreenChangeEvent {
    /**
     * Stored as given; the event neither checks nor looks up the id.
     */
    public final String matchId;

    public ScreenChangeEvent(String matchId) {
        this.matchId = matchId;
    }
}
