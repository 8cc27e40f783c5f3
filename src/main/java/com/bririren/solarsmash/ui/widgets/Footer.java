package com.bririren.solarsmash.ui.widgets;

import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.hud.XpBar;

/**
 * The main menu's footer: the player's experience bar along the bottom of the screen. Like XpBar,
 * it takes the bar's height first and its length second.
 */
public class Footer extends XpBar {

    /**
     * Height before width, in XpBar's order; swapping them swaps the bar's sides.
     */
    public Footer(GameScreenViews context, float height, float width) {
        super(context, height, width);
    }
}
