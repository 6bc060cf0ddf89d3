/*
 * Wraps a row layout that holds one public text view, totalAmount, which callers fill directly.
 * The layout declares no variables, so setVariable refuses every id, and executeBindings only
 * clears the dirty flags. The static id table lets the view-mapping step locate the text view by
 * its resource id.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemTotalAmountKppBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.text_total_amount to slot 1 of the bindings array. totalAmount is therefore found
     * by its id rather than by a binding tag, which is why its tag is not cleared below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_total_amount, 1);
    }
    // views
    private final LinearLayout root;
    public final CustomTextView totalAmount;
    private long mDirtyFlags = -1L;

    public ItemTotalAmountKppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped: the root LinearLayout at index 0 and the id-located text view at
        // index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.totalAmount = (CustomTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    public static ItemTotalAmountKppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTotalAmountKppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTotalAmountKppBinding)DataBindingUtil.inflate(inflater, com.jalrolix.mbccs.por.R.layout.item_total_amout_kpp, root, attachToRoot, bindingComponent);
    }
    public static ItemTotalAmountKppBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view lacking this layout's inflation tag. Note that the tag names
        // item_total_amout_kpp, spelled as the layout resource is.
        if (!"layout/item_total_amout_kpp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTotalAmountKppBinding(bindingComponent, view);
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
        // this layout has no bound variables; only the dirty flags are cleared
        long _dirtyFlags = 0;
        synchronized(this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a bit still matters here: hasPendingBindings reports true until the
                // scheduled executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between invalidateAll and the following executeBindings.
            return mDirtyFlags != 0;
        }
    }
}
