package gameserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A match on the stand-in server: the board of a map, two players, the fleets in flight and the
 * round. When every player has moved, the round is resolved: fleets fly one tile a round (more
 * with a speed harvest), battles are won by the larger force (scaled by attack and defense
 * harvests), harvests start, owned planets grow by their radius (unless an opponent blocks it),
 * and a player left with no planets and no fleets, or the fewer ships at the round limit, loses.
 */
class Match {
    static final String WAITING = "WAITING";
    static final String ACTIVE = "ACTIVE";
    static final String ENDED = "ENDED";
    static final String DECLINED = "DECLINED";
    static final int WIDTH = 8;
    static final int HEIGHT = 12;
    static final int ROUND_LIMIT = 30;
    static final String[] MODIFIERS = {"speedModifier", "defenseModifier", "attackModifier", "blockModifier"};
    private static final String[] NAMES = {"Sol", "Vega", "Rigel", "Deneb", "Altair", "Sirius", "Antares", "Polaris", "Castor", "Pollux"};

    final GameServerStub server;
    final String id;
    final int map;
    final List<String> players = new ArrayList<String>();
    String status = WAITING;
    /** Invited player of a challenge; null for an open match. */
    String invitee;
    String invitationStatus;
    int round;
    final List<String> moved = new ArrayList<String>();
    final List<Star> stars = new ArrayList<Star>();
    final List<Fleet> fleets = new ArrayList<Fleet>();
    /** Planet name to the handle that asked for its harvest. */
    final Map<String, String> harvests = new LinkedHashMap<String, String>();
    String winner = "";
    String endDate = "";
    private int nextFleetId = 1;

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
        status = ACTIVE;
    }

    boolean isOpen() {
        return status.equals(WAITING) || status.equals(ACTIVE);
    }

    String opponentOf(String handle) {
        for (String player : players) {
            if (!player.equals(handle)) {
                return player;
            }
        }
        return invitee == null ? "" : invitee;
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
     * Returns an error text, or null.
     */
    String submit(String handle, JSONArray moves, JSONArray harvestNames) throws JSONException {
        if (!isOpen()) {
            return "This game has ended";
        }
        if (!players.contains(handle)) {
            return "You are not in this game";
        }
        if (moved.contains(handle)) {
            return "You have already moved this round";
        }
        for (int i = 0; moves != null && i < moves.length(); i++) {
            JSONObject move = moves.getJSONObject(i);
            Star from = star(move.optString("fromPlanet"));
            Star to = star(move.optString("toPlanet"));
            int ships = move.optInt("shipCount");
            if (from != null && to != null && from != to && from.owner.equals(handle) && ships > 0 && ships <= from.ships) {
                from.ships -= ships;
                fleets.add(new Fleet(nextFleetId++, from, to, handle, ships, round));
            }
        }
        for (int i = 0; harvestNames != null && i < harvestNames.length(); i++) {
            Star star = star(harvestNames.getString(i));
            if (star != null && star.owner.equals(handle) && !star.ability.isEmpty()) {
                harvests.put(star.name, handle);
            }
        }
        if (handle.equals(invitee) && "PENDING".equals(invitationStatus)) {
            invitationStatus = "ACCEPTED";
        }
        moved.add(handle);
        if (players.size() == 2 && players.contains(GameServerStub.BOT)) {
            botMoves();
            moved.add(GameServerStub.BOT);
        }
        if (players.size() == 2 && moved.containsAll(players)) {
            resolve();
        }
        return null;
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
                    fleets.add(new Fleet(nextFleetId++, from, target, GameServerStub.BOT, ships, round));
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
            float step = 1 + bonus(fleet.owner, "speedModifier");
            float distance = distance(target, fleet.x, fleet.y);
            fleet.previousX = fleet.x;
            fleet.previousY = fleet.y;
            if (distance <= step) {
                fleet.x = target.x;
                fleet.y = target.y;
                fleet.executed = true;
                arrive(fleet, target);
            } else {
                fleet.x = round2(fleet.x + (target.x - fleet.x) * step / distance);
                fleet.y = round2(fleet.y + (target.y - fleet.y) * step / distance);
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
            if (!star.owner.isEmpty() && bonus(opponentOf(star.owner), "blockModifier") == 0) {
                star.ships += Math.round(star.radius);
            }
        }
        checkEnd();
    }

    /**
     * Reinforcement, or a battle: the larger force keeps the difference; a won planet changes
     * hands and earns its captor the capture xp.
     */
    private void arrive(Fleet fleet, Star target) {
        fleet.defender = target.owner;
        if (target.owner.equals(fleet.owner)) {
            target.ships += fleet.ships;
            return;
        }
        float attack = fleet.ships * (1 + bonus(fleet.owner, "attackModifier"));
        float defense = target.ships * (1 + (target.owner.isEmpty() ? 0 : bonus(target.owner, "defenseModifier")));
        if (attack > defense) {
            target.setOwner(fleet.owner);
            target.ships = Math.max(1, Math.round(attack - defense));
            target.captured = true;
            server.player(fleet.owner).xp += Integer.parseInt(GameServerStub.GAME_CONFIG.get("xpForPlanetCapture"));
        } else {
            target.ships = Math.round(defense - attack);
        }
    }

    /**
     * The client's formula (PlayerProfile.getSpeed): with an active harvest of that ability,
     * harvestEnhancement per enhanced planet plus speedModifier per planet of that ability.
     */
    float bonus(String handle, String ability) {
        boolean active = false;
        int planets = 0;
        int enhanced = 0;
        for (Star star : stars) {
            if (star.owner.equals(handle) && star.ability.equals(ability)) {
                planets++;
                active |= star.harvestActive;
                enhanced += star.harvestEnhanced ? 1 : 0;
            }
        }
        if (!active) {
            return 0;
        }
        return enhanced * Float.parseFloat(GameServerStub.GAME_CONFIG.get("harvestEnhancement"))
                + planets * Float.parseFloat(GameServerStub.GAME_CONFIG.get("speedModifier"));
    }

    private void checkEnd() {
        String first = players.get(0);
        String second = players.get(1);
        boolean firstOut = ships(first) == 0;
        boolean secondOut = ships(second) == 0;
        if (firstOut != secondOut) {
            end(firstOut ? second : first);
        } else if (round >= ROUND_LIMIT) {
            end(ships(second) > ships(first) ? second : first);
        }
    }

    /**
     * Ships on the player's planets and in the player's fleets in flight; a player with planets
     * but no ships still counts one.
     */
    private int ships(String handle) {
        int ships = 0;
        for (Star star : stars) {
            if (star.owner.equals(handle)) {
                ships += Math.max(1, star.ships);
            }
        }
        for (Fleet fleet : fleets) {
            if (fleet.owner.equals(handle) && !fleet.executed) {
                ships += fleet.ships;
            }
        }
        return ships;
    }

    /**
     * Ends the match with that winner and records the result.
     */
    void end(String handle) {
        status = ENDED;
        winner = handle;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        endDate = format.format(new Date());
        String loser = opponentOf(handle);
        PlayerRecord won = server.player(handle);
        PlayerRecord lost = server.player(loser);
        won.wins++;
        won.xp += Integer.parseInt(GameServerStub.GAME_CONFIG.get("xpForWin"));
        lost.losses++;
        server.outcomes.add(new Outcome(handle, loser, map));
    }

    /**
     * The match as the viewer sees it (MatchData): the opponent's moves of the current round stay
     * hidden, their ships still shown on their planets.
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
            JSONObject player = server.player(players.get(i)).toJson();
            player.put("id", i + 1);
            playerArray.put(player);
        }
        json.put("players", playerArray);
        Map<String, Integer> hidden = new HashMap<String, Integer>();
        JSONArray fleetArray = new JSONArray();
        for (Fleet fleet : fleets) {
            if (fleet.sendTime == round && !fleet.executed && !fleet.owner.equals(viewer)) {
                Integer ships = hidden.get(fleet.from);
                hidden.put(fleet.from, (ships == null ? 0 : ships) + fleet.ships);
            } else {
                fleetArray.put(fleet.toJson());
            }
        }
        json.put("moves", fleetArray);
        JSONArray starArray = new JSONArray();
        for (Star star : stars) {
            Integer ships = hidden.get(star.name);
            starArray.put(star.toJson(ships == null ? 0 : ships));
        }
        json.put("planets", starArray);
        JSONObject roundJson = new JSONObject();
        roundJson.put("num", round);
        roundJson.put("moved", new JSONArray(moved));
        json.put("round", roundJson);
        if (status.equals(ENDED)) {
            JSONObject end = new JSONObject();
            end.put("winner", winner);
            end.put("date", endDate);
            json.put("endGameInfo", end);
        }
        if (invitee != null) {
            JSONObject invitation = new JSONObject();
            invitation.put("invitee", invitee);
            invitation.put("handle", invitee);
            invitation.put("status", invitationStatus);
            json.put("invitation", invitation);
        }
        json.put("gameConfig", new JSONObject(GameServerStub.GAME_CONFIG));
        JSONArray records = new JSONArray();
        JSONArray lastTen = new JSONArray();
        JSONArray headToHead = new JSONArray();
        for (String handle : players) {
            PlayerRecord player = server.player(handle);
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
            JSONObject head = new JSONObject();
            head.put("handle", handle);
            head.put("wins", beaten);
            headToHead.put(head);
        }
        json.put("records", records);
        json.put("lastTen", lastTen);
        json.put("headToHead", headToHead);
        return json;
    }

    private static JSONObject record(String handle, int wins, int losses) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("handle", handle);
        json.put("wins", wins);
        json.put("losses", losses);
        return json;
    }

    static JSONObject position(float x, float y) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("x", tidy(x));
        json.put("y", tidy(y));
        return json;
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
