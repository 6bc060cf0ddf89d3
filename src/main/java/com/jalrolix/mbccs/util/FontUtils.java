package com.jalrolix.mbccs.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app typeface for an android:textStyle value (normal, bold, italic, bold|italic). The app
 * ships no font files, so this is the default family in that style.
 */
public class FontUtils {

    private FontUtils() {
    }

    public static Typeface getTypeface(Context context, int textStyle) {
        return Typeface.defaultFromStyle(textStyle);
    }
}
