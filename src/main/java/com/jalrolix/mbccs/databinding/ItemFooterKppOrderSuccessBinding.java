/*
 * Binds a footer row whose only input is a text string, shown unchanged in its text view. setText
 * marks bit 0x1 and requests a rebind, and invalidateAll marks the full-rebind bit 0x2.
 * executeBindings writes the text when either bit is set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemFooterKppOrderSuccessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final CustomTextView textView;
    // variables
    private String text;

    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1;

    public ItemFooterKppOrderSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root (0) and the text view (1), both found through binding tags; their
        // tags are cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes,        sViewsWithIds);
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

    public static ItemFooterKppOrderSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_footer_kpp_order_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFooterKppOrderSuccessBinding(bindingComponent, view);
    }
    public void setText(String Text) {
        // The value is stored before the bit is set, so the rebind reads the new string.
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setText during the pass marks the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // Mask 0x3 covers both a new text and a full rebind; a null text is handed to setText as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.text:
                setText((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
