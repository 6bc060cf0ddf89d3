/*
 * Binds the tv_title TextView under a source view into ItemTextIcon's title field and nulls it on
 * unbind.
 */
package com.jalrolix.mbccs.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ItemTextIcon_ViewBinding implements Unbinder {
    private ItemTextIcon target;

    public ItemTextIcon_ViewBinding(ItemTextIcon target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemTextIcon target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
    }
}
