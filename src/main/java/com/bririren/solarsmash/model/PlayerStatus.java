package com.bririren.solarsmash.model;

/**
 *
 * Backend representation of the player's status: the game counts.
 *
 */
public class PlayerStatus extends GameCounts {
}
