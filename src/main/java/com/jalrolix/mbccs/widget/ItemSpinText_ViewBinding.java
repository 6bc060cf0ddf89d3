/*
 * Wires the four ItemSpinText views found under a source view into the target's fields, and clears
 * them again on unbind.
 */
package com.jalrolix.mbccs.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ItemSpinText_ViewBinding implements Unbinder {
    private ItemSpinText target;

    public ItemSpinText_ViewBinding(ItemSpinText target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing or the view has a different type;
        // the quoted field name goes into that error message.
        target.mIconLeft = Utils.findRequiredViewAsType(source, R.id.iv_icon_left, "field 'mIconLeft'", ImageView.class);
        target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iv_icon_right, "field 'mIconRight'", ImageView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mText'", TextView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mEditText'", EditText.class);
    }

    @Override
    public void unbind() {
        ItemSpinText target = this.target;
        // Unbinding twice throws, because the first unbind drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIconLeft = null;
        target.mIconRight = null;
        target.mText = null;
        target.mEditText = null;
    }
}
