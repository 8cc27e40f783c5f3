package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import b.b.a_2;
import b.b.c_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's GraphRequest (not the real SDK): the "me" request (id and name)
 * and the "my friends" request (id, name and picture), answered on the main thread from what the
 * device holds, with the code's JSON types. A request made without the logged-in user's token gets
 * null.
 */
public class GraphRequest implements Runnable {

    final AccessToken accessToken;
    final GraphJSONObjectCallback objectCallback;
    final GraphJSONArrayCallback arrayCallback;

    GraphRequest(AccessToken accessToken, GraphJSONObjectCallback objectCallback, GraphJSONArrayCallback arrayCallback) {
        this.accessToken = accessToken;
        this.objectCallback = objectCallback;
        this.arrayCallback = arrayCallback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback, null);
    }

    public static GraphRequest newMyFriendsRequest(AccessToken accessToken, GraphJSONArrayCallback callback) {
        return new GraphRequest(accessToken, null, callback);
    }

    /**
     * This is ignored: here the answer never depends on the fields asked for, unlike the SDK,
     * where the fields parameter picks what the answer holds.
     */
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(this);
    }

    /**
     * Answers the request, on the main thread.
     */
    @Override
    public void run() {
        c_2 me = null;
        a_2 friends = null;
        try {
            if (accessToken != null && FacebookDevice.getUserId() != null
                    && accessToken.getToken().equals(FacebookDevice.getToken())) {
                me = new c_2();
                me.put("id", FacebookDevice.getUserId()).put("name", FacebookDevice.getUserName());
                friends = new a_2();
                for (String[] friend : FacebookDevice.getFriends()) {
                    friends.put(new JSONObject().put("id", friend[0]).put("name", friend[1])
                            .put("picture", new JSONObject().put("data", new JSONObject().put("url", friend[2]))));
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        if (objectCallback != null) {
            objectCallback.onCompleted(me, new GraphResponse());
        } else {
            arrayCallback.onCompleted(friends, new GraphResponse());
        }
    }

    /**
     * Told the answer of a request for one object.
     */
    public interface GraphJSONObjectCallback {

        void onCompleted(c_2 object, GraphResponse response);
    }

    /**
     * Told the answer of a request for a list.
     */
    public interface GraphJSONArrayCallback {

        void onCompleted(a_2 objects, GraphResponse response);
    }
}
