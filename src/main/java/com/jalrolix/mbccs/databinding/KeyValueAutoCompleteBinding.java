/*
 * Shows the key and value of a KeyValue, reached through a KeyValueViewModel, in two text views of
 * a row. setItem marks bit 0x1 and invalidateAll marks bit 0x2, and both request a rebind.
 * executeBindings later clears the bits and copies both strings into the views. bind accepts only
 * a view that carries this row layout's tag.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.screen.common.adapter.KeyValueViewModel;
import com.jalrolix.mbccs.widget.CustomTextView;

public class KeyValueAutoCompleteBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final CustomTextView keyText;

    public final CustomTextView valueText;

    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private KeyValueViewModel item;

    public KeyValueAutoCompleteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots in binding-tag order: 0 root, 1 key text, 2 value text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.keyText = (CustomTextView)bindings[1];
        this.keyText.setTag(null);
        this.valueText = (CustomTextView)bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static KeyValueAutoCompleteBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_key_value_auto_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KeyValueAutoCompleteBinding(bindingComponent, view);
    }
    /**
     * A null item is allowed and leads to both views being given null text on the next pass.
     */
    public void setItem(KeyValueViewModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.item:
                setItem((KeyValueViewModel) variable);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.mbccs.screen.common.adapter.KeyValueViewModel item = this.item;
        java.lang.String key = null;
        java.lang.String valueKeyValue = null;
        com.jalrolix.mbccs.data.model.KeyValue keyValueViewModelKeyValue = null;

        // Either dirty bit means both views are recomputed, because the key and value share one
        // source.
        if ((dirtyFlags & 0x3L) != 0) {



                // There are two null guards: a null item leaves keyValueViewModelKeyValue null,
                // which in turn skips the second guard. So a missing item and a missing KeyValue
                // both end with key and value as null.
                if (item != null) {
                    // read keyValue
                    keyValueViewModelKeyValue = item.getKeyValue();
                }


                if (keyValueViewModelKeyValue != null) {
                    // read key
                    key = keyValueViewModelKeyValue.getKey();
                    // read value
                    valueKeyValue = keyValueViewModelKeyValue.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on every pass that has a dirty bit, even when the strings are
            // unchanged.
            TextViewBindingAdapter.setText(this.keyText, key);
            TextViewBindingAdapter.setText(this.valueText, valueKeyValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone, which is enough because executeBindings only tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever setItem or invalidateAll has run since the last executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
