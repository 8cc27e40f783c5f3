package com.bririren.solarsmash.friends;

/**
 * The Facebook button of the friends screen's bottom bar: loads the Facebook friends.
 */
class FacebookSignInClickListener extends FacebookClickListener {

    /**
     * Adds nothing of its own; behaves exactly like FacebookClickListener.
     */
    FacebookSignInClickListener(FriendsScreen screen) {
        super(screen);
    }
}
