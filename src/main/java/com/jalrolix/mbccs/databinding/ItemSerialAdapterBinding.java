/*
 * Binds one serial-picker row to a SerialSelection: the from-serial, to-serial and quantity texts,
 * plus a check icon shown only while the row is selected. setViewModel sets bit 0b1 and
 * invalidateAll sets bit 0b10, and each requests a rebind; executeBindings takes and clears them
 * and rewrites all four views when either is set. Nothing is observed, so a change to the
 * selection inside the same object appears only after setViewModel or invalidateAll runs again.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.SerialBO;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.serialpicker.adapter.SerialSelection;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemSerialAdapterBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageStatus;
    public final LinearLayout layoutRoot;
    public final CustomTextView textFromSerial;
    public final CustomTextView textQuantity;
    public final CustomTextView textToSerial;
    private SerialSelection viewModel;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No views are looked up by id; all five slots come from bound views.
        sViewsWithIds = null;
    }

    public ItemSerialAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageStatus = (ImageView) bindings[4];
        this.imageStatus.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textFromSerial = (CustomTextView) bindings[1];
        this.textFromSerial.setTag(null);
        this.textQuantity = (CustomTextView) bindings[3];
        this.textQuantity.setTag(null);
        this.textToSerial = (CustomTextView) bindings[2];
        this.textToSerial.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSerialAdapterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws.
        if (!"layout/item_serial_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSerialAdapterBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-refresh bit, which the 0b11 masks below accept.
            mDirtyFlags = 0b10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only from this binding's own flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(SerialSelection viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0b1;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SerialSelection) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable imageStatusJavaLangObjectNullViewModelSelectedGetImageStatusAndroidDrawableIcCircleCheck = null;

        SerialSelection viewModel = this.viewModel;
        java.lang.String viewModelSerialToSerial = null;
        java.lang.String viewModelSerialFromSerial = null;
        java.lang.String viewModelSerialQuantityString = null;
        boolean viewModelSelected = false;

        SerialBO viewModelSerial = null;
        if ((dirtyFlags & 0b11) != 0) {
            if (viewModel != null) {
                // The serial and the selected state are read once per pass; with no view model
                // they stay null and false.
                viewModelSerial = viewModel.getSerial();
                viewModelSelected = viewModel.isSelected();
            }
        }

        if ((dirtyFlags & 0b11) != 0) {

            if (viewModelSelected) {
                dirtyFlags |= 0b1000;
            } else {
                dirtyFlags |= 0b100;
            }
        }

        if ((dirtyFlags & 0b11) != 0) {
            // A null serial leaves all three texts null, which clears them.
            if ((viewModelSerial) != (null)) {
                viewModelSerialToSerial = viewModelSerial.getToSerial();
                viewModelSerialFromSerial = viewModelSerial.getFromSerial();
                viewModelSerialQuantityString = viewModelSerial.getQuantityString();
            }
        }


        if ((dirtyFlags & 0b11) != 0) {

            // Loads the check drawable through imageStatus only when the row is selected;
            // otherwise the drawable stays null.
            if ((viewModelSelected) == (true)) {
                imageStatusJavaLangObjectNullViewModelSelectedGetImageStatusAndroidDrawableIcCircleCheck = getDrawableFromResource(imageStatus, R.drawable.ic_circle_check);
            }
        }
        if ((dirtyFlags & 0b11) != 0) {

            // A null drawable clears the image, so an unselected row shows no icon.
            ImageViewBindingAdapter.setImageDrawable(this.imageStatus, imageStatusJavaLangObjectNullViewModelSelectedGetImageStatusAndroidDrawableIcCircleCheck);
            TextViewBindingAdapter.setText(this.textFromSerial, viewModelSerialFromSerial);
            TextViewBindingAdapter.setText(this.textQuantity, viewModelSerialQuantityString);
            TextViewBindingAdapter.setText(this.textToSerial, viewModelSerialToSerial);
        }
    }
}
