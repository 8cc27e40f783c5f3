package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's GraphRequest (not the real SDK): the "me" and "my friends"
 * requests, answered on the main thread from what the device holds, with the code's JSON types
 * (b.b.c_2 for an object, b.b.a_2 for an array). A request made without the logged-in user's token
 * gets null and an error response. The "fields" parameter chooses the fields (id and name by
 * default, as the Graph API does).
 */
public class GraphRequest {

    final AccessToken accessToken;
    final GraphJSONObjectCallback objectCallback;
    final GraphJSONArrayCallback arrayCallback;
    Bundle parameters = new Bundle();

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

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new GraphCall(this));
    }

    /**
     * Answers the request: called on the main thread by GraphCall.
     */
    void answer() {
        String text = null;
        String error = null;
        if (accessToken == null || FacebookDevice.getUserId() == null
                || !accessToken.getToken().equals(FacebookDevice.getToken())) {
            error = "An active access token must be used to query information about the current user.";
        } else {
            try {
                text = objectCallback != null ? me().toString() : myFriends().toString();
            } catch (JSONException e) {
                error = e.getMessage();
            }
        }
        GraphResponse response = new GraphResponse(text, error);
        try {
            if (objectCallback != null) {
                objectCallback.onCompleted(text == null ? null : new b.b.c_2(text), response);
            } else {
                arrayCallback.onCompleted(text == null ? null : new b.b.c_2(text).e("data"), response);
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
    }

    List<String> fields() {
        String fields = parameters.getString("fields");
        return Arrays.asList((fields == null ? "id,name" : fields).split(","));
    }

    JSONObject me() throws JSONException {
        return person(FacebookDevice.getUserId(), FacebookDevice.getUserName(), null);
    }

    JSONObject myFriends() throws JSONException {
        JSONArray data = new JSONArray();
        for (String[] friend : FacebookDevice.getFriends()) {
            data.put(person(friend[0], friend[1], friend[2]));
        }
        return new JSONObject().put("data", data);
    }

    JSONObject person(String id, String name, String pictureUrl) throws JSONException {
        List<String> fields = fields();
        JSONObject person = new JSONObject();
        if (fields.contains("id")) {
            person.put("id", id);
        }
        if (fields.contains("name")) {
            person.put("name", name);
        }
        if (fields.contains("picture")) {
            person.put("picture", new JSONObject().put("data", new JSONObject().put("url", pictureUrl)));
        }
        return person;
    }

    /**
     * Told the answer of a request for one object.
     */
    public interface GraphJSONObjectCallback {

        void onCompleted(b.b.c_2 object, GraphResponse response);
    }

    /**
     * Told the answer of a request for a list.
     */
    public interface GraphJSONArrayCallback {

        void onCompleted(b.b.a_2 objects, GraphResponse response);
    }
}
