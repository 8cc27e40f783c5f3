package com.bririren.solarsmash.social;

class ErrorRelay implements Runnable
{
    final ProfileLoadCallback host;
    final String message;

    /**
     * Relays a message to the host's callback as a token, so deliverToken decides whether it
     * counts as success or error.
     */
    ErrorRelay(ProfileLoadCallback host, String message) {
        this.host = host;
        this.message = message;
    }

    @Override
    public void run() {
        host.callback.deliverToken(message);
    }
}
