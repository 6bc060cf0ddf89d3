/*
 * Binds a change-SIM row: the holder's item supplies an old serial and a customer name, which are
 * shown in two text views, while btnUpdate is exposed with no binding on it. setViewModel, or
 * setVariable with the viewModel id, stores the holder and sets dirty bit 0, and invalidateAll
 * sets bit 1. executeBindings later reads and clears the flags under the object lock and rewrites
 * both texts when either bit is set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.data.model.ChangeSimInfo;
import com.jalrolix.mbccs.data.model.ChangeSimItem;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changesim.adapter.ChangeSimItemHolderData;

public class ItemChangeSimBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageButton btnUpdate;
    private final TextView customerNameView;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView oldSerialView;
    private ChangeSimItemHolderData viewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        // btnUpdate is found by its id and lands in slot 3 of the bindings array, after the three
        // tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.btnUpdate, 3);
    }

    public static ItemChangeSimBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout is accepted; any other tag, including null,
        // ends in a RuntimeException.
        if ("layout/item_change_sim_0".equals(view.getTag())) {
            return new ItemChangeSimBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemChangeSimBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The -1 is replaced at once by invalidateAll, which leaves only bit 1 set, so the first
        // pass binds both texts.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnUpdate = (ImageButton) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oldSerialView = (TextView) bindings[1];
        this.oldSerialView.setTag(null);
        this.customerNameView = (TextView) bindings[2];
        this.customerNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(ChangeSimItemHolderData viewModel) {
        this.viewModel = viewModel;
        // The flags change only under this lock, so a setter call cannot be lost while
        // executeBindings snapshots and clears them.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(123);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a change made while this pass runs sets a
        // fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelChangeSimInfoOldSerial = null;
        String viewModelCustomerName = null;
        ChangeSimItemHolderData viewModel = this.viewModel;
        // Mask 3 covers bit 0 (new holder) and bit 1 (full invalidation); for example, right after
        // construction the flags are 2, 3 & 2 = 2, so both texts are set.
        if ((3 & dirtyFlags) != 0) {
            ChangeSimItem viewModelItem = null;
            if (viewModel != null) {
                viewModelItem = viewModel.getItem();
            }
            ChangeSimInfo viewModelChangeSimInfo = null;
            Customer viewModelCustomer = null;
            // A null holder, item, change-SIM info or customer leaves the matching string null, so
            // that text view is emptied and no exception is thrown.
            if (viewModelItem != null) {
                viewModelChangeSimInfo = viewModelItem.getChangeSimInfo();
                viewModelCustomer = viewModelItem.getCustomer();
            }
            if (viewModelChangeSimInfo != null) {
                viewModelChangeSimInfoOldSerial = viewModelChangeSimInfo.getOldSerial();
            }
            if (viewModelCustomer != null) {
                viewModelCustomerName = viewModelCustomer.getName();
            }
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.oldSerialView, viewModelChangeSimInfoOldSerial);
            TextViewBindingAdapter.setText(this.customerNameView, viewModelCustomerName);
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
        // True from a setter or invalidation until the next executeBindings clears the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is handled; any other id returns false, meaning this layout does
        // not take that variable.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ChangeSimItemHolderData) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
