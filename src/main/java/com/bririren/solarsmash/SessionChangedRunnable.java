package com.bririren.solarsmash;

/**
 * Publishes a new server session on the libGDX render thread, where the screens read it from
 * GameSettings.sessionToken.
 */
class SessionChangedRunnable implements Runnable {

    final String session;

    SessionChangedRunnable(ServerClient client, String session) {
        this.session = session;
    }

    @Override
    public void run() {
        // A null session is stored as it is, replacing any earlier token.
        GameSettings.getInstance().sessionToken = session;
    }
}
