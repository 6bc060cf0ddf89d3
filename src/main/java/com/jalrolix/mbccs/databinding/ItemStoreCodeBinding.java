/*
 * Holds the views of a store-code row and writes the code string into codeText whenever bit 0x1 or
 * 0x2 is set. The constructor maps three views, then invalidateAll() schedules a first pass that
 * pushes the current code into the text view.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Binds the code string into codeText. Dirty bits: 0x1 means code was replaced, 0x2 means a full
 * rebind requested by invalidateAll().
 */
public class ItemStoreCodeBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings() only needs the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.layout goes to slot 2 and is exposed as the public layout field; slots 0 and 1 are
        // the root and codeText.
        sViewsWithIds.put(R.id.layout, 2);
    }

    public final LinearLayout layout;
    public final CustomTextView codeText;
    private final LinearLayout container;
    private String code;
    /**
     * -1 sets every bit, so the first executeBindings() call treats everything as changed, even
     * before invalidateAll() runs.
     */
    private long dirtyFlags = -1;

    public ItemStoreCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root container, 1 codeText and 2 layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[2];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.codeText = (CustomTextView) bindings[1];
        this.codeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemStoreCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_store_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreCodeBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final java.lang.String code = this.code;
        // Mask 0x3 covers both bits. For example, after the constructor the flags are 0x2, 0x2 &
        // 0x3 is nonzero, and the text is written once.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, code);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
