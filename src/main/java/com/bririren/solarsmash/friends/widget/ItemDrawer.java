package com.bririren.solarsmash.friends.widget;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.bririren.solarsmash.ui.widgets.ListWidget;

/**
 * The coin store's list; it is a ListWidget whose rows are filled by drawLabel.
 */
public abstract class ItemDrawer<T> extends ListWidget<T> {

    public ItemDrawer(Skin skin) {
        super(skin);
    }

    public abstract void drawLabel(T item, Group actor);

    @Override
    public void buildItem(T item, Group content) {
        // Each row is built by drawLabel alone; content is the row's Group to fill.
        drawLabel(item, content);
    }
}
