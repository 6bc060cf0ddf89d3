/*
 * Shows one stock line of a completed order, with model code, chosen count and total money in
 * three text views. setStockTotal marks bit 0x1 and invalidateAll marks bit 0x2, and both request
 * a rebind. executeBindings clears the bits, reads the StockTotal and writes all three views. bind
 * rejects any view not tagged for this row layout.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.widget.CustomTextView;

public class KppOrderSuccessBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    private final CustomTextView stockModelCodeText;

    private final CustomTextView countChoiceText;

    private final CustomTextView totalMoneyText;

    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private StockTotal stockTotal;

    public KppOrderSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots in binding-tag order: 0 root, 1 model code, 2 count, 3 total money.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.stockModelCodeText = (CustomTextView)bindings[1];
        this.stockModelCodeText.setTag(null);
        this.countChoiceText = (CustomTextView)bindings[2];
        this.countChoiceText.setTag(null);
        this.totalMoneyText = (CustomTextView)bindings[3];
        this.totalMoneyText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static KppOrderSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_kpp_order_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KppOrderSuccessBinding(bindingComponent, view);
    }
    /**
     * A null stockTotal is allowed, and the next pass then shows a null code and total with a
     * count of "0".
     */
    public void setStockTotal(StockTotal stockTotal) {
        this.stockTotal = stockTotal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.stockTotal:
                setStockTotal((StockTotal) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countChoice = 0;
        com.jalrolix.mbccs.data.model.StockTotal stockTotal = this.stockTotal;
        java.lang.String countChoiceStringValueOfCountChoice = null;
        java.lang.String stockModelCodeStockTotal = null;
        java.lang.String totalMoneyStockTotal = null;

        // Either dirty bit recomputes all three values from the current stockTotal.
        if ((dirtyFlags & 0x3L) != 0) {



                // countChoice is a primitive that starts at 0, so without a StockTotal the count
                // view reads "0" while the other two views are set to null text.
                if (stockTotal != null) {
                    // read stockTotal.countChoice
                    countChoice = stockTotal.getCountChoice();
                    // read stockTotal.stockModelCode
                    stockModelCodeStockTotal = stockTotal.getStockModelCode();
                    // read stockTotal.totalMoney
                    totalMoneyStockTotal = stockTotal.getTotalMoney();
                }


                // read String.valueOf(countChoice)
                countChoiceStringValueOfCountChoice = java.lang.String.valueOf(countChoice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.stockModelCodeText, stockModelCodeStockTotal);
            // The int count is turned into text with String.valueOf, so 5 becomes "5" and no
            // resource format or grouping is applied.
            TextViewBindingAdapter.setText(this.countChoiceText, countChoiceStringValueOfCountChoice);
            TextViewBindingAdapter.setText(this.totalMoneyText, totalMoneyStockTotal);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings
                // covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
