/*
 * Shows one SerialBO in a confirmation list: its from-serial, to-serial and quantity. setSerial
 * sets bit 0b1 and invalidateAll sets bit 0b10, and each requests a rebind. executeBindings takes
 * and clears the bits and rewrites all three texts when either is set. The SerialBO is not
 * observed, so edits to the same object appear only after setSerial or invalidateAll runs again.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.SerialBO;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemSerialConfirmBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutRoot;
    public final CustomTextView textFromSerial;
    public final CustomTextView textQuantity;
    public final CustomTextView textToSerial;
    private final LinearLayout layoutSerial;
    private SerialBO serial;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layoutRoot is the view with id layout_serial at index 4, while the root view at index 0
        // is held in layoutSerial.
        sViewsWithIds.put(R.id.layout_serial, 4);
    }

    public ItemSerialConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[4];
        this.layoutSerial = (LinearLayout) bindings[0];
        this.layoutSerial.setTag(null);
        this.textFromSerial = (CustomTextView) bindings[1];
        this.textFromSerial.setTag(null);
        this.textQuantity = (CustomTextView) bindings[3];
        this.textQuantity.setTag(null);
        this.textToSerial = (CustomTextView) bindings[2];
        this.textToSerial.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSerialConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag, including a null tag.
        if (!"layout/item_serial_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSerialConfirmBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-refresh bit, which the 0b11 mask picks up.
            mDirtyFlags = 0b10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only from this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setSerial(SerialBO serial) {
        this.serial = serial;
        synchronized (this) {
            mDirtyFlags |= 0b1;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.serial:
                setSerial((SerialBO) variable);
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
        // Taking and clearing the flags under the lock lets a setSerial during this pass set a bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serialToSerialJavaLangObjectNullSerialToSerialJavaLangStringValueOfSerialToSerial = null;
        java.lang.String serialQuantityJavaLangStringValueOfSerialQuantity = null;
        java.lang.String serialToSerial = null;
        long serialQuantity = 0;

        SerialBO serial = this.serial;
        java.lang.String serialFromSerialJavaLangStringValueOfSerialFromSerial = null;
        java.lang.String serialFromSerial = null;

        // Example: quantity 25, from-serial "A" and to-serial null produce the texts "A", "25" and
        // an empty to-serial.
        if ((dirtyFlags & 0b11) != 0) {
            if ((serial) != (null)) {
                serialQuantity = serial.getQuantity();
                serialFromSerial = serial.getFromSerial();
                serialToSerial = serial.getToSerial();
            }


            // String.valueOf on a null reference gives "null". A null serial therefore shows
            // "null" for the from-serial text, an empty to-serial text and "0" for the quantity.
            serialQuantityJavaLangStringValueOfSerialQuantity = java.lang.String.valueOf(serialQuantity);
            serialFromSerialJavaLangStringValueOfSerialFromSerial = java.lang.String.valueOf(serialFromSerial);
            // A non-null to-serial passes through unchanged, because String.valueOf returns the
            // string itself.
            serialToSerialJavaLangObjectNullSerialToSerialJavaLangStringValueOfSerialToSerial = ((serialToSerial) == (null)) ? ((java.lang.String) null) : java.lang.String.valueOf(serialToSerial);
        }


        // All three texts are written together, whichever of the two bits caused the pass.
        if ((dirtyFlags & 0b11) != 0) {
            TextViewBindingAdapter.setText(this.textFromSerial, serialFromSerialJavaLangStringValueOfSerialFromSerial);
            TextViewBindingAdapter.setText(this.textQuantity, serialQuantityJavaLangStringValueOfSerialQuantity);
            TextViewBindingAdapter.setText(this.textToSerial, serialToSerialJavaLangObjectNullSerialToSerialJavaLangStringValueOfSerialToSerial);
        }
    }
}
