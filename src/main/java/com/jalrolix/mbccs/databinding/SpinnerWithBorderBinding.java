/*
 * Binds a bordered spinner layout and exposes its left image, AppCompatSpinner and divider as
 * public fields that callers configure directly. Its only variable, spinner, is stored by
 * setSpinner, but executeBindings updates no view. The binding therefore does view lookup and the
 * tag check in bind.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.SpinnerWithBorder;

public class SpinnerWithBorderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three child views are found by resource id and go into slots 1 to 3. Slot 0 is the
     * tagged root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_left, 1);
        sViewsWithIds.put(R.id.spinner_border, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public final View divider;
    public final ImageView imageLeft;
    private final LinearLayout root;
    public final AppCompatSpinner spinnerBorder;
    private SpinnerWithBorder spinner;
    private long dirtyFlags = -1;

    public SpinnerWithBorderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[3];
        this.imageLeft = (ImageView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Only the root's binding tag is cleared. The id-mapped children are left unchanged.
        this.spinnerBorder = (AppCompatSpinner) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static SpinnerWithBorderBinding bind(View view,
                                                DataBindingComponent bindingComponent) {
        // check tag isn't correct on view:
        if (!"layout/layout_spinner_with_border_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpinnerWithBorderBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. setSpinner raises no bit of its own.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.spinner:
                setSpinner((SpinnerWithBorder) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSpinner(SpinnerWithBorder Spinner) {
        // Only stores the reference. It raises no dirty bit and requests no rebind.
        this.spinner = Spinner;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consumes the pending flags so that hasPendingBindings returns false. No view is updated.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
