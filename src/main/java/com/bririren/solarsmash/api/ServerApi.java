/*
 * Merges four ServerApi contracts and AuthService into one type, so a single implementation
 * answers every screen's calls. Its abstract methods are the calls the implementation makes. The
 * default methods forward each inherited name to one of those calls, sometimes moving, converting
 * or dropping arguments. Where an inherited method takes the platform Callback, its callback is
 * wrapped in a CallbackRelay to get the api Callback type. Raw casts let a callback declared for
 * one result type stand where another is declared. That is why unchecked and rawtypes warnings are
 * suppressed.
 */
package com.bririren.solarsmash.api;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.callback.CallbackRelay;
import com.bririren.solarsmash.config.ConfigResponse;
import com.bririren.solarsmash.config.TransportInfo;
import com.bririren.solarsmash.model.Catalog;
import com.bririren.solarsmash.model.GameState;
import com.bririren.solarsmash.model.HandleLookup;
import com.bririren.solarsmash.model.HandleResult;
import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.model.ItemList;
import com.bririren.solarsmash.model.LeaderboardData;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Move;
import com.bririren.solarsmash.model.PlanetLabel;
import com.bririren.solarsmash.model.PlayerList;
import com.bririren.solarsmash.model.PlayerProfile;
import com.bririren.solarsmash.model.AvailableMaps;
import com.bririren.solarsmash.model.PlayerProfileList;
import com.bririren.solarsmash.model.PlayerStatus;
import com.bririren.solarsmash.model.PurchaseOrder;
import com.bririren.solarsmash.model.PurchaseSummary;
import com.bririren.solarsmash.model.Result;
import com.bririren.solarsmash.model.SessionResponse;

import java.util.List;

