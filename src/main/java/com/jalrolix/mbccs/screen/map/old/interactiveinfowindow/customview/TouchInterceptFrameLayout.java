/*
 * Lets an externally supplied GestureDetector watch every touch event that reaches this frame
 * layout, while each event still goes through normal FrameLayout handling. Until setDetector is
 * called, both overrides only delegate to the superclass.
 */
package com.jalrolix.mbccs.screen.map.old.interactiveinfowindow.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * This extend of FrameLayout is used to capture onTouch event (onTap, onDoubleTap,...) inside the
 * region occupied by this view.
 */
public class TouchInterceptFrameLayout extends FrameLayout {
    /**
     * Null until setDetector is called; both touch overrides skip it while it is null.
     */
    private GestureDetector detector;

    public TouchInterceptFrameLayout(Context context) {
        super(context);
    }

    /**
     * The four-argument FrameLayout constructor only exists from API 21.
     */
    @TargetApi(21)
    public TouchInterceptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public TouchInterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (detector != null) {
            detector.onTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (detector != null) {
            detector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public void setDetector(GestureDetector detector) {
        this.detector = detector;
    }
}
