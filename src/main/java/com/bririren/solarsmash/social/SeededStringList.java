package com.bririren.solarsmash.social;

import java.util.ArrayList;

/**
 * Starts with the seed as its first element; capacity only sets the initial capacity.
 */
class SeededStringList extends ArrayList<String>
{
    final SocialConnector owner;
    final String seed;

    SeededStringList(SocialConnector owner, int capacity, String seed) {
        super(capacity);
        this.owner = owner;
        this.seed = seed;

        add(seed);
    }
}
