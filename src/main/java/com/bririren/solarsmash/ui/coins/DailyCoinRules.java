package com.bririren.solarsmash.ui.coins;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.bririren.solarsmash.model.PlayerProfile;

/**
 * When the daily coin is offered: to a player of the match who holds no coins, at most once in
 * 24 hours (the last claim is kept in the preference "lastDailyCoin", epoch milliseconds).
 */
public class DailyCoinRules {
    /** A day in milliseconds. */
    static final long INTERVAL = 24L * 60 * 60 * 1000;

    public static boolean isAvailable(PlayerProfile player) {
        // No player, or a player holding any coins, is never offered the coin.
        if (player == null || player.coins.intValue() != 0) {
            return false;
        }
        Preferences prefs = Gdx.app.getPreferences("galConPrefs");
        String lastClaim = prefs.getString("lastDailyCoin");
        // An empty value means never claimed; a claim exactly 86,400,000 ms old is offered again.
        return lastClaim == null || lastClaim.isEmpty()
                || System.currentTimeMillis() - Long.parseLong(lastClaim) >= INTERVAL;
    }

    /**
     * Records a claim now, so the coin is not offered again for a day.
     */
    public static void claimed() {
        Preferences prefs = Gdx.app.getPreferences("galConPrefs");
        prefs.putString("lastDailyCoin", Long.toString(System.currentTimeMillis()));
        // Flushed at once, so the claim is kept when the app is closed.
        prefs.flush();
    }
}
