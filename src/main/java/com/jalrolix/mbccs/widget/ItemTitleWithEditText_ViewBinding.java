/*
 * Binds the two view fields of an ItemTitleWithEditText to children found by id in a source view,
 * and clears them again through unbind.
 */
package com.jalrolix.mbccs.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ItemTitleWithEditText_ViewBinding implements Unbinder {
    private ItemTitleWithEditText target;

    public ItemTitleWithEditText_ViewBinding(ItemTitleWithEditText target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.mText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mText'", TextView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'mEditText'", EditText.class);
    }

    @Override
    public void unbind() {
        ItemTitleWithEditText target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mText = null;
        target.mEditText = null;
    }
}
