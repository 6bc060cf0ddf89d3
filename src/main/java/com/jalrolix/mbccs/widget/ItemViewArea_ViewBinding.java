/*
 * Looks up the title TextView and the item_area LinearLayout in a source view and stores them on
 * an ItemViewArea. unbind nulls them and the target, so calling it twice throws
 * IllegalStateException.
 */
package com.jalrolix.mbccs.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ItemViewArea_ViewBinding implements Unbinder {
    private ItemViewArea target;

    public ItemViewArea_ViewBinding(ItemViewArea target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when an id is missing or the view
        // has the wrong type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mItem = Utils.findRequiredViewAsType(source, R.id.item_area, "field 'mItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ItemViewArea target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTitle = null;
        target.mItem = null;
    }
}
