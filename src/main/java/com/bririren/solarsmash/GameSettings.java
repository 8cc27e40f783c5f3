package com.bririren.solarsmash;

import com.badlogic.gdx.Preferences;
import com.bririren.solarsmash.config.TransportInfo;
import com.bririren.solarsmash.data.TypeRegistry;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.PlayerProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The signed-in player's values, shared by every screen. The player's handle is read under
 * several names (handle, username, userId, playerHandle, name); they always hold the same value.
 */
public class GameSettings {

    /**
     * The server's settings and rank table, stored once the start-up connection has loaded them.
     */
    public static TransportInfo transportInfo;

    private static GameSettings instance;

    public String handle;
    public String username;
    public String userId;
    public String playerHandle;
    public String name;
    public Integer coins = 0;
    public Integer xp = 0;
    public long playerLevel;
    public String sessionToken = "";
    public String gameId;
    public boolean adFree;
    public List<String> linkedAccounts = new ArrayList<String>();
    /**
     * Social account ids by provider name; userIds is the same map.
     */
    public SocialIds socialIds = new SocialIds();
    public SocialIds userIds = socialIds;
    public Session session = new Session();
    private PlayerProfile player;

    public static GameSettings getInstance() {
        if (instance == null) {
            instance = new GameSettings();
        }
        return instance;
    }

    public static PlayerProfile getPlayer() {
        return getInstance().player;
    }

    /**
     * Takes the player's handle, coins, experience and linked accounts from a profile the server
     * sent.
     */
    public static void setPlayer(PlayerProfile profile) {
        GameSettings settings = getInstance();
        settings.player = profile;
        settings.setHandle(profile.handle);
        if (profile.coins != null) {
            settings.coins = profile.coins;
        }
        if (profile.xp != null) {
            settings.xp = profile.xp;
            if (transportInfo != null) {
                settings.playerLevel = TypeRegistry.rankFor(settings.xp).level;
            }
        }
        settings.linkedAccounts.clear();
        if (profile.auth != null && profile.auth.providers != null) {
            settings.linkedAccounts.addAll(profile.auth.providers.keySet());
        }
    }

    public static void setProfile(PlayerProfile profile) {
        setPlayer(profile);
    }

    void setHandle(String handle) {
        this.handle = handle;
        this.username = handle;
        this.userId = handle;
        this.playerHandle = handle;
        this.name = handle;
    }

    public void setUserId(String provider, String id) {
        socialIds.put(provider, id);
    }

    public void setSocialId(String provider, String id) {
        socialIds.put(provider, id);
    }

    /**
     * True once the player has sent this round's moves in the match.
     */
    public boolean hasMoved(MatchData match) {
        return match.round != null && match.round.moved != null && match.round.moved.contains(handle);
    }

    public boolean isGameOver(MatchData match) {
        return match.endGameInfo != null;
    }

    /**
     * A new player's first visit to the galaxy list starts a game at once.
     */
    public boolean needsFirstGameSetup(Preferences prefs) {
        return player.isNewPlayer(prefs);
    }

    /**
     * Social account ids by provider name.
     */
    public static class SocialIds extends HashMap<String, String> {

        public String getId(String provider) {
            return get(provider);
        }
    }

    /**
     * The social accounts the player's profile is linked with.
     */
    public class Session {

        public List<String> providers = linkedAccounts;

        public boolean isSignedIn(String provider) {
            return providers.contains(provider);
        }
    }
}
