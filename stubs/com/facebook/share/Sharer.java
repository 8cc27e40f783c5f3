package com.facebook.share;

/**
 * Stand-in for the Facebook SDK's Sharer (not the real SDK).
 */
public interface Sharer {

    /**
     * The answer of a finished share.
     */
    class Result {
    }
}
