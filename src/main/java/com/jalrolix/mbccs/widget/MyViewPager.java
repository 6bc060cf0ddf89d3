/*
 * A ViewPager whose swiping can be turned off from XML, and which offers a one-method
 * page-selected callback. When the flag is set, both touch hooks return false without calling the
 * superclass. The pager then neither intercepts its children's touches nor handles drags itself;
 * otherwise both hooks defer to ViewPager.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager {

    private float downX;
    private boolean swipeDisabled;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads the flag, from index 0 of the styleable with a default of
        // false; the one-argument constructor leaves swiping enabled.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.jalrolix.mbccs.R.styleable.MyViewPager);
        swipeDisabled = ta.getBoolean(0, false);
        ta.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result;

        if (swipeDisabled) {
            result = false;
        } else {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // The x of each new touch is recorded before the superclass decides whether to
                    // intercept.
                    downX = event.getX();
                    break;
            }
            result = super.onInterceptTouchEvent(event);
        }

        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result;

        if (swipeDisabled) {
            result = false;
        } else {
            result = super.onTouchEvent(event);
        }

        return result;
    }

    /**
     * Each call wraps listener in a new object passed to addOnPageChangeListener. Its
     * onPageSelected receives the position given to the wrapper's onPageSelected.
     */
    public void setOnPageSelected(final OnPageSelectedListener listener) {
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
               listener.onPageSelected(position);
            }
        });
    }


    /**
     * Callback used by setOnPageSelected; it receives only the selected position.
     */
    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