/**
 * Every call the game makes to its server. One object serves all screens, so the names each
 * screen's package uses for a call are answered here by the call that does that work.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public interface ServerApi extends com.bririren.solarsmash.net.ServerApi,
        com.bririren.solarsmash.network.ServerApi, com.bririren.solarsmash.platform.ServerApi,
        com.bririren.solarsmash.service.ServerApi, com.bririren.solarsmash.net.AuthService {

    @Override
    public void setSession(String session);

    public void setSettings(GameSettings settings);

    public void loadProfile(Callback<AvailableMaps> callback);

    public void loadMatch(Callback<MatchData> callback, String id, Long turn);

    public void submitMoves(Callback<MatchData> callback, String gameId, List<Move> moves, List<PlanetLabel> updatedPlanets);

    public void loadPlayer(Callback<PlayerProfile> callback, String handle);

    @Override
    public void consumeOrders(Callback<PlayerProfile> callback, String name, List<PurchaseOrder> purchaseOrders);

    public void saveOrders(Callback<PlayerProfile> callback, String name, List<PurchaseOrder> purchaseOrders);

    public void joinGame(Callback<MatchData> callback, String gameId, String handle, Long turn);

    public void createPlayer(Callback<HandleResult> callback, String challenge, String handle);

    public void loadItems(Callback<ItemList> callback, String handle);

    public void lookupHandle(Callback<HandleLookup> callback, String handle);

    public void loginWithProvider(Callback<PlayerProfile> callback, String id, String authProvider);

    public void searchPlayers(Callback<PlayerList> callback, String handle);

    @Override
    public void loadInventory(Callback<InventoryList> callback);

    public void loadConfig(Callback<ConfigResponse> callback, String token);

    public void loadSummary(Callback<PurchaseSummary> callback, String from, String to, String name);

    @Override
    public void reset();

    public void login(Callback<SessionResponse> callback, String name, String address);

    public void joinMatch(Callback<MatchData> callback, String token, String id);

    public void loadFriends(Callback<PlayerList> callback, String name);

    public void loadStatus(Callback<PlayerStatus> callback, String token);

    public void getPlayerGame(Callback<MatchData> callback, String gameId, String name);

    public void loadGameResult(Callback<Result> callback, String gameId, String name);

    public void loadPlayers(Callback<PlayerList> callback, List<String> handles, String name, String type);

    public void loadGames(Callback<GameState> callback, List<String> handles, String name, String type);

    public void loadGame(Callback<GameState> callback, String handle);

    public void searchProfiles(Callback<PlayerProfileList> callback, String token, String name, String type);

    public void updateProfile(Callback<PlayerProfileList> callback, String email, String alias, String content, String alert, String period);

    public void rateGame(Callback<Result> callback, String rating, String gameId);

    public void startGame(Callback<MatchData> callback, String gameId, String handle);

    public void refreshMatch(Callback<MatchData> callback, String token, Long id);

    public void resignGame(Callback<MatchData> callback, String gameId, String handle);

    public void setConnected(boolean connected);

    @Override
    public default void connect(Callback<TransportInfo> callback, String type) {
        // The connection type goes into loadConfig's token place, and the raw cast lets a
        // TransportInfo callback stand where a ConfigResponse callback is declared.
        loadConfig((Callback) callback, type);
    }

    @Override
    public default void signIn(Callback<AvailableMaps> callback) {
        // signIn and findAllMaps both end in loadProfile, so they make the same call.
        loadProfile(callback);
    }

    @Override
    public default void setSessionId(String session) {
        setSession(session);
    }

    @Override
    public default void createMatch(Callback<MatchData> callback, String sessionToken, Long mapId) {
        // The session token goes in refreshMatch's token place and the map id in its id place.
        refreshMatch(callback, sessionToken, mapId);
    }

    @Override
    public default void joinMatch(Callback<MatchData> callback, String sessionToken, Long mapId) {
        // String.valueOf selects the abstract String overload, so this default does not call
        // itself; a null mapId becomes the text "null", not null.
        joinMatch(callback, sessionToken, String.valueOf(mapId));
    }

    @Override
    public default void findFriends(Callback<PlayerList> callback, List<String> friendIds, String handle, String provider) {
        loadPlayers(callback, friendIds, handle, provider);
    }

    @Override
    public default void linkAccount(Callback<PlayerProfileList> callback, String handle, String externalId, String provider) {
        // The first two strings swap: linkAccount(cb, "ann", "x1", "p") becomes searchProfiles(cb,
        // "x1", "ann", "p"), the external id in the token place and the handle in the name place.
        searchProfiles(callback, externalId, handle, provider);
    }

    @Override
    public default void createGame(Callback<MatchData> callback, String handle, String opponent, Long mapId) {
        // Arguments keep their positions, so the Long map id fills joinGame's turn parameter.
        joinGame(callback, handle, opponent, mapId);
    }

    @Override
    public default void socialLogin(Callback<SessionResponse> callback, String provider, String token) {
        // The provider fills login's name place and the token its address place.
        login(callback, provider, token);
    }

    @Override
    public default void findAllMaps(Callback<AvailableMaps> callback) {
        loadProfile(callback);
    }

    @Override
    public default void loadFriendScores(Callback<LeaderboardData> callback, List<String> friendIds, String handle, String provider) {
        // The raw cast lets a LeaderboardData callback stand where loadGames declares a GameState
        // callback; loadLeaderboards below does the same with loadGame.
        loadGames((Callback) callback, friendIds, handle, provider);
    }

    @Override
    public default void loadLeaderboards(Callback<LeaderboardData> callback, String handle) {
        loadGame((Callback) callback, handle);
    }

    @Override
    public default void fetchInventory(com.bririren.solarsmash.platform.Callback<InventoryList> callback) {
        // The relay turns the platform callback into the api Callback that loadInventory declares.
        loadInventory(new CallbackRelay<InventoryList>(callback));
    }

    @Override
    public default void submitOrders(com.bririren.solarsmash.platform.Callback<PlayerProfile> callback, String handle, List<PurchaseOrder> orders) {
        saveOrders(new CallbackRelay<PlayerProfile>(callback), handle, orders);
    }

    @Override
    public default void loadCatalog(com.bririren.solarsmash.platform.Callback<Catalog> callback, String product) {
        // The product argument is not used; the catalog comes from the same inventory call, with
        // the relay raw-cast to fit its declared type.
        loadInventory((Callback) new CallbackRelay<Catalog>(callback));
    }

    @Override
    public default void setEnabled(boolean enabled) {
        // Enabling and being connected are one flag to the implementation.
        setConnected(enabled);
    }

    @Override
    public default void loadPlayers(com.bririren.solarsmash.platform.Callback<PlayerProfileList> callback, String email, String alias, String content, String alert, String period) {
        // This six-argument loadPlayers forwards to updateProfile, not to the list-based
        // loadPlayers, with its arguments in the same order.
        updateProfile(new CallbackRelay<PlayerProfileList>(callback), email, alias, content, alert, period);
    }

    @Override
    public default void signInWithId(Callback<PlayerProfile> callback, String id, String provider) {
        loginWithProvider(callback, id, provider);
    }
}
