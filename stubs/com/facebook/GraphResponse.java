package com.facebook;

/**
 * Stand-in for the Facebook SDK's GraphResponse (not the real SDK): the raw answer of a Graph
 * request, or its error.
 */
public class GraphResponse {

    final String rawResponse;
    final String error;

    GraphResponse(String rawResponse, String error) {
        this.rawResponse = rawResponse;
        this.error = error;
    }
}
