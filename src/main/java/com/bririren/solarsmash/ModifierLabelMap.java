/*
 * Maps each of the four modifier keys to a readable label, such as speedModifier to ship movement
 * speed.
 */
package com.bririren.solarsmash;

import java.util.HashMap;

final class ModifierLabelMap extends HashMap<String, String> {
    
    ModifierLabelMap() {
        put("speedModifier", "ship movement speed");
        put("defenseModifier", "planet defense");
        put("attackModifier", "attack power");
        put("blockModifier", "block opponents regen");
    }
}
