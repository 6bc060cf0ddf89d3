package com.jalrolix.mbccs.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts dimensions between dp and pixels with the screen density.
 */
public class DimenUtils {

    private DimenUtils() {
    }

    /** dp to pixels. */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** A size in dp converted to pixels, like dpToPx. */
    public static float convertToPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
