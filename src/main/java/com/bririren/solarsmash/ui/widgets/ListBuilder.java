package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bririren.solarsmash.ui.hud.ButtonBarBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a ScrollList: the bar's height and width, then each marker with its id. The padding is
 * the markers' height and width, and the spacing the gap between them.
 */
public class ListBuilder extends ButtonBarBuilder {
    /**
     * One id per addItem, kept in step with the buttons; ScrollList.select pairs them by position.
     */
    protected final List<Integer> ids = new ArrayList<Integer>();

    public ListBuilder(float height, float width) {
        super(height, width);
    }

    /**
     * The overrides only narrow the return type for chaining.
     */
    @Override
    public ListBuilder setAlignment(int alignment) {
        super.setAlignment(alignment);
        return this;
    }

    @Override
    public ListBuilder setPadding(float padX, float padY) {
        super.setPadding(padX, padY);
        return this;
    }

    @Override
    public ListBuilder setSpacing(float spacing) {
        super.setSpacing(spacing);
        return this;
    }

    public ListBuilder addItem(int id, Actor item) {
        // Id and item are added together, so the two lists always have the same length.
        ids.add(id);
        addButton(item);
        return this;
    }

    public ScrollList build() {
        return new ScrollList(width, height, alignment, buttons, padX, padY, spacing, ids);
    }
}
