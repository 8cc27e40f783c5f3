package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * A layer over the whole screen with a background, so a touch anywhere reaches the layer: the
 * base of the match overlays (background clear until a state tints it), or on its own a black
 * cover of the given opacity.
 */
public class ScreenBase extends BaseDialog {
    protected final Image background;
    /**
     * The action an overlay reports when its dialog's button is pressed ("" for none).
     */
    protected String dialogAction = "";

    public ScreenBase(GameScreenViews screen) {
        this(screen, 0f);
    }

    public ScreenBase(GameScreenViews screen, float opacity) {
        // The no-box constructor: hud and box stay null, so showText, showContent and setBoxStyle
        // must not be used.
        super();
        setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        background = new TransitionOverlay(screen, opacity);
        // Black at the given opacity; 0 leaves it clear, so a state can tint it later.
        background.setColor(0f, 0f, 0f, opacity);
        addActor(background);
    }
}
