package com.bririren.solarsmash.moves;

import com.bririren.solarsmash.friends.GameGridLayout;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.friends.actors.Ship;
import com.bririren.solarsmash.friends.actors.Satellite;
import com.bririren.solarsmash.math.OrbitMath;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Planet;
import com.bririren.solarsmash.model.Position;

import java.util.List;

public class OrbitFactory
{
	private static List<Satellite> orbiters;
	
	/**
	 * Creates a ship orbiting the given planet and places it on the grid
	 */
	public static Ship createOrbiter(Planet planet, MatchData matchData, boolean clockwise, GameGridLayout gridLayout, GameScreenViews gameViews)
	{
		// The planet radius is capped at 5 so large planets do not push the orbit far out; with
		// radius 8 the orbit uses 5.
		float orbiterSize = planet.radius > 5 ? 5 : planet.radius;
		float xRadius = gridLayout.getBaseSize() + orbiterSize * (gridLayout.getUnitSize() * 0.09f);
		float yRadius = xRadius;

		Ship orbiter = new Ship(gameViews, matchData, clockwise, planet, xRadius, yRadius);
		// the actor covers the planet's whole cell, so the cell takes the touch
		orbiter.setSize(gridLayout.getTileSize().width, gridLayout.getTileSize().height);
		
		Position gridXY = gridLayout.toGameCoordinates(orbiter.planet.position);
		gridLayout.placeActor(gridXY, orbiter);
		orbiter.setX(gridXY.x);
		orbiter.setY(gridXY.y);
		
		return orbiter;
	}

	/**
	 * Creates a satellite for the given ship. A non-null list replaces the stored satellites;
	 * a call without a list attaches the new satellite to a stored one orbiting the same planet.
	 */
	public static Satellite createSatellite(GameScreenViews gameViews, MatchData matchData, Ship ship, GameGridLayout gridLayout, List<Satellite> satellites)
	{		
		// A non-null list replaces the stored satellites for every later call; that call only
		// returns the new satellite and attaches nothing.
		if (satellites != null)
		{
			OrbitFactory.orbiters = satellites;
		}
		
		float width = gridLayout.getCellSize().width * 0.4f;
		float height = gridLayout.getCellSize().height * 0.4f;
		
		Satellite satellite = new Satellite(gameViews, matchData, ship, height, width);
		
		if (satellites != null || orbiters == null)
		{
			return satellite;
		}

		// Only the first stored satellite orbiting the same planet, matched by name, receives the
		// attachment.
		for (Satellite myOrbiter : orbiters)
		{
			if (myOrbiter.ship.planet.name.equals(satellite.ship.planet.name))
			{
				myOrbiter.attach(satellite);
				break;
			}
		}
		
		return satellite;
	}
	
	public static Position advanceSatellite(Satellite satellite, GameGridLayout gridLayout)
	{
		Ship ship = satellite.ship;
		if (ship == null)
		{
			return null;
		}
		
		// Resetting happens only on exactly 360, so a step that does not divide 360 lets the angle
		// grow past it.
		if (satellite.angle == 360)
		{
			satellite.angle = 0;
		}

		float xCenter = ship.getCentreX();
		float xRadius = gridLayout.getCellSize().width*0.7f;
		float yRadius = gridLayout.getCellSize().height*0.46f;

		Position gameXY = OrbitMath.computePoint(xCenter, xRadius, yRadius, satellite.angle);
		// The angle advances after the point is computed, so this call returns the position for
		// the old angle.
		satellite.angle += satellite.angleStep;
		
		return gameXY;
	}
}
