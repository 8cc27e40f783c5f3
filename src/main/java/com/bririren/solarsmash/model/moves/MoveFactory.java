package com.bririren.solarsmash.model.moves;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bririren.solarsmash.friends.GameGridLayout;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.Move;
import com.bririren.solarsmash.model.Planet;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.moves.ShipMoveFactory;

import java.util.List;

/**
 * The match screen's name for ShipMoveFactory: move icons and new moves.
 */
public class MoveFactory extends ShipMoveFactory {

    public static Image createMoveIcon(float rotation, Position startPosition, GameScreenViews gameViews, GameGridLayout gridLayout) {
        return createShipImage(rotation, startPosition, gameViews, gridLayout);
    }

    /**
     * Same as MoveActorFactory.getTargetPosition.
     */
    public static Position getEndPosition(Image shipActor, Position position, GameGridLayout gridLayout) {
        return placeShip(shipActor, position, gridLayout);
    }

    /**
     * A move from the player's planet of the two to the other one; a new move has not moved
     * yet, so its previous position is its start.
     */
    public static Move createTransferMove(List<Planet> planets, int shipCount, int sendTime) {
        Move move = createMove(planets, shipCount, sendTime);
        // Shares the start Position object rather than copying it; changing one changes the other.
        move.previousPosition = move.startPosition;
        // createMove fills the first names only; copyNames sets from, to, playerHandle,
        // shipsToMove and amount.
        return move.copyNames();
    }
}
