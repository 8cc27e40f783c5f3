package com.bririren.solarsmash.friends.matchmaking;

import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * The notice shown while the server finds the player an opponent; the opponent picker closes it
 * when the match or an error arrives.
 */
public class ProfilePopup extends Dialog {

    public ProfilePopup(GameScreenViews views) {
        // The text is fixed; only the views vary.
        super("Finding an opponent...", views);
    }
}
