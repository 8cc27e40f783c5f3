package com.bririren.solarsmash.friends;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bririren.solarsmash.ui.widgets.TextLabel;
import com.badlogic.gdx.utils.Align;

/**
 * The free coins offer, opened from the coin store and drawn over it: touching the offer tells how
 * many free coins a day brings. Its result is "BACK" once closed.
 */
public class DialogScreen extends MenuScreen {
    GameScreenViews assets;
    /** The offer's text; %s is the number of free coins. */
    String coinsMessage = "Play every day and collect %s free coin each day.\n\nYou can also buy coins in the store.";
    /**
     * Stays null while the offer is open; reset() clears it before the next showing.
     */
    Object result = null;
    private Image background;
    private TextLabel titleLabel;
    private TextLabel offerLabel;
    private TextLabel closeLabel;

    public DialogScreen(GameScreenViews assets) {
        this.assets = assets;
    }

    @Override
    public void init(Stage stage) {
        // begin must come first: add() puts actors on the stage set there.
        begin(stage);

        // The panel takes every touch that misses its controls, so the store below waits.
        background = new Image(assets.hud, "grayImageBg");
        // Added first, so it is drawn beneath the labels and hit only where they are not.
        add(background);

        titleLabel = new TextLabel(assets.shader, "Free Coins", assets.hud, "defaultFont", Color.WHITE);
        titleLabel.setAlignment(Align.center);
        // The title ignores touches, so they fall through to the panel behind it.
        titleLabel.setTouchable(Touchable.disabled);
        add(titleLabel);

        offerLabel = new TextLabel(assets.shader, "Get free coins", assets.hud, "defaultFont", Color.WHITE);
        offerLabel.setAlignment(Align.center);
        offerLabel.addListener(new FreeCoinsClickListener(this, stage));
        add(offerLabel);

        closeLabel = new TextLabel(assets.shader, "Back", assets.hud, "defaultFont", Color.WHITE);
        closeLabel.setAlignment(Align.center);
        closeLabel.addListener(new DialogBackListener(this));
        add(closeLabel);
    }

    /**
     * Closes the offer with the given result.
     */
    void finish(String value) {
        result = value;
        // update() takes every actor of this showing off the stage, which closes the offer.
        update();
    }

    @Override
    public void resize(int width, int height) {
        // Needs init to have run. The panel covers the middle 80% by 50%: on 800x480 it is 640x240
        // at (80, 120).
        background.setBounds(width * 0.1f, height * 0.25f, width * 0.8f, height * 0.5f);
        // Labels span the full width; at height 480 they sit at y 297.6, 216 and 134.4, each 48
        // high.
        titleLabel.setBounds(0, height * 0.62f, width, height * 0.1f);
        offerLabel.setBounds(0, height * 0.45f, width, height * 0.1f);
        closeLabel.setBounds(0, height * 0.28f, width, height * 0.1f);
    }

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public void reset() {
        result = null;
    }
}
