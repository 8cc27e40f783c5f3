package com.bririren.solarsmash.registry;

import com.bririren.solarsmash.model.LevelRange;

/**
 * The rank table, looked up by xp.
 */
public class TypeRegistry extends com.bririren.solarsmash.config.TypeRegistry {

    /**
     * The rank for that xp.
     */
    public static LevelRange lookup(int xp) {
        // Delegates to rankFor, inherited from the config TypeRegistry.
        return rankFor(xp);
    }
}
