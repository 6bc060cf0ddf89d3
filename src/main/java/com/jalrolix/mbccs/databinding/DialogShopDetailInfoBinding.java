/*
 * Keeps a dialog_shop_detail_info view tree in step with a ShopDetailDialog. Five
 * ObservableField<String> labels fill five text views, the action button calls dismissAndNotify,
 * and the toolbar gets the listener returned by createNavigationListener. Bits 0x1 to 0x10 mark
 * the five fields (slots 0 to 4), 0x20 marks a new view model and 0x40 a full refresh. Listeners,
 * setViewModel and invalidateAll only set bits and request a rebind, and executeBindings redoes
 * just the reads and view updates those bits select. A binding is built with bind and then given
 * its view model through setViewModel or setVariable.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managearea.dialog.ShopDetailDialog;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogShopDetailInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * view_header is looked up by id and stored at index 8. It has no binding tag, which is why
     * the constructor clears no tag for it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_header, 8);
    }

    public final CustomButton btnAction;
    /**
     * Views show fields by executeBindings wiring: tvValue1 shows shopNameLabel, tvValue2
     * shopCodeLabel, tvValue3 addressLabel, tvValue4 parentShopLabel and tvValue5 contactLabel.
     */
    private final CustomTextView tvValue1;
    private final CustomTextView tvValue2;
    private final CustomTextView tvValue3;
    private final CustomTextView tvValue4;
    private final CustomTextView tvValue5;
    public final ToolBarView toolBar;
    public final LinearLayout viewHeader;
    private final android.widget.LinearLayout rootLayout;
    /**
     * The single click listener (source id 1), attached to btnAction only on a full refresh.
     */
    private final android.view.View.OnClickListener callback;
    private ShopDetailDialog viewModel;
    /**
     * Replaced by 0x40 when the constructor calls invalidateAll. After that it is read and written
     * under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public DialogShopDetailInfoBinding(DataBindingComponent DataBindingComponent, View View) {
        // 5 observed-field slots. mapBindings returns 9 views, indexes 0 to 8, with index 8 taken
        // from the id table.
        super(DataBindingComponent, View, 5);
        Object[] objs = mapBindings(DataBindingComponent, View, 9, sIncludes, sViewsWithIds);
        this.btnAction = (CustomButton) objs[7];
        this.btnAction.setTag(null);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.tvValue1 = (CustomTextView) objs[2];
        this.tvValue1.setTag(null);
        this.tvValue2 = (CustomTextView) objs[3];
        this.tvValue2.setTag(null);
        this.tvValue3 = (CustomTextView) objs[4];
        this.tvValue3.setTag(null);
        this.tvValue4 = (CustomTextView) objs[5];
        this.tvValue4.setTag(null);
        this.tvValue5 = (CustomTextView) objs[6];
        this.tvValue5.setTag(null);
        this.toolBar = (ToolBarView) objs[1];
        this.toolBar.setTag(null);
        this.viewHeader = (LinearLayout) objs[8];

        setRootTag(View);
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Throws RuntimeException, naming the tag found, unless the root view carries this layout's
     * marker tag; a null tag fails too.
     */
    public static DialogShopDetailInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_shop_detail_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShopDetailInfoBinding(bindingComponent, view);
    }

    /**
     * Slot 0 is shopNameLabel. Only a whole-object change (BR._all) sets bit 0x1 and returns true;
     * other ids return false. Slots 1 to 4 (addressLabel, parentShopLabel, shopCodeLabel,
     * contactLabel) work the same with bits 0x2 to 0x10.
     */
    private boolean onChangeViewModelField0(ObservableField<String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case com.android.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelField1(ObservableField<String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case com.android.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelField2(ObservableField<String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case com.android.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelField3(ObservableField<String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case com.android.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelField4(ObservableField<String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case com.android.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * sourceId is ignored because there is one callback. A null view model makes the click a
     * no-op, and the local copy keeps the check and the call on the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final ShopDetailDialog viewModel = this.viewModel;

        boolean localViewModelNotNull = viewModel != null;

        if (localViewModelNotNull) {
            viewModel.dismissAndNotify();
        }
    }

    /**
     * Accepts null. Bit 0x20 is in every field mask and in 0x60. The next pass therefore re-reads
     * and re-registers all five labels and asks the new view model for a toolbar listener, but
     * leaves btnAction's listener as it is.
     */
    public void setViewModel(ShopDetailDialog ViewModel) {
        this.viewModel = ViewModel;

        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Handles only BR.viewModel; other ids return false. A value that is not a ShopDetailDialog
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ShopDetailDialog) variable);
                return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each slot must keep the bit its
     * helper sets. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelField0((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelField1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelField2((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelField3((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelField4((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes that arrive during the pass set
     * bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local names differ from the fields they hold: viewModelName, viewModelOwnerAddress,
        // viewModelOwnerName, viewModelOwnerTin and viewModelPhone hold shopNameLabel,
        // addressLabel, parentShopLabel, shopCodeLabel and contactLabel.
        ToolBarView.OnClickIconListener viewModelCreateNavigationListener = null;
        ObservableField<String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        ObservableField<String> viewModelOwnerAddress = null;
        java.lang.String viewModelOwnerAddressGet = null;
        ObservableField<String> viewModelOwnerName = null;
        java.lang.String viewModelOwnerNameGet = null;
        ObservableField<String> viewModelOwnerTin = null;
        java.lang.String viewModelOwnerTinGet = null;
        ObservableField<String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        ShopDetailDialog viewModel = this.viewModel;

        if ((dirtyFlags & 0x7fL) != 0) {
            // The toolbar listener is not observed, so it is fetched only when 0x40 or 0x20 is
            // set. A label change (bits 0x1 to 0x10) never calls createNavigationListener. With a
            // null view model the local stays null and the toolbar gets null.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createNavigationListener()
                    viewModelCreateNavigationListener = viewModel.createNavigationListener();
                }
            }

            // Each field mask is 0x60 plus that field's bit. Example: a shopCodeLabel change sets
            // 0x8. Since 0x8 & 0x68 is nonzero, only that label is re-read and only tvValue2 is
            // updated; 0x8 & 0x61 is 0.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shopNameLabel
                    viewModelName = viewModel.shopNameLabel;
                }
                // A null field or view model registers null, which clears the listener on slot 0.
                updateRegistration(0, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.shopNameLabel.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressLabel
                    viewModelOwnerAddress = viewModel.addressLabel;
                }
                updateRegistration(1, viewModelOwnerAddress);

                if (viewModelOwnerAddress != null) {
                    // read viewModel.addressLabel.get()
                    viewModelOwnerAddressGet = viewModelOwnerAddress.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.parentShopLabel
                    viewModelOwnerName = viewModel.parentShopLabel;
                }
                updateRegistration(2, viewModelOwnerName);

                if (viewModelOwnerName != null) {
                    // read viewModel.parentShopLabel.get()
                    viewModelOwnerNameGet = viewModelOwnerName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shopCodeLabel
                    viewModelOwnerTin = viewModel.shopCodeLabel;
                }
                updateRegistration(3, viewModelOwnerTin);

                if (viewModelOwnerTin != null) {
                    // read viewModel.shopCodeLabel.get()
                    viewModelOwnerTinGet = viewModelOwnerTin.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contactLabel
                    viewModelPhone = viewModel.contactLabel;
                }
                updateRegistration(4, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.contactLabel.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        // Views are written under the same masks as the reads, so a skipped read never writes its
        // null local over a shown value.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnAction.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue2, viewModelOwnerTinGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue3, viewModelOwnerAddressGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue4, viewModelOwnerNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue5, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.toolBar.setOnClickIconListener(viewModelCreateNavigationListener);
        }
    }

    /**
     * Sets the word to 0x40, which is part of every mask, so all reads, both listeners and all
     * texts are redone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the constructor's 0x40 until the first pass runs.
     */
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
