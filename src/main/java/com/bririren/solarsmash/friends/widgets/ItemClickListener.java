package com.bririren.solarsmash.friends.widgets;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A tap on one row of an ItemList.
 */
class ItemClickListener<T> extends ClickListener {
    final ItemList<T> list;
    final T item;

    ItemClickListener(ItemList<T> list, T item) {
        this.list = list;
        this.item = item;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        list.onItemClicked(item, (Group) event.getListenerActor());
    }
}
