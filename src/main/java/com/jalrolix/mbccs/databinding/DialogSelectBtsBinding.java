/*
 * Keeps a dialog_select_bts view tree in step with a BtsInfoDialog. Ten ObservableField<String>
 * values on the view model each fill one text view, and the save button calls onSave. All pending
 * work lives in one dirty-bit word: bits 0x1 to 0x200 mark the ten fields (registration slots 0 to
 * 9), 0x400 marks a new view model and 0x800 marks a full refresh. Field listeners, setViewModel
 * and invalidateAll only set bits and request a rebind. executeBindings later takes the bits and
 * redoes only the reads, registrations and text updates they select. A binding comes from inflate
 * or bind and then gets its view model through setViewModel or setVariable.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.map.dialog.BtsInfoDialog;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class DialogSelectBtsBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts and no views looked up by id, so every view held here is found through
     * its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Each text view shows the field wired in executeBindings, not what its name suggests:
     * tvBtsCode shows contractNumber, tvBtsName shows btsCodeIsNotShare, and tvLabel2 to tvLabel9
     * show longitude, migType, syncMapBts, organization, sourceLatAnt, latitude, btsService and
     * btsCode.
     */
    private final CustomTextView tvBtsCode;
    private final CustomButton btnSave;
    private final CustomTextView tvLabel2;
    private final CustomTextView tvLabel3;
    private final CustomTextView tvLabel4;
    private final CustomTextView tvLabel5;
    private final CustomTextView tvLabel6;
    private final CustomTextView tvLabel7;
    private final CustomTextView tvBtsName;
    private final CustomTextView tvLabel8;
    private final CustomTextView tvLabel9;
    private final android.widget.LinearLayout rootLayout;
    /**
     * The single click listener, with source id 1. It is created once in the constructor and
     * attached to btnSave only on a full refresh (bit 0x800).
     */
    private final android.view.View.OnClickListener callback;
    /**
     * May be null. Every read of it in this class is null-checked, so a null view model leaves the
     * texts null and makes the save click do nothing.
     */
    private BtsInfoDialog viewModel;
    /**
     * The start value of -1 is replaced by 0x800 when the constructor calls invalidateAll. After
     * that, every read and write shown here happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public DialogSelectBtsBinding(DataBindingComponent DataBindingComponent, View View) {
        // 10 is the number of observed-field slots, matching registration indexes 0 to 9 in
        // executeBindings.
        super(DataBindingComponent, View, 10);
        // mapBindings returns 12 views, indexes 0 to 11, found by their binding tags. Each tag is
        // then cleared, since it is only needed for this lookup.
        Object[] objs = mapBindings(DataBindingComponent, View, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.tvBtsCode = (CustomTextView) objs[1];
        this.tvBtsCode.setTag(null);
        this.tvBtsName = (CustomTextView) objs[10];
        this.tvBtsName.setTag(null);
        this.btnSave = (CustomButton) objs[11];
        this.btnSave.setTag(null);
        this.tvLabel2 = (CustomTextView) objs[2];
        this.tvLabel2.setTag(null);
        this.tvLabel3 = (CustomTextView) objs[3];
        this.tvLabel3.setTag(null);
        this.tvLabel4 = (CustomTextView) objs[4];
        this.tvLabel4.setTag(null);
        this.tvLabel5 = (CustomTextView) objs[5];
        this.tvLabel5.setTag(null);
        this.tvLabel6 = (CustomTextView) objs[6];
        this.tvLabel6.setTag(null);
        this.tvLabel7 = (CustomTextView) objs[7];
        this.tvLabel7.setTag(null);
        this.tvLabel8 = (CustomTextView) objs[8];
        this.tvLabel8.setTag(null);
        this.tvLabel9 = (CustomTextView) objs[9];
        this.tvLabel9.setTag(null);

        // The callback must exist before invalidateAll, because the pass that call schedules
        // attaches callback to btnSave.
        setRootTag(View);
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; the overload below lets a caller
     * pass its own.
     */
    public static DialogSelectBtsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectBtsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building the binding class registered for
        // R.layout.dialog_select_bts.
        return (DialogSelectBtsBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_select_bts, root, attachToRoot, bindingComponent);
    }

    /**
     * Throws RuntimeException, naming the tag found, unless the view carries this layout's marker
     * tag. A null tag also fails the equals check.
     */
    public static DialogSelectBtsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_select_bts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectBtsBinding(bindingComponent, view);
    }

    /**
     * Reached through onFieldChange for slot 0 (btsCode). Only a whole-object change (BR._all)
     * sets bit 0x1 and returns true; any other field id returns false and marks nothing. The nine
     * methods below follow the same pattern for slots 1 to 9 with bits 0x2 to 0x200.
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

    private boolean onChangeViewModelField5(ObservableField<String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case com.android.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelField6(ObservableField<String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case com.android.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelField7(ObservableField<String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case com.android.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelField8(ObservableField<String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case com.android.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 is syncMapBts. Its bit 0x200 is the highest field bit, just below the 0x400 bit that
     * setViewModel owns.
     */
    private boolean onChangeViewModelField9(ObservableField<String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case com.android.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * sourceId is not checked because this binding has only one callback. The view model is copied
     * into a local once, so the null check and the onSave call see the same object even if
     * setViewModel runs in between.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final BtsInfoDialog viewModel = this.viewModel;

        boolean localViewModelNotNull = viewModel != null;

        if (localViewModelNotNull) {
            viewModel.onSave();
        }
    }

    /**
     * Accepts null. Bit 0x400 is in every field mask, so the next pass re-reads and re-registers
     * all ten fields of the new object and drops listeners on the old ones. It is not in 0x800, so
     * the click listener is not reattached.
     */
    public void setViewModel(BtsInfoDialog ViewModel) {
        this.viewModel = ViewModel;

        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }

        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Only BR.viewModel is handled; other ids return false so the caller knows this layout has no
     * such variable. A value that is not a BtsInfoDialog throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((BtsInfoDialog) variable);
                return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings. The slot order
     * (btsCode, btsCodeIsNotShare, btsService, contractNumber, latitude, longitude, migType,
     * organization, sourceLatAnt, syncMapBts) must stay in step with the bit each helper sets.
     * Unknown slots return false.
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
            case 5:
                return onChangeViewModelField5((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelField6((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelField7((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelField8((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelField9((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Applies all pending changes. Each block runs when its own field bit, 0x400 or 0x800 is set;
     * it re-reads that field from the view model, re-registers its slot and then sets one text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets a fresh bit and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelGetBtsCode = null;
        BtsInfoDialog viewModel = this.viewModel;
        java.lang.String viewModelGetBtsCodeGet = null;
        ObservableField<String> viewModelGetBtsCodeIsNotShare = null;
        java.lang.String viewModelGetBtsCodeIsNotShareGet = null;
        ObservableField<String> viewModelGetBtsService = null;
        java.lang.String viewModelGetBtsServiceGet = null;
        ObservableField<String> viewModelGetContractNumber = null;
        java.lang.String viewModelGetContractNumberGet = null;
        ObservableField<String> viewModelGetLatitude = null;
        java.lang.String viewModelGetLatitudeGet = null;
        ObservableField<String> viewModelGetLongitude = null;
        java.lang.String viewModelGetLongitudeGet = null;
        ObservableField<String> viewModelGetMigType = null;
        java.lang.String viewModelGetMigTypeGet = null;
        ObservableField<String> viewModelGetOrganization = null;
        java.lang.String viewModelGetOrganizationGet = null;
        ObservableField<String> viewModelGetSourceLatAnt = null;
        java.lang.String viewModelGetSourceLatAntGet = null;
        ObservableField<String> viewModelSyncMapBts = null;
        java.lang.String viewModelSyncMapBtsGet = null;

        // 0xfff covers all twelve bits, and each inner mask is 0xc00 plus one field bit. Example:
        // a change to latitude alone sets 0x10. Since 0x10 & 0xc10 is nonzero, only latitude is
        // re-read and only tvLabel7 is updated; 0x10 & 0xc20 is 0, so longitude is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btsCode
                    viewModelGetBtsCode = viewModel.btsCode;
                }
                // Registering null clears slot 0. A null view model or a null btsCode field
                // therefore stops change listening for that slot, and the text becomes null.
                updateRegistration(0, viewModelGetBtsCode);

                if (viewModelGetBtsCode != null) {
                    // read viewModel.btsCode.get()
                    viewModelGetBtsCodeGet = viewModelGetBtsCode.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btsCodeIsNotShare
                    viewModelGetBtsCodeIsNotShare = viewModel.btsCodeIsNotShare;
                }
                updateRegistration(1, viewModelGetBtsCodeIsNotShare);

                if (viewModelGetBtsCodeIsNotShare != null) {
                    // read viewModel.btsCodeIsNotShare.get()
                    viewModelGetBtsCodeIsNotShareGet = viewModelGetBtsCodeIsNotShare.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btsService
                    viewModelGetBtsService = viewModel.btsService;
                }
                updateRegistration(2, viewModelGetBtsService);

                if (viewModelGetBtsService != null) {
                    // read viewModel.btsService.get()
                    viewModelGetBtsServiceGet = viewModelGetBtsService.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contractNumber
                    viewModelGetContractNumber = viewModel.contractNumber;
                }
                updateRegistration(3, viewModelGetContractNumber);

                if (viewModelGetContractNumber != null) {
                    // read viewModel.contractNumber.get()
                    viewModelGetContractNumberGet = viewModelGetContractNumber.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.latitude
                    viewModelGetLatitude = viewModel.latitude;
                }
                updateRegistration(4, viewModelGetLatitude);

                if (viewModelGetLatitude != null) {
                    // read viewModel.latitude.get()
                    viewModelGetLatitudeGet = viewModelGetLatitude.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.longitude
                    viewModelGetLongitude = viewModel.longitude;
                }
                updateRegistration(5, viewModelGetLongitude);

                if (viewModelGetLongitude != null) {
                    // read viewModel.longitude.get()
                    viewModelGetLongitudeGet = viewModelGetLongitude.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.migType
                    viewModelGetMigType = viewModel.migType;
                }
                updateRegistration(6, viewModelGetMigType);

                if (viewModelGetMigType != null) {
                    // read viewModel.migType.get()
                    viewModelGetMigTypeGet = viewModelGetMigType.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.organization
                    viewModelGetOrganization = viewModel.organization;
                }
                updateRegistration(7, viewModelGetOrganization);

                if (viewModelGetOrganization != null) {
                    // read viewModel.organization.get()
                    viewModelGetOrganizationGet = viewModelGetOrganization.get();
                }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the sourceLatAnt bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sourceLatAnt
                    viewModelGetSourceLatAnt = viewModel.sourceLatAnt;
                }
                updateRegistration(8, viewModelGetSourceLatAnt);

                if (viewModelGetSourceLatAnt != null) {
                    // read viewModel.sourceLatAnt.get()
                    viewModelGetSourceLatAntGet = viewModelGetSourceLatAnt.get();
                }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the syncMapBts bit.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.syncMapBts
                    viewModelSyncMapBts = viewModel.syncMapBts;
                }
                updateRegistration(9, viewModelSyncMapBts);

                if (viewModelSyncMapBts != null) {
                    // read viewModel.syncMapBts.get()
                    viewModelSyncMapBtsGet = viewModelSyncMapBts.get();
                }
            }
        }
        // Text updates reuse the read masks, so a view is written only when its value was just
        // re-read. Otherwise the local would still be null and would wipe the shown text.
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.tvBtsCode, viewModelGetContractNumberGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.tvBtsName, viewModelGetBtsCodeIsNotShareGet);
        }
        // The listener reads the view model at click time, so it only needs attaching on a full
        // refresh, not after each setViewModel.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btnSave.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel2, viewModelGetLongitudeGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel3, viewModelGetMigTypeGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel4, viewModelSyncMapBtsGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel5, viewModelGetOrganizationGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel6, viewModelGetSourceLatAntGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel7, viewModelGetLatitudeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel8, viewModelGetBtsServiceGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel9, viewModelGetBtsCodeGet);
        }
    }

    /**
     * Assigns 0x800 instead of ORing it in. Pending field bits are not lost, because 0x800 is in
     * every mask, so all fields, texts and the click listener are redone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the 0x800 left by the constructor until the first
     * pass runs.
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
