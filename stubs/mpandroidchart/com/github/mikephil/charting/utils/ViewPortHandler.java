// Stand-in for MPAndroidChart's ViewPortHandler: the drawing area handed to value formatters; the real library is not served here.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
