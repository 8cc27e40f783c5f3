/*
 * Stand-in for the JSON library the game bundled under the short name b.b: a_2 is its JSONArray.
 * It is Android's org.json.JSONArray plus the short method names the code calls
 * (a = length, f = getJSONObject, h = getString).
 */
package b.b;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array, read with the short names the game's readers use.
 */
public class a_2 extends JSONArray {

    public a_2() {
        super();
    }

    /**
     * A copy of the given array's values, so arrays read from a c_2 answer the short names too.
     */
    a_2(JSONArray source) {
        super(values(source));
    }

    private static List<Object> values(JSONArray source) {
        List<Object> values = new ArrayList<Object>();
        for (int i = 0; i < source.length(); i++) {
            values.add(source.opt(i));
        }
        return values;
    }

    static a_2 of(JSONArray array) {
        if (array == null || array instanceof a_2) {
            return (a_2) array;
        }
        return new a_2(array);
    }

    /** length() */
    public int a() {
        return length();
    }

    /** getJSONObject(int) */
    public c_2 f(int index) throws b_2 {
        try {
            return c_2.of(getJSONObject(index));
        } catch (JSONException e) {
            throw c_2.failed(e);
        }
    }

    /** getString(int) */
    public String h(int index) throws b_2 {
        try {
            return getString(index);
        } catch (JSONException e) {
            throw c_2.failed(e);
        }
    }
}
