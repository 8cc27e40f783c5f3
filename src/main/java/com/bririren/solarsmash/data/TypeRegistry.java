package com.bririren.solarsmash.data;

/**
 * The rank table: rankFor(xp), nextRankFor(xp), lookup(level), as in config.TypeRegistry.
 */
public class TypeRegistry extends com.bririren.solarsmash.config.TypeRegistry {
}
