package com.bririren.solarsmash;

import java.util.ArrayList;

/**
 * The planet ability keys: the keys of ModifierLabelMap.
 */
final class ModifierKeyList extends ArrayList<String> {

    ModifierKeyList() {
        // The list is a copy of the keys, in the order ModifierLabelMap iterates them.
        super(new ModifierLabelMap().keySet());
    }
}
