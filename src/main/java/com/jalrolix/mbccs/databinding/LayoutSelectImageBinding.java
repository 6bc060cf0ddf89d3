/*
 * Binds an image-picker row to a CustomImagePicker. The picker's textObservable supplies both the
 * caption TextView and the ImageView's content description, and a click on the inner row asks the
 * picker to show its dialog. Dirty bits are 1 for the text observable, 2 for the picker and 4 for
 * a full rebind; executeBindings reads them once and clears them. The inflate overloads create the
 * view through DataBindingUtil, and bind checks the view tag before building the binding.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.picker.CustomImagePicker;

public class LayoutSelectImageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * The only source id is 1, so _internalCallbackOnClick does not switch on the id.
     */
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1;
    public final ImageView imageView;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private CustomImagePicker mImagePicker;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutSelectImageBinding(DataBindingComponent with, View root) {
        // One observable slot, 0, used for textObservable.
        super(with, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(with, root, 4, sIncludes, sViewsWithIds);
        // The public imageView comes from slot 2 and the caption TextView from slot 3, despite the
        // mboundView2 name.
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        setRootTag(root);
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full rebind: 4 & 7 is nonzero so the text is also read, and 4 & 4
            // attaches the click listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 123:
                setImagePicker((CustomImagePicker) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 only for fieldId 0; other property ids return false.
     */
    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The clicked view is passed to showPickerDialog; with no picker set, the click does
        // nothing.
        CustomImagePicker imagePicker1 = this.mImagePicker;
        boolean imagePickerNonnull1 = imagePicker1 != null;
        if (imagePickerNonnull1) {
            imagePicker1.showPickerDialog(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomImagePicker imagePicker = this.mImagePicker;
        String titleGet = null;
        ObservableField<String> title = null;
        // Mask 7 covers all three bits, so the text and its registration are refreshed on any
        // change. Example: a text change sets bit 1 and runs this block and the next, but 1 & 4 is
        // zero, so the listener is not attached again.
        if ((dirtyFlags & 7) != 0) {
            if (imagePicker != null) {
                // read imagePicker.textObservable
                title = imagePicker.textObservable;
            }
            // Registering null when there is no picker stops listening to the previous picker's
            // field.
            updateRegistration(0, title);


            if (title != null) {
                // read imagePicker.textObservable.get()
                titleGet = title.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {

            // The content description is skipped on builds below API level 4; the caption text is
            // set either way.
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(titleGet);
            }
            TextViewBindingAdapter.setText(this.mboundView2, titleGet);
        }
        if ((dirtyFlags & 4) != 0) {

            // Set only on a full rebind, since the listener does not depend on the picker.
            this.mboundView1.setOnClickListener(this.clickListener);
        }
    }

    public void setImagePicker(CustomImagePicker ImagePicker) {
        this.mImagePicker = ImagePicker;
        synchronized (this) {
            // Bit 2 makes the next pass read textObservable from the new picker; the rebind is
            // scheduled, not immediate.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Uses the app's default DataBindingComponent.
     */
    public static LayoutSelectImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSelectImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (LayoutSelectImageBinding) DataBindingUtil.<LayoutSelectImageBinding>inflate(inflater, R.layout.layout_select_image, root, attachToRoot, component);
    }

    public static LayoutSelectImageBinding bind(View view, DataBindingComponent component) {
        if (!"layout/layout_select_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSelectImageBinding(component, view);
    }
}
