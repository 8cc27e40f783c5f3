/*
 * Handles the OK button beside the search field in one of two modes set on the screen. In mode 1
 * the typed text goes to the server as a handle search; in any other mode the already loaded
 * friends are filtered locally by case-insensitive substring. Clicks are ignored while the OK
 * button is disabled. A handle search stamps the screen's lastRequestTime, so that only its own
 * SearchResultCallback reply is listed.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.entries.ListEntry;
import com.bririren.solarsmash.ui.widgets.StatusLabel;

import java.util.ArrayList;
import java.util.List;

 class FilterClickListener extends ClickListener {
     final FriendsScreen screen;

    FilterClickListener(FriendsScreen friendsScreen) {
        this.screen = friendsScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (screen.okButton.isDisabled()) {
            return;
        }

        if (screen.filterMode == 1) {
            searchByHandle();
        } else {
            filterFriends();
        }
    }

    private void filterFriends() {
        screen.searchField.getSuggestions().setVisible(false);
        // An empty filter restores the full list. Passing the screen's current lastRequestTime
        // lets populateFriends accept it without starting a new request.
        if (screen.searchField.getText().isEmpty()) {
            screen.populateFriends(screen.friends, screen.lastRequestTime);
        } else {
            List<ListEntry> filtered = new ArrayList<ListEntry>();
            for (ListEntry entry : screen.friends) {
                // Matching is done against describe() in lower case, so the text "sol" matches a
                // row shown as "SolarKing".
                if (entry.describe().toLowerCase().contains(screen.searchField.getText().toLowerCase())) {
                    filtered.add(entry);
                }
            }

            screen.populateFriends(filtered, screen.lastRequestTime);
            StatusLabel statusLabel = new StatusLabel(screen.views.shader, "Filtered Friends: ", screen.views.hud, "defaultFont", Color.WHITE);

            screen.setDialogContent(statusLabel);
        }
    }

    private void searchByHandle() {
        screen.loadingIndicator.setVisible(true);
        screen.friendList.clearItems();

        final Long requestTime = System.currentTimeMillis();

        screen.lastRequestTime = requestTime;

        ServerApiHolder.searchByHandle(new SearchResultCallback(this, requestTime), screen.searchField.getText());
    }
}
