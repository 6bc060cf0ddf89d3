/*
 * Binds one row of an export list: a stock code and a quantity are each formatted through a string
 * resource and shown in two text views. Each setter stores its value, ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings then rebuilds only the text whose own bit, or the
 * full-rebind bit 0x8, is set. The bits are 0x1 for the stock code, 0x4 for the quantity and 0x8
 * for a full rebind.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemExportModelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    private final LinearLayout rootLayout;
    private final CustomTextView quantityView;
    private final CustomTextView stockCodeView;
    private int position;
    
    private int quantity;
    
    private String stockCode;
    
    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1;

    public ItemExportModelBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, since every input arrives through a setter.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes,        sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityView = (CustomTextView) bindings[2];
        this.quantityView.setTag(null);
        this.stockCodeView = (CustomTextView) bindings[1];
        this.stockCodeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks 0x9 and 0xc, so the first pass builds both texts.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Uses the default binding component; the four-argument form lets a caller supply another one.
     */
    public static ItemExportModelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemExportModelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemExportModelBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_export_model, parent, attachToParent, bindingComponent);
    }
    public static ItemExportModelBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_export_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExportModelBinding(bindingComponent, view);
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind.
     */
    public void setPosition(int Position) {
        this.position = Position;
    }
    public void setQuantity(int Quantity) {
        this.quantity = Quantity;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setStockCode(String StockCode) {
        this.stockCode = StockCode;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the shared flags under the lock; setters called during this pass mark
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stockCodeGetResourcesGetStringCommonCmdPrepareExportDetailLabelStockCodeStockCode = null;
        java.lang.String quantityOfQuantityGetResourcesGetStringCommonCmdPrepareExportDetailLabelQuantityExportQuantityString = null;
        java.lang.String quantityString = null;
        java.lang.String stockCode = this.stockCode;
        int quantity = this.quantity;

        // Example: stockCode "A12" becomes the format argument of the stock-code label resource; a
        // null stockCode is passed in as null.
        if ((dirtyFlags & 0x9L)  != 0) {
            stockCodeGetResourcesGetStringCommonCmdPrepareExportDetailLabelStockCodeStockCode = stockCodeView.getResources().getString(R.string.common_cmd_prepare_export_detail_label_stock_code, stockCode);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: quantity 5 becomes the string "5" before it fills the quantity label
            // resource.
            quantityString = String.valueOf(quantity);

            quantityOfQuantityGetResourcesGetStringCommonCmdPrepareExportDetailLabelQuantityExportQuantityString = quantityView.getResources().getString(R.string.common_cmd_prepare_export_detail_label_quantity_export, quantityString);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stockCodeView, stockCodeGetResourcesGetStringCommonCmdPrepareExportDetailLabelStockCodeStockCode);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The quantity label goes through setHtmlText, not plain setText like the stock code.
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.quantityView, quantityOfQuantityGetResourcesGetStringCommonCmdPrepareExportDetailLabelQuantityExportQuantityString);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.position:
                // These casts unbox, so a null or non-Integer value throws instead of returning
                // false.
                setPosition((int) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.quantity:
                setQuantity((int) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.stockCode:
                setStockCode((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no field change to handle.
        return false;
    }
}
