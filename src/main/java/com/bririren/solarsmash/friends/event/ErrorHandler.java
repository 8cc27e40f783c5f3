package com.bririren.solarsmash.friends.event;

/**
 * Receives the message of a failed request.
 */
public abstract class ErrorHandler {

    /**
     * Gets the failure text of the request as it came back.
     */
    public abstract void onFailure(String errorMessage);
}
