/*
 * Converts a Facebook Graph friends array into FriendInfo records with an id, a name and a picture
 * URL, then posts the list to the libGDX thread for the friends listener. A null array posts
 * FriendsNotFound and stops.
 */
package com.bririren.solarsmash.social;

import com.badlogic.gdx.Gdx;
import com.facebook.GraphRequest.GraphJSONArrayCallback;
import com.facebook.GraphResponse;
import com.bririren.solarsmash.listener.FriendsListener;
import com.bririren.solarsmash.model.FriendInfo;

import java.util.ArrayList;
import java.util.List;

class FriendsListCallback implements GraphJSONArrayCallback
{
    final SocialConnector owner;
    final FriendsListener listener;

    FriendsListCallback(SocialConnector owner, FriendsListener listener)
    {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onCompleted(b.b.a_2 friends, GraphResponse response)
    {
        if (friends == null) {
            Gdx.app.postRunnable(new FriendsNotFound(this));
            return;
        }

        final List<FriendInfo> list = new ArrayList<FriendInfo>();
        for (int i = 0; i < friends.a(); i++)
        {
            // The try sits inside the loop, so an entry that throws drops only itself and the loop
            // goes on with the next index.
            try
            {
                b.b.c_2 j = friends.f(i);
                String imageURL = j.f("picture").f("data").h("url");
                FriendInfo info = new FriendInfo(j.a("id",""), j.a("name",""),
                        imageURL);
                list.add(info);
            }
            catch (b.b.b_2 e)
            {
                // entries without the expected fields are skipped
            }
        }

        // The list is posted even when every entry was skipped, so the listener may get an empty
        // list rather than an error.
        Gdx.app.postRunnable(new FriendsListDelivery(this, list));
    }
}
