/*
 * Builds a sliding panel asking the player whether to harvest a planet: a wrapped message spanning
 * two columns, above Harvest and Cancel labels side by side. Each label's listener calls choose.
 * Only Harvest fires HarvestFinished, which scene2d delivers to listeners on this panel and its
 * ancestors. Either choice then slides the panel out over half a second.
 */
package com.bririren.solarsmash.friends.effect.animation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.friends.event.HarvestFinished;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.ui.hud.SlidingPanel;
import com.bririren.solarsmash.ui.widgets.TextLabel;

/**
 * The panel that slides in to offer a harvest. "Harvest" fires a HarvestFinished event on the
 * panel, for the listener the match screen adds to it; either choice slides the panel away.
 */
public class SlideInAnimation extends SlidingPanel {

    public SlideInAnimation(MatchData match, GameScreenViews views, float width, float height, Stage stage) {
        super(views, width, height, stage);
        Table rows = new Table();
        rows.setSize(width, height);
        TextLabel message = new TextLabel(views.shader, "Commander\n\nShall we harvest the resources of this planet?", views.hud, "smallFont", Color.WHITE);
        message.setWrap(true);
        message.setAlignment(Align.center);
        // colspan(2) lets the message span both choice cells in the row below; its width is 90% of
        // the panel's.
        rows.add(message).width(width * 0.9f).colspan(2).row();
        TextLabel harvest = new TextLabel(views.shader, "Harvest", views.hud, "defaultFont", Color.YELLOW);
        harvest.addListener(new HarvestChoiceListener(this, true));
        // expandX on both choice cells shares the spare width between them; the top padding is 8%
        // of the panel height.
        rows.add(harvest).expandX().padTop(height * 0.08f);
        TextLabel cancel = new TextLabel(views.shader, "Cancel", views.hud, "defaultFont", Color.WHITE);
        cancel.addListener(new HarvestChoiceListener(this, false));
        rows.add(cancel).expandX().padTop(height * 0.08f);
        addActor(rows);
    }

    void choose(boolean harvest) {
        if (harvest) {
            fire(new HarvestFinished());
        }
        slideOut(0.5f);
    }
}
