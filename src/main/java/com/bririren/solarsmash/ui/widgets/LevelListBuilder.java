/*
 * Builds the galaxy screen's LevelList from markers and ids collected through the inherited
 * ListBuilder calls. The overrides only narrow each setter's return type, so a chained call keeps
 * returning a LevelListBuilder and ends in a LevelList build.
 */
package com.bririren.solarsmash.ui.widgets;

/**
 * Builds the galaxy screen's LevelList; setColumns is the bar's alignment. It is a ListBuilder.
 */
public class LevelListBuilder extends ListBuilder {

    public LevelListBuilder(float height, float width) {
        super(height, width);
    }

    /**
     * The column count is stored as the bar's alignment value; no separate column count is kept.
     */
    public LevelListBuilder setColumns(int columns) {
        setAlignment(columns);
        return this;
    }

    @Override
    public LevelListBuilder setPadding(float padX, float padY) {
        super.setPadding(padX, padY);
        return this;
    }

    @Override
    public LevelListBuilder setSpacing(float spacing) {
        super.setSpacing(spacing);
        return this;
    }

    /**
     * Markers and ids go in the order addItem added them, so select(id) can pair each id with its
     * marker by position.
     */
    @Override
    public LevelList build() {
        return new LevelList(width, height, alignment, buttons, padX, padY, spacing, ids);
    }
}
