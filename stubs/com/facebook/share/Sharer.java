package com.facebook.share;

/**
 * Stand-in for the Facebook SDK's Sharer (not the real SDK).
 */
public interface Sharer {

    /**
     * The answer of a finished share: the id of the post made.
     */
    class Result {

        final String postId;

        public Result(String postId) {
            this.postId = postId;
        }
    }
}
