package com.bririren.solarsmash;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 * Carries a server answer from the UI thread to the render thread, where the task hands it to its
 * callback.
 */
class AnswerRunnable implements Runnable {

    final ApiTask<?> task;

    final ApiResponse response;

    AnswerRunnable(ApiTask<?> task, ApiResponse response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public void run() {
        // ApiTask.onPostExecute posts this, so the task's callback runs on the render thread.
        task.answer(response);
    }
}
