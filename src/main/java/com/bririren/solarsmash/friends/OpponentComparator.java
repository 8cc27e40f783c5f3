/*
 * Sorts opponents: unfinished games come before finished ones, then highlighted entries come
 * before plain ones within the same group.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.model.OpponentEntry;
import java.util.Comparator;

class OpponentComparator implements Comparator {

    final OpponentPicker owner;

    OpponentComparator(OpponentPicker owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compareOpponents((OpponentEntry) object1, (OpponentEntry) object2);
    }

    public int compareOpponents(OpponentEntry opp1, OpponentEntry opp2) {
        if (opp1.isFinished(true) && !opp2.isFinished(true)) return 1;
        if (!opp1.isFinished(true) && opp2.isFinished(true)) return -1;
        // Finished state has already tied at this point, so only highlighting decides. Highlighted
        // against plain gives -1, and plain against highlighted gives 1.
        if (opp1.highlighted && opp2.highlighted) return 0;
        if (opp1.highlighted && !opp2.highlighted) return -1;
        // Two entries that are not highlighted are equal.
        return opp2.highlighted ? 1 : 0;
    }
}
