/*
 * Shared static UI values: a minutes:seconds time format, modifier texts from ModifierLabelMap and
 * modifier keys from ModifierKeyList.
 */
package com.bririren.solarsmash;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

public class GameConstants {

    public static SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    
    public static final Map<String, String> modifierLabels = new ModifierLabelMap();
    
    public static final List<String> modifierKeys = new ModifierKeyList();
}
