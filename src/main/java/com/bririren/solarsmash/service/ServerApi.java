package com.bririren.solarsmash.service;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.LeaderboardData;
import com.bririren.solarsmash.model.AvailableMaps;

import java.util.List;

/**
 * The game server as the main menu and its leaderboards call it.
 */
public interface ServerApi {

    public void findAllMaps(Callback<AvailableMaps> callback);

    /**
     * Scores for the friends' ids at provider; loadLeaderboards takes only the handle.
     */
    public void loadFriendScores(Callback<LeaderboardData> callback, List<String> friendIds, String handle, String provider);

    public void loadLeaderboards(Callback<LeaderboardData> callback, String handle);
}
