/*
 * Carries the app's ServerApi requests. Each request method packs its arguments, usually with the
 * current session, into either a plain key-value map or a RequestBuilder object on the calling
 * thread. It then posts a runnable holding the request and the callback through
 * activity.runOnUiThread. The sending and the answer are left to those runnables, which get this
 * client and so share its transport, settings, session and caches. Profile, inventory and game
 * loads go through ResponseCache objects that answer at once from a cached result and otherwise
 * hold the callback in the cache. Each request reads the session when it is built.
 */
package com.bririren.solarsmash;

import android.net.ConnectivityManager;
import android.util.Log;

import b.b.b_2;
import b.b.c_2;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.api.RequestBuilder;
import com.bririren.solarsmash.api.ResponseCache;
import com.bririren.solarsmash.api.ServerApi;
import com.bririren.solarsmash.api.Transport;
import com.bririren.solarsmash.callback.CallbackRelay;
import com.bririren.solarsmash.config.ConfigResponse;
import com.bririren.solarsmash.model.GameState;
import com.bririren.solarsmash.model.HandleLookup;
import com.bririren.solarsmash.model.HandleResult;
import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.model.ItemList;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServerClient implements ServerApi {

	/**
	 * Each request method reads the session at the moment it builds its request, so a later
	 * setSession does not change requests already built.
	 */
	public String getSession(){
		return session;
	}
	
	@Override
	public void setSession(String session){
		this.session = session;
		// The field changes on the calling thread first, then SessionChangedRunnable, carrying the
		// new value, is posted to the libGDX application thread, so its work runs there and not on
		// the caller's thread.
		Gdx.app.postRunnable(new SessionChangedRunnable(this, session));
	}
	
	@Override
	public void setSettings(GameSettings settings){
		this.settings = settings;
	}
	
	MainActivity activity;
    Transport transport;
    /**
     * Set through setSettings; searchPlayers reads GameSettings.getInstance() instead of this
     * field.
     */
    GameSettings settings;
    Queue queue = new SimpleQueue();
	private String session = "";
	ConnectivityManager connectivityManager;
	/**
	 * 24*60*60*1000 is 86,400,000, a day if ResponseCache counts milliseconds; the game caches use
	 * 60*60*1000, an hour on the same reading. Profile and inventory each have one cache shared by
	 * all callers.
	 */
	ResponseCache<AvailableMaps> profileCache = new ResponseCache<AvailableMaps>(24*60*60*1000);
	ResponseCache<InventoryList> inventoryCache = new ResponseCache<InventoryList>(24*60*60*1000);
	/**
	 * Created on demand: gameCaches is keyed by the type passed to loadGames, playerCaches by the
	 * handle passed to loadGame, and this class only ever adds entries. ConcurrentHashMap lets
	 * calls from different threads read and add entries without corrupting the map.
	 */
	private Map<String, ResponseCache<GameState>> gameCaches = new ConcurrentHashMap<String, ResponseCache<GameState>>();
	private Map<String, ResponseCache<GameState>> playerCaches = new ConcurrentHashMap<String, ResponseCache<GameState>>();
	/**
	 * The server the requests go to (protocol, host and port). Set before the first request, from
	 * the server setting: ServerConfig.forName(..).
	 */
	public ServerConfig serverConfig;
	/**
	 * Told when a session expired and the player could not be signed in again without asking.
	 */
	public SignInListener signInListener;
	/**
	 * The last state given to setConnected.
	 */
	boolean connected;
	
	/**
	 * settings, serverConfig and signInListener are not set here; they are assigned afterwards,
	 * settings through setSettings and the public fields directly.
	 */
	public ServerClient(MainActivity activity, Transport transport, ConnectivityManager m){
		this.connectivityManager = m;
		this.activity = activity;
		this.transport = transport;
	}
	
	@Override
	public void loadProfile(final Callback<AvailableMaps> callback) {
		
		// A cached profile answers the callback at once on the calling thread, with no request and
		// no UI-thread hop.
		if (profileCache.getCached()!=null){
			callback.onSuccess(profileCache.getCached());
			return;
		}
		
		// Otherwise the callback waits in the cache, and each uncached call posts its own
		// LoadProfileRunnable, so several calls made before the first answer each send a request.
		profileCache.addCallback(callback);
		
		Map<String,String> request = new HashMap<String,String>();
		// The request carries only a fixed version value and no session.
		request.put("version", "10");
		activity.runOnUiThread(new LoadProfileRunnable(this,request));
	}

	@Override
	public void loadMatch(final Callback<MatchData> callback, String id, Long turn){
		
			// If RequestBuilder throws b_2, the failure is only logged: no runnable is posted and
			// the callback is never called. The same holds for each method here that catches b_2.
			try {
				c_2 request = RequestBuilder.buildLoadMatch(id, turn, getSession());
				activity.runOnUiThread(new LoadMatchRunnable(this,callback,request));
			} catch (b_2 e) {
				Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
			}
	}
	
	@Override
	public void submitMoves(final Callback<MatchData> callback, String gameId, List<Move> moves, List<PlanetLabel> updatedPlanets){
			
		c_2 request;
		try {
			// Moves and updated planets travel together in one request; an empty moves list is
			// still built and posted, as nothing here checks it.
			request = RequestBuilder.buildSubmitMoves(gameId, moves, updatedPlanets, getSession());
			activity.runOnUiThread(new SubmitMovesRunnable(this,callback,request));
		} catch (b_2 e) {
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}
	}
	
	@Override
	public void loadPlayer(final Callback<PlayerProfile> callback, String handle){
		try {
			// The platform value is fixed to android and sent next to the handle and session.
			c_2 request = RequestBuilder.buildLoadPlayer(handle,getSession(), "android");
			activity.runOnUiThread(new LoadPlayerRunnable(this,callback,request));
		} catch (b_2 e) {
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}
	}
	
	@Override
	public void consumeOrders(final Callback<PlayerProfile> callback, String name, List<PurchaseOrder> purchaseOrders){
		try {
			// Same shape as saveOrders: only the builder and the runnable differ, and both answer
			// with a PlayerProfile.
			c_2 request = RequestBuilder.buildConsumeOrders(name,purchaseOrders,getSession());
			activity.runOnUiThread(new ConsumeOrdersRunnable(this,callback,request));
		} catch (b_2 e){
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}
	}
	
	@Override
	public void saveOrders(final Callback<PlayerProfile> callback, String name, List<PurchaseOrder> purchaseOrders){
		try {
			c_2 request = RequestBuilder.buildSaveOrders(name,purchaseOrders,getSession());
			activity.runOnUiThread(new SaveOrdersRunnable(this,callback,request));
		} catch (b_2 e){
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}
	}
	
	@Override
	public void joinGame(final Callback<MatchData> callback, String gameId, String handle, Long turn){
		try {
			c_2 request = RequestBuilder.buildJoinGame(gameId, handle,getSession(),turn);
			activity.runOnUiThread(new JoinGameRunnable(this,callback,request));
		} catch (b_2 e){
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}
	}
	
	@Override
	public void createPlayer(Callback<HandleResult> callback, String challenge, String handle){
		// The challenge goes under the key id. A plain map needs no build step, so unlike the
		// RequestBuilder paths nothing here can fail before the runnable is posted.
		Map<String,String> createRequest = new HashMap<String,String>();
		createRequest.put("id", challenge);
		createRequest.put("handle", handle);
		createRequest.put("session", getSession());
		activity.runOnUiThread(new CreatePlayerRunnable(this,createRequest,callback));
	}

	@Override
	public void loadItems(Callback<ItemList> callback, String handle) {
		Map<String, String> request = new HashMap<String, String>();
		request.put("handle", handle);
		request.put("session", this.getSession());
		activity.runOnUiThread(new LoadItemsRunnable(this, request, callback));
	}
	
	@Override
	public void lookupHandle(Callback<HandleLookup> callback, String handle){
		Map<String, String> request = new HashMap<String, String>();
		// Only the handle is sent; unlike most requests here, the session is left out.
		request.put("handle", handle);
		activity.runOnUiThread(new LookupHandleRunnable(this, request, callback));
	}
	
	@Override
	public void loginWithProvider(Callback<PlayerProfile> callback, String id, String authProvider){
		Map<String,String> request = new HashMap<String,String>();
		request.put("id",id);
		request.put("authProvider", authProvider);
		// Unlike login, this sign-in also sends the current session.
		request.put("session", this.getSession());
		activity.runOnUiThread(new LoginWithProviderRunnable(this, request, callback));
	}
	
	@Override
	public void searchPlayers(Callback<PlayerList> callback,
			String handle) {
		Map<String, String> request = new HashMap<String, String>();
		request.put("searchTerm", handle);
		request.put("session", this.getSession());
		// searchTerm holds the text searched for, while handle is the signed-in player's handle
		// taken from GameSettings.getInstance(), not from the settings field.
		request.put("handle", GameSettings.getInstance().handle);
		activity.runOnUiThread(new SearchPlayersRunnable(this, request, callback));
	}
	
	@Override
	public void loadInventory(Callback<InventoryList> callback){
		
		// Same cache pattern as loadProfile: a hit answers at once, a miss queues the callback and
		// posts a runnable per call.
		if (inventoryCache.getCached()!=null){
			callback.onSuccess(inventoryCache.getCached());
			return;
		}
		
		inventoryCache.addCallback(callback);
		// LoadInventoryRunnable gets no request object, only this client.
		activity.runOnUiThread(new LoadInventoryRunnable(this));
	}
	
	@Override
	public void loadConfig(Callback<ConfigResponse> callback, String token){
		Map<String,String> request = new HashMap<String,String>();
		// The token is sent under the key type, with no session.
		request.put("type", token);
		activity.runOnUiThread(new LoadConfigRunnable(this, request, callback));
	}
	
	@Override
	public void loadSummary(Callback<PurchaseSummary> callback, String from, String to, String name){
		try {
			// from and to go to the builder before the session and name.
			c_2 request = RequestBuilder.buildLoadSummary(from, to, getSession(),name);
			activity.runOnUiThread(new LoadSummaryRunnable(this, callback, request));
		} catch (b_2 e){
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}
	}
	
	@Override
	public void reset(){
		// What is reset is left to ResetRunnable, which gets this client.
		activity.runOnUiThread(new ResetRunnable(this));
	}
	
	@Override
	public void login(Callback<SessionResponse> callback, String name, String address){
		c_2 request;
		try {
			// Built from name and address alone with no session, since its answer is a
			// SessionResponse.
			request = RequestBuilder.buildLogin(name,address);
			activity.runOnUiThread(new LoginRunnable(this, callback, request));
		} catch (b_2 e){
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}
	}
	
	@Override
	public void joinMatch(Callback<MatchData> callback, String token, String id){
		c_2 request;
		try {
			request = RequestBuilder.buildJoinMatch(id,getSession());
			// The token is not part of the built request, which holds only the id and session; it
			// reaches JoinMatchRunnable as a separate argument.
			activity.runOnUiThread(new JoinMatchRunnable(this, callback, token, request));
		} catch (b_2 e){
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}
	}
	
	@Override
	public void loadFriends(Callback<PlayerList> callback,
			String name) {
		Map<String,String> request = new HashMap<String,String>();
		request.put("session", this.getSession());
		request.put("handle", name);
		activity.runOnUiThread(new LoadFriendsRunnable(this, request, callback)); 
	}

	@Override
	public void loadStatus(Callback<PlayerStatus> callback,
			String token) {
		Map<String,String> request = new HashMap<String,String>();
		request.put("session", this.getSession());
		// The token parameter is sent under the key handle.
		request.put("handle", token);
		activity.runOnUiThread(new LoadStatusRunnable(this, request, callback)); 
	}
	@Override
	public void getPlayerGame(Callback<MatchData> callback,
			String gameId, String name){
		Map<String,String> request = new HashMap<String,String>();
		request.put("handle", name);
		request.put("gameId", gameId);
		request.put("session", this.getSession());
	
		activity.runOnUiThread(new GetPlayerGameRunnable(this, request, callback)); 
	}
	
	@Override
	public void loadGameResult(Callback<Result> callback,
			String gameId, String name){
		// Same keys as getPlayerGame; only the runnable and the result type differ.
		// ServerApiHolder.cancelGame and leaveMatch also come through here.
		Map<String,String> request = new HashMap<String,String>();
		request.put("handle", name);
		request.put("gameId", gameId);
		request.put("session", this.getSession());
	
		activity.runOnUiThread(new LoadGameResultRunnable(this, request, callback)); 
	}

	@Override
	public void loadPlayers(Callback<PlayerList> callback,
			List<String> handles, String name, String type) {
		try {
			c_2 request = RequestBuilder.buildLoadPlayers(handles,name,getSession(), type);
			activity.runOnUiThread(new LoadPlayersRunnable(this, callback, request));
		} catch (b_2 e){
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}
	}
	
	@Override
	public void loadGames(Callback<GameState> callback,
			List<String> handles, String name, String type) {
		// The cache is picked by type alone: a call with type X and handles [a], then one with
		// type X and handles [b], share one cache, so while it holds a result the second call gets
		// the first call's games and sends nothing.
		ResponseCache<GameState> cache = this.gameCaches.get(type);
		if (cache == null){
			cache = new ResponseCache<GameState>(60*60*1000);
			this.gameCaches.put(type, cache);
		}
		
		if (cache.getCached() != null){
			callback.onSuccess(cache.getCached());
			return;
		}
		
		cache.addCallback(callback);
		
		try {
			c_2 request = RequestBuilder.buildLoadGames(handles,name,getSession(),type);
			// LoadGamesRunnable gets the cache, not the callback, so the callback is reached only
			// through the cache.
			activity.runOnUiThread(new LoadGamesRunnable(this, cache, request));
		} catch (b_2 e) {
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}
	}
	
	@Override
	public void loadGame(Callback<GameState> callback, final String handle) {
		// One cache per handle, built on first use with the same hour-long setting as the game
		// caches.
		ResponseCache<GameState> cache = this.playerCaches.get(handle);
		if (cache ==null){
			cache = new ResponseCache<GameState>(60*60*1000);
			this.playerCaches.put(handle, cache);
		}
		if (cache.getCached()!=null){
			callback.onSuccess(cache.getCached());
		} else {
			cache.addCallback(callback);
			// No request is built here; LoadGameRunnable gets the cache and the handle.
			this.activity.runOnUiThread(new LoadGameRunnable(this, cache, handle));
		}
	}

	@Override
	public void searchProfiles(Callback<PlayerProfileList> callback,
			String token, String name, String type) {
		try {
			c_2 request = RequestBuilder.buildSearchProfiles(token,name,getSession(),type);
			activity.runOnUiThread(new SearchProfilesRunnable(this, callback, request));
		} catch (b_2 e){
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}
		
	}

	@Override
	public void updateProfile(Callback<PlayerProfileList> callback,
			String email, String alias, String content, String alert, String period) {
		
		try {
			// Argument order differs from this method's: email and alias, then the session, then
			// content, alert and period.
			c_2 request = RequestBuilder.buildUpdateProfile(email,alias, getSession(), content,alert, period);
			activity.runOnUiThread(new UpdateProfileRunnable(this, callback, request));
		} catch (b_2 e){
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}
		
	}
	
	@Override
	public void rateGame(Callback<Result> callback, String rating,
			String gameId) {
		
		try {
			// Reads the session field directly, the same value getSession returns.
			c_2 request = RequestBuilder.buildRateGame(rating,gameId,session);
			activity.runOnUiThread(new RateGameRunnable(this, callback, request));
		} catch (b_2 e){
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}	
	}

	@Override
	public void startGame(Callback<MatchData> callback, String gameId, String handle) {
		try {
			c_2 request = RequestBuilder.buildStartGame(gameId,handle,session);
			activity.runOnUiThread(new StartGameRunnable(this, callback, request));
		} catch (b_2 e){
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}	
	}

	@Override
	public void refreshMatch(Callback<MatchData> callback, String token,
			Long id) {
		try {
			// The builder takes the token, the session, then the Long id.
			c_2 request = RequestBuilder.buildRefreshMatch(token,session, id);
			activity.runOnUiThread(new RefreshMatchRunnable(this, callback, request));
		} catch (b_2 e){
			Log.wtf("GalCon", "This isn't expected to ever realistically happen. So I'm just logging it.");
		}
	}
	
	/**
	 * Exchanges a social sign-in (provider name and its token) for a new session: the login call.
	 * Used to renew an expired session.
	 */
	public void requestSession(com.bririren.solarsmash.platform.Callback<SessionResponse> callback, String provider, String token){
		// CallbackRelay adapts the platform callback type to the api Callback that login takes;
		// the provider fills login's name and the token its address.
		login(new CallbackRelay<SessionResponse>(callback), provider, token);
	}

	@Override
	public void resignGame(Callback<MatchData> callback, String gameId, String handle) {
		try {
			c_2 request = RequestBuilder.buildResignGame(gameId, handle, session);
			activity.runOnUiThread(new ResignGameRunnable(this, callback, request));
		} catch (b_2 e){
			// Unlike the other methods, this one logs under its own tag and attaches the
			// exception.
			Log.wtf("SolarSmash", "The request could not be built.", e);
		}
	}

	@Override
	public void setConnected(boolean connected) {
		// The connected field is not written in this method; the value goes to
		// SetConnectedRunnable together with this client.
		activity.runOnUiThread(new SetConnectedRunnable(this,connected));
	}
}
