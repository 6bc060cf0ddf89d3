/*
 * Shows one SaleTrans invoice record in seven text views of a detail dialog, and sets up an
 * included toolbar whose close icon calls the SaleTransDialog's close(). Each setter stores its
 * variable, sets a dirty bit under the instance lock and requests a rebind. executeBindings then
 * takes a snapshot of the bits, clears them and rewrites only the views those bits cover, then
 * flushes the toolbar's own pending bindings. The constructor creates the click listener before
 * invalidateAll schedules the first pass, because that pass installs the listener on the toolbar.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.billing.dialog.SaleTransDialog;
import com.jalrolix.mbccs.widget.CustomTextView;

public class DialogDetailInvoiceBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 of the nine-slot bindings array includes the toolbar layout, and its binding lands in
     * slot 8.
     */
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new IncludedLayouts(9);
        includes.setIncludes(
            0, new String[] {"toolbar"},
            new int[] {8},
            new int[] {R.layout.toolbar});
        // With no id map, mapBindings finds the views through their binding tags and the include
        // entry.
        viewsWithIds = null;
    }
    // views
    public final CustomTextView amountNoTax;
    public final CustomTextView transactionDate;
    public final CustomTextView discount;
    /**
     * Binding of the included toolbar layout; executeBindings flushes it at the end of each pass.
     */
    private final ToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    public final CustomTextView customerName;
    public final CustomTextView tax;
    public final CustomTextView totalMoney;
    public final CustomTextView invoiceCode;
    // variables
    private SaleTrans saleTrans;
    private SaleTransDialog listener;
    // dirty bits: 0x1 saleTrans, 0x2 listener, 0x4 static toolbar bindings
    private long mDirtyFlags = -1L;
    /**
     * Click callback with source id 1, which _internalCallbackOnClick forwards to
     * listener.close().
     */
    private final android.view.View.OnClickListener rejectClickListener;

    public DialogDetailInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout, slots 1 to 7 are the text views and slot 8 is the toolbar
        // binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.amountNoTax = (CustomTextView) bindings[4];
        this.amountNoTax.setTag(null);
        this.transactionDate = (CustomTextView) bindings[2];
        this.transactionDate.setTag(null);
        this.discount = (CustomTextView) bindings[6];
        this.discount.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[8];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.customerName = (CustomTextView) bindings[3];
        this.customerName.setTag(null);
        this.tax = (CustomTextView) bindings[5];
        this.tax.setTag(null);
        this.totalMoney = (CustomTextView) bindings[7];
        this.totalMoney.setTag(null);
        this.invoiceCode = (CustomTextView) bindings[1];
        this.invoiceCode.setTag(null);
        setRootTag(root);
        // listeners
        rejectClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which formats all texts and configures the toolbar.
        invalidateAll();
    }

    public static DialogDetailInvoiceBinding inflate(LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDetailInvoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return bind(inflater.inflate(R.layout.dialog_detail_invoice, null, false), bindingComponent);
    }

    public static DialogDetailInvoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // rather than being bound to the wrong fields.
        if (!"layout/dialog_detail_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDetailInvoiceBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1/0x2 bits are replaced. Because
                // executeBindings tests 0x5, the 0x4 bit still refreshes the text views from the
                // current saleTrans.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too, so its views are rebuilt in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, since executeBindings flushes the toolbar as part of
        // this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for variable ids this layout does not declare. A value of the wrong type
        // fails the cast with ClassCastException.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.saleTrans:
                setSaleTrans((SaleTrans) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.listener:
                setListener((SaleTransDialog) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a SaleTrans whose contents change must be
        // set again to refresh the views.
        return false;
    }

    public void setSaleTrans(SaleTrans saleTrans) {
        // Null is accepted; the next pass then formats every template with null arguments instead
        // of leaving old text in place.
        this.saleTrans = saleTrans;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setListener(SaleTransDialog listener) {
        // Bit 0x2 is never tested in executeBindings. The listener is read only when the close
        // icon is clicked, so a new one takes effect without redrawing anything.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that runs after this point
            // sets a fresh bit and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringMakeInvoiceDateTransactionSaleTra = null;
        java.lang.String discountAndroidResourcesGetString = null;
        java.lang.String customerNameAndroidResourcesGetString = null;
        java.lang.String stringFormatTax = null;
        java.lang.String stringFormatSaleTransDate = null;
        java.lang.String stringFormatTotalMoney = null;
        java.lang.String stringFormatDiscount = null;
        java.lang.String stringFormatTaxAndroidResourcesGetString = null;
        java.lang.String stringFormatCusName = null;
        java.lang.String amountNoTaxAndroidResourcesGetString = null;
        java.lang.String stringFormatAmountNoTax = null;
        com.jalrolix.mbccs.data.model.SaleTrans saleTrans = this.saleTrans;
        com.jalrolix.mbccs.screen.billing.dialog.SaleTransDialog listener = this.listener;
        java.lang.String stringFormatSaleTransCode = null;
        java.lang.String invoiceCodeAndroidResourcesGetStringInvoiceCodeSaleTrans = null;

        // Mask 0x5 means saleTrans changed (0x1) or a full invalidation (0x4). A listener-only
        // change skips all text work.
        if ((dirtyFlags & 0x5L) != 0) {

                if (saleTrans != null) {
                    // read saleTrans.getStrAmountNotTax()
                    stringFormatAmountNoTax = saleTrans.getStrAmountNotTax();
                    // read saleTrans.getStrDiscount()
                    stringFormatDiscount = saleTrans.getStrDiscount();
                    // read saleTrans.getSaleTransCode()
                    stringFormatSaleTransCode = saleTrans.getSaleTransCode();
                    // read saleTrans.getStrTax()
                    stringFormatTax = saleTrans.getStrTax();
                    // read saleTrans.getCustName()
                    stringFormatCusName = saleTrans.getCustName();
                    // read saleTrans.getTotalMoney()
                    stringFormatTotalMoney = saleTrans.getTotalMoney();
                    // read saleTrans.getSaleTransDate()
                    stringFormatSaleTransDate = saleTrans.getSaleTransDate();
                }

                // The amount and tax templates receive the value plus a fixed "USD" string as a
                // second format argument.
                amountNoTaxAndroidResourcesGetString = amountNoTax.getResources().getString(R.string.amount_no_tax, stringFormatAmountNoTax, "USD");
                discountAndroidResourcesGetString = discount.getResources().getString(R.string.msg_discount, stringFormatDiscount);
                // The invoice code is formatted with String.format on the raw template, not with
                // the getString format overload used for the other fields.
                invoiceCodeAndroidResourcesGetStringInvoiceCodeSaleTrans = String.format(invoiceCode.getResources().getString(R.string.make_invoice_code_transaction), stringFormatSaleTransCode);
                stringFormatTaxAndroidResourcesGetString = tax.getResources().getString(R.string.tax, stringFormatTax, "USD");
                customerNameAndroidResourcesGetString = customerName.getResources().getString(R.string.make_invoice_name_cus, stringFormatCusName);
                androidStringMakeInvoiceDateTransactionSaleTra = transactionDate.getResources().getString(R.string.make_invoice_date_transaction, stringFormatSaleTransDate);
            }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.amountNoTax, amountNoTaxAndroidResourcesGetString);
            TextViewBindingAdapter.setText(this.transactionDate, androidStringMakeInvoiceDateTransactionSaleTra);
            TextViewBindingAdapter.setText(this.discount, discountAndroidResourcesGetString);
            TextViewBindingAdapter.setText(this.customerName, customerNameAndroidResourcesGetString);
            TextViewBindingAdapter.setText(this.tax, stringFormatTaxAndroidResourcesGetString);
            // Total money is shown exactly as getTotalMoney() returns it, with no template or
            // currency.
            TextViewBindingAdapter.setText(this.totalMoney, stringFormatTotalMoney);
            TextViewBindingAdapter.setText(this.invoiceCode, invoiceCodeAndroidResourcesGetStringInvoiceCodeSaleTrans);
        }
        // Toolbar styling is static, so it is applied only on full invalidation and not when
        // saleTrans or listener change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setRightIcon(getDrawableFromResource(getRoot(), R.drawable.ic_close_white_24dp));
            this.toolbar.setRightClickListener(rejectClickListener);
            this.toolbar.setRightVisible(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.commmon_warehouse_msg_reject_detail_title));
        }
        // Runs after the toolbar setters above, so the toolbar applies them in this same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so the latest listener is used; a click with no listener
        // set does nothing.
        com.jalrolix.mbccs.screen.billing.dialog.SaleTransDialog listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.close();
        }
    }
}
