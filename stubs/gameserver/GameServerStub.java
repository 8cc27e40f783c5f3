/*
 * Stand-in for the game's server (the real one is not part of this project). It answers every call
 * the client's runnables make, over plain HTTP on localhost, with its state in memory: players and
 * their provider ids, sessions, matches, purchases and results. Start it with start(port) and
 * stop(); the client reaches it when its server setting is "local" (localhost:3000).
 */
package gameserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * The stand-in server. Each call is the path "/" + the client's method name; GET parameters and
 * POST bodies are read alike. Every answer is HTTP 200 with a JSON object; {"session": "expired"}
 * for an unknown session. A match on a map is played at once against the player "SolarBot", who
 * moves as soon as the player has moved.
 */
public class GameServerStub implements HttpHandler {
    static final String BOT = "SolarBot";
    /** Settings of the config call (TypeRegistry.get). */
    private static final Map<String, String> CONFIG = new LinkedHashMap<String, String>();
    /** Rank table rows: level, first xp, last xp, name. */
    private static final Object[][] RANKS = {
        {1, 0, 99, "Cadet"}, {2, 100, 249, "Ensign"}, {3, 250, 499, "Lieutenant"},
        {4, 500, 999, "Commander"}, {5, 1000, 1999, "Captain"}, {6, 2000, 999999, "Admiral"}};
    /** Maps: id, name, subtitle, unlock level, has moons. */
    private static final Object[][] MAPS = {
        {1, "Andromeda", "Where every commander starts", 1, false},
        {2, "Orion", "Moons rich in resources", 2, true},
        {3, "Cygnus", "For seasoned commanders", 3, true}};
    /** Coin packs: sku, name, price, coins. */
    private static final Object[][] ITEMS = {
        {"coins_5", "5 coins", 0.99, 5}, {"coins_12", "12 coins", 1.99, 12}, {"coins_30", "30 coins", 3.99, 30}};

    static {
        CONFIG.put("maxNumberOfOpenGames", "5");
        CONFIG.put("freeCoins", "1");
        CONFIG.put("adTimeout", "3600000");
    }

    final Map<String, PlayerRecord> players = new LinkedHashMap<String, PlayerRecord>();
    final List<Outcome> outcomes = new ArrayList<Outcome>();
    private final Map<String, Session> sessions = new LinkedHashMap<String, Session>();
    private final Map<String, Match> games = new LinkedHashMap<String, Match>();
    private final Set<String> creditedOrders = new HashSet<String>();
    private HttpServer http;
    private int nextGame = 1;

