/*
 * Binds a criteria row's name text, checkbox and inner view from the row layout into a
 * CriteriaAdapter.ViewHolder, and clears them on unbind. The constructor throws if an id is
 * missing, or if the name or checkbox view is of another class. Calling unbind twice throws
 * IllegalStateException.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteria.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomCheckBox;
import com.jalrolix.mbccs.widget.CustomTextView;

public class CriteriaAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CriteriaAdapter.ViewHolder target;

    public CriteriaAdapter$ViewHolder_ViewBinding(CriteriaAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mNameCriteriaTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameCriteriaTextView'", CustomTextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CustomCheckBox.class);
        // view is a plain View field, so it is found without a type check.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    public void unbind() {
        CriteriaAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameCriteriaTextView = null;
        target.mCheckBox = null;
        target.view = null;
    }
}
