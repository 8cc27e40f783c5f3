/*
 * Orders levels by ascending unlock level so cards run from the lowest unlock level up. Equal
 * unlock levels compare as equal, and Collections.sort is stable, so such levels keep their server
 * order.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.model.LevelInfo;

import java.util.Comparator;

/**
 * level comparator
 */
class LevelComparator implements Comparator {
    private final GalaxySelectScreen galaxySelectScreen;

    LevelComparator(GalaxySelectScreen galaxySelectScreen) {

        this.galaxySelectScreen = galaxySelectScreen;
    }

    @Override
    public int compare(Object o1, Object o2) {
        LevelInfo level1 = (LevelInfo) o1;
        LevelInfo level2 = (LevelInfo) o2;
        return compareLevels(level1, level2);
    }

    public int compareLevels(LevelInfo lhs, LevelInfo rhs) {
        return Integer.valueOf(lhs.unlockLevel).compareTo(Integer.valueOf(rhs.unlockLevel));
    }
}
