package gameserver;

/**
 * A signed-in device: the provider and account id it signed in with, and the player's handle
 * once the account has one.
 */
class Session {
    final String provider;
    final String id;
    String handle;

    Session(String provider, String id) {
        this.provider = provider;
        this.id = id;
    }
}
