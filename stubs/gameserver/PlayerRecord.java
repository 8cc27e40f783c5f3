package gameserver;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A player the stand-in server knows: handle, xp, coins, wins and losses, and the provider ids
 * (provider name to account id) that sign in to it.
 */
class PlayerRecord {
    /**
     * Coins a new player starts with: the one its first match costs (the game shows a new player
     * the overview while no coins are held, and sends one with none to the store before a game).
     */
    static final int START_COINS = 1;
    /** A day in milliseconds, the least time between two daily coins. */
    static final long DAY = 24L * 60 * 60 * 1000;

    final String handle;
    int xp;
    int coins = START_COINS;
    int wins;
    int losses;
    /** When the last daily coin was granted, epoch milliseconds; 0 before the first. */
    long lastDailyCoin;
    final Map<String, String> auth = new LinkedHashMap<String, String>();

    PlayerRecord(String handle) {
        this.handle = handle;
    }

    /**
     * The profile as the client reads it (PlayerProfile; an Entry in a PlayerList).
     */
    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("handle", handle);
        json.put("xp", xp);
        json.put("coins", coins);
        json.put("auth", new JSONObject(auth));
        return json;
    }
}
