/*
 * Renders one return-money entry as three formatted lines: invoice number, amount with currency,
 * and status text. setItem stores the item and sets 0x1; the constructor's invalidateAll sets 0x2.
 * executeBindings rebuilds all three strings when either bit is pending. The check box and the
 * item layout are exposed to callers but have no bound values.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.por.R;

public class ItemReturnMoneyBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Index 4 (R.id.ll_item) and index 5 (R.id.cb_item) are found by id, so those two views keep
     * their tags.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll_item, 4);
        viewsWithIds.put(R.id.cb_item, 5);
    }

    // views
    private final android.widget.LinearLayout root;
    private final com.jalrolix.mbccs.widget.CustomTextView invoiceView;
    private final com.jalrolix.mbccs.widget.CustomTextView amountView;
    private final com.jalrolix.mbccs.widget.CustomTextView statusView;
    // variables
    private ItemReturnMoney item;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 for item and 0x2 for a full redraw.
     */
    private long dirtyFlags = -1;

    public ItemReturnMoneyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six views: root and the three text views come from binding tags (indices 0 to 3), and
        // itemLayout and checkBox come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.checkBox = (android.widget.CheckBox)bindings[5];
        this.itemLayout = (android.widget.LinearLayout)bindings[4];
        this.root = (android.widget.LinearLayout)bindings[0];
        this.root.setTag(null);
        this.invoiceView = (com.jalrolix.mbccs.widget.CustomTextView)bindings[1];
        this.invoiceView.setTag(null);
        this.amountView = (com.jalrolix.mbccs.widget.CustomTextView)bindings[2];
        this.amountView.setTag(null);
        this.statusView = (com.jalrolix.mbccs.widget.CustomTextView)bindings[3];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so the first pass formats every line.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static ItemReturnMoneyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemReturnMoneyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemReturnMoneyBinding>inflate(inflater, com.jalrolix.mbccs.por.R.layout.item_return_money, root, attachToRoot, bindingComponent);
    }
    public static ItemReturnMoneyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the item_return_money root carries this tag; any other view throws.
        if (!"layout/item_return_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReturnMoneyBinding(bindingComponent, view);
    }
    /**
     * A null item is accepted; the next pass still formats all three templates, with null
     * arguments.
     */
    public void setItem(ItemReturnMoney Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item id is handled; other ids return false, and a value of the wrong type
        // throws ClassCastException.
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
        synchronized(this) {
            // Claiming and clearing the bits under the lock keeps a setItem made mid-pass for the
            // following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String amountViewResourcesGetStringRStringMakeInvoiceLabelTotalAmountItemAmountUSDAmount = null;
        java.lang.String itemInvoiceNo = null;
        java.lang.String statusViewResourcesGetStringRStringItemConnectorMobileTrangThaiItemStatusText = null;
        java.lang.String invoiceViewResourcesGetStringRStringCreateReturnMoneyTicketInvoiceNoItemInvoiceNo = null;
        java.lang.Object itemAmount = null;

        java.lang.String itemStatusText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When item is null, all three values stay null and are passed to String.format as
            // null arguments.
            if ((item) != (null)) {
                itemInvoiceNo = item.getInvoiceNo();
                itemStatusText = item.getStatusText();
                itemAmount = item.getAmount();
            }

            // The total-amount template takes two arguments, the amount object and the fixed
            // currency code "USD", in that order.
            amountViewResourcesGetStringRStringMakeInvoiceLabelTotalAmountItemAmountUSDAmount = java.lang.String.format(amountView.getResources().getString(R.string.make_invoice_label_total_amount), itemAmount, "USD");
            // Each template is read from the resources of the view that will show it, then
            // formatted with a single value.
            statusViewResourcesGetStringRStringItemConnectorMobileTrangThaiItemStatusText = java.lang.String.format(statusView.getResources().getString(R.string.item_connector_mobile_trang_thai), itemStatusText);
            invoiceViewResourcesGetStringRStringCreateReturnMoneyTicketInvoiceNoItemInvoiceNo = java.lang.String.format(invoiceView.getResources().getString(R.string.create_return_money_ticket_invoice_no), itemInvoiceNo);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every line depends on the same item, so all three are rewritten together even if
            // only one value changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountViewResourcesGetStringRStringMakeInvoiceLabelTotalAmountItemAmountUSDAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusViewResourcesGetStringRStringItemConnectorMobileTrangThaiItemStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceView, invoiceViewResourcesGetStringRStringCreateReturnMoneyTicketInvoiceNoItemInvoiceNo);
        }
    }
    /**
     * Found by id rather than tag, with no binding logic attached; callers use them directly.
     */
    public final android.widget.CheckBox checkBox;
    public final android.widget.LinearLayout itemLayout;
}
