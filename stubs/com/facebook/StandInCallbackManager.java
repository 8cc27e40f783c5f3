package com.facebook;

import android.content.Intent;

/**
 * Stand-in part of the Facebook SDK (not the real SDK): the callback manager Factory.create() makes.
 */
class StandInCallbackManager implements CallbackManager {

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