    public GameServerStub() {
        players.put(BOT, new PlayerRecord(BOT));
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try {
            JSONObject request = read(exchange);
            synchronized (this) {
                body = answer(exchange.getRequestURI().getPath().substring(1), request).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /**
     * The query's parameters and the body's keys, as one object.
     */
    private JSONObject read(HttpExchange exchange) throws IOException, JSONException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JSONObject request = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int split = pair.indexOf('=');
            if (split > 0) {
                request.put(URLDecoder.decode(pair.substring(0, split), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(split + 1), StandardCharsets.UTF_8));
            }
        }
        return request;
    }

    private JSONObject answer(String call, JSONObject req) throws JSONException {
        if (call.equals("loadProfile")) {
            return loadProfile();
        } else if (call.equals("loadConfig")) {
            return loadConfig();
        } else if (call.equals("login")) {
            return login(req);
        }
        String token = req.optString("session");
        Session session = sessions.get(token);
        if (session == null) {
            return new JSONObject().put("session", "expired");
        } else if (call.equals("loginWithProvider")) {
            return loginWithProvider(session, token, req);
        } else if (call.equals("createPlayer")) {
            return createPlayer(session, token, req);
        }
        PlayerRecord me = players.get(session.handle);
        Match match = games.get(req.optString("gameId"));
        if (me.coins < 1 && (call.equals("refreshMatch") || call.equals("joinMatch") || call.equals("joinGame"))) {
            // a new match costs a coin
            return new JSONObject().put("error", "You have no coins left");
        }
        switch (call) {
            case "loadPlayer":
                dailyCoin(me);
                return profile(me, token);
            case "loadStatus":
                return loadStatus(me);
            case "loadInventory":
                return loadInventory();
            case "saveOrders":
                return saveOrders(me, token, req);
            case "consumeOrders":
                return profile(me, token);
            case "loadItems":
                return loadItems(me);
            case "getPlayerGame":
                return match.toJson(me.handle);
            case "refreshMatch":
            case "joinMatch":
                return createMatch(me, req);
            case "joinGame":
                return challenge(me, req);
            case "startGame":
                match.accept(me.handle);
                return match.toJson(me.handle);
            case "resignGame":
                match.end(match.opponentOf(me.handle));
                return match.toJson(me.handle);
            case "loadGameResult":
                return cancel(match);
            case "submitMoves":
                match.submit(me.handle, req.getJSONArray("moves"), req.optJSONArray("harvest"));
                return match.toJson(me.handle);
            case "loadFriends":
                return loadFriends(me);
            case "searchPlayers":
                return searchPlayers(me, req);
            case "loadPlayers":
                return playerList(withIds(req));
            case "searchProfiles":
                return link(me, token, req);
            case "loadGame":
                return leaderboards(new ArrayList<PlayerRecord>(players.values()));
            case "loadGames":
                List<PlayerRecord> friends = withIds(req);
                if (!friends.contains(me)) {
                    friends.add(me);
                }
                return leaderboards(friends);
            default:
                return new JSONObject().put("error", "Unknown call " + call);
        }
    }

    private PlayerRecord findAccount(String provider, String id) {
        for (PlayerRecord player : players.values()) {
            if (id.equals(player.auth.get(provider))) {
                return player;
            }
        }
        return null;
    }

    private JSONObject profile(PlayerRecord player, String token) throws JSONException {
        return player.toJson().put("session", new JSONObject().put("id", token));
    }

    private JSONObject loadProfile() throws JSONException {
        JSONArray maps = new JSONArray();
        for (Object[] map : MAPS) {
            JSONObject json = new JSONObject();
            json.put("id", map[0]);
            json.put("name", map[1]);
            json.put("title", map[1]);
            json.put("subtitle", map[2]);
            json.put("unlockLevel", map[3]);
            json.put("hasMoon", map[4]);
            maps.put(json);
        }
        return new JSONObject().put("maps", maps);
    }

    private JSONObject loadConfig() throws JSONException {
        JSONArray ranks = new JSONArray();
        for (Object[] rank : RANKS) {
            JSONObject json = new JSONObject();
            json.put("level", rank[0]);
            json.put("startFrom", "" + rank[1]);
            json.put("endAt", "" + rank[2]);
            json.put("name", rank[3]);
            ranks.put(json);
        }
        return new JSONObject().put("config", new JSONObject(CONFIG)).put("ranks", ranks);
    }

    /**
     * Opens a session for a provider account. The stand-in cannot check a provider's token, so
     * the token is taken as the account id (for "local" it is the install id).
     */
    private JSONObject login(JSONObject req) throws JSONException {
        Session session = new Session(req.optString("authProvider"), req.optString("token"));
        // An account that already has a player signs in as that player (as a session renewal
        // needs: the request is sent again at once with the new session).
        PlayerRecord known = findAccount(session.provider, session.id);
        if (known != null) {
            session.handle = known.handle;
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, session);
        return new JSONObject().put("session", token);
    }

    /**
     * The player of that provider account, or an empty handle when the account has no player yet.
     */
    private JSONObject loginWithProvider(Session session, String token, JSONObject req) throws JSONException {
        PlayerRecord player = findAccount(req.optString("authProvider"), req.optString("id"));
        if (player == null) {
            JSONObject json = new JSONObject().put("handle", "").put("xp", 0).put("coins", 0);
            return json.put("session", new JSONObject().put("id", token));
        }
        session.handle = player.handle;
        return profile(player, token);
    }

    private JSONObject createPlayer(Session session, String token, JSONObject req) throws JSONException {
        String handle = req.optString("handle");
        if (players.containsKey(handle)) {
            return new JSONObject().put("success", false).put("reason", "Handle already in use");
        }
        PlayerRecord player = new PlayerRecord(handle);
        player.auth.put(session.provider, req.optString("id", session.id));
        players.put(handle, player);
        session.handle = handle;
        return new JSONObject().put("success", true).put("player", profile(player, token));
    }

    /**
     * The daily coin: a player who holds no coins gets one when the profile is next loaded (the
     * client claims it this way, SectorUploader), at most once in 24 hours.
     */
    private static void dailyCoin(PlayerRecord me) {
        long now = System.currentTimeMillis();
        if (me.coins == 0 && now - me.lastDailyCoin >= PlayerRecord.DAY) {
            me.coins = 1;
            me.lastDailyCoin = now;
        }
    }

    private JSONObject loadStatus(PlayerRecord me) throws JSONException {
        int open = 0;
        int moveDue = 0;
        int invites = 0;
        for (Match match : games.values()) {
            if (match.isOpen() && match.players.contains(me.handle)) {
                open++;
                moveDue += match.moved.contains(me.handle) ? 0 : 1;
                invites += match.invites(me.handle) ? 1 : 0;
            }
        }
        return new JSONObject().put("openGameCount", open).put("continueCount", moveDue).put("challengeCount", invites);
    }

    private JSONObject loadInventory() throws JSONException {
        JSONArray items = new JSONArray();
        for (Object[] item : ITEMS) {
            items.put(new JSONObject().put("sku", item[0]).put("name", item[1]).put("price", item[2]).put("value", item[3]));
        }
        return new JSONObject().put("items", items);
    }

    private static int coinsFor(String sku) {
        for (Object[] item : ITEMS) {
            if (item[0].equals(sku)) {
                return (Integer) item[3];
            }
        }
        return 0;
    }

    /**
     * Credits the coins of each order not seen before and echoes the orders as consumedOrders.
     */
    private JSONObject saveOrders(PlayerRecord me, String token, JSONObject req) throws JSONException {
        JSONArray orders = req.getJSONArray("orders");
        for (int i = 0; i < orders.length(); i++) {
            JSONObject order = orders.getJSONObject(i);
            if (creditedOrders.add(order.optString("orderId"))) {
                me.coins += coinsFor(order.optString("productId"));
            }
        }
        return profile(me, token).put("consumedOrders", orders);
    }

    /**
     * The player's matches, newest first (ItemList of OpponentEntry).
     */
    private JSONObject loadItems(PlayerRecord me) throws JSONException {
        JSONArray items = new JSONArray();
        List<Match> mine = new ArrayList<Match>(games.values());
        Collections.reverse(mine);
        for (Match match : mine) {
            if (match.players.contains(me.handle)) {
                JSONObject item = new JSONObject();
                item.put("id", match.id);
                item.put("opponent", match.opponentOf(me.handle));
                item.put("round", match.round);
                item.put("winner", match.winner);
                // An invitation to this player not yet answered is "INVITED" (the challenges list).
                item.put("status", match.invites(me.handle) ? "INVITED" : match.status);
                item.put("moveAvailable", match.isOpen() && !match.moved.contains(me.handle));
                items.put(item);
            }
        }
        return new JSONObject().put("items", items);
    }

    /**
     * A new match costs a coin. It is played on the request's map, or the first map when the id
     * is none of theirs.
     */
    private Match newMatch(PlayerRecord me, JSONObject req) {
        int map = req.optInt("mapId");
        map = map >= 1 && map <= MAPS.length ? map : 1;
        me.coins--;
        Match match = new Match(this, "g" + nextGame++, map, (Boolean) MAPS[map - 1][4], me.handle);
        games.put(match.id, match);
        return match;
    }

    /**
     * A match on a map, against the bot.
     */
    private JSONObject createMatch(PlayerRecord me, JSONObject req) throws JSONException {
        Match match = newMatch(me, req);
        match.join(BOT);
        return match.toJson(me.handle);
    }

    /**
     * A match against a chosen player, who is invited (the bot accepts at once).
     */
    private JSONObject challenge(PlayerRecord me, JSONObject req) throws JSONException {
        String opponent = req.optString("opponent");
        Match match = newMatch(me, req);
        match.invitee = opponent;
        match.invitationStatus = opponent.equals(BOT) ? "ACCEPTED" : "PENDING";
        match.join(opponent);
        return match.toJson(me.handle);
    }

    /**
     * The creator cancels a challenge not yet accepted, or the invitee declines it; the creator's
     * coin is returned.
     */
    private JSONObject cancel(Match match) throws JSONException {
        match.status = Match.DECLINED;
        match.invitationStatus = Match.DECLINED;
        players.get(match.players.get(0)).coins++;
        return new JSONObject().put("success", true);
    }

    /**
     * The players met in matches, most recent first.
     */
    private JSONObject loadFriends(PlayerRecord me) throws JSONException {
        List<PlayerRecord> met = new ArrayList<PlayerRecord>();
        List<Match> mine = new ArrayList<Match>(games.values());
        Collections.reverse(mine);
        for (Match match : mine) {
            PlayerRecord other = players.get(match.opponentOf(me.handle));
            if (match.players.contains(me.handle) && other != null && !met.contains(other)) {
                met.add(other);
            }
        }
        return playerList(met);
    }

    private JSONObject searchPlayers(PlayerRecord me, JSONObject req) throws JSONException {
        String term = req.optString("searchTerm").trim().toLowerCase();
        List<PlayerRecord> found = new ArrayList<PlayerRecord>();
        for (PlayerRecord player : players.values()) {
            if (player != me && player.handle.toLowerCase().contains(term)) {
                found.add(player);
            }
        }
        return playerList(found);
    }

    /**
     * The players whose account with the request's provider is one of its ids.
     */
    private List<PlayerRecord> withIds(JSONObject req) throws JSONException {
        JSONArray ids = req.optJSONArray("ids");
        List<PlayerRecord> found = new ArrayList<PlayerRecord>();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            PlayerRecord player = findAccount(req.optString("authProvider"), ids.getString(i));
            if (player != null) {
                found.add(player);
            }
        }
        return found;
    }

