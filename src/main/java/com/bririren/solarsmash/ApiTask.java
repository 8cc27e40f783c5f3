package com.bririren.solarsmash;

import android.os.AsyncTask;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.api.response.ApiResponse;
import com.bririren.solarsmash.platform.Callback;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * One request to the game's server: execute(..) is called on the UI thread, the connection is
 * opened and read in the background, and the answer goes to the callback on the game's render
 * thread, where the screens live.
 * An expired session is renewed through ResetSessionTask, which then replays the request from
 * what this task saved in request.
 */
abstract class ApiTask<T extends ApiResponse> extends AsyncTask<String, Void, ApiResponse> {

    final ServerClient client;

    /**
     * Everything needed to send the request again: callback, params (GET), path, response type and,
     * once executed, the bodies (POST).
     */
    final ApiTaskParams<T> request;

    final String path;

    ApiTask(ServerClient client, Callback<T> callback, String path, Class<T> type, Map<String, String> params) {
        this.client = client;
        this.path = path;

        request = new ApiTaskParams<T>(client);
        request.callback = callback;
        request.params = params;
        request.path = path;
        request.type = type;
    }

    /**
     * Opens the connection and sends the request; the answer is then read from it.
     */
    public abstract HttpURLConnection openConnection(String... bodies) throws IOException;

    @Override
    protected ApiResponse doInBackground(String... bodies) {
        // Saved before anything can fail, so ResetSessionTask can replay a POST with the same
        // bodies.
        request.args = bodies;

        ApiResponse response;
        try {
            // A fresh response is made first, so the error text can be set even when the
            // connection fails. The type needs an accessible no-argument constructor, or the task
            // throws IllegalStateException.
            response = request.type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }

        try {
            return HttpHelper.readResponse(client.connectivityManager, openConnection(bodies), response);
        } catch (IOException e) {
            // Any I/O failure, including one in openConnection, becomes an error answer instead of
            // an exception, so the callback still hears back.
            Log.w("SolarSmash", "error", e);
            // The same text HttpHelper gives when the answer cannot be read.
            response.error = "Unable to connect.\n\nTouch the screen\nto try again.";
            return response;
        }
    }

    /**
     * An expired session is renewed here on the UI thread, where the sign-in runs; any other answer
     * is handed to the render thread.
     */
    @Override
    protected void onPostExecute(ApiResponse response) {
        // An expired answer never reaches the callback here; ResetSessionTask replays the request
        // instead.
        if (response.expired) {
            new ResetSessionTask(this).run();
        } else {
            Gdx.app.postRunnable(new AnswerRunnable(this, response));
        }
    }

    /**
     * A server error comes first, then a refusal with its reason, else the result.
     */
    @SuppressWarnings("unchecked")
    void answer(ApiResponse response) {
        // An empty error string counts as no error.
        if (response.error != null && response.error.length() > 0) {
            request.callback.onFailure(response.error);
        } else if (!response.valid) {
            request.callback.onFailure(response.reason);
        } else {
            // The cast holds because request.type created this response.
            request.callback.onSuccess((T) response);
        }
    }
}
