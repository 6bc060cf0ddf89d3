/*
 * Wraps a row layout that binds no data: a single root LinearLayout. It can be created with
 * inflate(), which goes through DataBindingUtil, or with bind() on a view tagged with this layout.
 * Either way, the constructor maps one view and calls invalidateAll(). Since nothing depends on
 * data, a rebind only resets the dirty flags.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;

/**
 * Has no variables. The only dirty bit is 0x1 from invalidateAll(), and executeBindings() just
 * clears it.
 */
public class ItemSurveyNodataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes and no id-mapped views, so both tables are null and only the root is
     * found.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ItemSurveyNodataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSurveyNodataBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToParent) {
        // Delegates to the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, container, attachToParent, android.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    public static ItemSurveyNodataBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this class for item_survey_nodata.
        return (ItemSurveyNodataBinding) android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.item_survey_nodata, container, attachToParent, bindingComponent);
    }

    public static ItemSurveyNodataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without the matching tag throws a RuntimeException that carries the tag
        // actually found.
        if (!"layout/item_survey_nodata_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSurveyNodataBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Nothing is bound, so clearing the flags is the whole update. After this,
            // hasPendingBindings() returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
