/*
 * Binds one SaleTrans to a row of five text views showing its code, amount without tax, tax,
 * discount and total. The constructor maps the inflated views and calls invalidateAll, which sets
 * bit 0x2 in mDirtyFlags; setSaleTrans sets bit 0x1. Each of these also requests a rebind.
 * executeBindings, run later by the ViewDataBinding base, takes and clears the flags under the
 * object lock. When either bit is set, it reads the transaction, formats three strings from
 * resources and writes all five views. The inflate overloads and bind are the ways to obtain an
 * instance, and bind first checks the root tag.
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
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class InvoiceConfirmBinding extends ViewDataBinding {

    private final LinearLayout rootLayout;

    public final CustomTextView amountNoTaxText;

    public final CustomTextView discountText;

    public final CustomTextView taxText;

    public final CustomTextView totalMoneyText;

    public final CustomTextView saleTransCodeText;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first pass; the
     * constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private SaleTrans saleTrans;

    public InvoiceConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns six slots whose order comes from the layout's binding tags: 0 root,
        // 1 code, 2 amount, 3 tax, 4 discount, 5 total. The casts below rely on that order, and
        // each view's tag is cleared once it has been read.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.amountNoTaxText = (CustomTextView)bindings[2];
        this.amountNoTaxText.setTag(null);
        this.discountText = (CustomTextView)bindings[4];
        this.discountText.setTag(null);
        this.taxText = (CustomTextView)bindings[3];
        this.taxText.setTag(null);
        this.totalMoneyText = (CustomTextView)bindings[5];
        this.totalMoneyText.setTag(null);
        this.saleTransCodeText = (CustomTextView)bindings[1];
        this.saleTransCodeText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static InvoiceConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the process-wide default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InvoiceConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only while R.layout.item_invoice_confirm maps to this binding class.
        return (InvoiceConfirmBinding)DataBindingUtil.inflate(inflater, R.layout.item_invoice_confirm, root, attachToRoot, bindingComponent);
    }
    public static InvoiceConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including one whose tag is null, is rejected with a
        // RuntimeException rather than being bound with mismatched casts.
        if (!"layout/item_invoice_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvoiceConfirmBinding(bindingComponent, view);
    }
    /**
     * Null is accepted, and the next pass then shows null code and total and formats the other
     * three from null values. Setting the flag inside the lock keeps it from being lost if
     * executeBindings is taking its snapshot at the same moment.
     */
    public void setSaleTrans(SaleTrans saleTrans) {
        this.saleTrans = saleTrans;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the saleTrans id, so a caller can tell the value was taken; any
        // other id is ignored and false is returned.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.saleTrans:
                setSaleTrans((SaleTrans) variable);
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
        // The flags are copied and zeroed together under the lock, so a setter that runs after
        // this point sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountNoTaxSaleTrans = null;
        java.lang.String discountSaleTransUSD = null;
        java.lang.String taxSaleTransTax2USD = null;
        java.lang.String totalMoneySaleTrans = null;
        java.lang.String saleTransCodeSaleTrans = null;
        java.lang.String discountSaleTrans = null;
        java.lang.String taxSaleTrans = null;
        java.lang.String amountNoTaxSaleTransUSD = null;
        com.jalrolix.mbccs.data.model.SaleTrans saleTrans = this.saleTrans;
        // 0x3 combines bit 0x1 from setSaleTrans with bit 0x2 from invalidateAll, and either one
        // forces every view to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // After these reads, the amount and tax are passed to their resource formats together
            // with the literal "USD", and the discount is passed without a currency. For a format
            // like "%1$s %2$s" and an amount of "100", the amount view would show "100 USD".
            if (saleTrans != null) {
                // read saleTrans.strAmountNotTax
                amountNoTaxSaleTrans = saleTrans.getStrAmountNotTax();
                // read saleTrans.strDiscount
                discountSaleTrans = saleTrans.getStrDiscount();
                // read saleTrans.saleTransCode
                saleTransCodeSaleTrans = saleTrans.getSaleTransCode();
                // read saleTrans.strTax
                taxSaleTrans = saleTrans.getStrTax();
                // read saleTrans.totalMoney
                totalMoneySaleTrans = saleTrans.getTotalMoney();
            }


                // read (@string/amount_no_tax)
                amountNoTaxSaleTransUSD = this.amountNoTaxText.getResources().getString(R.string.amount_no_tax);
                // read String.format((@string/amount_no_tax), amountNoTaxSaleTrans, "USD")
                amountNoTaxSaleTrans = String.format(amountNoTaxSaleTransUSD, amountNoTaxSaleTrans, "USD");
                // read (@string/msg_discount)
                discountSaleTransUSD = this.discountText.getResources().getString(R.string.msg_discount);
                // read String.format((@string/msg_discount), discountSaleTrans)
                discountSaleTransUSD = String.format(discountSaleTransUSD, discountSaleTrans);
                // read (@string/tax)
                taxSaleTransTax2USD = this.taxText.getResources().getString(R.string.tax);
                // read String.format((@string/tax), taxSaleTrans, "USD")
                taxSaleTransTax2USD = String.format(taxSaleTransTax2USD, taxSaleTrans, "USD");

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // amountNoTaxSaleTrans now holds the formatted text rather than the raw amount, while
            // the total and code are shown exactly as the transaction returns them.
            TextViewBindingAdapter.setText(this.amountNoTaxText, amountNoTaxSaleTrans);
            TextViewBindingAdapter.setText(this.discountText, discountSaleTransUSD);
            TextViewBindingAdapter.setText(this.taxText, taxSaleTransTax2USD);
            TextViewBindingAdapter.setText(this.totalMoneyText, totalMoneySaleTrans);
            TextViewBindingAdapter.setText(this.saleTransCodeText, saleTransCodeSaleTrans);
        }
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
}
