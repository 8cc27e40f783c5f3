/*
 * Static builders for sending ships. createMove turns a match's planets into a Move from the
 * player's planet toward a target. createShipImage sizes an image from the grid's cell height and
 * places it through placeShip. The remaining helpers wrap a planet name or id. No state is shared
 * between calls.
 */
package com.bririren.solarsmash.moves;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.math.OrbitMath;
import com.bririren.solarsmash.friends.GameGridLayout;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.HarvestMove;
import com.bririren.solarsmash.model.Move;
import com.bririren.solarsmash.model.Planet;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.model.PlanetLabel;

import java.util.List;

public class ShipMoveFactory
{
	public static Move createMove(List<Planet> matchParticipants, int shipCount, int sendTime)
	{
		// A negative count gives null rather than a move; zero still produces one.
		if (shipCount < 0)
		{
			return null;
		}
		
		Move newMove = new Move();
        // -1 marks a position not yet found, and the checks after the loop rely on it.
        float oppX = -1;
        float oppY = -1;
        float sourcePlanetX = -1;
        float sourcePlanetY = -1;

        for (Planet p : matchParticipants)
        {
            // The first planet owned by the player is the source, and every other planet
            // overwrites the target, so for [A owned, B, C] the move goes from A to C.
            if (p.isOwnedBy(GameSettings.getInstance().playerHandle) && newMove.fromPlanet == null)
            {
                newMove.fromPlanet = p.name;
                newMove.shipCount = shipCount;
            	sourcePlanetX = p.position.x;
            	sourcePlanetY = p.position.y;
            	newMove.sendTime = sendTime;
            }
            else
            {
            	newMove.toPlanet = p.name;
            	oppX = p.position.x;
            	oppY = p.position.y;
            }
        }
        
        if (sourcePlanetX == -1 || sourcePlanetY == -1)
        {
            throw new RuntimeException("Could not find start planet for move creation");        	
        }
        
        // Thrown, for example, when the list holds only the player's own planet.
        if (oppX == -1 || oppY == -1)
        {
            throw new RuntimeException("Could not find end planet for move creation");        	
        }

        // Start and current are the same Position object.
        newMove.startPosition = newMove.currentPosition = new Position(sourcePlanetX, sourcePlanetY );

		newMove.direction = OrbitMath.computePoint(sourcePlanetX, sourcePlanetY, oppX, oppY);
		
		newMove.owner = GameSettings.getInstance().playerHandle;
		
		return newMove;
	}
	
	public static PlanetLabel createPlanetView(Planet participant)
	{	       		
        PlanetLabel playerPlanet = new PlanetLabel(participant.name);
        
        return playerPlanet;
	}
	
	public static Image createShipImage(float rotation, Position startPosition, GameScreenViews gameViews, GameGridLayout gridLayout)
	{	
		Image ship = new Image( gameViews.skin, "shipImage");
		ship.setScaling(Scaling.fillY);
		float shipSize = gridLayout.getCellSize().height*0.33f;
		// fillY scales both sides by shipSize divided by the image height, keeping the aspect
		// ratio: a 64x32 image with shipSize 30 becomes 60x30.
		Vector2 shipDimens = Scaling.fillY.apply(ship.getWidth(), ship.getHeight(), 1, shipSize);
		ship.setSize(shipDimens.x, shipDimens.y);
		ship.setOrigin(ship.getWidth()/2, ship.getHeight()/2); // set origin to center

        Position gameXY = placeShip(ship, startPosition, gridLayout);		
		
		ship.setPosition(gameXY.x, gameXY.y);
		ship.setRotation((float)rotation);
		
		return ship;
	}
	
    /**
     * Converts the start position to game coordinates, places the ship actor there
     * and returns the converted position
     */
    public static Position placeShip(Image shipActor, Position startXY, GameGridLayout gridLayout)
    {
        // Reassigning the parameter does not change the caller's Position; the converted value
        // reaches the caller only through the return.
        startXY = gridLayout.toGameCoordinates(startXY);
        gridLayout.placeActor(startXY, shipActor);
        return startXY;
    }

    /**
     * A harvest of the named planet, to go out with the next moves.
     */
    public static HarvestMove createHarvest(String id)
    {
        return new HarvestMove(id);
    }
}
