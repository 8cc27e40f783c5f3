/*
 * A list row that invites friends rather than naming one. It is always unresolved, so
 * buildFriendRow gives it the "Share" action, and its text is fixed.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.entries.ListEntry;

class InviteFriendsEntry extends ListEntry {
    final FriendsResponseCallback callback;

    InviteFriendsEntry(FriendsResponseCallback friendsResponseCallback, String identifier, String label) {
        super(identifier, label);
        this.callback = friendsResponseCallback;
    }

    @Override
    public boolean isResolved() {
        return false;
    }

    @Override
    public String describe() {
        return "Invite friends";
    }
}
