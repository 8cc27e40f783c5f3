package com.bririren.solarsmash.model;

/**
 *
 * Backend representation of the leaderboards the game and games calls answer with.
 *
 */
public class GameState extends LeaderboardData {
}
