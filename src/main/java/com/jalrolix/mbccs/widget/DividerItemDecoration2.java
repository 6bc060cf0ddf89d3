/*
 * Item decoration for a vertical RecyclerView. getItemOffsets reserves height() pixels under each
 * row except the last adapter item, and onDraw paints the divider into that gap across the list's
 * width inside its padding. Both use the same position test, so the reserved space and the drawing
 * stay in step.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a horizontal divider under every row of a vertical list but the last. The divider is the
 * given drawable, or the theme's list divider.
 */
public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerItemDecoration2(Context context) {
        // Reads the theme's android:listDivider and recycles the array at once, since only the
        // drawable is kept.
        TypedArray a = context.obtainStyledAttributes(new int[] { android.R.attr.listDivider });
        divider = a.getDrawable(0);
        a.recycle();
    }

    public DividerItemDecoration2(Context context, int dividerRes) {
        divider = ContextCompat.getDrawable(context, dividerRes);
    }

    private int height() {
        // At least 1 px, so a drawable that reports no intrinsic height (-1) still gets a line; no
        // drawable reserves nothing.
        return divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows without an adapter position, such as rows being removed, get no gap.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.bottom = height();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the row's bottom margin, inside the gap that getItemOffsets reserved.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + height());
            divider.draw(canvas);
        }
    }
}
