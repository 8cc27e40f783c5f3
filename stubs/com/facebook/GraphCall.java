package com.facebook;

/**
 * Stand-in part of the Facebook SDK (not the real SDK): answers a Graph request on the main thread.
 */
class GraphCall implements Runnable {

    final GraphRequest request;

    GraphCall(GraphRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.answer();
    }
}
