// Stand-in for PageIndicatorView's DensityUtils: converts dp to pixels with the system display density; the real library is not served here.
package com.rd.utils;

import android.content.res.Resources;

public class DensityUtils {
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
