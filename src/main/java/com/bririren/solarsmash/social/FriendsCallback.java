package com.bririren.solarsmash.social;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.listener.FriendsListener;
import com.bririren.solarsmash.model.FriendInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the people result into FriendInfo entries; every outcome reaches the listener through
 * Gdx.app.postRunnable, never directly.
 */
class FriendsCallback implements com.google.android.gms.common.api.s<com.google.android.gms.plus.d> {
    final GooglePlusLogin owner;
    final FriendsListener listener;

    FriendsCallback(GooglePlusLogin owner, FriendsListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void a(com.google.android.gms.plus.d people)
    {
        // A null result means the load failed, so the listener gets an error and no list.
        if (people == null)
        {
            Gdx.app.postRunnable(new FriendsFailure(this));
            return;
        }

        // The buffer is taken before the try so the finally block can always release it.
        com.google.android.gms.plus.a.b.k friends = people.c();
        try {
            List<FriendInfo> list = new ArrayList<FriendInfo>();

            int count = friends.b();
            for (int i = 0; i < count; i++)
            {
                com.google.android.gms.plus.a.b.a_2 friend = friends.b(i);
                // This source gives no picture URL, so the third field is always empty.
                FriendInfo info = new FriendInfo(friend.g(), friend.f(), "");

                list.add(info);
            }

            // Posted inside the try, so the buffer is released only after the list has been built
            // and handed over.
            Gdx.app.postRunnable(new FriendsDelivery(this, list));
        }
        finally {
            // the person buffer has to be released
            friends.c();
        }
    }
}
