package com.bririren.solarsmash;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.callback.CallbackRelay;

/**
 * Hands a store answer from the Android UI thread, where the billing helper answers, to the game's
 * render thread, where the screens live, as ApiTask does with the server's answers. Each call's
 * answer comes once, so this callback keeps it until the render thread runs it.
 */
class RenderThreadCallback<T> extends CallbackRelay<T> implements Runnable {

    /**
     * Holds the answer between the UI-thread call and the render-thread run.
     */
    T result;

    String error;

    RenderThreadCallback(com.bririren.solarsmash.platform.Callback<T> target) {
        super(target);
    }

    @Override
    public void onSuccess(T result) {
        this.result = result;
        // Posts itself, so each instance must carry only one call's answer.
        Gdx.app.postRunnable(this);
    }

    @Override
    public void onFailure(String error) {
        this.error = error;
        Gdx.app.postRunnable(this);
    }

    @Override
    public void run() {
        // A non-null error wins. A null error with a null result is passed on as a success with
        // null.
        if (error != null) {
            super.onFailure(error);
        } else {
            super.onSuccess(result);
        }
    }
}
