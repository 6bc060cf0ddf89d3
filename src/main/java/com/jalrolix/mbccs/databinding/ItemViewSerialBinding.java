/*
 * Binds a serial-list row to a SerialViewHolder whose observable fields drive the views.
 * fromSerial, toSerial and quantity fill firstText, secondText and thirdText, and the rowColor int
 * becomes visibilityLayout's background color. Each observable is watched in its own local slot: 0
 * for fromSerial, 1 for toSerial, 2 for rowColor and 3 for quantity. A change to one of them
 * therefore sets a single dirty bit and refreshes a single view. setViewModel sets bit 0x10 and
 * invalidateAll sets bit 0x20, and both bits are in every mask, so either one re-registers all
 * four listeners and refreshes every view.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.BR;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemViewSerialBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout root;
    private final LinearLayout visibilityLayout;
    private final CustomTextView thirdText;
    private final CustomTextView firstText;
    private final CustomTextView secondText;
    // variables
    private com.jalrolix.mbccs.screen.common.success.SerialListDialog.SerialAdapter.SerialViewHolder mViewModel;
    /**
     * The bits are 0x1 fromSerial, 0x2 toSerial, 0x4 rowColor, 0x8 quantity, 0x10 a new view model
     * and 0x20 a full rebind. The constructor's invalidateAll replaces the initial all-ones value
     * with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemViewSerialBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves the observable slots 0 to 3 that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.visibilityLayout = (LinearLayout) bindings[1];
        this.visibilityLayout.setTag(null);
        this.thirdText = (CustomTextView) bindings[2];
        this.thirdText.setTag(null);
        this.firstText = (CustomTextView) bindings[3];
        this.firstText.setTag(null);
        this.secondText = (CustomTextView) bindings[4];
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static ItemViewSerialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemViewSerialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemViewSerialBinding)DataBindingUtil.inflate(inflater, com.jalrolix.mbccs.por.R.layout.item_view_serial, root, attachToRoot, bindingComponent);
    }
    public static ItemViewSerialBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_view_serial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemViewSerialBinding(bindingComponent, view);
    }
    private boolean onChangeVisibility(ObservableInt visibility, int fieldId) {
        // Only whole-object notifications, BR._all, are counted, which is what an ObservableInt
        // sends when set. Returning true makes the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 belongs to fromSerial. A change sets bit 0x1, which refreshes firstText under mask
     * 0x31.
     */
    private boolean onChangeFirstText(ObservableField<String> firstText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 belongs to toSerial. A change sets bit 0x2, which refreshes secondText under mask
     * 0x32.
     */
    private boolean onChangeSecondText(ObservableField<String> secondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 belongs to quantity. A change sets bit 0x8, which refreshes thirdText under mask
     * 0x38.
     */
    private boolean onChangeThirdText(ObservableField<String> thirdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replacing the holder sets 0x10, and every per-field mask includes 0x10, so all four
     * registrations move to the new holder's fields on the next pass.
     */
    public void setViewModel(com.jalrolix.mbccs.screen.common.success.SerialListDialog.SerialAdapter.SerialViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Any other id returns false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((com.jalrolix.mbccs.screen.common.success.SerialListDialog.SerialAdapter.SerialViewHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSecondText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeThirdText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long _dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps observable changes that arrive
        // mid-pass pending for another rebind.
        synchronized(this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibilityGet = 0;
        ObservableField<java.lang.String> viewModelThirdText = null;
        com.jalrolix.mbccs.screen.common.success.SerialListDialog.SerialAdapter.SerialViewHolder viewModel = mViewModel;
        java.lang.String viewModelFirstTextGet2 = null;
        java.lang.String viewModelThirdTextGet = null;
        java.lang.String viewModelQuantityGet = null;
        ObservableInt viewModelVisibility = null;
        ObservableField<java.lang.String> viewModelFirstText = null;
        ObservableField<java.lang.String> viewModelQuantity = null;

        // Mask 0x3f covers the four field bits, 0x10 and 0x20. If none of them is set, no field is
        // read or re-registered.
        if ((_dirtyFlags & 0x3fL) != 0) {
            if ((_dirtyFlags & 0x31L) != 0) {
                // With a null holder, the field stays null, updateRegistration drops the old
                // listener in slot 0, and firstText is later set to null.
                if (viewModel != null) {
                    viewModelFirstText = viewModel.fromSerial;
                }
                updateRegistration(0, viewModelFirstText);
                if (viewModelFirstText != null) {
                    viewModelFirstTextGet2 = viewModelFirstText.get();
                }
            }
            if ((_dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelQuantity = viewModel.toSerial;
                }
                updateRegistration(1, viewModelQuantity);
                if (viewModelQuantity != null) {
                    viewModelQuantityGet = viewModelQuantity.get();
                }
            }
            // rowColor stays 0 when the holder or the field is null, which gives a transparent
            // ColorDrawable background.
            if ((_dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelVisibility = viewModel.rowColor;
                }
                updateRegistration(2, viewModelVisibility);
                if (viewModelVisibility != null) {
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
            }
            if ((_dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelThirdText = viewModel.quantity;
                }
                updateRegistration(3, viewModelThirdText);
                if (viewModelThirdText != null) {
                    viewModelThirdTextGet = viewModelThirdText.get();
                }
            }
        }
        if ((_dirtyFlags & 0x34L) != 0) {
            // the observed int is applied as a background color
            ViewBindingAdapter.setBackground(this.visibilityLayout, Converters.convertColorToDrawable(viewModelVisibilityGet));
        }
        // Each view is written only under its own field bit combined with 0x30. For example, a
        // quantity change (0x8) updates thirdText and leaves the other views alone.
        if ((_dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, viewModelThirdTextGet);
        }
        if ((_dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, viewModelFirstTextGet2);
        }
        if ((_dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, viewModelQuantityGet);
        }
    }
    @Override
    public void invalidateAll() {
        // Assigns 0x20, which appears in every mask, so the next pass re-reads and re-registers
        // all four fields.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public com.jalrolix.mbccs.screen.common.success.SerialListDialog.SerialAdapter.SerialViewHolder getViewModel() {
        // Returns the holder last passed to setViewModel, or null if none has been set.
        return mViewModel;
    }
}
