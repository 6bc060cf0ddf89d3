/*
 * A TextView that, when constructed, takes the typeface FontUtils gives for the android textStyle
 * attribute in its XML, or for Typeface.NORMAL when that attribute or the attribute set is absent.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalrolix.mbccs.util.FontUtils;

public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
        initTypeface(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeface(context, attrs);
    }

    private void initTypeface(Context context, AttributeSet attrs) {
        // The style is read straight from the android namespace, so a style set through a theme or
        // a style resource rather than inline is not seen here.
        int textStyle = attrs != null
                ? attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", Typeface.NORMAL)
                : Typeface.NORMAL;
        setTypeface(FontUtils.getTypeface(context, textStyle));
    }
}
