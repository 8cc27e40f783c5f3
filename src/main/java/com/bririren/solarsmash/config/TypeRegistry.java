package com.bririren.solarsmash.config;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.model.LevelRange;

/**
 * Looks up the server's settings and rank table, as stored in GameSettings.transportInfo at
 * start-up.
 */
public class TypeRegistry {

    /**
     * A server setting, "" when absent.
     */
    public static String get(String key) {
        return GameSettings.transportInfo.config.getValue(key);
    }

    /**
     * The rank whose range holds the xp: the last rank starting at or below it.
     */
    public static LevelRange rankFor(Integer xp) {
        // Null when the table is empty or every rank starts above xp.
        LevelRange found = null;
        for (LevelRange range : GameSettings.transportInfo.ranks) {
            // Keeps the last match rather than stopping; with starts 0, 100 and 250, xp 120 ends
            // on 100. A null xp throws on unboxing.
            if (range.startFrom <= xp) {
                found = range;
            }
        }
        return found;
    }

    /**
     * The rank after rankFor(xp), or null at the top rank.
     */
    public static LevelRange nextRankFor(Integer xp) {
        for (LevelRange range : GameSettings.transportInfo.ranks) {
            // The first start above xp; with the same table, xp 120 gives 250.
            if (range.startFrom > xp) {
                return range;
            }
        }
        return null;
    }

    /**
     * The rank of that level, or null.
     */
    public static LevelRange lookup(int level) {
        for (LevelRange range : GameSettings.transportInfo.ranks) {
            if (range.level == level) {
                return range;
            }
        }
        return null;
    }
}
