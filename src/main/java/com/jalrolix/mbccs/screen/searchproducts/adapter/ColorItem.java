/*
 * Holds one colour string and its selected flag for a swatch binding, and converts the string to
 * an Android colour int when asked.
 */
package com.jalrolix.mbccs.screen.searchproducts.adapter;

import android.content.Context;
import android.graphics.Color;

public class ColorItem {
    private String color;
    private Context context;
    private boolean selected = false;

    public ColorItem(Context context, String color, boolean selected) {
        this.color = color;
        this.context = context;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getColorInt(){
        // Color.parseColor accepts forms such as "#FF0000", giving 0xFFFF0000, and throws
        // IllegalArgumentException on text it cannot parse.
        return Color.parseColor(getColor());
    }
}
