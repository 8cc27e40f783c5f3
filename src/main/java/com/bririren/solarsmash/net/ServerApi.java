/*
 * Declares the server calls of this package's screens; each method returns nothing and hands its
 * answer, where it has one, to the Callback passed first.
 */
package com.bririren.solarsmash.net;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.config.TransportInfo;
import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.PlayerList;
import com.bririren.solarsmash.model.AvailableMaps;
import com.bririren.solarsmash.model.PlayerProfileList;

import java.util.List;

/**
 * The game server as the start-up, galaxy and friends screens call it.
 */
public interface ServerApi {

    public void connect(Callback<TransportInfo> callback, String type);

    public void signIn(Callback<AvailableMaps> callback);

    public void loadInventory(Callback<InventoryList> callback);

    public void setSessionId(String session);

    /**
     * createMatch and joinMatch take identical arguments and both answer with MatchData, so only
     * the method called tells the server which to do.
     */
    public void createMatch(Callback<MatchData> callback, String sessionToken, Long mapId);

    public void joinMatch(Callback<MatchData> callback, String sessionToken, Long mapId);

    public void findFriends(Callback<PlayerList> callback, List<String> friendIds, String handle, String provider);

    public void linkAccount(Callback<PlayerProfileList> callback, String handle, String externalId, String provider);

    /**
     * Starts a game against an opponent named by handle, with no session token, unlike the two
     * match calls.
     */
    public void createGame(Callback<MatchData> callback, String handle, String opponent, Long mapId);
}
