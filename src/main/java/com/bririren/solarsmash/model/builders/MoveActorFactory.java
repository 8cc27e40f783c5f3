/*
 * Gives the overlays two static wrappers over ShipMoveFactory: one builds the image of a fleet
 * from its heading and start, the other places that image and returns the resulting position.
 */
package com.bririren.solarsmash.model.builders;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bririren.solarsmash.friends.GameGridLayout;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.moves.ShipMoveFactory;

/**
 * The overlays' name for ShipMoveFactory: the image of a fleet on its way.
 */
public class MoveActorFactory extends ShipMoveFactory {

    public static Image createMovingShip(float rotation, Position startPosition, GameScreenViews gameViews, GameGridLayout gridLayout) {
        return createShipImage(rotation, startPosition, gameViews, gridLayout);
    }

    /**
     * The result is whatever placeShip returns; this class adds nothing to it.
     */
    public static Position getTargetPosition(Image shipActor, Position position, GameGridLayout gridLayout) {
        return placeShip(shipActor, position, gridLayout);
    }
}
