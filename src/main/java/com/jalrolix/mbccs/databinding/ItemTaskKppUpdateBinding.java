/*
 * Wraps a row layout whose only named child is a TextInputLayout, exposed as editText for callers
 * to read or fill. The constructor maps the root and that view, then schedules a rebind that has
 * no views to update.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;

/**
 * Only locates the TextInputLayout. Nothing is bound: invalidateAll() raises bit 0x2 and
 * executeBindings() just clears it.
 */
public class ItemTaskKppUpdateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // editText goes to slot 1 because the root takes slot 0.
        sViewsWithIds.put(R.id.editText, 1);
    }

    public final TextInputLayout editText;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ItemTaskKppUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and editText.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.editText = (TextInputLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked; setRootTag() then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemTaskKppUpdateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is wrapped; anything else throws.
        if (!"layout/item_task_kpp_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskKppUpdateBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is the whole update, after which hasPendingBindings() returns
            // false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only between invalidateAll() and the next executeBindings().
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false, which tells callers the variable was
        // not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
