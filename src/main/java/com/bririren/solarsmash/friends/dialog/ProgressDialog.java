package com.bririren.solarsmash.friends.dialog;

import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.matchmaking.DialogContent;

/**
 * The notice shown while moves upload; it is a DialogContent.
 */
public class ProgressDialog extends DialogContent {

    /**
     * Adds nothing to DialogContent; text and views pass straight through.
     */
    public ProgressDialog(String text, GameScreenViews views) {
        super(text, views);
    }
}
