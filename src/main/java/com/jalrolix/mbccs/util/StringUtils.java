/*
 * Small string helpers: reading a UTF-8 asset into a String, wrapping text in HTML bold tags, and
 * empty or blank tests.
 */
package com.jalrolix.mbccs.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class StringUtils {

    public static String readAsset(Context context, String fileName) {
        // Returns null when the asset cannot be opened or read.
        String json = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public static String bold(String s) {
        return "<b>" + s + "</b>";
    }

    public static String defaultIfEmpty(String string, String defaultString){
        // Only null and "" get the default; "  " is returned unchanged, unlike isBlank.
        return string == null || "".equals(string) ? defaultString : string;
    }
    public static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }
}
