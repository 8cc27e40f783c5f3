package com.bririren.solarsmash.friends.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.matchmaking.DialogContent;

/**
 * A message that can show a portrait above its text; it is a DialogContent.
 */
public class IconMessageDialog extends DialogContent {

    public IconMessageDialog(String text, GameScreenViews views) {
        super(text, views);
    }

    /**
     * Puts the named skin drawable above the message.
     */
    public void setIcon(String icon) {
        // The message must be the box's first child; it is taken out before the clear so it can be
        // re-added under the icon.
        Actor message = box.getChildren().first();
        box.clearChildren();
        // The icon is a square a fifth of the screen width, e.g. 216 px on a 1080 px screen; the
        // message gets 70%, 756 px.
        float size = Gdx.graphics.getWidth() * 0.2f;
        box.add(new Image(hud, icon)).size(size, size).row();
        box.add(message).width(Gdx.graphics.getWidth() * 0.7f).row();
    }
}
