/*
 * Reports a failed Google+ people load, made before posting, to the dialog listener as an error.
 */
package com.bririren.solarsmash.social;

class PostFailure implements Runnable
{
    final GooglePlusPostCallback parent;

    PostFailure(GooglePlusPostCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.listener.onError("Error Posting to Google Plus.");
    }
}