    private JSONObject playerList(List<PlayerRecord> list) throws JSONException {
        JSONArray items = new JSONArray();
        for (PlayerRecord player : list) {
            items.put(player.toJson());
        }
        return new JSONObject().put("items", items);
    }

    /**
     * Links a provider account to the player. When another player already has it, both profiles
     * are offered, each with a session of its own, to pick one.
     */
    private JSONObject link(PlayerRecord me, String token, JSONObject req) throws JSONException {
        String provider = req.optString("authProvider");
        String id = req.optString("id");
        PlayerRecord other = findAccount(provider, id);
        if (other != null && other != me) {
            Session otherSession = new Session(provider, id);
            otherSession.handle = other.handle;
            String otherToken = UUID.randomUUID().toString();
            sessions.put(otherToken, otherSession);
            JSONArray options = new JSONArray().put(profile(me, token)).put(profile(other, otherToken));
            return new JSONObject().put("options", options);
        }
        me.auth.put(provider, id);
        return profile(me, token);
    }

    /**
     * Board "all" scores xp; one board per map scores the wins on that map.
     */
    private JSONObject leaderboards(List<PlayerRecord> list) throws JSONException {
        JSONArray boards = new JSONArray();
        for (int map = 0; map <= MAPS.length; map++) {
            final Map<PlayerRecord, Integer> scores = new LinkedHashMap<PlayerRecord, Integer>();
            for (PlayerRecord player : list) {
                int wins = 0;
                for (Outcome outcome : outcomes) {
                    wins += outcome.map == map && outcome.winner.equals(player.handle) ? 1 : 0;
                }
                scores.put(player, map == 0 ? player.xp : wins);
            }
            List<PlayerRecord> ranked = new ArrayList<PlayerRecord>(list);
            Collections.sort(ranked, new Comparator<PlayerRecord>() {
                @Override
                public int compare(PlayerRecord a, PlayerRecord b) {
                    return scores.get(b) - scores.get(a);
                }
            });
            JSONArray rows = new JSONArray();
            for (int i = 0; i < ranked.size(); i++) {
                PlayerRecord player = ranked.get(i);
                rows.put(new JSONObject().put("handle", player.handle).put("score", scores.get(player)).put("rank", i + 1));
            }
            boards.put(new JSONObject().put("id", map == 0 ? "all" : "" + map).put("scores", rows));
        }
        return new JSONObject().put("boards", boards);
    }
}
