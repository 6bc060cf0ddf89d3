package com.jalrolix.mbccs.resources;

import com.jalrolix.mbccs.por.R;

/**
 * Attribute sets of the app's custom widgets (declared in res/values/attrs_widgets.xml). The widgets
 * read them by index, so each set keeps its attributes in the order the widgets index them.
 */
public final class Styleable {
    /** 0 normal, 1 disabled, 2 pressed background color, 3 background drawable, 4 corner radius,
     * 5 stroke color, 6 stroke width, 7 keep pressed, 8 text color, 9 disabled and 10 pressed text
     * color, 11 text size, 12 preset type. */
    public static final int[] AppButton = R.styleable.AppButton;
    /** 0 normal, 1 disabled, 2 pressed background color, 3 icon, 4 icon position, 5 icon size,
     * 6 text margin, 7 bottom, 8 left, 9 right, 10 top padding, 11 radius, 12 text, 13 text color,
     * 14 text size. */
    public static final int[] ImageTextButton = R.styleable.ImageTextButton;
    /** 0 arc color, 1 arc end color, 2 center color, 3 arc width, 4 text color, 5 text size,
     * 6 radius. */
    public static final int[] CirclePercentBar = R.styleable.CirclePercentBar;
    /** 0 text size, 1 text color, 2 light background. */
    public static final int[] CustomDatePicker = R.styleable.CustomDatePicker;

    private Styleable() {
    }
}
