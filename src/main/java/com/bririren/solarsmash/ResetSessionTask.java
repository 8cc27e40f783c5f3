package com.bririren.solarsmash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Runs after a request fails on its session: forgets the stored session id, then signs in silently
 * to replay the request.
 */
class ResetSessionTask implements Runnable {

    final ApiTask task;

    ResetSessionTask(ApiTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // clear the last session id
        Preferences prefs = Gdx.app.getPreferences("galConPrefs");
        // An empty string stands for no session, so the next start does not reuse the stale id.
        prefs.putString("lastSessionId", "");
        // Flushes before the login starts so the cleared id is persisted even if the replay fails.
        prefs.flush();

        // sign in again silently and replay the request
        task.client.transport.silentLogin(new SilentLoginCallback(task.client, task.request));
    }
}
