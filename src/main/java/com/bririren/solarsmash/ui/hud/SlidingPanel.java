package com.bririren.solarsmash.ui.hud;

import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.matchmaking.ContentPanel;

/**
 * Panel with a gray background that can slide to a position or off screen
 */
public class SlidingPanel extends com.badlogic.gdx.scenes.scene2d.Group {
    private com.badlogic.gdx.scenes.scene2d.ui.Image background;

    protected GameScreenViews context;

    ContentPanel content;

    /**
     * content goes onto the stage rather than into this group, which is why remove() also
     * calls content.remove().
     */
    public SlidingPanel(GameScreenViews context, float width, float height, com.badlogic.gdx.scenes.scene2d.Stage stage) {
        this.context = context;
        setWidth(width);
        setHeight(height);
        content = new ContentPanel(context);
        stage.addActor(content);
        buildBackground();
    }

    private void buildBackground() {
        background = new com.badlogic.gdx.scenes.scene2d.ui.Image(context.hud, "grayImageBg");
        background.setWidth(getWidth());
        background.setHeight(getHeight());
        addActor(background);
    }

    public ContentPanel getContent() {
        return content;
    }

    protected void slideTo(Position position, float time) {
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction moveAway = new com.badlogic.gdx.scenes.scene2d.actions.MoveToAction();
        moveAway.setX(position.x);
        moveAway.setY(position.y);
        moveAway.setDuration(time);
        addAction(moveAway);
    }

    /**
     * Slides the panel to the position over half a second.
     */
    public void slideTo(Position position) {
        slideTo(position, 0.5f);
    }

    protected void slideOut(float time) {
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction gotoOffScreen = new com.badlogic.gdx.scenes.scene2d.actions.MoveToAction();
        // The target x is minus this panel's getWidth(), and y stays at the current getY().
        gotoOffScreen.setX(-getWidth());
        gotoOffScreen.setY(getY());
        gotoOffScreen.setDuration(time);
        // SlideOutAction runs only after the move ends.
        addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(gotoOffScreen, new SlideOutAction(this)));
    }

    @Override
    public boolean remove() {
        content.remove();
        return super.remove();
    }
}
