/*
 * Builds the match screen's top bar as a table filling the given area, with the menu as a hidden
 * child table. MenuToggleListener shows or hides the menu, and each entry's MenuEntryListener
 * hides it and fires the entry's event on this bar, where listeners on the bar or its parents
 * catch it. The entries are chosen from the match state only once, when the bar is built.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.bririren.solarsmash.Styles;
import com.bririren.solarsmash.friends.event.AboutEvent;
import com.bririren.solarsmash.friends.event.CancelGameEvent;
import com.bririren.solarsmash.friends.event.RefreshEvent;
import com.bririren.solarsmash.friends.event.ResetEvent;
import com.bririren.solarsmash.friends.event.ResignEvent;
import com.bririren.solarsmash.model.Bounds;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.ui.widgets.TextLabel;

/**
 * The bar along the top of the match screen: a back button, the round, and the in-game menu.
 * The menu's entries fire their events (resign, refresh, cancel, reset, about) on the bar.
 * Resign and cancel are offered only while the match is on; cancel only while no opponent has
 * joined or accepted.
 */
class ActionBar extends Table {
    final Button backButton;
    final Table menu;

    ActionBar(GameScreenViews assets, Bounds area, MatchData sector) {
        setBounds(area.position.x, area.position.y, area.size.x, area.size.y);
        setBackground(assets.skin.getDrawable(Styles.dialogStyle));

        backButton = new Button(assets.skin, "backButton");
        // A square 80% of the bar's height with 10% padding above and below fills the bar's height
        // exactly (0.8 + 2 × 0.1 = 1.0).
        add(backButton).size(area.size.y * 0.8f).pad(area.size.y * 0.1f).left();

        // The round number counts from zero, so number 0 shows "Round 1".
        TextLabel title = new TextLabel(assets.fontRenderer, "Round " + (sector.round.number + 1), assets.skin, "defaultFont", Color.WHITE);
        // The title's cell takes all the spare width, which pushes the Menu label to the right
        // edge.
        add(title).expandX();

        TextLabel menuButton = new TextLabel(assets.fontRenderer, "Menu", assets.skin, "defaultFont", Color.WHITE);
        add(menuButton).pad(area.size.y * 0.1f).right();

        menu = new Table();
        menu.setBackground(assets.skin.getDrawable(Styles.dialogStyle));
        menu.defaults().pad(area.size.y * 0.15f).left();
        addEntry(assets, "Refresh", new RefreshEvent());
        if (!sector.hasEnded()) {
            addEntry(assets, "Resign", new ResignEvent());
            // Example: two players and an invitation with status "ACCEPTED" give no cancel entry.
            if (sector.players.size() < 2 || (sector.invitation != null && "PENDING".equals(sector.invitation.status))) {
                addEntry(assets, "Cancel game", new CancelGameEvent());
            }
        }
        addEntry(assets, "How to play", new ResetEvent());
        addEntry(assets, "About", new AboutEvent());
        // The menu must be packed before it is placed, because the placing uses its size.
        menu.pack();
        // In the bar's own coordinates, this lines up the menu's right edge with the bar's and
        // hangs it below the bar. Example: bar width 480 and menu 200×150 give (280, -150).
        menu.setPosition(area.size.x - menu.getWidth(), -menu.getHeight());
        menu.setVisible(false);
        addActor(menu);

        menuButton.addListener(new MenuToggleListener(menu));
    }

    /**
     * Each entry takes its own row. Its single Event object is fired again on every touch.
     */
    private void addEntry(GameScreenViews assets, String text, Event event) {
        TextLabel entry = new TextLabel(assets.fontRenderer, text, assets.skin, "defaultFont", Color.WHITE);
        entry.addListener(new MenuEntryListener(this, event));
        menu.add(entry).row();
    }
}
