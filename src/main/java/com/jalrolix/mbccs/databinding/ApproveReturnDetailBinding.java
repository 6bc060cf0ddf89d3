/*
 * Binds one ItemReturnMoneyDetail to three CustomTextViews by formatting its transaction code,
 * amount and creation date into string-resource templates. setItem stores the item, sets dirty bit
 * 1 and requests a rebind. invalidateAll, which the constructor calls, sets bit 2 instead.
 * executeBindings later reads and clears those bits under the lock, and when either bit is set it
 * formats and writes all three texts together. inflate builds the binding from the layout
 * resource, while bind builds it from a view that is already inflated and whose root tag names
 * that layout.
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

import com.jalrolix.mbccs.data.model.ItemReturnMoneyDetail;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ApproveReturnDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CustomTextView createDateText;
    private final CustomTextView totalAmountText;
    private final CustomTextView transCodeText;
    private ItemReturnMoneyDetail item;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with bit 2.
     * executeBindings tests only bits 1 (item) and 2 (full refresh), through mask 3.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout layout;

    public ApproveReturnDetailBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Gathers the layout's four tagged views into an array indexed by binding index: 0 root, 1
        // transaction code, 2 total amount, 3 create date.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.transCodeText = (CustomTextView) bindings[1];
        this.transCodeText.setTag(null);
        this.totalAmountText = (CustomTextView) bindings[2];
        this.totalAmountText.setTag(null);
        this.createDateText = (CustomTextView) bindings[3];
        this.createDateText.setTag(null);
        // Attaches this binding to the root view so it can be fetched from the view later.
        setRootTag(view);
        invalidateAll();
    }

    public static ApproveReturnDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ApproveReturnDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ApproveReturnDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_approve_return_detail, root, attachToRoot, bindingComponent);
    }

    public static ApproveReturnDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for the first variant of item_approve_return_detail is accepted. Any
        // other tag, including null, throws.
        if ("layout/item_approve_return_detail_0".equals(view.getTag())) {
            return new ApproveReturnDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void setItem(ItemReturnMoneyDetail item) {
        this.item = item;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a set that races a running rebind leaves its bit for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.item:
                setItem((ItemReturnMoneyDetail) variable);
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
        String createDateBindingDeprecated = null;
        Double amountBindingDeprecated = null;
        String totalAmountBindingDeprecated = null;
        String transCodeBindingDeprecated = null;
        ItemReturnMoneyDetail item = this.item;
        // Mask 3 is the item bit plus the invalidateAll bit. If neither is set, nothing is
        // recomputed or written.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                createDateBindingDeprecated = item.getCreateDate();
                amountBindingDeprecated = item.getAmount();
                transCodeBindingDeprecated = item.getTransCode();
            }
            // When the item is null, the templates are still formatted, with null arguments, so
            // the three views are rewritten rather than left with an earlier item's text.
            createDateBindingDeprecated = String.format(this.createDateText.getResources().getString(R.string.create_return_money_ticket_create_date), new Object[]{createDateBindingDeprecated});
            // The amount is the template's first argument and the literal currency "USD" is its
            // second.
            totalAmountBindingDeprecated = String.format(this.totalAmountText.getResources().getString(R.string.make_invoice_label_total_amount), new Object[]{amountBindingDeprecated, "USD"});
            transCodeBindingDeprecated = String.format(this.transCodeText.getResources().getString(R.string.make_invoice_code_transaction), new Object[]{transCodeBindingDeprecated});
        }
        if ((dirtyFlags & 3) != 0) {
            // This write phase uses the same mask as the computation above, so it only runs when
            // the three strings were just produced.
            TextViewBindingAdapter.setText(this.transCodeText, transCodeBindingDeprecated);
            TextViewBindingAdapter.setText(this.totalAmountText, totalAmountBindingDeprecated);
            TextViewBindingAdapter.setText(this.createDateText, createDateBindingDeprecated);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
