/*
 * Binds one sale-program row by writing the SaleProgram's name into textName. setSaleProgram sets
 * bit 0b1 and invalidateAll sets bit 0b10, and each requests a rebind. executeBindings takes and
 * clears both bits and writes the name when either is set. The program is not observed, so
 * renaming the same object shows only after setSaleProgram or invalidateAll runs again.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemSaleProgramBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutRoot;
    public final CustomTextView textName;
    private final LinearLayout layoutInner;
    private SaleProgram saleProgram;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layoutRoot is the view with id layout at index 2, while the root view at index 0 is held
        // in layoutInner.
        sViewsWithIds.put(R.id.layout, 2);
    }

    public ItemSaleProgramBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[2];
        this.layoutInner = (LinearLayout) bindings[0];
        this.layoutInner.setTag(null);
        this.textName = (CustomTextView) bindings[1];
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSaleProgramBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws instead of binding the wrong layout.
        if (!"layout/item_sale_program_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleProgramBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-refresh bit, which the 0b11 mask in
            // executeBindings picks up.
            mDirtyFlags = 0b10;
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

    public void setSaleProgram(SaleProgram saleProgram) {
        this.saleProgram = saleProgram;
        synchronized (this) {
            mDirtyFlags |= 0b1;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.saleProgram:
                setSaleProgram((SaleProgram) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String saleProgramName = null;

        SaleProgram saleProgram = this.saleProgram;
        // A null program leaves the name null, so the text is cleared.
        if ((dirtyFlags & 0b11) != 0) {
            if ((saleProgram) != (null)) {
                saleProgramName = saleProgram.getName();
            }
        }

        if ((dirtyFlags & 0b11) != 0) {
            TextViewBindingAdapter.setText(this.textName, saleProgramName);
        }
    }

}
