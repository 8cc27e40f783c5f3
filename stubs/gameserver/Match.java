package gameserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A match on the stand-in server: the board of a map, two players, the fleets in flight and the
 * round. When both players have moved, the round is resolved: fleets fly one tile a round, a
 * battle is won by the larger force, harvests start, owned planets grow by their radius, and a
 * player left with no planets and no fleets loses.
 */
class Match {
    static final String ACTIVE = "ACTIVE";
    static final String DECLINED = "DECLINED";
    static final int WIDTH = 8;
    static final int HEIGHT = 12;
    /** Xp for taking a planet (sent as gameConfig xpForPlanetCapture). */
    static final int CAPTURE_XP = 10;
    private static final String[] MODIFIERS = {"speedModifier", "defenseModifier", "attackModifier", "blockModifier"};
    private static final String[] NAMES = {"Sol", "Vega", "Rigel", "Deneb", "Altair", "Sirius", "Antares", "Polaris", "Castor", "Pollux"};

    final GameServerStub server;
    final String id;
    final int map;
    final List<String> players = new ArrayList<String>();
    String status = ACTIVE;
    /** Invited player of a challenge; null for a match against the bot. */
    String invitee;
    String invitationStatus;
    int round;
    final List<String> moved = new ArrayList<String>();
    final List<Star> stars = new ArrayList<Star>();
    final List<Fleet> fleets = new ArrayList<Fleet>();
    /** Planet name to the handle that asked for its harvest. */
    final Map<String, String> harvests = new LinkedHashMap<String, String>();
    String winner = "";

    /**
     * Lays out the map's board: a home planet for each player and eight neutral planets, every
     * other one with an ability (and a moon on maps that have moons).
     */
    Match(GameServerStub server, String id, int map, boolean moons, String creator) {
        this.server = server;
        this.id = id;
        this.map = map;
        players.add(creator);
        Random random = new Random(map * 7919L);
        stars.add(new Star(NAMES[0], WIDTH / 2f, 1f, 3f, "", false, 20));
        for (int i = 0; i < 8; i++) {
            float x = round2(1 + (i % 3) * 3 + random.nextFloat() - 0.5f);
            float y = round2(3 + (i / 3) * 2.5f + random.nextFloat() - 0.5f);
            String ability = i % 2 == 0 ? MODIFIERS[(i / 2) % 4] : "";
            stars.add(new Star(NAMES[i + 1], x, y, round2(1 + random.nextFloat() * 2), ability, moons && !ability.isEmpty(), 5 + random.nextInt(10)));
        }
        stars.add(new Star(NAMES[9], WIDTH / 2f, HEIGHT - 2f, 3f, "", false, 20));
        stars.get(0).setOwner(creator);
    }

    /**
     * The second player joins and takes the far home planet.
     */
    void join(String handle) {
        players.add(handle);
        stars.get(stars.size() - 1).setOwner(handle);
    }

    boolean isOpen() {
        return status.equals(ACTIVE);
    }

    /**
     * The player has a challenge in this match still to answer.
     */
    boolean invites(String handle) {
        return handle.equals(invitee) && "PENDING".equals(invitationStatus) && isOpen();
    }

    /**
     * The invitee opening or playing the match accepts the challenge.
     */
    void accept(String handle) {
        if (handle.equals(invitee)) {
            invitationStatus = "ACCEPTED";
        }
    }

    String opponentOf(String handle) {
        return players.get(0).equals(handle) ? players.get(1) : players.get(0);
    }

    Star star(String name) {
        for (Star star : stars) {
            if (star.name.equals(name)) {
                return star;
            }
        }
        return null;
    }

    /**
     * Stores a player's moves and harvests for this round; the ships leave their planets at once.
     */
    void submit(String handle, JSONArray moves, JSONArray harvestNames) throws JSONException {
        for (int i = 0; i < moves.length(); i++) {
            JSONObject move = moves.getJSONObject(i);
            Star from = star(move.getString("fromPlanet"));
            int ships = move.getInt("shipCount");
            from.ships -= ships;
            fleets.add(new Fleet(from, star(move.getString("toPlanet")), handle, ships, round));
        }
        for (int i = 0; harvestNames != null && i < harvestNames.length(); i++) {
            harvests.put(harvestNames.getString(i), handle);
        }
        accept(handle);
        moved.add(handle);
        if (players.contains(GameServerStub.BOT)) {
            botMoves();
            moved.add(GameServerStub.BOT);
        }
        if (moved.containsAll(players)) {
            resolve();
        }
    }

    /**
     * The bot sends half the ships of each of its planets holding ten or more to the nearest
     * planet it does not own.
     */
    private void botMoves() {
        for (Star from : new ArrayList<Star>(stars)) {
            if (from.owner.equals(GameServerStub.BOT) && from.ships >= 10) {
                Star target = null;
                for (Star star : stars) {
                    if (!star.owner.equals(GameServerStub.BOT) && (target == null || distance(from, star.x, star.y) < distance(from, target.x, target.y))) {
                        target = star;
                    }
                }
                if (target != null) {
                    int ships = from.ships / 2;
                    from.ships -= ships;
                    fleets.add(new Fleet(from, target, GameServerStub.BOT, ships, round));
                }
            }
        }
    }

