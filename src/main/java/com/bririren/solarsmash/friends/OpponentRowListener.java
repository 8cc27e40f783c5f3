package com.bririren.solarsmash.friends;

import com.badlogic.gdx.f.a.e;
import com.bririren.solarsmash.friends.widgets.ItemList;
import com.bririren.solarsmash.model.OpponentEntry;

/**
 * Hands clicks on list items to the picker.
 */
class OpponentRowListener extends ItemList<OpponentEntry> {

    final OpponentPicker picker;

    OpponentRowListener(OpponentPicker picker, com.badlogic.gdx.f.a.b.r widget) {
        super(widget);
        this.picker = picker;
    }

    @Override
    public void onItemClicked(OpponentEntry entry, e element) {
        picker.handleItemClicked(entry, element);
    }
}
