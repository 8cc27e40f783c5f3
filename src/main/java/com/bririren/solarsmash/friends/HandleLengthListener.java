/*
 * Keeps the OK button disabled until the search field holds at least three characters, checked on
 * every field change. For example, "ab" disables it and "abc" enables it.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

class HandleLengthListener extends ChangeListener {

    final FriendsScreen screen;

    HandleLengthListener(FriendsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        screen.okButton.setDisabled(screen.searchField.getText().length() < 3);
    }
}
