/*
 * Button that takes its typeface from FontUtils according to the android:textStyle value in its
 * XML, and offers a helper that sets single-line text from a string resource.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.jalrolix.mbccs.util.FontUtils;

public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        super(context);

        applyTextStyle(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyTextStyle(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyTextStyle(context, attrs);
    }

    private void applyTextStyle(Context context, AttributeSet attrs) {
        // Only a textStyle written on the element itself is read, with 0 as the default; buttons
        // created in code keep the default typeface.
        if (attrs != null) {
            int textStyle = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android", "textStyle", 0);
            setTypeface(FontUtils.getTypeface(context, textStyle));
        }
    }

    public void setButtonText(int resourceId) {
        setText(getContext().getString(resourceId));
        setSingleLine(true);
    }
}
