/*
 * On each click, formats the screen's coinsMessage with the "freeCoins" value from TypeRegistry as
 * its only argument. It then adds a new ContentDialog holding that text to the stage.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.config.TypeRegistry;
import com.bririren.solarsmash.friends.dialog.ContentDialog;
import com.bririren.solarsmash.friends.dialog.TextDialog;

class FreeCoinsClickListener extends ClickListener {
    final DialogScreen screen;
    final Stage table;

    FreeCoinsClickListener(DialogScreen screen, Stage table) {
        this.screen = screen;
        this.table = table;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        String unformatted = screen.coinsMessage;
        // String.format ignores surplus arguments, so a message with no placeholder is shown
        // unchanged.
        String body = String.format(unformatted, TypeRegistry.get("freeCoins"));
        table.addActor(new ContentDialog(screen.assets, new TextDialog(body, screen.assets), null));
    }
}
