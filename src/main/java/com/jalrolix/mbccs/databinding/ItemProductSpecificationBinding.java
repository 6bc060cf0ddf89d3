/*
 * Binds one product-specification row, filling an icon and a key and value text from the
 * KeyValueIcon held by a SpecificationItem. No observables are registered, so the row is refreshed
 * only when setViewModel or invalidateAll sets a dirty bit and executeBindings runs. If the item
 * or its KeyValueIcon is null, the icon receives resource 0 and both texts receive null.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.KeyValueIcon;
import com.jalrolix.mbccs.screen.viewproduct.adapter.SpecificationItem;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Item Specification trong màn hình chi tiêt sản phẩm
 * */
public class ItemProductSpecificationBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds all four views by their
     * binding tags alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIdMap = null;

    private SpecificationItem viewModel;

    /**
     * Bit 0x1 means a new SpecificationItem and bit 0x2 means a full refresh. Starting at -1 keeps
     * the row dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public final ImageView ivIcon;
    private final LinearLayout layoutRoot;
    public final CustomTextView tvKey;
    private final CustomTextView tvValue;

    public ItemProductSpecificationBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewIdMap);
        ivIcon = (ImageView) bindings[1];
        ivIcon.setTag(null);
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        tvValue = (CustomTextView) bindings[3];
        tvValue.setTag(null);
        tvKey = (CustomTextView) bindings[2];
        tvKey.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do here, because executeBindings tests the mask 0x3, which
            // covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static public ItemProductSpecificationBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_product_specification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductSpecificationBinding(bindingComponent, view);
    }

    public void setViewModel(SpecificationItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks only the item bit. It also sets mDirtyFlags to non-zero, so hasPendingBindings
            // reports true until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // generated id of the bound variable
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SpecificationItem) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside an existing SpecificationItem or KeyValueIcon do not reach the row,
        // so setViewModel must be called again to show them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeyValueIcon viewModelItem = null;
        java.lang.String viewModelItemJavaLangObjectToString = null;
        int viewModelItemIntObjectToInt = 0;
        java.lang.String viewModelItemKey = null;

        SpecificationItem viewModel = this.viewModel;

        // Both bits lead to the same reads, because the three values come from one item.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.getItem()
                viewModelItem = viewModel.getItem();
            }
            if (viewModelItem != null) {
                // read viewModel.getItem().getKey()
                viewModelItemKey = viewModelItem.getKey();
                // read viewModel.getItem().getResourceId()
                viewModelItemIntObjectToInt = viewModelItem.getResourceId();
                // read viewModel.getItem().getValue()
                viewModelItemJavaLangObjectToString = viewModelItem.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are set together, so a row reused for another item cannot keep an
            // old icon or text.
            ViewBindings.setImageRes(this.ivIcon, viewModelItemIntObjectToInt);
            TextViewBindingAdapter.setText(this.tvValue, viewModelItemJavaLangObjectToString);
            TextViewBindingAdapter.setText(this.tvKey, viewModelItemKey);
        }
    }
}
