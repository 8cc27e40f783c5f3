package com.bririren.solarsmash.friends.dialog;

import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.matchmaking.DialogContent;

/**
 * A notice that the player taps to accept; it is a DialogContent.
 */
public class ActionSheet extends DialogContent {

    /**
     * Adds nothing to DialogContent; text and views go straight to it.
     */
    public ActionSheet(String text, GameScreenViews views) {
        super(text, views);
    }
}
