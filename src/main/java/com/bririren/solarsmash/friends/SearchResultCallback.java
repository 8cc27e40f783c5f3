/*
 * Applies a handle search result to the friends screen. Success hides the loading indicator. It
 * then sets a "Search Results: " header when players came back, or shows "No results found." with
 * an empty header. Finally it rebuilds the list under this request's id and hides the on-screen
 * keyboard. Failure hides the indicator and puts the cause into the status label.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.callbacks.Callback;
import com.bririren.solarsmash.friends.widgets.Label;
import com.bririren.solarsmash.model.PlayerList;
import com.bririren.solarsmash.entries.EntryListBuilder;

class SearchResultCallback implements Callback<PlayerList> {

    final Long requestId;
    /**
     * Listener that launched the search; the screen and its widgets are reached through it.
     */
    final FilterClickListener owner;

    SearchResultCallback(FilterClickListener owner, Long requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public void onSuccess(PlayerList result) {
        owner.screen.loadingIndicator.setVisible(false);
        // A null result takes the "No results found." branch and builds an empty list below.
        if (result != null && result.players.size() != 0) {
            Label header = new Label(owner.screen.assets.fontShader, "Search Results: ", owner.screen.assets.skin, "defaultFont", com.badlogic.gdx.graphics.Color.WHITE);
            owner.screen.setHeader(header);
            owner.screen.statusLabel.setVisible(false);
        } else {
            owner.screen.statusLabel.setText("No results found.");
            owner.screen.statusLabel.setVisible(true);
            Label header = new Label(owner.screen.assets.fontShader, "", owner.screen.assets.skin, "defaultFont", com.badlogic.gdx.graphics.Color.WHITE);
            owner.screen.setHeader(header);
        }
        // A null result becomes an empty list here, so buildList always receives a list, even when
        // the search came back empty.
        owner.screen.buildList(EntryListBuilder.buildDefaultEntries(result != null ? result.players : new java.util.ArrayList<com.bririren.solarsmash.model.Player>()), requestId);
        owner.screen.searchField.getOnscreenKeyboard().show(false);
    }

    @Override
    public void onFailure(String cause) {
        owner.screen.loadingIndicator.setVisible(false);
        owner.screen.statusLabel.setText(cause);
    }
}
