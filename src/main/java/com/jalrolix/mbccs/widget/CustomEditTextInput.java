package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;

import com.jalrolix.mbccs.util.FontUtils;

/**
 * Edit text of a floating-label input in the app typeface (from android:textStyle). The light
 * theme, for inputs on the app's dark backgrounds, shows white text and a light hint.
 */
public class CustomEditTextInput extends TextInputEditText {

    public CustomEditTextInput(Context context) {
        this(context, null);
    }

    public CustomEditTextInput(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    public CustomEditTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            int textStyle = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android", "textStyle", 0);
            setTypeface(FontUtils.getTypeface(context, textStyle));
        }
    }

    public void setThemeLight(boolean light) {
        if (light) {
            setTextColor(Color.WHITE);
            setHintTextColor(Color.argb(0xB3, 0xFF, 0xFF, 0xFF));
        }
    }
}
