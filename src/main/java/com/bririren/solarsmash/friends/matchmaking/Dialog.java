package com.bririren.solarsmash.friends.matchmaking;

import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.matchmaking.DialogContent;

/**
 * A message of the friends screens, shown on its own while something loads or inside an
 * ErrorDialog; it is a DialogContent. It covers the whole screen, so actors added to it are placed
 * in screen coordinates.
 */
public class Dialog extends DialogContent {

    public Dialog(String text, GameScreenViews views) {
        super(text, views);
    }

    /**
     * Another name for dismiss(), e.g. for the opponent picker when it closes ProfilePopup.
     */
    public void close() {
        dismiss();
    }
}
