/*
 * Binds a filter row: the filter string set from outside is shown unchanged in textView. setFilter
 * ORs bit 0x1 and requests a rebind, and invalidateAll sets the full-rebind bit 0x2.
 * executeBindings writes the text when either bit is set, using mask 0x3.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemFilterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The inner layout is found by id in slot 2, so it is exposed but not bound; textView in
        // slot 1 is found through its binding tag.
        sViewsWithIds.put(R.id.layout, 2);
    }
    // views
    public final LinearLayout layout;
    public final CustomTextView textView;
    private final LinearLayout rootLayout;
    // variables
    private String filter;

    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1;

    public ItemFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes,        sViewsWithIds);
        this.layout = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (CustomTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches mask 0x3, so the first pass shows the filter even before setFilter
                // is called (null at that point).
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

    public static ItemFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with the default component; the other overload takes one explicitly.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemFilterBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_filter, parent, attachToParent, bindingComponent);
    }
    public static ItemFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFilterBinding(bindingComponent, view);
    }
    public void setFilter(String Filter) {
        // Example: setFilter("Open") sets bit 0x1, and the next pass matches 0x3 and shows "Open".
        // A null filter reaches setText as null.
        this.filter = Filter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setFilter during the pass is kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String filter = this.filter;

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, filter);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.filter:
                // A non-String value throws ClassCastException rather than returning false.
                setFilter((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
