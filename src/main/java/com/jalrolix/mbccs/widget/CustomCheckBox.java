/*
 * Check box that sets its typeface from FontUtils using the android:textStyle value in its XML, in
 * the same way as CustomButton.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import com.jalrolix.mbccs.util.FontUtils;

public class CustomCheckBox extends AppCompatCheckBox {

	public CustomCheckBox(Context context) {
		super(context);

		applyTextStyle(context, null);
	}

	public CustomCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);

		applyTextStyle(context, attrs);
	}

	public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		applyTextStyle(context, attrs);
	}


	private void applyTextStyle(Context context, AttributeSet attrs) {
        // Without an attribute set the default typeface stays; with one, a missing textStyle is
        // read as 0.
        if (attrs != null) {
            int textStyle = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android", "textStyle", 0);
            setTypeface(FontUtils.getTypeface(context, textStyle));
        }
	}
}
