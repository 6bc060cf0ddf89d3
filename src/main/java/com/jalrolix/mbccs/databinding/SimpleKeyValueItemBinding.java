/*
 * Binds a key and value pair row: setKeyValueItem stores a KeyValueItemViewModel, and
 * executeBindings reads its KeyValue to fill a key text and a value text. The key view is shown
 * only when the key is non-null; otherwise it is set to GONE, so rows that carry only a value
 * collapse the key's space. Bits 0x1 (new item) and 0x2 (full rebind) in mDirtyFlags drive each
 * pass, and the instance lock guards the mask.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.screen.managearea.adapter.KeyValueItemViewModel;

public class SimpleKeyValueItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final com.jalrolix.mbccs.widget.CustomTextView keyText;
    private final LinearLayout root;
    private final com.jalrolix.mbccs.widget.CustomTextView valueText;
    private long mDirtyFlags = -1;
    private KeyValueItemViewModel keyValue;

    public SimpleKeyValueItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, all found by tag: the root at 0, the key view at 1 and the value view at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.keyText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[1];
        this.keyText.setTag(null);
        this.valueText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SimpleKeyValueItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws on a view inflated from any other layout.
        if (!"layout/item_simple_key_value_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SimpleKeyValueItemBinding(bindingComponent, view);
    }

    /**
     * Sets bit 0x1 and requests a rebind; the views change only when executeBindings runs.
     */
    public void setKeyValueItem(KeyValueItemViewModel keyValue) {
        this.keyValue = keyValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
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
        // Snapshot and clear happen in one locked step, so bits set during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String keyKeyValueABo = null;
        int keyTextVisibility = 0;
        String valueValueABo = null;
        KeyValue keyValueValueABo = null;
        KeyValueItemViewModel keyValue = this.keyValue;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model or a null KeyValue leaves both key and value null, which also hides the
            // key view.
            if (keyValue != null) {
                // read keyValue.keyValue
                keyValueValueABo = keyValue.getKeyValue();
            }


            if (keyValueValueABo != null) {
                // read keyValue.keyValue.value
                valueValueABo = keyValueValueABo.getValue();
                // read keyValue.keyValue.key
                keyKeyValueABo = keyValueValueABo.getKey();
            }


            // read keyValue.keyValue.key != null
            boolean keyKeyValueABoJavaLangObjectNull = (keyKeyValueABo) != (null);

            if ((dirtyFlags & 0x3L) != 0) {
                if (keyKeyValueABoJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read keyValue.keyValue.key != null ? View.VISIBLE : View.GONE
            keyTextVisibility = ((keyKeyValueABoJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.keyText, keyKeyValueABo);
            // Visibility is applied on every pass. For example, a row shown once with a null key
            // goes GONE, and it becomes VISIBLE again when a later item brings a non-null key.
            this.keyText.setVisibility(keyTextVisibility);
            TextViewBindingAdapter.setText(this.valueText, valueValueABo);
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
