/*
 * Shows the key and value of a CommentItem's inner KeyValueIcon in two text views. setItem or
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings writes the key to
 * keyText and the value to valueText. Nothing inside the item is observed, so later edits to it
 * appear only after setItem or invalidateAll is called again.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.KeyValueIcon;
import com.jalrolix.mbccs.screen.viewproduct.adapter.CommentItem;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ProductCommentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;
    private final CustomTextView keyText;
    private final CustomTextView valueText;
    private CommentItem item;

    public ProductCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange below never has anything to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keyText = (CustomTextView) bindings[1];
        this.keyText.setTag(null);
        this.valueText = (CustomTextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; with the item bit 0x1 it forms the 0x3 mask that
            // gates both text updates.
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

    public static ProductCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than the item_product_comment layout tag, null included, raises a
        // RuntimeException.
        if (!"layout/item_product_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductCommentBinding(bindingComponent, view);
    }

    public void setItem(CommentItem item) {
        this.item = item;
        synchronized (this) {
            // Either this bit or the invalidate bit makes executeBindings rewrite both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.item:
                setItem((CommentItem) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under the lock so a setItem call during the update leaves a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemItemValue = null;
        CommentItem item = this.item;
        String itemItemKey = null;
        KeyValueIcon itemItem = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.item
                itemItem = item.getItem();
            }


            // A null item or a null inner KeyValueIcon leaves key and value null, and both text
            // views are then given null text.
            if (itemItem != null) {
                // read item.item.key
                itemItemKey = itemItem.getKey();
                // read item.item.value
                itemItemValue = itemItem.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.keyText, itemItemKey);
            TextViewBindingAdapter.setText(this.valueText, itemItemValue);
        }
    }
}
