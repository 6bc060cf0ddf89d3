/*
 * Binds a layout with only a root linear layout, no variables and no observed fields. Its binding
 * pass does nothing but clear the dirty flag.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityShipmentNotDeliverBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 and is set to 1 by invalidateAll; the only bit is the full refresh.
     */
    private long mDirtyFlags = -1;

    public ActivityShipmentNotDeliverBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // Only one view, the root in slot 0, is mapped.
        this.rootLayout = (LinearLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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

    public static ActivityShipmentNotDeliverBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag on the root, including none, throws.
        if ("layout/activity_shipment_not_deliver_0".equals(view.getTag())) {
            return new ActivityShipmentNotDeliverBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is what makes hasPendingBindings return false after a pass; there are
        // no views to update.
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
