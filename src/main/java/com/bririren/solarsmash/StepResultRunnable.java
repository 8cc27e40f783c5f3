package com.bririren.solarsmash;

/**
 * How a billing step went, on its way to the render thread.
 */
class StepResultRunnable implements Runnable {

    final com.bririren.solarsmash.api.ResultCallback target;

    final boolean success;

    final String message;

    StepResultRunnable(com.bririren.solarsmash.api.ResultCallback target, boolean success, String message) {
        this.target = target;
        this.success = success;
        this.message = message;
    }

    @Override
    public void run() {
        if (success) {
            target.onSuccess(message);
        } else {
            target.onFailure(message);
        }
    }
}
