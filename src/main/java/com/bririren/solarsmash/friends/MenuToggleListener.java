/*
 * Flips the visibility of the action bar's menu table on each touch of the Menu label.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The action bar's "Menu": shows or hides the menu's entries.
 */
class MenuToggleListener extends ClickListener {
    final Table menu;

    MenuToggleListener(Table menu) {
        this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        menu.setVisible(!menu.isVisible());
        // Stopping the event keeps the touch from reaching listeners on the bar or its parents.
        event.stop();
    }
}
