package com.bririren.solarsmash.model;

import java.util.List;

import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a fleet sent from one planet to another. The client reads the same
 * values under several names: fromPlanet/from, toPlanet/to, owner/playerHandle and
 * shipCount/shipsToMove/amount. Parsing fills every name; a move built on the device fills the
 * first of each and calls copyNames().
 *
 */
public class Move extends ApiResponse {
    public String fromPlanet;
    public String from;
    public String toPlanet;
    public String to;
    public String owner;
    public String playerHandle;
    public int shipCount;
    public int shipsToMove;
    public int amount;
    /** Round in which the fleet was sent. */
    public int sendTime;
    /** True once the fleet has arrived. */
    public boolean executed;
    /** Set once the arrival has been shown. */
    public boolean flag;
    /** 0 for a move the server sent; a queued move takes its sender's MatchData.player.id. */
    public int sourceId;
    public Position startPosition;
    public Position previousPosition;
    public Position currentPosition;
    public Position direction;
    /** Owner of the target planet when the fleet arrived; username "" when there was none. */
    public PlayerProfile defender = new PlayerProfile();

    public Move() {
        // Handle and username start empty, so a move parsed without a defender key still gives
        // strings, not null.
        defender.handle = defender.username = "";
    }

    @Override
    protected void readBody(c_2 json) throws b_2 {
        fromPlanet = json.h("fromPlanet");
        toPlanet = json.h("toPlanet");
        owner = json.h("owner");
        shipCount = json.d("shipCount");
        // Must follow the four reads above: copyNames copies their values, and calling it earlier
        // would copy nulls and zeros.
        copyNames();
        sendTime = json.m("sendTime");
        executed = json.k("executed");
        startPosition = readPosition(json.f("startPosition"));
        previousPosition = readPosition(json.f("previousPosition"));
        currentPosition = readPosition(json.f("currentPosition"));
        if (json.i("defender")) {
            defender.parse(json.f("defender"));
        }
    }

    private Position readPosition(c_2 json) throws b_2 {
        Position position = new Position();
        position.parse(json);
        return position;
    }

    /**
     * Copies fromPlanet, toPlanet, owner and shipCount to their other names.
     */
    public Move copyNames() {
        from = fromPlanet;
        to = toPlanet;
        playerHandle = owner;
        // amount and shipsToMove both take shipCount; setting amount alone is overwritten on the
        // next call.
        shipsToMove = amount = shipCount;
        return this;
    }

    public boolean belongsTo(GameSettings settings) {
        // Compares handles exactly, case included.
        return owner.equals(settings.handle);
    }

    /**
     * Heading in degrees (0 along +x, counter-clockwise) from the source planet to the target.
     */
    public float getIconSource(MatchData match) {
        // Both planets must be in the match; getPlanet gives null for an unknown name.
        Position start = match.getPlanet(fromPlanet).position;
        Position end = match.getPlanet(toPlanet).position;
        // atan2 takes y first. Example: from (0, 0) to (0, 2) gives 90; to (-1, 0) gives 180; the
        // range is -180 to 180.
        return (float) Math.toDegrees(Math.atan2(end.y - start.y, end.x - start.x));
    }

    /**
     * The heading of the fleet in transit, as getIconSource.
     */
    public float shipsInTransit(MatchData match) {
        return getIconSource(match);
    }

    public Planet getFromPlanet(List<Planet> planets) {
        return MatchData.findPlanet(planets, fromPlanet);
    }

    public Planet getToPlanet(List<Planet> planets) {
        return MatchData.findPlanet(planets, toPlanet);
    }
}
