/*
 * Binds one row of a return-money approval list to an ItemReturnMoney. The invoice number, shop,
 * status and amount are each formatted from a string resource and shown in text views. The row
 * observes nothing, so it refreshes only when setItem or invalidateAll sets a bit and the
 * framework runs executeBindings. Later changes inside the same item object are not shown until
 * setItem is called again. The checkbox and inner layout are found by id and exposed as public
 * fields, and the inflate methods create the row through DataBindingUtil with this layout.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemApproveReturnBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // ll_item and cb_item have ids but no binding tags; this table maps them to indexes 5 and
        // 6 so they are found without tags and their tags are not cleared.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_item, 5);
        viewsWithIds.put(R.id.cb_item, 6);
    }

    public final CheckBox cbItem;
    public final LinearLayout llItem;
    private final LinearLayout llRoot;
    private final CustomTextView tvInvoiceNo;
    private final CustomTextView tvShop;
    private final CustomTextView tvStatus;
    private final CustomTextView tvAmount;
    private ItemReturnMoney item;
    /**
     * Bits: 1 item replaced, 2 full rebind. The mask 3 in executeBindings accepts either.
     */
    private long dirtyFlags = -1;

    public ItemApproveReturnBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.cbItem = (CheckBox) bindings[6];
        this.llItem = (LinearLayout) bindings[5];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvInvoiceNo = (CustomTextView) bindings[1];
        this.tvInvoiceNo.setTag(null);
        this.tvShop = (CustomTextView) bindings[2];
        this.tvShop.setTag(null);
        this.tvStatus = (CustomTextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvAmount = (CustomTextView) bindings[4];
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemApproveReturnBinding bind(View view,
                                                DataBindingComponent bindingComponent) {
        if (!"layout/item_approve_return_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemApproveReturnBinding(bindingComponent, view);
    }

    public static ItemApproveReturnBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        // Uses the default component currently set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemApproveReturnBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemApproveReturnBinding) DataBindingUtil.inflate(inflater, R.layout.item_approve_return, root, attachToRoot, bindingComponent);
    }

    /**
     * Sets bit 1 and asks for a rebind; the item reference is stored as given.
     */
    public void setItem(ItemReturnMoney item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.item:
                setItem((ItemReturnMoney) variable);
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String invoiceNoText = null;
        String shopText = null;
        String statusText = null;
        String amountText = null;
        com.jalrolix.mbccs.data.model.ItemReturnMoney item = this.item;
        java.lang.Double itemGetAmount = null;
        java.lang.String itemGetInvoiceNo = null;
        java.lang.String itemGetStatusText = null;
        java.lang.String itemGetShop = null;

        if ((dirtyFlags & 3) != 0) {


            // With a null item all four values stay null and are still passed to the formats
            // below.
            if (item != null) {
                // read item.getInvoiceNo()
                itemGetInvoiceNo = item.getInvoiceNo();
                // read item.getStatusText()
                itemGetStatusText = item.getStatusText();
                // read item.getAmount()
                itemGetAmount = item.getAmount();
                // read item.getShop()
                itemGetShop = item.getShop();
            }


            // Each format string is fetched from the target view's resources on every bind.
            invoiceNoText = String.format(this.tvInvoiceNo.getResources().getString(R.string.create_return_money_ticket_invoice_no), itemGetInvoiceNo);

            statusText = String.format(this.tvStatus.getResources().getString(R.string.item_connector_mobile_trang_thai), itemGetStatusText);

            // The amount format gets two arguments: the Double amount and the fixed currency code
            // "USD".
            amountText = String.format(this.tvAmount.getResources().getString(R.string.make_invoice_label_total_amount), itemGetAmount, "USD");

            shopText = String.format(this.tvShop.getResources().getString(R.string.create_return_money_label_shop), itemGetShop);
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.tvInvoiceNo, invoiceNoText);
            TextViewBindingAdapter.setText(this.tvShop, shopText);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, which mask 3 includes, so the first pass formats the texts even
            // before any item is set.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
