/*
 * Radio button that, when built from XML, passes the android:textStyle value (0 when absent) to
 * FontUtils and uses the typeface it returns.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.jalrolix.mbccs.util.FontUtils;

/**
 * Radio button that picks its typeface from the XML android:textStyle value.
 */
public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context) {
        this(context, null);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs is null when the button is created in code, and the default typeface is then kept.
        if (attrs != null) {
            int textStyle = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android", "textStyle", 0);
            setTypeface(FontUtils.getTypeface(context, textStyle));
        }
    }
}
