/*
 * Stand-in for the crash reporter's static logger (bundled under the short name com.a.a.d):
 * a(Throwable) logs a caught exception, a(priority, tag, message) logs a line. Both write to
 * android.util.Log; nothing is sent anywhere.
 */
package com.a.a;

import android.util.Log;

/**
 * Logs what the game reports to its crash reporter.
 */
public final class d {

    private d() {
    }

    /** Logs a caught exception. */
    public static void a(Throwable t) {
        Log.e("CrashLog", "caught exception", t);
    }

    /** Logs a line with the given android.util.Log priority. */
    public static void a(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
