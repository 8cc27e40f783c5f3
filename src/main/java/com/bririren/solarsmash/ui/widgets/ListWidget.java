package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A scrolling list of rows, one per item, top to bottom. Each row is a group as wide as the list
 * and a tenth of the screen high; buildItem fills it, and the row answers taps with the listener
 * given for its item. ItemList and ItemDrawer are lists like this.
 */
public abstract class ListWidget<T> extends ScrollPane {
    protected final Skin skin;
    private final Table rows;

    public ListWidget(Skin skin) {
        super(new Table());
        this.skin = skin;
        // The rows table is the pane's actor; items go into it, not into the pane.
        rows = (Table) getActor();
        // Rows start at the top even when they do not fill the pane.
        rows.top();
    }

    public abstract void buildItem(T item, Group content);

    public void addItem(T item, ClickListener listener) {
        Group row = new Group();
        // The row's width is read from the list now, so the list must be sized before items are
        // added or the rows are 0 wide; on an 800-high screen a row is 80 high.
        row.setSize(getWidth(), Gdx.graphics.getHeight() * 0.1f);
        buildItem(item, row);
        row.addListener(listener);
        // The cell keeps the row's size, and row() puts the next item below.
        rows.add(row).size(row.getWidth(), row.getHeight()).row();
    }

    public void clearItems() {
        rows.clearChildren();
    }
}
