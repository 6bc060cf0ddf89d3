/*
 * Binds a footer that shows a count as decimal text. setCount marks bit 0x1 and requests a rebind,
 * and invalidateAll marks the full-rebind bit 0x2. executeBindings converts and shows the count
 * when either bit is set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemFooterSerialConfirmBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final CustomTextView countText;
    private final LinearLayout rootLayout;
    // variables
    private int count;

    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1;

    public ItemFooterSerialConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes,        sViewsWithIds);
        this.countText = (CustomTextView) bindings[1];
        this.countText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass shows the default count 0 as "0" until setCount is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public static ItemFooterSerialConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_footer_serial_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFooterSerialConfirmBinding(bindingComponent, view);
    }
    public void setCount(int Count) {
        // The int is stored as given, with no range check; a negative count shows with a minus
        // sign.
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock before reading count.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String countToString = null;
        int count = this.count;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: count 12 becomes "12"; the conversion and the setText call both run under
            // the same 0x3 mask.
            countToString = String.valueOf(count);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countToString);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.count:
                // This unboxing cast throws on null or on a non-Integer value instead of returning
                // false.
                setCount((int) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
