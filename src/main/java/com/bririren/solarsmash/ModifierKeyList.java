package com.bririren.solarsmash;

import java.util.ArrayList;

/**
 * The planet ability keys, in the order of ModifierLabelMap.
 */
final class ModifierKeyList extends ArrayList<String> {

    ModifierKeyList() {
        add("speedModifier");
        add("defenseModifier");
        add("attackModifier");
        add("blockModifier");
    }
}
