/*
 * Handles a tap on a friend row. A resolved entry is highlighted and used to create a game through
 * the share API, with a ShareCallback reporting the outcome. An unresolved entry instead opens the
 * friend API's invite dialog for the screen's login provider. Meanwhile a loading dialog is shown
 * until LoadingDialogCallback closes it.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.friends.widgets.PanelActor;
import com.bririren.solarsmash.entries.ListEntry;
import com.bririren.solarsmash.entries.SlotEntry;

class FriendRowClickListener extends ClickListener {

    final FriendsScreen screen;
    final ListEntry entry;

    FriendRowClickListener(FriendsScreen screen, ListEntry entry) {
        this.screen = screen;
        this.entry = entry;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (entry.isResolved()) {
            screen.selectRow(event.getTarget());
            // Resolved entries are cast to SlotEntry for their label, which is sent along with the
            // player's own handle and the screen's requestId.
            screen.shareApi.createGame(new ShareCallback(this), GameSettings.getInstance().handle, ((SlotEntry) entry).label, screen.requestId);

        } else {
            com.bririren.solarsmash.friends.matchmaking.Dialog dialog = createSharingDialog();
            // The loading dialog is already on the stage before the invite call, so its callback
            // can close it on cancel, completion or error.
            screen.friendApi.showInviteDialog(new LoadingDialogCallback(this, dialog), screen.loginProvider, entry.key);

        }
    }

    private com.bririren.solarsmash.friends.matchmaking.Dialog createSharingDialog() {
        com.bririren.solarsmash.friends.matchmaking.Dialog dialog = new com.bririren.solarsmash.friends.matchmaking.Dialog("Loading sharing dialog", screen.assets);
        PanelActor loading = new com.bririren.solarsmash.friends.widgets.PanelActor(screen.assets.skin);
        // The panel side is a quarter of the screen width, and the panel is centred horizontally
        // with its bottom one panel height above mid-screen. For example, on 800x480 the size is
        // 200, x = 400 - 100 = 300 and y = 200 + 240 = 440.
        float size = 0.25f * Gdx.graphics.getWidth();
        loading.setWidth(size);
        loading.setHeight(size);
        loading.setX(Gdx.graphics.getWidth() / 2 - size / 2);
        loading.setY(size + Gdx.graphics.getHeight() / 2);
        dialog.addActor(loading);
        loading.show();
        screen.stage.addActor(dialog);
        return dialog;
    }
}
