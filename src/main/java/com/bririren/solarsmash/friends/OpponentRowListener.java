/*
 * Item list of opponent entries. Each row click is forwarded to the picker's handleItemClicked,
 * together with the clicked entry and its row group.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.bririren.solarsmash.friends.widgets.ItemList;
import com.bririren.solarsmash.model.OpponentEntry;

class OpponentRowListener extends ItemList<OpponentEntry> {

    final OpponentPicker picker;

    OpponentRowListener(OpponentPicker picker, com.badlogic.gdx.scenes.scene2d.ui.Skin widget) {
        super(widget);
        this.picker = picker;
    }

    @Override
    public void onItemClicked(OpponentEntry entry, Group element) {
        // All click handling lives in the picker; this class holds no state besides it.
        picker.handleItemClicked(entry, element);
    }
}