    private void resolve() {
        round++;
        moved.clear();
        for (Iterator<Fleet> it = fleets.iterator(); it.hasNext();) {
            if (it.next().executed) {
                it.remove();
            }
        }
        for (Star star : stars) {
            star.captured = false;
        }
        for (Fleet fleet : fleets) {
            Star target = star(fleet.to);
            float distance = distance(target, fleet.x, fleet.y);
            fleet.previousX = fleet.x;
            fleet.previousY = fleet.y;
            if (distance <= 1) {
                fleet.x = target.x;
                fleet.y = target.y;
                fleet.executed = true;
                arrive(fleet, target);
            } else {
                fleet.x = round2(fleet.x + (target.x - fleet.x) / distance);
                fleet.y = round2(fleet.y + (target.y - fleet.y) / distance);
            }
        }
        for (Map.Entry<String, String> harvest : harvests.entrySet()) {
            Star star = star(harvest.getKey());
            if (star.owner.equals(harvest.getValue())) {
                star.harvestActive = true;
                star.harvestEnhanced = star.moon;
            }
        }
        harvests.clear();
        for (Star star : stars) {
            if (!star.owner.isEmpty()) {
                star.ships += Math.round(star.radius);
            }
        }
        for (String handle : players) {
            if (defeated(handle)) {
                end(opponentOf(handle));
                return;
            }
        }
    }

    /**
     * Reinforcement, or a battle: the larger force keeps the difference; a won planet changes
     * hands and earns its captor the capture xp.
     */
    private void arrive(Fleet fleet, Star target) {
        fleet.defender = target.owner;
        if (target.owner.equals(fleet.owner)) {
            target.ships += fleet.ships;
        } else if (fleet.ships > target.ships) {
            target.setOwner(fleet.owner);
            target.ships = fleet.ships - target.ships;
            target.captured = true;
            server.players.get(fleet.owner).xp += CAPTURE_XP;
        } else {
            target.ships -= fleet.ships;
        }
    }

    /**
     * No planets and no fleets in flight.
     */
    private boolean defeated(String handle) {
        for (Star star : stars) {
            if (star.owner.equals(handle)) {
                return false;
            }
        }
        for (Fleet fleet : fleets) {
            if (fleet.owner.equals(handle) && !fleet.executed) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ends the match with that winner and records the result.
     */
    void end(String handle) {
        status = "ENDED";
        winner = handle;
        String loser = opponentOf(handle);
        server.players.get(handle).wins++;
        server.players.get(loser).losses++;
        server.outcomes.add(new Outcome(handle, loser, map));
    }

    /**
     * The match as the viewer sees it (MatchData).
     */
    JSONObject toJson(String viewer) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("map", map);
        json.put("width", WIDTH);
        json.put("height", HEIGHT);
        json.put("player", viewer);
        JSONArray playerArray = new JSONArray();
        for (int i = 0; i < players.size(); i++) {
            playerArray.put(server.players.get(players.get(i)).toJson().put("id", i + 1));
        }
        json.put("players", playerArray);
        JSONArray fleetArray = new JSONArray();
        for (Fleet fleet : fleets) {
            fleetArray.put(fleet.toJson());
        }
        json.put("moves", fleetArray);
        JSONArray starArray = new JSONArray();
        for (Star star : stars) {
            starArray.put(star.toJson());
        }
        json.put("planets", starArray);
        json.put("round", new JSONObject().put("num", round).put("moved", new JSONArray(moved)));
        if (!winner.isEmpty()) {
            json.put("endGameInfo", new JSONObject().put("winner", winner));
        }
        if (invitee != null) {
            json.put("invitation", new JSONObject().put("invitee", invitee).put("status", invitationStatus));
        }
        json.put("gameConfig", new JSONObject().put("xpForPlanetCapture", "" + CAPTURE_XP));
        JSONArray records = new JSONArray();
        JSONArray lastTen = new JSONArray();
        JSONArray headToHead = new JSONArray();
        for (String handle : players) {
            PlayerRecord player = server.players.get(handle);
            records.put(record(handle, player.wins, player.losses));
            int wins = 0;
            int losses = 0;
            int beaten = 0;
            int counted = 0;
            for (int i = server.outcomes.size() - 1; i >= 0; i--) {
                Outcome outcome = server.outcomes.get(i);
                if (counted < 10 && (outcome.winner.equals(handle) || outcome.loser.equals(handle))) {
                    counted++;
                    wins += outcome.winner.equals(handle) ? 1 : 0;
                    losses += outcome.loser.equals(handle) ? 1 : 0;
                }
                if (outcome.winner.equals(handle) && outcome.loser.equals(opponentOf(handle))) {
                    beaten++;
                }
            }
            lastTen.put(record(handle, wins, losses));
            headToHead.put(new JSONObject().put("handle", handle).put("wins", beaten));
        }
        json.put("records", records);
        json.put("lastTen", lastTen);
        json.put("headToHead", headToHead);
        return json;
    }

    private static JSONObject record(String handle, int wins, int losses) throws JSONException {
        return new JSONObject().put("handle", handle).put("wins", wins).put("losses", losses);
    }

    static JSONObject position(float x, float y) throws JSONException {
        return new JSONObject().put("x", tidy(x)).put("y", tidy(y));
    }

    /**
     * The float's shortest decimal form as a double, e.g. 1.23 rather than 1.2300000190734863.
     */
    static double tidy(float value) {
        return Double.parseDouble(Float.toString(value));
    }

    private static float distance(Star star, float x, float y) {
        return (float) Math.hypot(star.x - x, star.y - y);
    }

    private static float round2(float value) {
        return Math.round(value * 100) / 100f;
    }
}
