/*
 * Binds one selected serial range row: the constructor finds the row's views, setItem stores a
 * SerialSelection, and executeBindings later copies its serial's from, to and quantity strings
 * into three text views. Pending work lives in the mDirtyFlags bit mask, where 0x1 marks a new
 * item and 0x2 a full rebind. Every read and write of the mask happens under the instance lock.
 * The delete layout and select image are only exposed as fields and receive no data.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.serialpicker.adapter.SerialSelection;

public class SerialSelectedItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions get fixed slots in the bindings array: 4 for the
     * delete layout and 5 for the select image.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imageSelect;
    public final LinearLayout layoutDelete;
    public final LinearLayout root;
    public final com.jalrolix.mbccs.widget.CustomTextView fromSerialText;
    public final com.jalrolix.mbccs.widget.CustomTextView quantityText;
    public final com.jalrolix.mbccs.widget.CustomTextView toSerialText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    private SerialSelection serialItem;

    static {
        sViewsWithIds.put(R.id.layout_delete, 4);
        sViewsWithIds.put(R.id.image_select, 5);
    }

    public SerialSelectedItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 3 are the bound text views, and 4 and 5 are the views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageSelect = (ImageView) bindings[5];
        this.layoutDelete = (LinearLayout) bindings[4];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.fromSerialText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[1];
        this.fromSerialText.setTag(null);
        this.quantityText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[3];
        this.quantityText.setTag(null);
        this.toSerialText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[2];
        this.toSerialText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SerialSelectedItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, throws instead of being cast into the
        // wrong slots.
        if (!"layout/item_serial_selected_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SerialSelectedItemBinding(bindingComponent, view);
    }

    /**
     * Only sets bit 0x1 and requests a rebind; the texts change later, when executeBindings runs.
     * A null item clears all three texts.
     */
    public void setItem(SerialSelection serialItem) {
        this.serialItem = serialItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Returns true only for the item variable id; any other id returns false, and a value of the
     * wrong type for item fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.item:
                setItem((SerialSelection) variable);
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
        // Reading and zeroing the bits in one locked step means a setItem that arrives mid-rebind
        // leaves fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toSerialString = null;
        String quantityString = null;
        com.jalrolix.mbccs.data.model.SerialBO serial = null;
        String fromSerialString = null;
        SerialSelection serialItem = this.serialItem;

        // Either bit in 0x3 walks from item to serial to the three strings; a null at any link
        // leaves the texts null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (serialItem != null) {
                // read serialItem.serial
                serial = serialItem.getSerial();
            }


            if (serial != null) {
                // read serial.toSerial
                toSerialString = serial.getToSerial();
                // read serial.fromSerial
                fromSerialString = serial.getFromSerial();
                // read serial.quantityString
                quantityString = serial.getQuantityString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.fromSerialText, fromSerialString);
            TextViewBindingAdapter.setText(this.quantityText, quantityString);
            TextViewBindingAdapter.setText(this.toSerialText, toSerialString);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
