package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.ItemReturnMoneyDetail;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Return-money row: transaction code, amount and creator, each formatted through its own string
 * resource. Bit 1 marks a full invalidation.
 */
public class ItemConfirmReturnMoneyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ItemReturnMoneyDetail item;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final CustomTextView mboundView1;
    private final CustomTextView mboundView2;
    private final CustomTextView mboundView3;

    public static ItemConfirmReturnMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_confirm_return_money_0".equals(view.getTag())) {
            return new ItemConfirmReturnMoneyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemConfirmReturnMoneyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemReturnMoneyDetail item = this.item;
        Double itemAmount = null;
        String itemTransCode = null;
        String itemCreator = null;
        String convertAmount = null;
        String convertTransCode = null;
        String convertCreator = null;
        // The three strings are formatted even when item is null, so the views still show the
        // resource text with null arguments.
        if ((3 & dirtyFlags) != 0) {
            if (item != null) {
                itemAmount = item.getAmount();
                itemTransCode = item.getTransCode();
                itemCreator = item.getCreator();
            }
            // The amount is the first argument and the fixed code "USD" the second. For example,
            // an amount of 12.5 is passed as the Double 12.5 together with "USD".
            convertAmount = String.format(this.mboundView2.getResources()
                    .getString(R.string.make_invoice_label_total_amount), new Object[]{itemAmount, "USD"});
            convertTransCode = String.format(this.mboundView1.getResources()
                    .getString(R.string.make_invoice_code_transaction), new Object[]{itemTransCode});
            convertCreator = String.format(this.mboundView3.getResources()
                    .getString(R.string.create_return_money_ticket_label_creator), new Object[]{itemCreator});
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, convertTransCode);
            TextViewBindingAdapter.setText(this.mboundView2, convertAmount);
            TextViewBindingAdapter.setText(this.mboundView3, convertCreator);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never make this binding dirty.
        return false;
    }
}
