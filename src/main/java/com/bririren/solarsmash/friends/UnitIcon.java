/*
 * A fleet-bar icon built from one queued Move. Its three children show the ship count, a ship
 * image and the target planet, and none of them takes touches, so touches land on the icon itself.
 * sizeChanged stacks them as bands, and getMove returns the Move.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.bririren.solarsmash.Styles;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Move;
import com.bririren.solarsmash.ui.widgets.TextLabel;

/**
 * A fleet icon of the fleet bar: the fleet size over the ship image, the target planet under
 * it. Icons sort by target planet name.
 */
class UnitIcon extends Group implements Comparable<UnitIcon> {
    private final Move move;
    private final Image ship;
    private final TextLabel count;
    private final TextLabel target;

    UnitIcon(GameScreenViews state, MatchData context, Move move, float width, float height) {
        this.move = move;

        ship = new Image(state.skin, "shipImage");
        ship.setScaling(Scaling.fit);
        ship.setColor(Styles.ownMoveColor);
        ship.setTouchable(Touchable.disabled);
        addActor(ship);

        count = new TextLabel(state.fontRenderer, "" + move.shipsToMove, state.skin, "smallFont", Color.WHITE);
        count.setAlignment(Align.center);
        count.setTouchable(Touchable.disabled);
        addActor(count);

        target = new TextLabel(state.fontRenderer, move.toPlanet, state.skin, "xSmallFont", Color.WHITE);
        target.setAlignment(Align.center);
        target.setTouchable(Touchable.disabled);
        addActor(target);

        // Must follow the children's creation, because a size change runs sizeChanged, which
        // places them.
        setSize(width, height);
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        float width = getWidth();
        float height = getHeight();
        // At height 100, the count spans y 75 to 100, the ship 30 to 75 and the target 0 to 30.
        count.setBounds(0, height * 0.75f, width, height * 0.25f);
        ship.setBounds(0, height * 0.3f, width, height * 0.45f);
        target.setBounds(0, 0, width, height * 0.3f);
    }

    Move getMove() {
        return move;
    }

    @Override
    public int compareTo(UnitIcon other) {
        // Plain String order, so upper-case letters sort first: "Zeta" before "alpha".
        return move.toPlanet.compareTo(other.move.toPlanet);
    }
}
