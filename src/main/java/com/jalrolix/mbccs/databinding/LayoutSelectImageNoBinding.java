/*
 * Binding for a layout holding a RecyclerView: it exposes the RecyclerView found by id and accepts
 * a CustomSelectImageNo variable, but observes nothing and writes no views. executeBindings only
 * clears the dirty bits, so hasPendingBindings turns false after a pass and is true again only
 * after invalidateAll.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;

public class LayoutSelectImageNoBinding extends ViewDataBinding {
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerViewImage;
    private CustomSelectImageNo mSelector;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The RecyclerView is looked up by id in slot 1; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_image, 1);
    }

    public LayoutSelectImageNoBinding(DataBindingComponent with, View root) {
        // Zero observable slots, matching onFieldChange, which returns false for every id.
        super(with, root, 0);
        Object[] bindings = android.databinding.ViewDataBinding.mapBindings(with, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the root, its tag is not cleared, since it was found by id rather than by a
        // binding tag.
        this.recyclerViewImage = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit used; it only marks a pass as pending.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 123 is the selector's variable id here; the value is stored and true is returned.
            case 123: {
                setSelector((CustomSelectImageNo) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Nothing in the layout depends on the bits, so clearing them is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setSelector(CustomSelectImageNo Selector) {
        this.mSelector = Selector;
    }

    public static LayoutSelectImageNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.layout_select_image_no through DataBindingUtil, which returns this binding
     * for the inflated view.
     */
    public static LayoutSelectImageNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (LayoutSelectImageNoBinding) DataBindingUtil.<LayoutSelectImageNoBinding>inflate(inflater, R.layout.layout_select_image_no, root, attachToRoot, component);
    }

    public static LayoutSelectImageNoBinding bind(View view, DataBindingComponent component) {
        if (!"layout/layout_select_image_no_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSelectImageNoBinding(component, view);
    }
}
