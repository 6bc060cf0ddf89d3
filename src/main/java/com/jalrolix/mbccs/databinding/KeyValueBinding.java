/*
 * Shows the value of a KeyValue in one text view. The container LinearLayout is found by id and
 * exposed as a field, but no data is bound to it. setKeyValue marks bit 0x1 and invalidateAll
 * marks bit 0x2. executeBindings clears those bits and writes the value, or null when no KeyValue
 * is set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.por.R;

public class KeyValueBinding extends ViewDataBinding {

    public final LinearLayout layout;

    private final LinearLayout rootLayout;

    public final TextView valueText;

    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views listed here are found by resource id rather than by binding tag, which is why the
     * layout field below keeps its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.layout is placed in slot 2, after the two tagged views in slots 0 and 1.
        sViewsWithIds.put(R.id.layout, 2);
    }

    private KeyValue keyValue;

    public KeyValueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 value text (both tagged), 2 the id-mapped container.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout)bindings[2];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView)bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static KeyValueBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_key_value_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KeyValueBinding(bindingComponent, view);
    }
    /**
     * Null is allowed and clears the value text on the next pass.
     */
    public void setKeyValue(KeyValue keyValue) {
        this.keyValue = keyValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.keyValue:
                setKeyValue((KeyValue) variable);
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
        com.jalrolix.mbccs.data.model.KeyValue keyValue = this.keyValue;
        java.lang.String valueKeyValue = null;
        // Any dirty bit recomputes the one bound view; the key of the KeyValue is never read here.
        if ((dirtyFlags & 0x3L) != 0) {
            if (keyValue != null) {
                // read keyValue.value
                valueKeyValue = keyValue.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueKeyValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 only, which every check in executeBindings covers through the mask 0x3.
                mDirtyFlags = 0x2L;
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
}
