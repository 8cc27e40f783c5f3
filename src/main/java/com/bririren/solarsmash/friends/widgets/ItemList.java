package com.bririren.solarsmash.friends.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;
import com.bririren.solarsmash.ui.widgets.ListWidget;
import com.bririren.solarsmash.ui.widgets.TextLabel;

/**
 * A ListWidget of items, with onItemClicked for a tapped item and its row. A row shows its item's
 * text (toString) unless a subclass builds it otherwise.
 */
public abstract class ItemList<T> extends ListWidget<T> {

    public ItemList(Skin skin) {
        super(skin);
    }

    public abstract void onItemClicked(T item, Group element);

    @Override
    public void buildItem(T item, Group content) {
        // A null shader is passed. String.valueOf turns a null item into the text "null" rather
        // than failing.
        TextLabel label = new TextLabel(null, String.valueOf(item), skin, "defaultFont", Color.WHITE);
        // The label fills the row, so content must already have its size when buildItem runs.
        label.setSize(content.getWidth(), content.getHeight());
        label.setAlignment(Align.center);
        content.addActor(label);
    }
}
