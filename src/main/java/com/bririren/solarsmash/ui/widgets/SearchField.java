package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.hud.EditableTextField;

/**
 * The friends screen's search field; it is an EditableTextField. Its change listener hears every
 * change of the text, and it keeps a suggestions list the screen hides.
 */
public class SearchField extends EditableTextField {
    private final Table suggestions = new Table();

    public SearchField(String text, GameScreenViews views) {
        super(text, views.hud);
    }

    public void setTextFieldListener(ChangeListener listener) {
        // Added like any other listener; each call adds one more and none is replaced.
        addListener(listener);
    }

    public Actor getSuggestions() {
        return suggestions;
    }
}
