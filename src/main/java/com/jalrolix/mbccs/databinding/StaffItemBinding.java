/*
 * Binds a staff row to a plain KeyValue: setKeyValue stores it, and executeBindings writes its
 * value, never its key, into one text view. mDirtyFlags holds 0x1 for a new value object and 0x2
 * for a full rebind, and it is read and written under the instance lock.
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

public class StaffItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout root;
    private final LinearLayout layout;
    public final TextView valueText;
    private long mDirtyFlags = -1;
    private KeyValue keyValue;

    static {
        // The child with id layout takes slot 2 without needing a binding tag.
        sViewsWithIds.put(R.id.layout, 2);
    }

    public StaffItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the inflated root, slot 1 is the value text, and slot 2 is the view with id
        // layout; the fields below are assigned from these slots as written.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[2];
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static StaffItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view inflated from another layout.
        if (!"layout/item_staff_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StaffItemBinding(bindingComponent, view);
    }

    /**
     * Sets bit 0x1 and asks for a rebind; the text follows when executeBindings runs, and null
     * clears it.
     */
    public void setKeyValue(KeyValue keyValue) {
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
        // Snapshot and reset happen together under the lock, so a setKeyValue during the pass is
        // not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String valueValue = null;
        KeyValue keyValue = this.keyValue;

        if ((dirtyFlags & 0x3L) != 0) {


            if (keyValue != null) {
                // read keyValue.value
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
