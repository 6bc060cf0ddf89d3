/*
 * Fills a stock-transfer detail row from a StockTransDetail: quantity and stock model id go into
 * formatted strings, and the serial link shows only when the detail's checkSerial is non-zero. The
 * detail is a plain object with no observable fields. The view changes only when
 * setStockTransDetail or invalidateAll marks a bit and executeBindings runs, so later edits to the
 * same object appear only after the detail is set again or invalidateAll is called.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ViewBindings;

public class StockTransDetailItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.jalrolix.mbccs.widget.CustomTextView productCode;
    public final com.jalrolix.mbccs.widget.CustomTextView quantity;
    public final com.jalrolix.mbccs.widget.CustomTextView viewSerial;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.jalrolix.mbccs.data.model.StockTransDetail mStockTransDetail;
    /**
     * Bits: 0x1 a new detail, 0x2 a full refresh; all-ones until the constructor's invalidateAll
     * sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public StockTransDetailItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing in the detail is watched; mapBindings gathers the
        // root and three text views into 4 slots.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productCode = (com.jalrolix.mbccs.widget.CustomTextView) bindings[1];
        this.productCode.setTag(null);
        this.quantity = (com.jalrolix.mbccs.widget.CustomTextView) bindings[2];
        this.quantity.setTag(null);
        this.viewSerial = (com.jalrolix.mbccs.widget.CustomTextView) bindings[3];
        this.viewSerial.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public void setStockTransDetail(com.jalrolix.mbccs.data.model.StockTransDetail StockTransDetail) {
        this.mStockTransDetail = StockTransDetail;
        synchronized(this) {
            // 0x1 triggers a reread of all three values but not the underlined serial label, which
            // depends only on a string resource.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.stockTransDetail:
                setStockTransDetail((com.jalrolix.mbccs.data.model.StockTransDetail) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the detail is ever registered, so there is no change notification to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stockTransDetailCheckSerial = 0;
        long stockTransDetailQuantity = 0;
        java.lang.String quantityText = null;
        long stockTransDetailStockModelId = 0;
        boolean checkSerialIsZero = false;
        com.jalrolix.mbccs.data.model.StockTransDetail stockTransDetail = mStockTransDetail;
        int viewSerialVisibility = 0;
        java.lang.String productCodeText = null;

        // 0x3 means either a new detail or a full refresh; both recompute every value, and only
        // the full refresh also rewrites the serial label below.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null detail the defaults stay: quantity 0, model id 0 and checkSerial 0,
                // so the texts show zeros and the serial link is GONE.
                if (stockTransDetail != null) {
                    // read stockTransDetail.quantity
                    stockTransDetailQuantity = stockTransDetail.getQuantity();
                    // read stockTransDetail.stockModelId
                    stockTransDetailStockModelId = stockTransDetail.getStockModelId();
                    // read stockTransDetail.checkSerial
                    stockTransDetailCheckSerial = stockTransDetail.getCheckSerial();
                }
            quantityText = quantity.getResources().getString(R.string.item_nhap_kho_cap_duoi_mat_hang_so_luong_nhap, stockTransDetailQuantity);
            // The productCode view is filled from the stock model id, not a code string; each
            // number is the single format argument of its string resource.
            productCodeText = productCode.getResources().getString(R.string.item_nhap_kho_cap_duoi_mat_hang_ma_hang, stockTransDetailStockModelId);


            // read stockTransDetail.checkSerial == 0
            checkSerialIsZero = (stockTransDetailCheckSerial) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(checkSerialIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read stockTransDetail.checkSerial == 0 ? View.GONE : View.VISIBLE
                viewSerialVisibility = ((checkSerialIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: checkSerial 0 gives GONE for the serial link, and any other value, such as 1 or
        // -1, gives VISIBLE. The quantity string is handed to ViewBindings.setHtmlText rather than
        // set as plain text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.productCode, productCodeText);
            ViewBindings.setHtmlText(this.quantity, quantityText);
            this.viewSerial.setVisibility(viewSerialVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Written only on a full refresh, because the label text never depends on the detail.
            ViewBindings.setUnderlinedText(this.viewSerial, viewSerial.getResources().getString(R.string.item_nhap_kho_cap_duoi_mat_hang_xem_serial));
        }
    }

    public static StockTransDetailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static StockTransDetailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (StockTransDetailItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_nhap_kho_cap_duoi_mat_hang, root, attachToRoot, bindingComponent);
    }

    public static StockTransDetailItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_nhap_kho_cap_duoi_mat_hang carries this tag; any other
        // view gets a RuntimeException.
        if (!"layout/item_nhap_kho_cap_duoi_mat_hang_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockTransDetailItemBinding(bindingComponent, view);
    }
}
