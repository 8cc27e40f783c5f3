package com.bririren.solarsmash.friends.upload;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.model.Planet;
import com.bririren.solarsmash.ui.coins.DailyCoinRules;

import java.util.List;

/**
 * Claims the daily coin. The server grants it (it decides whether the player may have one) and
 * the player's reloaded profile carries it; the owned planets are the player's holdings at the
 * claim and are not sent.
 */
public class SectorUploader {

    public static void upload(List<Planet> ownedPlanets) {
        // The claim is marked locally first. Nothing here unmarks it if the profile reload fails.
        DailyCoinRules.claimed();
        // Only the player's handle goes to the server.
        ServerApiHolder.loadPlayer(new DailyCoinCallback(), GameSettings.getInstance().handle);
    }
}
