/*
 * Draws experience progress. A main bar is partly covered by a second image over the share of the
 * rank still to earn, with labels for the xp needed and the next rank's level, an arrow at the
 * cover's edge, and the player's name with the current level. The current and next LevelRange come
 * from the stored xp once, in the constructor, and each build step reads them. A null next rank is
 * treated as max rank. Later steps position themselves from mainBar and coverBar, so the build
 * order must stay.
 */
package com.bririren.solarsmash.ui.hud;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.data.TypeRegistry;
import com.bririren.solarsmash.model.LevelRange;
import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * Experience bar widget
 */
public class XpBar extends com.badlogic.gdx.scenes.scene2d.Group {
    private com.badlogic.gdx.scenes.scene2d.ui.Image mainBar;
    private com.badlogic.gdx.scenes.scene2d.ui.Image coverBar;
    private GameScreenViews panel;
    private float width;
    private float height;
    private LevelRange minRank;
    private LevelRange maxRank;

    public XpBar(GameScreenViews panel, float width, float height) {
        this.panel = panel;
        this.width = width;
        this.height = height;
        // Both ranks come from the same xp reading; a later change in xp is not reflected until a
        // new XpBar is built.
        minRank = TypeRegistry.rankFor(GameSettings.getInstance().xp);
        maxRank = TypeRegistry.nextRankFor(GameSettings.getInstance().xp);
        buildMainBar();
        buildCoverBar();
        buildLabels();
        buildRankLabel();
        buildArrow();
        buildLevelLabel();
    }

    private void buildMainBar() {
        mainBar = new com.badlogic.gdx.scenes.scene2d.ui.Image(panel.hud, "xpBarMain");
        mainBar.setWidth(height*0.8f);
        mainBar.setHeight(width);
        // The bar is inset from the group's x by 5% of the height value.
        mainBar.setX(getX()+height*0.05f);
        mainBar.setY(getY());
        addActor(mainBar);
    }

    private void buildCoverBar() {
        coverBar = new com.badlogic.gdx.scenes.scene2d.ui.Image(panel.hud, "xpBarCover");
        if (isMaxRank()) {
            // At max rank the cover has zero width, so the whole main bar shows.
            coverBar.setWidth(0f);
        } else {
            float range = maxRank.startFrom-minRank.startFrom;
            // This is the share of the rank still to earn. With a rank starting at 100, the next
            // at 200 and 150 xp, percent is 100 - 50 = 50, so the cover spans half of mainBar.getWidth().
            float percent = 100-((GameSettings.getInstance().xp.intValue()-minRank.startFrom)/range)*100;
            coverBar.setWidth(percent * mainBar.getWidth()/100f);
        }
        coverBar.setHeight(width);
        // The offset of mainBar.getWidth() minus coverBar.getWidth() keeps the cover flush with the far end of
        // the main bar.
        coverBar.setX(mainBar.getX()+(mainBar.getWidth()-coverBar.getWidth()));
        addActor(coverBar);
    }

    private void buildLabels() {
        if (isMaxRank()) {
            ThemedLabel maxLabel = new ThemedLabel(panel.shader, "Max Rank achieved!", panel.hud, "defaultFont", com.badlogic.gdx.graphics.Color.YELLOW);
            maxLabel.setX(mainBar.getX()+10);
            addActor(maxLabel);
        } else {
            // With the next rank at 200 and 150 xp, needed is 50 and the label reads "50xp".
            int needed = maxRank.startFrom-GameSettings.getInstance().xp.intValue();
            ThemedLabel xpLabel = new ThemedLabel(panel.shader, needed+"xp", panel.hud, "defaultFont", com.badlogic.gdx.graphics.Color.YELLOW);
            xpLabel.setX(mainBar.getX()+10);
            addActor(xpLabel);

            ThemedLabel neededLabel = new ThemedLabel(panel.shader, "Needed", panel.hud, "defaultFont", com.badlogic.gdx.graphics.Color.WHITE);
            float xpX = xpLabel.getX();
            // "Needed" starts 5% of the xp text's width past its end: a text 40 wide puts it 42
            // from xpLabel's x.
            neededLabel.setX(xpX + xpLabel.getGlyphLayout().width*1.05f);
            addActor(neededLabel);
        }
    }

    private void buildRankLabel() {
        if (!isMaxRank()) {
            ThemedLabel rankLabel = new ThemedLabel(panel.shader, ""+maxRank.level, panel.hud, "defaultFont", com.badlogic.gdx.graphics.Color.WHITE);
            // The next rank's level sits 5 units right of the main bar's far end.
            rankLabel.setX(mainBar.getX()+mainBar.getWidth()+5);
            addActor(rankLabel);
        }
    }

    private void buildArrow() {
        com.badlogic.gdx.scenes.scene2d.ui.Image arrow = new com.badlogic.gdx.scenes.scene2d.ui.Image(panel.hud, "xpBarArrow");
        arrow.setWidth(height*0.03f);
        arrow.setHeight(width*0.3f);
        // The arrow is centred on the cover's near edge, which marks current progress, and hangs
        // below the group's y by its own height.
        arrow.setX(coverBar.getX()-arrow.getWidth()*0.5f);
        arrow.setY(getY()-arrow.getHeight());
        addActor(arrow);
    }

    private void buildLevelLabel() {
        // A stored name of "Pilot" at level 3 gives "Pilot[3]".
        String text = GameSettings.getInstance().name + "["+minRank.level+"]";
        ThemedLabel levelLabel = new ThemedLabel(panel.shader, text, panel.hud, "defaultFont", com.badlogic.gdx.graphics.Color.WHITE);
        levelLabel.setX(mainBar.getX()+2);
        // y is mainBar's height measured from the group's origin, which puts the label level with
        // the top of the bar.
        levelLabel.setY(mainBar.getHeight());
        addActor(levelLabel);
    }

    private boolean isMaxRank() {
        // nextRankFor yields null when no higher rank follows, and every max-rank branch above
        // depends on this test.
        return maxRank == null;
    }
}
