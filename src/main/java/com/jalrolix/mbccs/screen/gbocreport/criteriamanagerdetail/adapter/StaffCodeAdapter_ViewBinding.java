/*
 * Wires the adapter's txtStaffCode field to the view with id txtStaffCode and releases it on
 * unbind.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class StaffCodeAdapter_ViewBinding implements Unbinder {
    private StaffCodeAdapter target;

    public StaffCodeAdapter_ViewBinding(StaffCodeAdapter target, View source) {
        this.target = target;

        // Fails if the id is missing from source or the view is not a CustomTextView.
        target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        StaffCodeAdapter target = this.target;
        // A second unbind throws because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStaffCode = null;
    }
}
