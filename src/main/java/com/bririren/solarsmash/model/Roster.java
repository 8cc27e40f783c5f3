package com.bririren.solarsmash.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The handles of a match's players, in player order.
 */
public class Roster {
    /**
     * Filled by MatchData in players' order, one handle per player.
     */
    public List<String> handles = new ArrayList<>();
}
