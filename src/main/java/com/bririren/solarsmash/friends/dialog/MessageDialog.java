package com.bririren.solarsmash.friends.dialog;

import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * A message of the match and store dialogs; it is an IconMessageDialog, so a portrait can be put above it.
 */
public class MessageDialog extends IconMessageDialog {

    /**
     * Same as IconMessageDialog; call setIcon afterwards to add a portrait.
     */
    public MessageDialog(String text, GameScreenViews views) {
        super(text, views);
    }
}
