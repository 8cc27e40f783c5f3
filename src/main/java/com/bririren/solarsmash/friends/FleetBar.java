package com.bririren.solarsmash.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.f.a.a.a_2;
import com.badlogic.gdx.f.a.b.ab;
import com.badlogic.gdx.f.a.b.m;
import com.badlogic.gdx.f.a.c.r;
import com.badlogic.gdx.graphics.g2d.z;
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
public class FleetBar extends ab {

    private z bottomBarImage;
    private m scrollPane;
    private ab content;

    private Set<Move> savedUnits = new HashSet<Move>();

    Map<Move, UnitIcon> unitIcons = new HashMap<Move, UnitIcon>();
    private GameScreenViews state;
    MatchData context;

    public FleetBar(GameScreenViews state, MatchData context, float x, float y) {
        this.state = state;
        this.context = context;
        d(x);
        e(y);
        // Zero is passed to b() and c() before the bar's parts are built.
        b(0);
        c(0);
        initBottomBar();
        initContent();
        initMoveButton();
    }


    private void initBottomBar() {
        bottomBarImage = state.atlas.a("bottom_bar");
        a(new r(bottomBarImage));
    }

    private void initMoveButton() {
        // The perform button is only added while the game is not over.
        if (!GameSettings.getInstance().isGameOver(context)) {
            ActionButton perform = new ActionButton(state.assets, "performMoveButton", new Position(i() + k() * 0.83F, j() + l() * 0.05F));
            perform.a(new PerformMoveListener(this));
            b(perform);
        }
    }

    private void initContent() {
        content = new ab();
        content.d(k() * 0.7F);
        content.e(l() * 0.95F);
        content.h(k() * 0.05F);
        // Cell sizes come from this bar's k() and l(), which the constructor sets before this
        // runs.
        content.Q().R().i(5f).k(k() * 0.4f).j(l() * 0.12f).O().h(k() * 0.01f).a(k() * 0.1f).b(content.l());

        scrollPane = new m(content);
        // Passes false then true to b(), and false to d().
        scrollPane.b(false, true);
        scrollPane.d(false);
        scrollPane.d(content.k());
        scrollPane.e(content.l());
        b(scrollPane);
    }

    private void toggleUnit(Move move) {
        if (unitIcons.get(move) == null) {
            // The icon side is 9% of the screen width, e.g. 90 px on a 1000 px screen.
            float sideLength = Gdx.graphics.getWidth() * 0.09f;
            UnitIcon icon = new UnitIcon(state, context, move, sideLength, content.l() * 0.85F);
            icon.a(new UnitClickListener(this, move));
            unitIcons.put(move, icon);
        } else {
            // an existing icon is dropped and built anew
            unitIcons.remove(move);
            // After removal this recursive call takes the null branch, so it recurses only once.
            toggleUnit(move);
        }
    }

    public void addUnit(Move move) {
        // Only moves owned by the current player with a positive amount get an icon.
        if (move.owner.equals(GameSettings.getInstance().handle) && move.amount > 0) {
            toggleUnit(move);
            rebuildList();
        }
    }

    public void rebuildList() {
        content.y();
        List<UnitIcon> iconList = new ArrayList<UnitIcon>();
        iconList.addAll(unitIcons.values());
        // The stable second sort orders by amount, keeping the first sort's order among equal
        // amounts.
        Collections.sort((List) iconList);
        Collections.sort(iconList, new PositionComparator(this));
        for (UnitIcon icon : iconList) {
            content.d(icon);
        }

     }

    public void removeUnit(Move move) {
        if (unitIcons.containsKey(move)) {
            // The icon leaves the map only after the 0.4-second action ends, not at once.
            unitIcons.get(move).a(a_2.a(a_2.b(0.4f), new RemoveOnFinish(this, move)));
        }
    }

    public void clearAll() {
        unitIcons.clear();
        rebuildList();
    }

    public void saveSelection() {
        savedUnits.clear();
        // Only the moves are kept; icons are built again on restore.
        savedUnits.addAll(unitIcons.keySet());
    }

    public void restoreSelection() {
        unitIcons.clear();
        for (Move move : savedUnits) {
            // Saved moves pass the owner and amount check again on restore.
            addUnit(move);
        }
    }
}
