package com.bririren.solarsmash.billing.util;

/**
 * How a billing step ended: the store's response code (0 is success; negative codes are the
 * helper's own) and a message. billing.iab.IabResult is this same result under the name the store
 * side imports.
 */
public class IabResult {
    final int response;
    final String message;

    /**
     * The code is not checked; any int is kept as given.
     */
    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        // Only 0 counts; every other code, including the helper's negative ones, is a failure.
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
