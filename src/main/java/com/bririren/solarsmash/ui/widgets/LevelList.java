package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Collection;
import java.util.List;

/**
 * The galaxy screen's row of level markers; select(levelId) lights the level's marker. It is a
 * ScrollList.
 */
public class LevelList extends ScrollList {

    /**
     * Arguments pass unchanged to ScrollList; ids must follow the items' order.
     */
    public LevelList(float height, float width, int alignment, Collection<Actor> items, float itemHeight, float itemWidth, float spacing, List<Integer> ids) {
        super(height, width, alignment, items, itemHeight, itemWidth, spacing, ids);
    }
}
