/*
 * Binds a filter row made of a clickable container and a text view. The row takes a string that is
 * shown through ViewBindings.setTextSelected, a click listener for the container, and a visibility
 * toggle. Setters store their value, set a dirty bit (0x1 text, 0x2 listener, 0x4 visibility) and
 * request a rebind. executeBindings copies and clears the bits under the lock and updates only the
 * matching views. invalidateAll sets 0x8, which refreshes the text and listener and marks textView
 * as selected.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemTextFilterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout container;
    private final LinearLayout rootLayout;
    public final CustomTextView textView;
    // variables
    private boolean mEnabled;
    private boolean mVisible;
    private String mText;
    private View.OnClickListener mClickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll reduces them to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemTextFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root layout, 1 is the clickable container and 2 is the text view. The
        // field assignments below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (CustomTextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static ItemTextFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one written when this layout is inflated,
        // including a view whose tag is null.
        if (!"layout/item_text_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTextFilterBinding(bindingComponent, view);
    }

    /**
     * The listener is attached to container, not to rootLayout. Passing null clears it on the next
     * pass.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Bit 0x1 sends the string to textView through ViewBindings.setTextSelected under mask 0x9.
     */
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.clickListener:
                setClickListener((View.OnClickListener) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.text:
                setText((String) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.enabled:
                setEnabled((boolean) variable);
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
        long _dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits set by a later setter survive
        // for the next rebind.
        synchronized(this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String text = mText;
        final android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0xa combines the listener bit 0x2 with the full-rebind bit 0x8.
        if ((_dirtyFlags & 0xaL) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((_dirtyFlags & 0x9L) != 0) {

            ViewBindings.setTextSelected(this.textView, text);
        }
        // Visibility is pushed only once setVisible ran, so a filter nobody hides stays shown.
        if ((_dirtyFlags & 0x4L) != 0) {

            this.container.setVisibility(mVisible ? View.VISIBLE : View.GONE);
        }
        // Only a full rebind marks textView as selected. Later text changes go through
        // setTextSelected alone.
        if ((_dirtyFlags & 0x8L) != 0) {

            ViewBindings.setSelected(this.textView, true);
        }
    }
    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x8, which is part of the text, listener and selection masks.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still set.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}
