package com.bririren.solarsmash;

/**
 * A store answer on its way to the render thread: the result, or the error when there is one.
 */
class StoreAnswerRunnable<T> implements Runnable {

    final com.bririren.solarsmash.platform.Callback<T> target;

    final T result;

    final String error;

    StoreAnswerRunnable(com.bririren.solarsmash.platform.Callback<T> target, T result, String error) {
        this.target = target;
        this.result = result;
        this.error = error;
    }

    @Override
    public void run() {
        if (error != null) {
            target.onFailure(error);
        } else {
            target.onSuccess(result);
        }
    }
}
