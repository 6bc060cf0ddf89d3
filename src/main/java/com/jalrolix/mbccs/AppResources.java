package com.jalrolix.mbccs;

import com.jalrolix.mbccs.por.R;

/**
 * Resources of the app's widgets looked up by index.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Attribute sets (declared in res/values/attrs_widgets.xml), each in the order its widget
     * indexes it.
     */
    public static final class Styleable {
        /** 0 text color, 1 text size, 2 max ems. */
        public static final int[] IncDecInputText = R.styleable.IncDecInputText;
        /** 0 left icon, 1 right icon, 2 icon tint, 3 title, 4 title color, 5 title size. */
        public static final int[] ItemTextIcon = R.styleable.ItemTextIcon;

        private Styleable() {
        }
    }
}
