/*
 * Each public builder hands its arguments to the private body helper as alternating key and value
 * arguments, and the keys go into a new body in the order written. Any list argument is first
 * copied one element at a time into its own array value. Some builders have the same keys (consume
 * and save orders, load players and games, start and resign game). Each such pair shares one
 * private helper and builds identical bodies from identical arguments.
 */
package com.bririren.solarsmash.api;

import java.util.List;

import b.b.a_2;
import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.model.Move;
import com.bririren.solarsmash.model.PlanetLabel;
import com.bririren.solarsmash.model.PurchaseOrder;

/**
 * Builds the JSON body of each POST request to the game's server. Every body but the login's
 * carries the session.
 */
public class RequestBuilder {

    public static c_2 buildLoadMatch(String id, Long turn, String session) throws b_2 {
        // The turn is boxed, so a missing turn reaches body as a null value under its key rather
        // than being left out.
        return body("id", id, "turn", turn, "session", session);
    }

    /**
     * The moves, and the names of the planets whose harvest starts next round.
     */
    public static c_2 buildSubmitMoves(String gameId, List<Move> moves, List<PlanetLabel> harvests, String session) throws b_2 {
        // Each move becomes a nested body of five keys built by the same body helper, so the moves
        // value holds one entry per move, in list order.
        a_2 moveArray = new a_2();
        for (Move move : moves) {
            moveArray.put(body("fromPlanet", move.fromPlanet, "toPlanet", move.toPlanet, "owner", move.owner,
                    "shipCount", move.shipCount, "sendTime", move.sendTime));
        }
        a_2 harvestArray = new a_2();
        for (PlanetLabel harvest : harvests) {
            // Only the planet's name is sent, not the rest of the PlanetLabel; an empty list still
            // sends the key with no entries.
            harvestArray.put(harvest.name);
        }
        // The harvest names go under the singular key "harvest", which is the key the request uses
        // whatever the parameter is called.
        return body("gameId", gameId, "moves", moveArray, "harvest", harvestArray, "session", session);
    }

    public static c_2 buildLoadPlayer(String handle, String session, String device) throws b_2 {
        return body("handle", handle, "session", session, "device", device);
    }

    public static c_2 buildConsumeOrders(String handle, List<PurchaseOrder> orders, String session) throws b_2 {
        // Consume and save build the same body; only the route the caller sends it to tells them
        // apart.
        return buildOrders(handle, orders, session);
    }

    public static c_2 buildSaveOrders(String handle, List<PurchaseOrder> orders, String session) throws b_2 {
        return buildOrders(handle, orders, session);
    }

    private static c_2 buildOrders(String handle, List<PurchaseOrder> orders, String session) throws b_2 {
        a_2 orderArray = new a_2();
        for (PurchaseOrder order : orders) {
            // Each order supplies its own serialised form, so the field layout of an order is set
            // by PurchaseOrder, not here.
            orderArray.put(order.toJson());
        }
        return body("handle", handle, "orders", orderArray, "session", session);
    }

    /**
     * A challenge: a new match of handle against opponent on the map. ServerClient.joinGame
     * passes these in its (gameId, handle, turn) places.
     */
    public static c_2 buildJoinGame(String handle, String opponent, String session, Long mapId) throws b_2 {
        return body("handle", handle, "opponent", opponent, "mapId", mapId, "session", session);
    }

    public static c_2 buildLoadSummary(String from, String to, String session, String handle) throws b_2 {
        return body("from", from, "to", to, "session", session, "handle", handle);
    }

    /**
     * The provider's name and its token (for "local", the install id).
     */
    public static c_2 buildLogin(String authProvider, String token) throws b_2 {
        return body("authProvider", authProvider, "token", token);
    }

    public static c_2 buildJoinMatch(String mapId, String session) throws b_2 {
        return body("mapId", mapId, "session", session);
    }

    public static c_2 buildLoadPlayers(List<String> ids, String handle, String session, String authProvider) throws b_2 {
        return buildIds(ids, handle, session, authProvider);
    }

    public static c_2 buildLoadGames(List<String> ids, String handle, String session, String authProvider) throws b_2 {
        return buildIds(ids, handle, session, authProvider);
    }

    private static c_2 buildIds(List<String> ids, String handle, String session, String authProvider) throws b_2 {
        a_2 idArray = new a_2();
        // Ids are copied in list order with duplicates kept; an empty list sends an "ids" key with
        // no entries.
        for (String id : ids) {
            idArray.put(id);
        }
        return body("ids", idArray, "handle", handle, "session", session, "authProvider", authProvider);
    }

    /**
     * Links the provider account id to the handle's player.
     */
    public static c_2 buildSearchProfiles(String id, String handle, String session, String authProvider) throws b_2 {
        // The provider's account id is sent under the plain key "id", beside the handle it is
        // linked to.
        return body("id", id, "handle", handle, "session", session, "authProvider", authProvider);
    }

    public static c_2 buildUpdateProfile(String email, String alias, String session, String content, String alert, String period) throws b_2 {
        return body("email", email, "alias", alias, "session", session, "content", content, "alert", alert, "period", period);
    }

    public static c_2 buildRateGame(String rating, String gameId, String session) throws b_2 {
        return body("rating", rating, "gameId", gameId, "session", session);
    }

    public static c_2 buildStartGame(String gameId, String handle, String session) throws b_2 {
        return buildGame(gameId, handle, session);
    }

    public static c_2 buildResignGame(String gameId, String handle, String session) throws b_2 {
        return buildGame(gameId, handle, session);
    }

    private static c_2 buildGame(String gameId, String handle, String session) throws b_2 {
        return body("gameId", gameId, "handle", handle, "session", session);
    }

    /**
     * A new match on the map.
     */
    public static c_2 buildRefreshMatch(String token, String session, Long mapId) throws b_2 {
        return body("token", token, "session", session, "mapId", mapId);
    }

    /**
     * An object of the keys and values given in turn.
     */
    private static c_2 body(Object... keysAndValues) throws b_2 {
        c_2 request = new c_2();
        // Arguments are read in pairs, key at the even index and value after it, e.g.
        // ("gameId","g1","session","s") puts gameId then session. An odd count makes i + 1 run
        // past the end and throws ArrayIndexOutOfBoundsException, and a non-String key throws
        // ClassCastException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            request.a((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return request;
    }
}
