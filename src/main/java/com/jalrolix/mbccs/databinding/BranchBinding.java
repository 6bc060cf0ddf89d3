/*
 * Shows a staff member's code and ID number in two text views by reading them through a
 * BranchStaffHolder and then its StaffSM. It also exposes an update ImageButton that callers wire
 * up. The button is found by its view id through sViewsWithIds, and the two text views are found
 * by binding tags. setVariable returns false for every id, and invalidateAll's bit 2 is what makes
 * executeBindings write the texts.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.data.model.StaffSM;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.branches.model.BranchStaffHolder;

public class BranchBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the button's view id to binding index 3, so mapBindings puts the button in slot 3
        // even though it has no binding tag.
        sViewsWithIds.put(R.id.btnUpdate, 3);
    }

    public final ImageButton btnUpdate;
    private final TextView idNoText;
    private final TextView staffCodeText;
    private BranchStaffHolder staff;
    private long mDirtyFlags = -1;
    private final LinearLayout layout;

    public BranchBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Four slots: root 0, staff code 1, ID number 2, button 3.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        // The button keeps its tag because it was found by id, not by a binding tag that needs
        // clearing.
        this.btnUpdate = (ImageButton) bindings[3];
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.staffCodeText = (TextView) bindings[1];
        this.staffCodeText.setTag(null);
        this.idNoText = (TextView) bindings[2];
        this.idNoText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static BranchBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_branch_0".equals(view.getTag())) {
            return new BranchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BranchStaffHolder staff = this.staff;
        String staffStaffCodeBindingStaffCodeTextDeprecated = null;
        String staffStaffCodeBindingStaffCodeTextStaffIdNoBindingIdNoTextDeprecated = null;
        StaffSM staffStaff = null;
        // Mask 3 is bit 1 plus refresh bit 2. A null holder, or a holder whose getStaff returns
        // null, leaves both strings null, and the views are then set to null text.
        if ((dirtyFlags & 3) != 0) {
            if (staff != null) {
                staffStaff = staff.getStaff();
            }
            if (staffStaff != null) {
                staffStaffCodeBindingStaffCodeTextDeprecated = staffStaff.getStaffCode();
                staffStaffCodeBindingStaffCodeTextStaffIdNoBindingIdNoTextDeprecated = staffStaff.getIdNo();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.staffCodeText, staffStaffCodeBindingStaffCodeTextDeprecated);
            TextViewBindingAdapter.setText(this.idNoText, staffStaffCodeBindingStaffCodeTextStaffIdNoBindingIdNoTextDeprecated);
        }
    }

    @Override
    public void invalidateAll() {
        // Sets bit 2, which is inside mask 3, so the next pass writes both views.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
