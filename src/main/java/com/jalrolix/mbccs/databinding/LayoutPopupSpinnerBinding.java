/*
 * Binds a text label above a bordered spinner. The constructor maps the root, label and spinner,
 * and executeBindings copies mText into the label whenever its bit or a full invalidation is
 * pending. setVariable accepts no variables and onFieldChange observes nothing.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.SpinnerWithBorder;

public class LayoutPopupSpinnerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The spinner is looked up by id into slot 2; the label in slot 1 comes from its binding
        // tag, cleared in the constructor.
        sViewsWithIds.put(R.id.spinner, 2);
    }

    public final SpinnerWithBorder spinner;
    private final LinearLayout rootLayout;
    private final CustomTextView label;
    private String mText;
    private long mDirtyFlags = -1;

    public LayoutPopupSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (CustomTextView) bindings[1];
        this.label.setTag(null);
        this.spinner = (SpinnerWithBorder) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutPopupSpinnerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_popup_spinner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPopupSpinnerBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String text = null;
        // Flags are read and zeroed under the lock, so a flag set during the pass survives for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        text = mText;

        // 0x3 covers the text bit 0x1 and full invalidation 0x2; after the constructor's
        // invalidateAll the flags are 0x2, so the first pass sets the label.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings then reports true until executeBindings zeroes the flags.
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
