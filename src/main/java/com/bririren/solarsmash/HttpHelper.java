/*
 * Builds HTTP connections to the game server and turns their replies into ApiResponse objects.
 * ParamApiTask opens GET requests through openGet and BodyApiTask opens POST requests through
 * openPost; both methods build the URL from protocol, host, port and path and set a 10 second
 * connect and 30 second read timeout. readResponse reads the reply body, fills the given response
 * with either an error text or its parsed content, and disconnects.
 */
package com.bririren.solarsmash;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import b.b.b_2;
import b.b.c_2;

import com.a.a.d;
import com.bririren.solarsmash.api.response.ApiResponse;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpHelper {
    
    /**
     * Creates and configures a new HTTPS connection.
     */
    public static HttpURLConnection openGet(String protocol, String host, String port, String path, Map<String, String> params) throws IOException {

        // Keys and values are URL encoded (UTF-8), and a trailing "&" is left. For {a=1} the
        // result is "?a=1&".
        StringBuilder paramData = new StringBuilder("?");
        // A null value becomes the text "null" through String.valueOf, so {session=null} sends
        // "?session=null&".
        for (Map.Entry<String,String> param : params.entrySet()) {
            paramData.append(URLEncoder.encode(param.getKey(), "UTF-8")).append("=").append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8")).append("&"); 
        }
        
        // get the url
        URL url = new URL(protocol + "://" + host + ":" + port + path + paramData.toString());
        
        // HttpURLConnection serves both "http" (the local config) and "https" URLs.
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(30000);
        conn.setRequestMethod("GET");
        conn.connect();

        return conn;
    }

    /**
     * Creates and configures a new HTTPS connection.
     */
    public static HttpURLConnection openPost(String protocol, String host, String port, String path, String... bodies) throws IOException {

        // get the url
        URL url = new URL(protocol + "://" + host + ":" + port + path);

        // Same cast as openGet, for http and https alike.
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(30000);
        // Output and headers are set before connect() because HttpURLConnection rejects request
        // properties once it is connected.
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept", "application/json");
        conn.setRequestMethod("POST");
        conn.connect();
        
        OutputStream os = conn.getOutputStream();
        // Only the first body is written, as UTF-8 bytes; callers must pass at least one body or
        // the index fails.
        os.write(bodies[0].getBytes("UTF-8"));
        os.close();
        
        return conn;
    }
    
    public static ApiResponse readResponse(ConnectivityManager connManager, HttpURLConnection conn, ApiResponse response) {

        NetworkInfo info = connManager.getActiveNetworkInfo();

        // Without an active, connected network nothing is read, and the caller gets the retry
        // message at once.
        if (info != null && info.isConnected()) {

            InputStreamReader in = null;
            
            try {

                // read in the response body
                StringBuilder responseBuilder = new StringBuilder();

                in = new InputStreamReader(conn.getInputStream());
                // Reads 4096 chars per pass until read returns -1 at the end of the stream; a
                // 10,000-char body takes three passes that return data.
                char[] inChars = new char[4096];
                int length = -1;
                while ((length = in.read(inChars, 0, inChars.length)) > 0) {
                    responseBuilder.append(inChars, 0, length);
                }
                in.close();

                // check for error message
                c_2 responseObject = new c_2(responseBuilder.toString());

                // A non-blank "error" value wins: it becomes response.error and parse is skipped,
                // while null or whitespace-only text falls through to parse.
                String error_msg = responseObject.q("error");

                if (error_msg != null && error_msg.trim().length() > 0) {

                    response.error = error_msg;

                } else {
                    response.parse(new c_2(responseBuilder.toString()));
                }

            } catch (IOException ex) {

                Log.w("GalCon", "error", ex);

                // Network and parse failures leave the same retry text, so callers can't tell them
                // apart by the error.
                response.error = "Unable to connect.\n\nTouch the screen\nto try again.";

            } catch (b_2 ae) {

                d.a(ae);

                Log.wtf("GalCon", "Error parsing JSON", ae);
                response.error = "Unable to connect.\n\nTouch the screen\nto try again.";
                
            } finally {
                // The connection is released on success and on both failure paths inside this
                // branch.
                if (conn != null) {
                    conn.disconnect();
                }
            }

        } else {
            response.error = "Unable to connect.\n\nTouch the screen\nto try again.";
        }
        
        // The object passed in is the one returned, so callers may use either reference.
        return response;
    }
}
