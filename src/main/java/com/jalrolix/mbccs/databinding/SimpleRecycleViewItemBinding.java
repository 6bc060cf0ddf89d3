/*
 * Binds a single-text row whose root view is itself the value TextView. setKeyValueItem stores a
 * KeyValueItemViewModel, and executeBindings shows only the value of its KeyValue, never the key.
 * Bit 0x1 marks a new item and 0x2 a full rebind in mDirtyFlags, which is accessed only under the
 * instance lock.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalrolix.mbccs.screen.common.adapter.KeyValueItemViewModel;

public class SimpleRecycleViewItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private KeyValueItemViewModel keyValueItem;
    public final TextView valueText;

    public SimpleRecycleViewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot only: the root, which is the TextView itself, so valueText and the binding's
        // root are the same view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.valueText = (TextView) bindings[0];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SimpleRecycleViewItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws on a view from any other layout.
        if (!"layout/item_simple_recycle_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SimpleRecycleViewItemBinding(bindingComponent, view);
    }

    /**
     * Stores the model and sets bit 0x1; the text is written later by executeBindings, and null
     * clears it.
     */
    public void setKeyValueItem(KeyValueItemViewModel keyValueItem) {
        this.keyValueItem = keyValueItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the key value item id is accepted; every other id returns false.
            case com.jalrolix.mbccs.por.BR.keyValueItem:
                setKeyValueItem((KeyValueItemViewModel) variable);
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
        // Reading and zeroing together under the lock keeps bits set mid-pass for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String valueValue = null;
        KeyValueItemViewModel keyValueItem = this.keyValueItem;
        com.jalrolix.mbccs.data.model.KeyValue keyValue = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Two null checks apply, so a null model or a null KeyValue passes a null value to the
            // text view.
            if (keyValueItem != null) {
                // read keyValueItem.keyValue
                keyValue = keyValueItem.getKeyValue();
            }


            if (keyValue != null) {
                // read keyValueItem.keyValue.value
                valueValue = keyValue.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, valueValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
}
