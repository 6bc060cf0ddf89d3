/*
 * Adds a fixed gap, in pixels, below each RecyclerView item except the last, so space appears only
 * between items.
 */
package com.jalrolix.mbccs.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With one item, the item count minus one is 0, so that lone item gets no gap.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) { // Do not apply in last position
            outRect.bottom = spacing;
        }
    }

}
