/*
 * Base for parsed server responses: parse reads the session marker, error and reason, then passes
 * the object to the subclass's readBody, which may use parseDate.
 */
package com.bririren.solarsmash.api.response;

import b.b.b_2;
import b.b.c_2;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;

abstract public class ApiResponse {
    public String error;
    public String reason;

    public boolean valid = true;
    public boolean expired = false;

    /**
     * A null object leaves the defaults valid=true and expired=false. An "expired" session sets
     * expired and skips both reason and readBody, though error is still read.
     */
    public void parse(c_2 responseJson) throws b_2 {
        if (responseJson != null) {
            String session = responseJson.optString("session", "");
            error = responseJson.q("error");
            if (session.equals("expired")) {
                expired = true;
            } else {
                if (responseJson.i("reason")) {
                    valid = false;
                }
                reason = responseJson.q("reason");
                readBody(responseJson);
            }
        }
    }

    /**
     * Returns null for a missing or empty value; any other text must match the pattern, or Joda
     * throws.
     */
    protected DateTime parseDate(c_2 parent, String key) {
        DateTimeFormatter format =  DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        String time = parent.q(key);
        if (time != null && time.length() > 0) {
            return format.parseDateTime(time);
        }
        return null;
    }

    abstract protected void readBody(c_2 responseJson) throws b_2;
}
