package com.bririren.solarsmash.ui.hud;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.data.TypeRegistry;
import com.bririren.solarsmash.model.LevelRange;
import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * Experience bar widget
 */
public class XpBar extends com.badlogic.gdx.f.a.e {
    private com.badlogic.gdx.f.a.b.f mainBar;
    private com.badlogic.gdx.f.a.b.f coverBar;
    private GameScreenViews panel;
    private float width;
    private float height;
    private LevelRange minRank;
    private LevelRange maxRank;

    /**
     * Rank bounds are read from xp once here; nothing later refreshes them.
     */
    public XpBar(GameScreenViews panel, float width, float height) {
        this.panel = panel;
        this.width = width;
        this.height = height;
        minRank = TypeRegistry.rankFor(GameSettings.getInstance().xp);
        maxRank = TypeRegistry.nextRankFor(GameSettings.getInstance().xp);
        // Order matters: the cover bar reads mainBar, and the arrow reads coverBar, so mainBar
        // must be built first.
        buildMainBar();
        buildCoverBar();
        buildLabels();
        buildRankLabel();
        buildArrow();
        buildLevelLabel();
    }

    private void buildMainBar() {
        mainBar = new com.badlogic.gdx.f.a.b.f(panel.hud, "xpBarMain");
        mainBar.d(height*0.8f);
        mainBar.e(width);
        mainBar.b(i()+height*0.05f);
        mainBar.c(j());
        b(mainBar);
    }

    private void buildCoverBar() {
        coverBar = new com.badlogic.gdx.f.a.b.f(panel.hud, "xpBarCover");
        // At the top rank the cover is sized 0, leaving the whole main bar visible.
        if (isMaxRank()) {
            coverBar.d(0f);
        } else {
            float range = maxRank.startFrom-minRank.startFrom;
            // This is the share of the rank still to earn. With a rank starting at 100, the next
            // at 200 and 150 xp, percent is 100 - 50 = 50, so the cover spans half of mainBar.k().
            float percent = 100-((GameSettings.getInstance().xp.intValue()-minRank.startFrom)/range)*100;
            coverBar.d(percent * mainBar.k()/100f);
        }
        coverBar.e(width);
        // The offset of mainBar.k() minus coverBar.k() keeps the cover flush with the far end of
        // the main bar.
        coverBar.b(mainBar.i()+(mainBar.k()-coverBar.k()));
        b(coverBar);
    }

    private void buildLabels() {
        if (isMaxRank()) {
            ThemedLabel maxLabel = new ThemedLabel(panel.shader, "Max Rank achieved!", panel.hud, "defaultFont", com.badlogic.gdx.graphics.b_2.l);
            maxLabel.b(mainBar.i()+10);
            b(maxLabel);
        } else {
            // For example, with the next rank at 200 and 150 xp, the label reads "50xp".
            int needed = maxRank.startFrom-GameSettings.getInstance().xp.intValue();
            ThemedLabel xpLabel = new ThemedLabel(panel.shader, needed+"xp", panel.hud, "defaultFont", com.badlogic.gdx.graphics.b_2.l);
            xpLabel.b(mainBar.i()+10);
            b(xpLabel);

            ThemedLabel neededLabel = new ThemedLabel(panel.shader, "Needed", panel.hud, "defaultFont", com.badlogic.gdx.graphics.b_2.b);
            float xpX = xpLabel.i();
            neededLabel.b(xpX + xpLabel.z().d*1.05f);
            b(neededLabel);
        }
    }

    private void buildRankLabel() {
        if (!isMaxRank()) {
            ThemedLabel rankLabel = new ThemedLabel(panel.shader, ""+maxRank.level, panel.hud, "defaultFont", com.badlogic.gdx.graphics.b_2.b);
            rankLabel.b(mainBar.i()+mainBar.k()+5);
            b(rankLabel);
        }
    }

    private void buildArrow() {
        com.badlogic.gdx.f.a.b.f arrow = new com.badlogic.gdx.f.a.b.f(panel.hud, "xpBarArrow");
        arrow.d(height*0.03f);
        arrow.e(width*0.3f);
        arrow.b(coverBar.i()-arrow.k()*0.5f);
        arrow.c(j()-arrow.l());
        b(arrow);
    }

    private void buildLevelLabel() {
        String text = GameSettings.getInstance().name + "["+minRank.level+"]";
        ThemedLabel levelLabel = new ThemedLabel(panel.shader, text, panel.hud, "defaultFont", com.badlogic.gdx.graphics.b_2.b);
        levelLabel.b(mainBar.i()+2);
        levelLabel.c(mainBar.l());
        b(levelLabel);
    }

    /**
     * A null from nextRankFor marks the top rank; every builder checks this before reading
     * maxRank.
     */
    private boolean isMaxRank() {
        return maxRank == null;
    }
}
