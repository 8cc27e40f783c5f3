package com.bririren.solarsmash.ui.navigation;

/**
 * A request to leave the current screen for a named place, such as "MAIN_MENU".
 */
public class NavigateEvent {
    /**
     * Stored as given; the event does not check the name.
     */
    public final String target;

    public NavigateEvent(String target) {
        this.target = target;
    }
}
