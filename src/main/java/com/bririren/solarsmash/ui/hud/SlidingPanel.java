package com.bririren.solarsmash.ui.hud;

import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.matchmaking.ContentPanel;

/**
 * Panel with a gray background that can slide to a position or off screen
 */
public class SlidingPanel extends com.badlogic.gdx.f.a.e {
    private com.badlogic.gdx.f.a.b.f background;

    protected GameScreenViews context;

    ContentPanel content;

    /**
     * content goes to stage.b rather than into this group, which is why a() also calls
     * content.a().
     */
    public SlidingPanel(GameScreenViews context, float width, float height, com.badlogic.gdx.f.a.j stage) {
        this.context = context;
        d(width);
        e(height);
        content = new ContentPanel(context);
        stage.b(content);
        buildBackground();
    }

    private void buildBackground() {
        background = new com.badlogic.gdx.f.a.b.f(context.hud, "grayImageBg");
        background.d(k());
        background.e(l());
        b(background);
    }

    public ContentPanel getContent() {
        return content;
    }

    protected void slideTo(Position position, float time) {
        com.badlogic.gdx.f.a.a.g moveAway = new com.badlogic.gdx.f.a.a.g();
        moveAway.c(position.x);
        moveAway.d(position.y);
        moveAway.e(time);
        a(moveAway);
    }

    protected void slideOut(float time) {
        com.badlogic.gdx.f.a.a.g gotoOffScreen = new com.badlogic.gdx.f.a.a.g();
        // The target x is minus this panel's k(), and y stays at the current j().
        gotoOffScreen.c(-k());
        gotoOffScreen.d(j());
        gotoOffScreen.e(time);
        // SlideOutAction runs only after the move ends.
        a(com.badlogic.gdx.f.a.a.a_2.a(gotoOffScreen, new SlideOutAction(this)));
    }

    @Override
    public boolean a() {
        content.a();
        return super.a();
    }
}
