package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.bririren.solarsmash.Styles;
import com.bririren.solarsmash.ui.widgets.TextLabel;

/**
 * One thing a VersusView can show (a move, the round status, a dialog, a planet): set up with its
 * data, built, shown on the view, and hidden again.
 */
abstract class ViewState {
    final VersusView view;

    ViewState(VersusView view) {
        this.view = view;
    }

    /** Takes the state's data (none by default). */
    void setup(Object data) {
    }

    /**
     * Sets up the state's actors; the view does not hold them until show.
     */
    abstract void build();

    abstract void show();

    /** Takes off what show added (nothing by default). */
    void hide() {
    }

    /**
     * A centred text in the view's font and the given colour.
     */
    TextLabel text(String text, String fontName, Color color) {
        TextLabel label = new TextLabel(view.styles.fontRenderer, text, view.styles.skin, fontName, color);
        label.setAlignment(Align.center);
        return label;
    }

    /**
     * A panel (the dialog style's background) for the state's texts and buttons.
     */
    Table panel() {
        Table panel = new Table();
        panel.setBackground(view.styles.skin.getDrawable(Styles.dialogStyle));
        // Padding follows the screen width: on a 480-wide screen, 19.2 around the panel and 7.2
        // around each cell.
        panel.pad(Gdx.graphics.getWidth() * 0.04f);
        panel.defaults().pad(Gdx.graphics.getWidth() * 0.015f);
        panel.addListener(new PanelTouchListener());
        return panel;
    }

    /**
     * A button: a framed text that calls the listener when touched.
     */
    Table button(String text, ClickListener listener) {
        Table button = new Table();
        button.setBackground(view.styles.skin.getDrawable(Styles.dialogStyle));
        // On a 480-wide screen the text sits 9.6 inside the frame.
        button.pad(Gdx.graphics.getWidth() * 0.02f);
        button.add(text(text, "defaultFont", Color.WHITE));
        button.addListener(listener);
        return button;
    }

    /**
     * Sizes the panel and puts it across the upper part of the view.
     */
    void placeTop(Table panel) {
        // Packed first, because the position below is worked out from the packed size.
        panel.pack();
        // Centred across; the panel's middle sits at 60% of the height from the bottom, e.g. 480
        // on an 800-high screen.
        panel.setPosition((Gdx.graphics.getWidth() - panel.getWidth()) * 0.5f,
                Gdx.graphics.getHeight() * 0.6f - panel.getHeight() * 0.5f);
    }
}
