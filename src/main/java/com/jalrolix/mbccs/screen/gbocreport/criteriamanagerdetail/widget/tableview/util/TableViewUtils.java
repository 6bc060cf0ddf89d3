package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class TableViewUtils {
    /**
     * This is used to measure the width of the views.
     */
    public static int getWidth(View view) {
        final int widthSpec = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Height is pinned to the last measured height, so the width is only meaningful after the
        // view has been measured once.
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), View.MeasureSpec.EXACTLY);

        // Measure the view
        view.measure(widthSpec, heightSpec);

        return view.getMeasuredWidth();
    }

    /**
     * This is used to set the width of the view.
     */
    public static void setWidth(View view, int width) {
        // Set the width
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The layout params must be RecyclerView.LayoutParams; any other type makes the cast above
        // throw ClassCastException.
        layoutParams.width = width;

        final int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), View.MeasureSpec.EXACTLY);

        // Measure the view
        view.measure(widthSpec, heightSpec);

        // Measuring first updates getMeasuredWidth at once; requestLayout then applies the stored
        // width on the next pass.
        view.requestLayout();
    }
}
