/*
 * Orders friend rows. Equal entries tie, the "Invite friends" row comes first, and otherwise
 * resolved entries precede unresolved ones.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.entries.ListEntry;
import java.util.Comparator;

class FriendRowComparator implements Comparator {

    final FriendsScreen owner;

    FriendRowComparator(FriendsScreen owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compareFriends((ListEntry) object1, (ListEntry) object2);
    }

    public int compareFriends(ListEntry friend1, ListEntry friend2) {
        if (friend1.equals(friend2)) {
            return 0;
        }
        // The "Invite friends" row sorts before every other row, whichever side it is on.
        if (friend1.describe().equals("Invite friends") || friend2.describe().equals("Invite friends")) {
            return friend1.describe().equals("Invite friends") ? -1 : 1;
        }

        // Boolean order puts false before true, and negating it puts resolved entries first. For
        // example, resolved against unresolved gives 1 * -1 = -1.
        return Boolean.valueOf(friend1.isResolved()).compareTo(Boolean.valueOf(friend2.isResolved())) * -1;
    }
}
