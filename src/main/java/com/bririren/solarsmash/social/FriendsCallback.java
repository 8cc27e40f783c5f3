/*
 * Turns a Google+ people-load result into FriendInfo records and hands the list to a
 * FriendsListener on the libGDX thread. A null result posts FriendsFailure. Otherwise each person
 * in the buffer becomes one entry, and the whole list is posted through FriendsDelivery.
 */
package com.bririren.solarsmash.social;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.listener.FriendsListener;
import com.bririren.solarsmash.model.FriendInfo;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.model.people.Person;
import com.google.android.gms.plus.model.people.PersonBuffer;

import java.util.ArrayList;
import java.util.List;

class FriendsCallback implements ResultCallback<People.LoadPeopleResult> {
    final GooglePlusLogin owner;
    final FriendsListener listener;

    FriendsCallback(GooglePlusLogin owner, FriendsListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResult(People.LoadPeopleResult people)
    {
        // A null result carries no buffer, so there is nothing to read or release and the method
        // returns at once.
        if (people == null)
        {
            Gdx.app.postRunnable(new FriendsFailure(this));
            return;
        }

        PersonBuffer friends = people.getPersonBuffer();
        try {
            List<FriendInfo> list = new ArrayList<FriendInfo>();

            int count = friends.getCount();
            for (int i = 0; i < count; i++)
            {
                Person friend = friends.get(i);
                // Google+ entries get the empty string for the third field, so no picture URL is
                // kept for them.
                FriendInfo info = new FriendInfo(friend.getId(), friend.getDisplayName(), "");

                list.add(info);
            }

            // The list is complete before it is posted, so the listener gets every entry in one
            // call, and the finally block runs even if reading a person throws.
            Gdx.app.postRunnable(new FriendsDelivery(this, list));
        }
        finally {
            // the person buffer has to be released
            friends.release();
        }
    }
}
