package com.facebook;

/**
 * Stand-in for the Facebook SDK's GraphResponse (not the real SDK): the raw answer of a Graph
 * request, which the code does not read.
 */
public class GraphResponse {
}
