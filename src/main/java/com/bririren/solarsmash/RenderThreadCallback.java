package com.bririren.solarsmash;

import com.badlogic.gdx.Gdx;

/**
 * Hands a store answer from the Android UI thread, where the billing helper answers, to the game's
 * render thread, where the screens live, as ApiTask does with the server's answers.
 */
class RenderThreadCallback<T> implements com.bririren.solarsmash.callback.Callback<T> {

    final com.bririren.solarsmash.platform.Callback<T> target;

    RenderThreadCallback(com.bririren.solarsmash.platform.Callback<T> target) {
        this.target = target;
    }

    @Override
    public void onSuccess(T result) {
        Gdx.app.postRunnable(new StoreAnswerRunnable<T>(target, result, null));
    }

    @Override
    public void onFailure(String error) {
        Gdx.app.postRunnable(new StoreAnswerRunnable<T>(target, null, error));
    }
}
