// Stand-in for MPAndroidChart's Description: the chart's description text, drawn only when enabled; the real library is not served here.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private final String text = "Description Label";

    public String getText() {
        return text;
    }
}
