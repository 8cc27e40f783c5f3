package com.bririren.solarsmash.social;

import java.util.ArrayList;

/**
 * Starts with the seed as its first element; i only sets the initial capacity.
 */
class SeededStringList extends ArrayList<String>
{
    final SocialConnector owner;
    final String seed;

    SeededStringList(SocialConnector owner, int i, String S) {
        super(i);
        this.owner = owner;
        this.seed = S;

        add(seed);
    }
}
