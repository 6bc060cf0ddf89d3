/*
 * Edit text that takes its typeface from the android:textStyle value. When a DrawableClickListener
 * is set, a finger lift over a compound drawable becomes a call to that listener instead of a
 * normal touch. touchedDrawable maps the touch point to a side by comparing it with the view's
 * size, padding and each drawable's bounds.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jalrolix.mbccs.util.FontUtils;
import com.jalrolix.mbccs.widget.listener.DrawableClickListener;

/**
 * Edit text in the app typeface (from android:textStyle) that reports taps on its compound
 * drawables, e.g. a clear icon at the right, to a DrawableClickListener.
 */
public class CustomEditText extends AppCompatEditText {
    private DrawableClickListener drawableClickListener;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        // Chains with the editTextStyle default, so views built without a style still get the
        // theme's edit text look.
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs is null when the view is built in code, and the typeface then stays as the theme
        // sets it.
        if (attrs != null) {
            int textStyle = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android", "textStyle", 0);
            setTypeface(FontUtils.getTypeface(context, textStyle));
        }
    }

    public void setDrawableClickListener(DrawableClickListener drawableClickListener) {
        this.drawableClickListener = drawableClickListener;
    }

    /** The typed text without surrounding blanks. */
    public String getInputText() {
        // Returns an empty string, never null, so callers can test its length directly.
        return getText() == null ? "" : getText().toString().trim();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift is checked; down and move events still reach super.
        if (drawableClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            int position = touchedDrawable((int) event.getX(), (int) event.getY());
            if (position != 0) {
                drawableClickListener.onClick(this, position);
                // Returning true consumes the lift, so super neither moves the cursor nor fires a
                // click for it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private int touchedDrawable(int x, int y) {
        Drawable[] drawables = getCompoundDrawables();
        // Sides are tested right, left, top, bottom, so a corner touch goes to the first match.
        // Example: width 400, right padding 16 and a drawable 48 wide: x from 336 up counts as
        // right.
        if (drawables[2] != null && x >= getWidth() - getPaddingRight() - drawables[2].getBounds().width()) {
            return DrawableClickListener.DRAWABLE_RIGHT;
        }
        if (drawables[0] != null && x <= getPaddingLeft() + drawables[0].getBounds().width()) {
            return DrawableClickListener.DRAWABLE_LEFT;
        }
        if (drawables[1] != null && y <= getPaddingTop() + drawables[1].getBounds().height()) {
            return DrawableClickListener.DRAWABLE_TOP;
        }
        if (drawables[3] != null && y >= getHeight() - getPaddingBottom() - drawables[3].getBounds().height()) {
            return DrawableClickListener.DRAWABLE_BOTTOM;
        }
        // 0 means no drawable was hit.
        return 0;
    }
}
