/*
 * Loads recent opponents into the friends screen. On success it hides the loading indicator and
 * builds the players into entries for buildList, under the id of the request that started the
 * load. On failure searchFailed shows a fixed message.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.callbacks.Callback;
import com.bririren.solarsmash.model.PlayerList;
import com.bririren.solarsmash.entries.EntryListBuilder;
import java.util.ArrayList;

class RecentOpponentsCallback implements Callback<PlayerList> {

    final FriendsScreen screen;
    /**
     * Id captured when the call was made and passed on unchanged to buildList.
     */
    final Long requestId;

    RecentOpponentsCallback(FriendsScreen screen, Long requestId) {
        this.screen = screen;
        this.requestId = requestId;
    }

    @Override
    public void onSuccess(PlayerList result) {
        screen.loadingIndicator.setVisible(false);
        screen.buildList(EntryListBuilder.buildEntries(new ArrayList(), result.players, ""), requestId);
    }

    @Override
    public void onFailure(String cause) {
        screen.searchFailed("Could not load recent opponents");
    }
}
