/*
 * Stand-in for the JSON library the game bundled under the short name b.b: c_2 is its JSONObject.
 * It is Android's org.json.JSONObject plus the short method names the code calls:
 * a(k,Object) = put, a(k,String) = optString(k,def), a(k,int) = optInt(k,def), b(k) = getBoolean,
 * b(k,double) = put, d = getInt, e = getJSONArray, f = getJSONObject, g = getLong, h = getString,
 * i = has, k = optBoolean, l = optDouble, m = optInt, n = optJSONArray, q = optString.
 */
package b.b;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object, read and written with the short names the game's code uses. Objects and arrays
 * read out of it are c_2 and a_2 as well.
 */
public class c_2 extends JSONObject {

    public c_2() {
        super();
    }

    public c_2(String json) throws b_2 {
        super(entries(parse(json)));
    }

    /**
     * A copy of the given object's entries.
     */
    c_2(JSONObject source) {
        super(entries(source));
    }

    private static JSONObject parse(String json) throws b_2 {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw failed(e);
        }
    }

    private static Map<String, Object> entries(JSONObject source) {
        Map<String, Object> entries = new LinkedHashMap<String, Object>();
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            entries.put(key, source.opt(key));
        }
        return entries;
    }

    static c_2 of(JSONObject object) {
        if (object == null || object instanceof c_2) {
            return (c_2) object;
        }
        return new c_2(object);
    }

    static b_2 failed(JSONException e) {
        b_2 failure = new b_2(e.getMessage());
        failure.initCause(e);
        return failure;
    }

    /** put(String, Object) */
    public c_2 a(String key, Object value) throws b_2 {
        try {
            put(key, value);
            return this;
        } catch (JSONException e) {
            throw failed(e);
        }
    }

    /** optString(String, String) */
    public String a(String key, String fallback) {
        return optString(key, fallback);
    }

    /** optInt(String, int) */
    public int a(String key, int fallback) {
        return optInt(key, fallback);
    }

    /** getBoolean */
    public boolean b(String key) throws b_2 {
        try {
            return getBoolean(key);
        } catch (JSONException e) {
            throw failed(e);
        }
    }

    /** put(String, double) */
    public c_2 b(String key, double value) throws b_2 {
        try {
            put(key, value);
            return this;
        } catch (JSONException e) {
            throw failed(e);
        }
    }

    /** getInt */
    public int d(String key) throws b_2 {
        try {
            return getInt(key);
        } catch (JSONException e) {
            throw failed(e);
        }
    }

    /** getJSONArray */
    public a_2 e(String key) throws b_2 {
        try {
            return a_2.of(getJSONArray(key));
        } catch (JSONException e) {
            throw failed(e);
        }
    }

    /** getJSONObject */
    public c_2 f(String key) throws b_2 {
        try {
            return of(getJSONObject(key));
        } catch (JSONException e) {
            throw failed(e);
        }
    }

    /** getLong */
    public long g(String key) throws b_2 {
        try {
            return getLong(key);
        } catch (JSONException e) {
            throw failed(e);
        }
    }

    /** getString */
    public String h(String key) throws b_2 {
        try {
            return getString(key);
        } catch (JSONException e) {
            throw failed(e);
        }
    }

    /** has */
    public boolean i(String key) {
        return has(key);
    }

    /** optBoolean */
    public boolean k(String key) {
        return optBoolean(key);
    }

    /** optDouble */
    public double l(String key) {
        return optDouble(key);
    }

    /** optInt */
    public int m(String key) {
        return optInt(key);
    }

    /** optJSONArray */
    public a_2 n(String key) {
        JSONArray array = optJSONArray(key);
        return a_2.of(array);
    }

    /** optString */
    public String q(String key) {
        return optString(key);
    }
}
