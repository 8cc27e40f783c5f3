/*
 * Shows ListEntry rows in the screen's list widget and leaves the layout of each row's labels and
 * icon to FriendsScreen.buildFriendRow.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.bririren.solarsmash.entries.ListEntry;
import com.bririren.solarsmash.ui.widgets.ListWidget;

class FriendList extends ListWidget<ListEntry> {
    final FriendsScreen screen;

    FriendList(FriendsScreen screen, Skin hud) {
        super(hud);
        this.screen = screen;
    }

    @Override
    public void buildItem(ListEntry item, Group content) {
        screen.buildFriendRow(item, content);
    }
}
