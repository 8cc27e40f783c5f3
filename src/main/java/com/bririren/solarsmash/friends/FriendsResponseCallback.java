/*
 * Turns the server's player lookup into list rows for the friends screen. Both outcomes build
 * entries from the provider's friends; on failure an empty player list is used, so the friends
 * still appear without server matches. Either way the result replaces the screen's friends list,
 * which the local filter reads later. It is shown under the original request time, so a superseded
 * load is dropped.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.model.PlayerList;
import com.bririren.solarsmash.entries.EntryListBuilder;
import com.bririren.solarsmash.entries.ListEntry;
import com.bririren.solarsmash.net.Callback;

import java.util.ArrayList;
import java.util.List;

class FriendsResponseCallback implements Callback<PlayerList> {
    final FriendsLoadCallback loader;
    final List friendInfos;
    /**
     * Created once per callback. For provider "facebook" it is inserted at index 0 of the same
     * list object that is then passed to populateFriends, which sorts it again.
     */
    ListEntry invite = new InviteFriendsEntry(this, null, null);

    FriendsResponseCallback(FriendsLoadCallback loader, List friendInfos) {
        this.loader = loader;
        this.friendInfos = friendInfos;
    }

    @Override
    public void onSuccess(PlayerList playerList) {
        List<ListEntry> friends = EntryListBuilder.buildEntries(friendInfos, playerList.players, loader.provider);

        loader.screen.friends = friends;

        if (loader.provider.equals("facebook")) {
            loader.screen.friends.add(0, invite);
        }

        loader.screen.populateFriends(friends, loader.requestTime);
    }

    @Override
    public void onFailure(String error) {
        List<ListEntry> friends = EntryListBuilder.buildEntries(friendInfos, new ArrayList(), loader.provider);

        loader.screen.friends = friends;
        if (loader.provider.equals("facebook")) {
            loader.screen.friends.add(0, invite);
        }

        loader.screen.populateFriends(friends, loader.requestTime);
    }
}
