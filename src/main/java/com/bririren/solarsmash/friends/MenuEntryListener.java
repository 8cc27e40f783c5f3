package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A menu entry of the action bar: closes the menu and fires the entry's event on the bar.
 */
class MenuEntryListener extends ClickListener {
    final ActionBar bar;
    final Event menuEvent;

    MenuEntryListener(ActionBar bar, Event menuEvent) {
        this.bar = bar;
        this.menuEvent = menuEvent;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Stops the touch here, so the bar and its parents do not handle it as well.
        event.stop();
        bar.menu.setVisible(false);
        // The same event object fires on every touch, so its earlier state is cleared first.
        menuEvent.reset();
        bar.fire(menuEvent);
    }
}
