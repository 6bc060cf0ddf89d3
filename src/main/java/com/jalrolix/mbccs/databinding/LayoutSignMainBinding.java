/*
 * Binding for a signature layout that only looks up its views by id: a DrawingView, a button row,
 * and save and reset buttons. It has no variables and no observed fields, so setVariable rejects
 * every id and executeBindings only clears the dirty bit set by invalidateAll.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.DrawingView;

public class LayoutSignMainBinding extends ViewDataBinding {
    private long mDirtyFlags = -1;
    public final CustomButton btnReset;
    public final CustomButton btnSave;
    public final DrawingView drawView;
    public final LinearLayout buttonLayout;
    private final RelativeLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 4 are found by id; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draw, 1);
        sViewsWithIds.put(R.id.layout_button, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.btnReset, 4);
    }

    public LayoutSignMainBinding(DataBindingComponent with, View root) {
        // No observable slots are reserved.
        super(with, root, 0);
        Object[] bindings = android.databinding.ViewDataBinding.mapBindings(with, root, 5, sIncludes, sViewsWithIds);
        this.btnReset = (CustomButton) bindings[4];
        this.btnSave = (CustomButton) bindings[3];
        this.drawView = (DrawingView) bindings[1];
        this.buttonLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit whose only effect is to make hasPendingBindings true until the next
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Throws a RuntimeException showing the tag found when the view was not inflated from this
     * layout.
     */
    public static LayoutSignMainBinding bind(View view, DataBindingComponent component) {
        if (!"layout/layout_sign_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSignMainBinding(component, view);
    }
}
