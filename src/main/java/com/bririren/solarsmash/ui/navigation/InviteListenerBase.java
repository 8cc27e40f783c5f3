package com.bririren.solarsmash.ui.navigation;

import com.bririren.solarsmash.model.MatchData;

/**
 * What a screen does with an invitation: decline it, go back to the lobby, join the game, or open
 * the match that arrived.
 */
public abstract class InviteListenerBase {

    /**
     * Subclasses define every choice; this class has no state and no defaults.
     */
    public abstract void declineInvite();

    public abstract void returnToLobby();

    public abstract void joinGame(String gameId);

    public abstract void onMatchReceived(MatchData match);
}
