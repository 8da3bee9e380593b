/*
 * Forwards tag and message to the matching android.util.Log level only when isPrint is true; with
 * isPrint fixed at false, every call here logs nothing.
 */
package com.torredex.ble.util;

import android.util.Log;

public class LeLogUtil {
    /**
     * A compile-time constant, so the guarded Log call in every method is skipped.
     */
    private static final boolean isPrint = false;

    public static void v(String tag, String msg) {
        if (isPrint) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isPrint) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isPrint) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (isPrint) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isPrint) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg,Throwable tr) {
        if (isPrint) {
            Log.e(tag, msg,tr);
        }
    }
}
