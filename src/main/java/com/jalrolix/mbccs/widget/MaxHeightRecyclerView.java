/*
 * A RecyclerView whose measured height is capped, whatever its parent allows.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MaxHeightRecyclerView extends RecyclerView {


    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's heightSpec is dropped and replaced by an AT_MOST bound of 300 pixels, so
        // content needing 500 px is measured at 300 while shorter content can stay shorter.
        int height = MeasureSpec.makeMeasureSpec(300,
                MeasureSpec.AT_MOST);

        super.onMeasure(widthSpec, height);

    }
}
