/*
 * Stand-in for the JSON library the game bundled under the short name b.b: b_2 is its
 * JSONException. It is Android's org.json.JSONException under the short name the code uses.
 */
package b.b;

import org.json.JSONException;

/**
 * A JSON text or value that could not be read or written.
 */
public class b_2 extends JSONException {

    public b_2(String message) {
        super(message);
    }
}
