package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.bririren.solarsmash.ui.widgets.TextLabel;

/**
 * A dialog on the view: a title, a text and an OK button. OK closes the view and reports the
 * view's dialog action.
 */
class DialogState extends ViewState {
    final String title;
    final String body;
    private Table panel;

    DialogState(VersusView view, String title, String body) {
        super(view);
        this.title = title;
        this.body = body;
    }

    @Override
    void build() {
        // build only creates the panel; show adds it and hide removes it, so both can repeat.
        panel = panel();
        panel.add(text(title, "largeFont", Color.WHITE)).row();
        TextLabel text = text(body, "smallFont", Color.WHITE);
        text.setWrap(true);
        // The body wraps at 75% of the screen width, e.g. 810 pixels on a 1080-wide screen.
        panel.add(text).width(Gdx.graphics.getWidth() * 0.75f).row();
        panel.add(button("OK", new DialogOkListener(this)));
        placeTop(panel);
    }

    @Override
    void show() {
        view.addActor(panel);
    }

    @Override
    void hide() {
        panel.remove();
    }

    /**
     * OK: closes the view and reports its dialog action.
     */
    void confirm() {
        // The panel goes first, then the view, and only after that is the action reported ("" when
        // none was set).
        hide();
        view.remove();
        view.onActionSelected(view.dialogAction);
    }
}
