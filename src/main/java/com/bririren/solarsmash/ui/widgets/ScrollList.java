package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bririren.solarsmash.ui.hud.ButtonBar;

import java.util.Collection;
import java.util.List;

/**
 * A row of markers, one per page of a scrolling view, each with an id; select(id) lights the
 * marker with that id and greys the others. It is laid out as a ButtonBar; ListBuilder builds it.
 */
public class ScrollList extends ButtonBar {
    private final List<Integer> ids;

    public ScrollList(float height, float width, int alignment, Collection<Actor> items, float itemHeight, float itemWidth, float spacing, List<Integer> ids) {
        super(height, width, alignment, items, itemHeight, itemWidth, spacing);
        this.ids = ids;
    }

    /**
     * Buttons and ids are walked in step, so there must be at least as many ids as buttons; an id
     * not in the list greys every marker.
     */
    public void select(int id) {
        int index = 0;
        for (Actor item : buttons) {
            // Integer == int unboxes, so ids are compared by value.
            item.setColor(ids.get(index++) == id ? Color.WHITE : Color.GRAY);
        }
    }
}
