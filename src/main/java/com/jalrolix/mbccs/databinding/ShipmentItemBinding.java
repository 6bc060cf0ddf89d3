/*
 * Binds one shipment row: the constructor finds the root and three text views, and executeBindings
 * copies the date, bill name and channel name of the shipment field into them whenever bit 0x1 or
 * 0x2 is set. mDirtyFlags is the pending-work mask, read and written under the instance lock.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.Shipment;

public class ShipmentItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all four slots are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final com.jalrolix.mbccs.widget.CustomTextView billNameText;
    private final com.jalrolix.mbccs.widget.CustomTextView channelNameText;
    private final com.jalrolix.mbccs.widget.CustomTextView dateText;
    private final LinearLayout root;
    private long mDirtyFlags = -1;
    private Shipment shipment;

    public ShipmentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, and slots 1 to 3 are the bill name, channel name and date text
        // views, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.billNameText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[1];
        this.billNameText.setTag(null);
        this.channelNameText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[2];
        this.channelNameText.setTag(null);
        this.dateText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        // Queues the first bind; with a null shipment, all three texts are set to null.
        invalidateAll();
    }

    public static ShipmentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a view whose tag names another layout, throwing with the tag it found.
        if (!"layout/item_shipment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShipmentItemBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable: every id returns false, so nothing passed here changes the bound
        // shipment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits set during the rebind survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dateString = null;
        String nameBill = null;
        String nameChannel = null;
        Shipment shipment = this.shipment;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null shipment leaves all three strings null, which then clears the texts below.
            if (shipment != null) {
                // read shipment.date
                dateString = shipment.getDate();
                // read shipment.nameBill
                nameBill = shipment.getNameBill();
                // read shipment.nameChannel
                nameChannel = shipment.getNameChannel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.billNameText, nameBill);
            TextViewBindingAdapter.setText(this.channelNameText, nameChannel);
            TextViewBindingAdapter.setText(this.dateText, dateString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
