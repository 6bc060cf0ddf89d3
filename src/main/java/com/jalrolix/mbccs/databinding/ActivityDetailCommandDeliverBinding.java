/*
 * Binds a layout with no variables and no observable fields: the constructor maps the single root
 * view and clears its tag, and the dirty bit only drives an empty pass.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityDetailCommandDeliverBinding extends ViewDataBinding {
    /**
     * No includes and no id-mapped views, so mapBindings finds the one view by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ActivityDetailCommandDeliverBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange never has anything to dispatch.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityDetailCommandDeliverBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_detail_command_deliver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityDetailCommandDeliverBinding(bindingComponent, view);
        }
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
        // Only clears the bit set by invalidateAll, because there are no views to update.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
