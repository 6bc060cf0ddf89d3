/*
 * Shows one default payment amount as a radio button, with its title and checked state read from
 * the DefaultPaymentAmount inside a DefaultPaymentAmountViewModel. setAmount (or setVariable)
 * stores the view model and sets dirty bit 1. The constructor's invalidateAll sets bit 2, and
 * executeBindings rewrites the text and checked state whenever either bit is set. Nothing is
 * observed, so later edits inside the amount show up only after setAmount is called again.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.jalrolix.mbccs.data.model.DefaultPaymentAmount;
import com.jalrolix.mbccs.screen.common.viewmodel.DefaultPaymentAmountViewModel;

public class ItemDefaultAmountBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout root;
    public final RadioButton radio;

    private DefaultPaymentAmountViewModel amountItem;
    private long mDirtyFlags = -1L;

    public ItemDefaultAmountBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Two slots: the root layout at 0 and the radio button at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.radio = (RadioButton) bindings[1];
        this.radio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemDefaultAmountBinding bind(View view,
                                                DataBindingComponent bindingComponent) {
        if (!"layout/item_default_amount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDefaultAmountBinding(bindingComponent, view);
    }

    /**
     * Only stores the view model. Its amount is read at the next executeBindings, not here.
     */
    public void setAmount(DefaultPaymentAmountViewModel amount) {
        this.amountItem = amount;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.amount:
                setAmount((DefaultPaymentAmountViewModel) variable);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DefaultPaymentAmountViewModel amountItem = this.amountItem;
        String stringAmountTitle = null;
        DefaultPaymentAmount amountItemGet = null;
        boolean booleanAmountSelected = false;
        // Mask 3 covers both the amount bit and the invalidation bit, so a pass caused by either
        // reads the amount.
        if ((dirtyFlags & 3L) != 0) {

            // A null view model or a null amount leaves the title null and the radio unchecked.
            amountItemGet = amountItem != null ? amountItem.getAmount() : null;

            if (amountItemGet != null) {
                stringAmountTitle = amountItemGet.getTitle();
                booleanAmountSelected = amountItemGet.isSelected();
            }
        }

        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.radio, stringAmountTitle);

            // The adapter calls setChecked only when the state differs, so rebinding the same
            // value does not fire the button's checked-change listener.
            CompoundButtonBindingAdapter.setChecked(this.radio, booleanAmountSelected);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the next pass fills the text and checked state even if
            // no amount has been set yet.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
