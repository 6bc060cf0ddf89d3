// Stand-in for ActiveAndroid's util.Log: forwards to android.util.Log; the real library is not served here.
package com.activeandroid.util;

/**
 * Every call logs here, whereas ActiveAndroid's Log writes only once logging is enabled and
 * otherwise returns 0.
 */
public final class Log {
    private static final String TAG = "ActiveAndroid";

    private Log() {
    }

    public static int v(String msg) {
        return android.util.Log.v(TAG, String.valueOf(msg));
    }

    public static int v(String tag, String msg) {
        return android.util.Log.v(tag, String.valueOf(msg));
    }

    public static int d(String msg) {
        return android.util.Log.d(TAG, String.valueOf(msg));
    }

    public static int d(String tag, String msg) {
        return android.util.Log.d(tag, String.valueOf(msg));
    }

    public static int i(String msg) {
        return android.util.Log.i(TAG, String.valueOf(msg));
    }

    public static int i(String tag, String msg) {
        return android.util.Log.i(tag, String.valueOf(msg));
    }

    public static int e(String msg) {
        return android.util.Log.e(TAG, String.valueOf(msg));
    }

    public static int e(String tag, String msg) {
        return android.util.Log.e(tag, String.valueOf(msg));
    }
}
