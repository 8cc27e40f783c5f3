/*
 * Shows the player's selected moves as icons in a horizontally scrolling row on a bottom bar, with
 * a button that fires the player's moves while the game is not over. The unitIcons map is the
 * selection. addUnit, clearAll and restoreSelection edit it and call rebuildList to redraw the
 * row, while removeUnit leaves the edit to RemoveOnFinish after a fade. saveSelection copies the
 * selected moves so restoreSelection can rebuild them.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.friends.widget.ActionButton;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Move;
import com.bririren.solarsmash.model.Position;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * State:
 * - selected units
 * - button to perform move(s)
 * - unit icons, one per Move
 *
 *
 * Actions:
 * - add unit
 * - remove unit
 * - clear units
 * - perform moves
 *
 */
public class FleetBar extends Table {

    private AtlasRegion bottomBarImage;
    private ScrollPane scrollPane;
    private Table content;

    private Set<Move> savedUnits = new HashSet<Move>();

    /**
     * Keyed by Move, so adding a move that is already selected replaces its icon instead of adding
     * a second one.
     */
    Map<Move, UnitIcon> unitIcons = new HashMap<Move, UnitIcon>();
    private GameScreenViews state;
    MatchData context;

    public FleetBar(GameScreenViews state, MatchData context, float x, float y) {
        this.state = state;
        this.context = context;
        setWidth(x);
        setHeight(y);
        // Zero is passed to setX() and setY() before the bar's parts are built.
        setX(0);
        setY(0);
        // The move button is added after the scroll pane, and scene2d draws later children on top.
        initBottomBar();
        initContent();
        initMoveButton();
    }


    public void initBottomBar() {
        bottomBarImage = state.atlas.findRegion("bottom_bar");
        setBackground(new TextureRegionDrawable(bottomBarImage));
    }

    private void initMoveButton() {
        if (!GameSettings.getInstance().isGameOver(context)) {
            // With x and y at 0, an 800 by 100 bar puts the button at (664, 5).
            ActionButton perform = new ActionButton(state.assets, "performMoveButton", new Position(getX() + getWidth() * 0.83F, getY() + getHeight() * 0.05F));
            perform.addListener(new PerformMoveListener(this));
            addActor(perform);
        }
    }

    private void initContent() {
        content = new Table();
        // For an 800 by 100 bar the content is 560 by 95 with padding 40, and each cell is 80 wide
        // with 8 padding and a 320 right pad.
        content.setWidth(getWidth() * 0.7F);
        content.setHeight(getHeight() * 0.95F);
        content.pad(getWidth() * 0.05F);
        // Cell sizes come from this bar's getWidth() and getHeight(), which the constructor sets before this
        // runs.
        content.top().left().padLeft(5f).padRight(getWidth() * 0.4f).padBottom(getHeight() * 0.12f).defaults().pad(getWidth() * 0.01f).width(getWidth() * 0.1f).height(content.getHeight());

        scrollPane = new ScrollPane(content);
        // Scrolling is allowed only on the horizontal axis, and the scroll bars do not fade.
        scrollPane.setScrollingDisabled(false, true);
        scrollPane.setFadeScrollBars(false);
        scrollPane.setWidth(content.getWidth());
        scrollPane.setHeight(content.getHeight());
        addActor(scrollPane);
    }

    private void toggleUnit(Move move) {
        // An existing entry is removed and the method recurses once, so the move always ends up
        // with a freshly built icon and listener.
        if (unitIcons.get(move) == null) {
            // On a screen 1280 pixels wide, the side length is 115.2.
            float sideLength = Gdx.graphics.getWidth() * 0.09f;
            UnitIcon icon = new UnitIcon(state, context, move, sideLength, content.getHeight() * 0.85F);
            icon.addListener(new UnitClickListener(this, move));
            unitIcons.put(move, icon);
        } else {
            // an existing icon is dropped and built anew
            unitIcons.remove(move);
            toggleUnit(move);
        }
    }

    public void addUnit(Move move) {
        // Other players' moves, and amounts of zero or less, are ignored without a redraw.
        if (move.owner.equals(GameSettings.getInstance().handle) && move.amount > 0) {
            toggleUnit(move);
            rebuildList();
        }
    }

    public void rebuildList() {
        content.clearChildren();
        List<UnitIcon> iconList = new ArrayList<UnitIcon>();
        iconList.addAll(unitIcons.values());
        // The last sort orders icons by amount, smallest first. Collections.sort is stable, so
        // icons with equal amounts keep the order from UnitIcon's own comparison.
        Collections.sort(iconList);
        Collections.sort(iconList, new PositionComparator(this));
        for (UnitIcon icon : iconList) {
            content.add(icon);
        }

     }

    public void removeUnit(Move move) {
        if (unitIcons.containsKey(move)) {
            // The entry stays in unitIcons through the 0.4 second fade. A move with no icon is
            // ignored.
            unitIcons.get(move).addAction(Actions.sequence(Actions.fadeOut(0.4f), new RemoveOnFinish(this, move)));
        }
    }

    public void clearAll() {
        unitIcons.clear();
        rebuildList();
    }

    public void saveSelection() {
        savedUnits.clear();
        savedUnits.addAll(unitIcons.keySet());
    }

    public void restoreSelection() {
        unitIcons.clear();
        for (Move move : savedUnits) {
            // Moves that fail addUnit's owner or amount check drop out of the restored selection.
            addUnit(move);
        }
        rebuildList();
    }

    /**
     * SectorScreen's name for addUnit.
     */
    public void addMove(Move move) {
        addUnit(move);
    }

    /**
     * SectorScreen's name for removeUnit.
     */
    public void removeMove(Move move) {
        removeUnit(move);
    }

    /**
     * Takes the bar off the stage.
     */
    public void dispose() {
        remove();
    }
}
