package com.bririren.solarsmash.friends;

import com.badlogic.gdx.graphics.Color;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ui.widgets.TextLabel;
import com.badlogic.gdx.utils.Align;

/**
 * The player's coin count on the store screen.
 */
class CoinBalance extends TextLabel {

    CoinBalance(GameScreenViews views) {
        // text() is static because it runs inside the super call, before this object is set up.
        super(views.shader, text(), views.hud, "smallFont", Color.WHITE);
        setAlignment(Align.center);
    }

    private static String text() {
        return "You have " + GameSettings.getInstance().coins + " coins";
    }

    /**
     * Shows the count as it is now, once a load or purchase has finished.
     */
    void finish() {
        // The count is read again here; nothing refreshes the label on its own.
        setText(text());
    }
}
