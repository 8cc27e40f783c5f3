package com.bririren.solarsmash.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import b.b.a_2;
import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;
import com.bririren.solarsmash.friends.EnemyNameFormatter;

/**
 *
 * Backend representation of a match: its map, players, planets, moves and round, as seen by the
 * player who asked for it.
 *
 */
public class MatchData extends ApiResponse {
    public String id;
    /** Map id; its string form is also the name of the map's background region. */
    public int map;
    /** Same value as map. */
    public int mapId;
    public List<PlayerProfile> players = new ArrayList<>();
    /** The asking player's entry in players ("player" key names its handle). */
    public PlayerProfile player = new PlayerProfile();
    public Roster roster = new Roster();
    public List<Planet> planets = new ArrayList<>();
    public List<Move> moves = new ArrayList<>();
    public MoveResult round = new MoveResult();
    /** Null until the match has ended. */
    public EndGameInfo endGameInfo;
    public Invitation invitation;
    public GameConfig gameConfig = new GameConfig();
    /** Same object as gameConfig. */
    public GameConfig config = gameConfig;
    /** Wins against the other player, by handle. */
    public Map<String, Integer> headToHead = new HashMap<>();
    public Map<String, RecordStats> records = new HashMap<>();
    public Map<String, RecordStats> lastTen = new HashMap<>();
    /** Board size in tiles; planet positions are in tile units. */
    public int widthInTiles;
    public int heightInTiles;
    /** Same value as heightInTiles. */
    public float boardHeight;
    public boolean tutorial;

    @Override
    protected void readBody(c_2 json) throws b_2 {
        id = json.h("id");
        map = json.d("map");
        // A copy taken at parse time; later writes to map don't reach mapId.
        mapId = map;
        widthInTiles = json.d("width");
        heightInTiles = json.d("height");
        // Also a copy; later changes to heightInTiles are not reflected here.
        boardHeight = heightInTiles;
        tutorial = json.k("tutorial");

        String me = json.q("player");
        a_2 items = json.e("players");
        for (int i = 0; i < items.a(); ++i) {
            PlayerProfile profile = new PlayerProfile();
            profile.parse(items.f(i));
            players.add(profile);
            // handles stay index for index with players.
            roster.handles.add(profile.handle);
            // With no match player keeps the default empty profile; with several, the last one
            // wins.
            if (profile.handle.equals(me)) {
                player = profile;
            }
        }
        items = json.e("planets");
        for (int i = 0; i < items.a(); ++i) {
            Planet planet = new Planet();
            planet.parse(items.f(i));
            planets.add(planet);
        }
        items = json.e("moves");
        for (int i = 0; i < items.a(); ++i) {
            Move move = new Move();
            move.parse(items.f(i));
            moves.add(move);
        }
        round.parse(json.f("round"));
        if (json.i("endGameInfo")) {
            endGameInfo = new EndGameInfo();
            endGameInfo.parse(json.f("endGameInfo"));
        }
        if (json.i("invitation")) {
            invitation = new Invitation();
            invitation.parse(json.f("invitation"));
        }
        if (json.i("gameConfig")) {
            // Parses into the existing object rather than replacing it, so config still points at
            // the same settings.
            gameConfig.parse(json.f("gameConfig"));
        }
        // Keyed by handle; a repeated handle keeps the later row.
        readRecords(json.n("records"), records);
        readRecords(json.n("lastTen"), lastTen);
        items = json.n("headToHead");
        for (int i = 0; items != null && i < items.a(); ++i) {
            c_2 item = items.f(i);
            // Likewise a repeated handle keeps the later win count.
            headToHead.put(item.h("handle"), item.d("wins"));
        }
    }

    /**
     * Reads an array of {handle, wins, losses}; a missing array leaves the map empty.
     */
    private void readRecords(a_2 items, Map<String, RecordStats> target) throws b_2 {
        for (int i = 0; items != null && i < items.a(); ++i) {
            c_2 item = items.f(i);
            RecordStats stats = new RecordStats();
            stats.parse(item);
            target.put(item.h("handle"), stats);
        }
    }

    public boolean hasEnded() {
        // An endGameInfo whose winner handle is empty still counts as not ended.
        return endGameInfo != null && !endGameInfo.handle.isEmpty();
    }

    public boolean isTutorial() {
        return tutorial;
    }

    public PlayerProfile getPlayerOne() {
        // Needs at least one player; an empty list throws IndexOutOfBoundsException.
        return players.get(0);
    }

    /**
     * While nobody has joined, a stand-in named like "[invitee]" or "[Awaiting enemy]".
     */
    public PlayerProfile getPlayerTwo() {
        if (players.size() > 1) {
            return players.get(1);
        }
        // A new profile on every call, never stored in players, so changes to it are lost.
        PlayerProfile waiting = new PlayerProfile();
        waiting.handle = waiting.username = EnemyNameFormatter.formatEnemyName(invitation);
        return waiting;
    }

    /**
     * The planet with that name, or null.
     */
    public Planet getPlanet(String name) {
        return findPlanet(planets, name);
    }

    /**
     * First planet with that name, by linear search; Move uses it for its planets too.
     */
    static Planet findPlanet(List<Planet> planets, String name) {
        for (Planet planet : planets) {
            if (planet.name.equals(name)) {
                return planet;
            }
        }
        return null;
    }
}
