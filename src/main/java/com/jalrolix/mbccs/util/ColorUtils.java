package com.jalrolix.mbccs.util;

import android.graphics.Color;

/**
 * Color helpers for widget states.
 */
public class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The same color with its alpha scaled by factor (0.5f gives half the opacity), used for the
     * pressed text of buttons.
     */
    public static int adjustColor(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
