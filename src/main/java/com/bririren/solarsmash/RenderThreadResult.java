package com.bririren.solarsmash;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.api.ResultCallback;

/**
 * Hands how a billing step went (set-up, consuming, dismissing progress) from the Android UI
 * thread to the game's render thread, as RenderThreadCallback does with store answers.
 */
class RenderThreadResult implements ResultCallback, Runnable {

    final ResultCallback target;

    /**
     * Set only by onFailure; once it is true, run reports a failure.
     */
    boolean failed;

    String message;

    RenderThreadResult(ResultCallback target) {
        this.target = target;
    }

    @Override
    public void onSuccess(String message) {
        this.message = message;
        // Posts itself, so there must be one instance per billing step, because the fields hold a
        // single answer.
        Gdx.app.postRunnable(this);
    }

    @Override
    public void onFailure(String message) {
        failed = true;
        this.message = message;
        Gdx.app.postRunnable(this);
    }

    @Override
    public void run() {
        // The message goes to the target unchanged, whichever way the step went.
        if (failed) {
            target.onFailure(message);
        } else {
            target.onSuccess(message);
        }
    }
}
