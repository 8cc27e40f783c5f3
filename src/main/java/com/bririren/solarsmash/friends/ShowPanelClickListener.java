/*
 * Opens a profile popup on the given stage, keeping it in the picker's popup field, then requests
 * a match with the player's handle.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.friends.matchmaking.ProfilePopup;

class ShowPanelClickListener extends ClickListener {

    final OpponentPicker owner;
    final Stage container;

    ShowPanelClickListener(OpponentPicker owner, Stage container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The popup is kept on the picker so that callbacks such as ConnectCallback, which close
        // owner.popup on either outcome, can reach it.
        owner.popup = new ProfilePopup(owner.assets);
        container.addActor(owner.popup);
        ServerApiHolder.requestMatch(owner, GameSettings.getInstance().handle);
    }
}
