package com.bririren.solarsmash;

import com.badlogic.gdx.Gdx;

/**
 * Hands how a billing step went (set-up, consuming, dismissing progress) from the Android UI
 * thread to the game's render thread, as RenderThreadCallback does with store answers.
 */
class RenderThreadResult implements com.bririren.solarsmash.callback.ResultCallback {

    final com.bririren.solarsmash.api.ResultCallback target;

    RenderThreadResult(com.bririren.solarsmash.api.ResultCallback target) {
        this.target = target;
    }

    @Override
    public void onSuccess(String message) {
        Gdx.app.postRunnable(new StepResultRunnable(target, true, message));
    }

    @Override
    public void onFailure(String message) {
        Gdx.app.postRunnable(new StepResultRunnable(target, false, message));
    }
}
