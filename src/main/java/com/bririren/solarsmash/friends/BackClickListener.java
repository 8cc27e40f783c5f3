/*
 * Click handler for the share-failure error dialog. A click sets the friends screen's result to
 * "BACK", reaching the screen through the share callback and the row listener it belongs to.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

class BackClickListener extends ClickListener {

    final ShareCallback owner;

    BackClickListener(ShareCallback owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.owner.screen.result = "BACK";
    }
}
