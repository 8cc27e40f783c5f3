package com.bririren.solarsmash;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.api.ServerApi;
import com.bririren.solarsmash.model.HandleResult;
import com.bririren.solarsmash.model.ItemList;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Move;
import com.bririren.solarsmash.model.PlanetLabel;
import com.bririren.solarsmash.model.PlayerList;
import com.bririren.solarsmash.model.PlayerProfile;
import com.bririren.solarsmash.model.AvailableMaps;
import com.bririren.solarsmash.model.PlayerStatus;
import com.bririren.solarsmash.model.Result;

import java.util.List;

/**
 * Static pass-through to one shared ServerApi, so any code can make server calls without holding a
 * reference.
 */
public class ServerApiHolder {
	
	/**
	 * Must be set with setApi before any other method; until then every call throws a
	 * NullPointerException.
	 */
	private static ServerApi api;
	
	public static void setApi(ServerApi sharedServerApi){
		api = sharedServerApi;
	}
	
	public static void submitMoves(Callback<MatchData> callback, String gameId, List<Move> moves, List<PlanetLabel> updatedPlanets){
		api.submitMoves(callback, gameId, moves, updatedPlanets);
	}

	public static void loadProfile(Callback<AvailableMaps> callback){
		api.loadProfile(callback);
	}
	
	public static void createPlayer(Callback<HandleResult> callback, String challenge, String handle){
		api.createPlayer(callback, challenge, handle);
	}
	
	public static void joinMatch(Callback<MatchData> callback, String token, String id){
		api.joinMatch(callback, token, id);
	}
	
	public static void loadItems(Callback<ItemList> callback, String handle){
		api.loadItems(callback, handle);
	}
	
	public static void searchPlayers(Callback<PlayerList> callback, String handle){
		api.searchPlayers(callback, handle);
	}
	
	/**
	 * The arguments are passed through in order as given, even though ServerApi names them gameId,
	 * handle, session and turn.
	 */
	public static void joinGame(Callback<MatchData> callback, String handle, String token, Long id){
		api.joinGame(callback, handle, token, id);
	}
	
	public static void loadFriends(Callback<PlayerList> callback, String name){
		api.loadFriends(callback, name);
	}
	
	public static void loadStatus(Callback<PlayerStatus> callback, String token){
		api.loadStatus(callback, token);
	}
	
	public static void getPlayerGame(Callback<MatchData> callback, String gameId, String name){
		api.getPlayerGame(callback, gameId, name);
	}
	
	public static void loadGameResult(Callback<Result> callback, String gameId, String name){
		api.loadGameResult(callback, gameId, name);
	}

	public static void loadPlayer(Callback<PlayerProfile> callback, String handle){
		api.loadPlayer(callback, handle);
	}

	public static void rateGame(Callback<Result> callback, String rating, String gameId){
		api.rateGame(callback, rating, gameId);
	}

	public static void startGame(Callback<MatchData> callback, String gameId, String handle){
		api.startGame(callback, gameId, handle);
	}

	/**
	 * Loads the profile (maps and levels) into the given callback; it does not change the api.
	 */
	public static void setApi(Callback<AvailableMaps> callback){
		api.loadProfile(callback);
	}

	/**
	 * Loads the profile (maps and levels).
	 */
	public static void request(Callback<AvailableMaps> callback){
		api.loadProfile(callback);
	}

	/**
	 * Loads one game as the player sees it now.
	 */
	public static void request(Callback<MatchData> callback, String gameId, String handle){
		api.getPlayerGame(callback, gameId, handle);
	}

	/**
	 * Sends this round's moves and harvests.
	 */
	public static void request(Callback<MatchData> callback, String gameId, List<Move> moves, List<PlanetLabel> harvests){
		api.submitMoves(callback, gameId, moves, harvests);
	}

	public static void refreshGame(Callback<MatchData> callback, String gameId, String handle){
		api.getPlayerGame(callback, gameId, handle);
	}

	public static void resignGame(Callback<MatchData> callback, String gameId, String handle){
		api.resignGame(callback, gameId, handle);
	}

	/**
	 * Loads the player's games (the opponent picker's list).
	 */
	public static void requestMatch(Callback<ItemList> picker, String handle){
		api.loadItems(picker, handle);
	}

	/**
	 * The players this player has played against.
	 */
	public static void fetchRecentOpponents(Callback<PlayerList> callback, String handle){
		api.loadFriends(callback, handle);
	}

	public static void searchByHandle(Callback<PlayerList> callback, String searchTerm){
		api.searchPlayers(callback, searchTerm);
	}

	/**
	 * Starts a game against the given player on the given map.
	 */
	public static void createGame(Callback<MatchData> callback, String handle, String opponent, Long mapId){
		api.createGame(callback, handle, opponent, mapId);
	}

	/**
	 * Cancels a game that has not started (or declines the invitation to it).
	 */
	public static void cancelGame(Callback<Result> callback, String handle, String gameId){
		api.loadGameResult(callback, gameId, handle);
	}

	/**
	 * Declines or leaves a game that has not started; nobody waits for the answer.
	 */
	public static void leaveMatch(String gameId, String handle){
		api.loadGameResult(new IgnoredResultCallback(), gameId, handle);
	}
}
