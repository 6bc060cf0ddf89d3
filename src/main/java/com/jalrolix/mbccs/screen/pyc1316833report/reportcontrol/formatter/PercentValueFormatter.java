/*
 * Formats chart values with one decimal place and digit grouping, then appends " %".
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Draws a slice's share as a percent with one decimal, e.g. 12.5 as "12.5 %".
 */
public class PercentValueFormatter implements IValueFormatter {
    /**
     * The pattern keeps at least one integer digit and exactly one decimal, so 1234.56 gives
     * "1,234.6" and 0 gives "0.0"; the separators follow the default locale.
     */
    private final DecimalFormat format = new DecimalFormat("###,##0.0");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format.format(value) + " %";
    }
}
