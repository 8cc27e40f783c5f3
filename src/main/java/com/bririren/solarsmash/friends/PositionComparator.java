/*
 * Orders UnitIcons by their move amount, smallest first. Amounts 5 and 2 compare as 1, so the icon
 * with 2 comes first.
 */
package com.bririren.solarsmash.friends;

import java.util.Comparator;

class PositionComparator implements Comparator {
    final FleetBar bar;

    PositionComparator(FleetBar bar) {
        this.bar = bar;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return comparePosition((UnitIcon) o1, (UnitIcon) o2);
    }


    public int comparePosition(UnitIcon o1, UnitIcon o2) {
        return (o1.getMove().amount < o2.getMove().amount) ? -1 : (o1.getMove().amount > o2.getMove().amount) ? 1 : 0;
    }
}
