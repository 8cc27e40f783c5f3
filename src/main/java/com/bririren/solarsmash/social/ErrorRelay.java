package com.bririren.solarsmash.social;

class ErrorRelay implements Runnable
{
    final ProfileLoadCallback host;
    final String message;

    /**
     * Relays a login error message to the host's callback, the friends listener, as its
     * error.
     */
    ErrorRelay(ProfileLoadCallback host, String message) {
        this.host = host;
        this.message = message;
    }

    @Override
    public void run() {
        host.callback.onError(message);
    }
}
