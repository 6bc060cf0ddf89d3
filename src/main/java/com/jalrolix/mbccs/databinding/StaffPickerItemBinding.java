/*
 * Binds a staff picker row from three plain strings rather than from a model. setLabel, setValue
 * and setExtra each store their text, set their own dirty bit and request a rebind.
 * executeBindings then updates only the views whose bit is set, or all of them when the
 * full-rebind bit 0x8 from invalidateAll is set, so changing one string leaves the other two views
 * untouched. The bits are 0x1 for the label, 0x2 for the value and 0x4 for the extra text.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class StaffPickerItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout root;
    private final com.jalrolix.mbccs.widget.CustomTextView extraTextView;
    private final com.jalrolix.mbccs.widget.CustomTextView labelTextView;
    private final com.jalrolix.mbccs.widget.CustomTextView valueTextView;
    private long mDirtyFlags = -1;
    private java.lang.String labelText;
    private java.lang.String valueText;
    private java.lang.String extraText;

    public StaffPickerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then the value, label and extra views at 1, 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.valueTextView = (com.jalrolix.mbccs.widget.CustomTextView) bindings[1];
        this.valueTextView.setTag(null);
        this.labelTextView = (com.jalrolix.mbccs.widget.CustomTextView) bindings[2];
        this.labelTextView.setTag(null);
        this.extraTextView = (com.jalrolix.mbccs.widget.CustomTextView) bindings[3];
        this.extraTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static StaffPickerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view from any other layout.
        if (!"layout/item_staff_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StaffPickerItemBinding(bindingComponent, view);
    }

    public void setLabel(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each of the three ids maps to its setter and returns true. Any other id returns false,
        // and a non-String value fails at the cast.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.label:
                setLabel((String) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.value:
                setValue((String) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.extra:
                setExtra((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setValue(String valueText) {
        this.valueText = valueText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    public void setExtra(String extraText) {
        this.extraText = extraText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter racing the pass leaves its bit for
        // the next run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three strings are copied to locals, but each one is applied only if its own bit or
        // the full bit is set.
        java.lang.String labelText = this.labelText;
        java.lang.String valueText = this.valueText;
        java.lang.String extraText = this.extraText;

        // 0xa is the value bit (0x2) or the full-rebind bit (0x8). For example, after only
        // setValue the flags are 0x2: 0x2 & 0xa is nonzero here, while 0x2 & 0x9 and 0x2 & 0xc are
        // zero, so the label and extra views keep their text.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.valueTextView, valueText);
        }
        // 0x9 is the label bit (0x1) or the full-rebind bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.labelTextView, labelText);
        }
        // 0xc is the extra bit (0x4) or the full-rebind bit (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.extraTextView, extraText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies all three masks, so the next pass writes every view, including
            // null for any string never set.
            mDirtyFlags = 0x8L;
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
