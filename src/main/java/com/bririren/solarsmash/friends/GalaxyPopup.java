package com.bririren.solarsmash.friends;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.bririren.solarsmash.ui.hud.SlidingPanel;
import com.bririren.solarsmash.ui.popup.PopupListener;
import com.bririren.solarsmash.ui.widgets.GalaxyInfo;
import com.bririren.solarsmash.ui.widgets.TextLabel;
import com.badlogic.gdx.utils.Align;

/**
 * The popup of a galaxy card: join an open game on this galaxy, create one, or play with friends.
 * The choice goes to the listener with the galaxy's level id.
 */
public class GalaxyPopup extends SlidingPanel {
    final int levelId;
    /**
     * Set by setListener; until then a touched option throws on the null listener.
     */
    PopupListener listener;
    /** What the galaxy panel shows while a game is joined or created. */
    public GalaxyInfo joinInfo;
    public GalaxyInfo createInfo;
    /**
     * Guards dismiss so the slide-out starts only once.
     */
    private boolean dismissed = false;

    public GalaxyPopup(GameScreenViews context, float width, float height, Stage stage, int levelId) {
        super(context, width, height, stage);
        this.levelId = levelId;
        this.joinInfo = new GalaxyInfo(levelId);
        this.createInfo = new GalaxyInfo(levelId);
        // Options go top to bottom at 0.65, 0.4 and 0.15 of the height.
        addOption("Join a game", "join", 0.65f);
        addOption("Create a game", "create", 0.4f);
        addOption("Play with friends", "friends", 0.15f);
    }

    private void addOption(String text, String option, float relativeY) {
        TextLabel label = new TextLabel(context.shader, text, context.hud, "defaultFont", Color.WHITE);
        label.setAlignment(Align.center);
        // Bounds come from the panel's size at the time of adding and are not updated later; a
        // panel 400 high puts the options at y 260, 160 and 60, each 80 high.
        label.setBounds(0, getHeight() * relativeY, getWidth(), getHeight() * 0.2f);
        label.addListener(new GalaxyOptionListener(this, option));
        addActor(label);
    }

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    /**
     * Slides the popup away; it leaves the stage once it is off screen. A second call does nothing.
     */
    public void dismiss() {
        if (!dismissed) {
            dismissed = true;
            slideOut(0.5f);
        }
    }

    /**
     * Takes the popup off the stage at once.
     */
    public void detach() {
        // Unlike dismiss there is no slide, and dismissed stays false, so dismiss can still run
        // afterwards.
        remove();
    }
}
