/*
 * Binds a fixed layout whose only named child is a text view. There is no variable and no observed
 * field, so a binding pass does nothing beyond clearing the dirty flag. The inflate overloads and
 * bind reach the constructor through the data binding library; the constructor locates the views
 * and requests a first pass.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.por.R;

public class NoDataListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the text view's id to slot 1 of the array mapBindings returns; slot 0 is the root
     * layout, which gives the count of 2 passed in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text, 1);
    }
    // views
    public final com.jalrolix.mbccs.widget.CustomTextView text;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the single
     * refresh bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public NoDataListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text = (com.jalrolix.mbccs.widget.CustomTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static NoDataListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NoDataListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (NoDataListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_no_data_list, root, attachToRoot, bindingComponent);
    }

    public static NoDataListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from item_no_data_list carries this root tag; any other view, or
        // one with a null tag, is refused with a RuntimeException.
        if (!"layout/item_no_data_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoDataListBinding(bindingComponent, view);
    }
}
