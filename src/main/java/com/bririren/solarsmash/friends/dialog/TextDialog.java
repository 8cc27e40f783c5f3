package com.bririren.solarsmash.friends.dialog;

import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.matchmaking.DialogContent;

/**
 * A notice of the match screen ("Refreshing", About text); it is a DialogContent.
 */
public class TextDialog extends DialogContent {

    /**
     * Adds nothing to DialogContent; text and views pass straight through.
     */
    public TextDialog(String text, GameScreenViews views) {
        super(text, views);
    }
}
