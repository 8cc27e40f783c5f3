package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.hud.CoinCounter;

/**
 * What the friends screen shows when the player starts a game from a row: the row's coin flies off
 * while the coin count beside it counts one down. It is a CoinCounter: the panel is the coin, the
 * overlay the count, and the runnable given to setOnClose runs once the coin has flown.
 */
public class LinkDialog extends CoinCounter {

    public LinkDialog(GameScreenViews views, Image icon) {
        super(views, icon);
    }

    /**
     * Calling this starts the coin's flight at once; onClose runs when the flight ends.
     */
    public void setOnClose(Runnable onClose) {
        playCollectAnimation(onClose);
    }

    /**
     * The coin is what the screen treats as the panel.
     */
    public Actor getPanel() {
        return getCoinImage();
    }

    public Actor getOverlay() {
        return getLabel();
    }
}
