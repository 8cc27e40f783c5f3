package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * The HUD's ButtonBarBuilder under the friends screen's names: margins are the padding (the
 * buttons' height and width), spacing the gap, anchor the alignment, add a button, and build gives
 * a ButtonBar.
 */
public class ButtonBarBuilder extends com.bririren.solarsmash.ui.hud.ButtonBarBuilder {

    /**
     * The buttons bring their own styles, so the skin is not needed.
     */
    public ButtonBarBuilder(float height, float width, Skin skin) {
        // The order swaps here: this constructor takes height first, the HUD builder width first.
        super(width, height);
    }

    public ButtonBarBuilder margins(float buttonHeight, float buttonWidth) {
        // buttonHeight lands in the first padding slot (padX), buttonWidth in the second (padY).
        setPadding(buttonHeight, buttonWidth);
        return this;
    }

    public ButtonBarBuilder spacing(float spacing) {
        setSpacing(spacing);
        return this;
    }

    /**
     * The number of sign-in buttons; the bar sizes every button alike, so it changes nothing.
     */
    public ButtonBarBuilder layout(int buttonCount) {
        // The count is ignored, so calls with any number build the same bar.
        return this;
    }

    public ButtonBarBuilder anchor(int alignment) {
        setAlignment(alignment);
        return this;
    }

    public ButtonBarBuilder add(Actor button) {
        addButton(button);
        return this;
    }

    public ButtonBar build() {
        // padY carries the button width and padX the button height, matching the order margins
        // stored them in.
        return new ButtonBar(width, height, alignment, buttons, spacing, padY, padX);
    }
}
