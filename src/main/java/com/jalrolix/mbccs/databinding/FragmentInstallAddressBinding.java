/*
 * Binds an installation-address form to an InstallationAddressFragment: two text inputs with error
 * labels, two picker views, a submit button, a result list and an included toolbar.
 * executeBindings pushes values into the views, reading only the observable fields whose dirty
 * bits are set. Two InverseBindingListeners carry typed text back into the fragment. The four
 * click callbacks funnel into _internalCallbackOnClick, which dispatches on source id. Each
 * observed field owns a local slot (0 to 7) and a bit, and setViewModel and invalidateAll set two
 * higher bits that force every read. Until a fragment is set, typed text and clicks stop at null
 * checks.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.change.installation.InstallationAddressFragment;
import com.jalrolix.mbccs.screen.change.installation.adapter.InstallationAddressAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;

public class FragmentInstallAddressBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            13);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Of the 13 slots, slot 1 (lyContent) includes the toolbar layout, whose binding goes into
        // slot 10.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});
        // Views without a binding tag are found by id: lyContentSearch goes into slot 11, and
        // text_information goes into slot 12, held as tvInformation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyContentSearch, 11);
        sViewsWithIds.put(R.id.text_information, 12);
    }

    public final CustomEditTextInput etAddress;
    public final CustomEditTextInput etAddressDetail;
    public final RecyclerView recyclerAddress;
    public final LinearLayout lyContentSearch;
    public final CustomTextView tvInformation;
    public final ToolbarBinding toolbar;
    private final ScrollView scrollRoot;
    private final LinearLayout lyContent;
    private final TextInputLayout tilAddress;
    private final FakeSpinner spinnerCity;
    private final TextInputLayout tilDetail;
    private final FakeSpinner spinnerDistrict;
    private final CustomButton btnSubmit;
    /**
     * Four click callbacks, each built in the constructor with its own source id (1 to 4), so one
     * handler can tell them apart.
     */
    private final android.view.View.OnClickListener callbackCase3;
    private final android.view.View.OnClickListener callbackCase4;
    private final android.view.View.OnClickListener callbackCase1;
    private final android.view.View.OnClickListener callbackCase2;
    private InstallationAddressFragment mViewModel;
    /**
     * Copies text typed into etAddress back into viewModel.isdn. When the viewModel or its
     * address field is null, the edit stays only in the view and never reaches the model.
     */
    private android.databinding.InverseBindingListener addressTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize a field to hold the observable value
            String viewModelAddressGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);

            // if viewmodel variable is not null
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isdn != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.isdn
            android.databinding.ObservableField<String> viewModelAddress = null;
            // viewModel
            InstallationAddressFragment viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.isdn;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.set((viewModelAddressGet));
                }
            }
        }
    };
    /**
     * Same write-back for etAddressDetail into viewModel.idNo, with the same null handling.
     */
    private android.databinding.InverseBindingListener detailTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize a field to hold the observable value
            String viewModelDetailGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressDetail);

            // if viewmodel variable is not null
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idNo != null
            boolean viewModelDetailJavaLangObjectNull = false;
            // viewModel.idNo
            android.databinding.ObservableField<String> viewModelDetail = null;
            // viewModel
            InstallationAddressFragment viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetail = viewModel.idNo;

                viewModelDetailJavaLangObjectNull = (viewModelDetail) != (null);
                if (viewModelDetailJavaLangObjectNull) {




                    viewModelDetail.set((viewModelDetailGet));
                }
            }
        }
    };
    /**
     * Bits: 0x1 serviceTypeName, 0x2 idNo, 0x4 isdnError, 0x8 isdn, 0x10 typeName, 0x20 adapter,
     * 0x40 toolbar child, 0x80 idNoError, 0x100 new fragment set, 0x200 full refresh. The
     * constructor's invalidateAll replaces the all-ones start value with 0x200.
     */
    private long mDirtyFlags = -1;

    public FragmentInstallAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Eight observable slots, local ids 0 to 7, each routed in onFieldChange.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etAddress = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[3];
        this.etAddress.setTag(null);
        this.etAddressDetail = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[6];
        this.etAddressDetail.setTag(null);
        this.recyclerAddress = (RecyclerView) bindings[9];
        this.recyclerAddress.setTag(null);
        // lyContentSearch and tvInformation come from the id map, so they have no binding tag to
        // clear.
        this.lyContentSearch = (LinearLayout) bindings[11];
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.lyContent = (LinearLayout) bindings[1];
        this.lyContent.setTag(null);
        this.tilAddress = (TextInputLayout) bindings[2];
        this.tilAddress.setTag(null);
        this.spinnerCity = (FakeSpinner) bindings[4];
        this.spinnerCity.setTag(null);
        this.tilDetail = (TextInputLayout) bindings[5];
        this.tilDetail.setTag(null);
        this.spinnerDistrict = (FakeSpinner) bindings[7];
        this.spinnerDistrict.setTag(null);
        this.btnSubmit = (com.jalrolix.mbccs.widget.CustomButton) bindings[8];
        this.btnSubmit.setTag(null);
        this.tvInformation = (CustomTextView) bindings[12];
        this.toolbar = (ToolbarBinding) bindings[10];
        // Registers the toolbar as a child binding, so its pending work counts in
        // hasPendingBindings and it is refreshed with this one.
        setContainedBinding(this.toolbar);

        setRootTag(root);
        // listeners
        this.callbackCase3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.callbackCase4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.callbackCase1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.callbackCase2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    public static FragmentInstallAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInstallAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the fragment_install_address layout through DataBindingUtil and returns its
        // binding typed as this class.
        return android.databinding.DataBindingUtil.<FragmentInstallAddressBinding>inflate(inflater, R.layout.fragment_install_address, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view. A root without this layout's tag, null included, throws.
     */
    public static FragmentInstallAddressBinding bind(View view, DataBindingComponent component) {
        // check if particular view has variable and not <merge />
        if (!"layout/fragment_install_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInstallAddressBinding(component, view);
    }

    /**
     * Slot 0 watches viewModel.serviceTypeName, shown in spinnerDistrict. A value change (field id
     * 0) sets 0x1 and returns true to request a rebind; other ids are ignored.
     */
    private boolean onChangeViewModelDistrict(android.databinding.ObservableField<String> ViewModelDistrict, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 is the toolbar child itself and sets 0x40. That bit is in no read or write mask, so
     * it only leads to a pass whose lasting effect is the toolbar's own bindings at the end.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1: viewModel.idNo, the text of etAddressDetail; sets 0x2.
     */
    private boolean onChangeViewModelDetail(android.databinding.ObservableField<String> ViewModelDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2: viewModel.isdnError, the error shown on tilAddress; sets 0x4.
     */
    private boolean onChangeViewModelAddressError(android.databinding.ObservableField<String> ViewModelAddressError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3: viewModel.isdn, the text of etAddress; sets 0x8. A write from addressTextListener
     * also lands here.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<String> ViewModelAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4: viewModel.typeName, shown in spinnerCity; sets 0x10.
     */
    private boolean onChangeViewModelCity(android.databinding.ObservableField<String> ViewModelCity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5: viewModel.adapter, the list for recyclerAddress; sets 0x20.
     */
    private boolean onChangeViewModelAdapter(android.databinding.ObservableField<com.jalrolix.mbccs.screen.change.installation.adapter.InstallationAddressAdapter> ViewModelAdapter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7: viewModel.idNoError, the error on tilDetail; sets 0x80, which sits above the
     * toolbar's 0x40.
     */
    private boolean onChangeViewModelDetailError(android.databinding.ObservableField<String> ViewModelDetailError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Source ids: 1 is the toolbar's left button, 2 spinnerCity, 3 spinnerDistrict and 4
     * btnSubmit, as wired in the full-refresh block. The fragment is read once into a local, so
     * the null check and the call use the same reference. With no fragment set a click does
     * nothing, and an id outside 1 to 4 matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        InstallationAddressFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch (sourceId) {
            case 1: {
                // viewModel.close() callback listener
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel.showTypeDialog() callback listener
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTypeDialog();
                }
                break;
            }
            case 3: {
                // viewModel.showServiceTypeDialog() callback listener
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showServiceTypeDialog();
                }
                break;
            }
            case 4: {
                // viewModel.onSearchClick() callback listener
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchClick();
                }
                break;
            }
        }
    }

    /**
     * Sets 0x100, which every read mask contains, so a new fragment rereads all seven fields and
     * moves each slot registration onto its fields before requestRebind schedules the pass.
     */
    public void setViewModel(InstallationAddressFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((InstallationAddressFragment) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each slot to its handler; the casts rely on the slot numbers used in
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistrict((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressError((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCity((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAdapter((android.databinding.ObservableField<com.jalrolix.mbccs.screen.change.installation.adapter.InstallationAddressAdapter>) object, fieldId);
            case 6 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelDetailError((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits raised while this pass runs stay set for the
        // next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.mbccs.screen.change.installation.InstallationAddressFragment viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelDistrict = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetail = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddressError = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelCity = null;
        android.databinding.ObservableField<com.jalrolix.mbccs.screen.change.installation.adapter.InstallationAddressAdapter> viewModelAdapter = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetailError = null;
        java.lang.String viewModelDistrictGet = null;
        java.lang.String viewModelDetailGet = null;
        java.lang.String viewModelAddressErrorGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelCityGet = null;
        com.jalrolix.mbccs.screen.change.installation.adapter.InstallationAddressAdapter viewModelAdapterGet = null;
        java.lang.String viewModelDetailErrorGet = null;


        // 0x3BF is every bit except 0x40, so a toolbar-only change skips all reads. Each inner
        // mask is 0x300 plus one field bit. Example: typing in etAddress stores into isdn and the
        // flags become 0x8. Only 0x308 matches, so isdn alone is reread and set on etAddress, and
        // the other views are untouched.
        if ((dirtyFlags & 0x3BFL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceTypeName
                        viewModelDistrict = viewModel.serviceTypeName;
                    }
                    // Moves slot 0 to the current serviceTypeName field, or unregisters it when
                    // the fragment or field is null. In that case the local value stays null and
                    // is still passed to spinnerDistrict below.
                    updateRegistration(0, viewModelDistrict);


                if (viewModelDistrict != null) {
                    // read viewModel.serviceTypeName.get()
                    viewModelDistrictGet = viewModelDistrict.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idNo
                        viewModelDetail = viewModel.idNo;
                    }
                    updateRegistration(1, viewModelDetail);


                if (viewModelDetail != null) {
                    // read viewModel.idNo.get()
                    viewModelDetailGet = viewModelDetail.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isdnError
                        viewModelAddressError = viewModel.isdnError;
                    }
                    updateRegistration(2, viewModelAddressError);


                if (viewModelAddressError != null) {
                    // read viewModel.isdnError.get()
                    viewModelAddressErrorGet = viewModelAddressError.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isdn
                        viewModelAddress = viewModel.isdn;
                    }
                    // Re-pointing slot 3 follows the same rule: a replaced fragment's old isdn
                    // field no longer triggers rebinds.
                    updateRegistration(3, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.isdn.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeName
                        viewModelCity = viewModel.typeName;
                    }
                    updateRegistration(4, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.typeName.get()
                    viewModelCityGet = viewModelCity.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    // The adapter field is watched like the text fields, so setting a new adapter
                    // object sets 0x20 and reaches recyclerAddress.
                    updateRegistration(5, viewModelAdapter);


                if (viewModelAdapter != null) {
                    // read viewModel.adapter.get()
                    viewModelAdapterGet = viewModelAdapter.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idNoError
                        viewModelDetailError = viewModel.idNoError;
                    }
                    updateRegistration(7, viewModelDetailError);


                if (viewModelDetailError != null) {
                    // read viewModel.idNoError.get()
                    viewModelDetailErrorGet = viewModelDetailError.get();
                }
            }
        }

        // After addressTextListener stores text, the resulting 0x8 pass pushes that same text back
        // into etAddress.
        if ((dirtyFlags & 0x308L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelAddressGet);
        }
        // Runs only on full refresh (0x200). It themes both inputs and attaches their reverse
        // listeners, wires spinners and button to callbacks 2 to 4, and sets up the toolbar with
        // its back icon, callback 1 and a title from resources. setViewModel does not set 0x200,
        // so this wiring is redone per invalidateAll, not per fragment.
        if ((dirtyFlags & 0x200L) != 0) {

                ViewBindings.setThemeLight(this.etAddress, true);
            // Only the inverse listener is attached; the before, on and after text hooks are
            // passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress,
                    (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    addressTextListener);
                ViewBindings.setThemeLight(this.etAddressDetail, true);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressDetail,
                    (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    detailTextListener);
                    FakeSpinner.setOnSpinnerClick(this.spinnerCity, this.callbackCase2);
                    FakeSpinner.setSpinnerEnabled(this.spinnerCity, true);
                    FakeSpinner.setOnSpinnerClick(this.spinnerDistrict, this.callbackCase3);
                    FakeSpinner.setSpinnerEnabled(this.spinnerDistrict, true);
                    this.btnSubmit.setOnClickListener(this.callbackCase4);
                    this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
                    this.toolbar.setContainerVisible(true);
                    this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
                    this.toolbar.setLeftClickListener(this.callbackCase1);
                    this.toolbar.setTitle(getRoot().getResources().getString(R.string.title_install_address));
        }
        if ((dirtyFlags & 0x302L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressDetail, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                ViewBindings.setRecyclerLayout(this.recyclerAddress, viewModelAdapterGet, 0, 0, 0);
        }
        // Error text for tilAddress comes from isdnError; a missing fragment or field passes null.
        if ((dirtyFlags & 0x304L) != 0) {

                ViewBindings.setErrorText(this.tilAddress, viewModelAddressErrorGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // spinnerCity shows typeName, while spinnerDistrict below shows serviceTypeName.
                FakeSpinner.setSpinnerText(this.spinnerCity, viewModelCityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                // Error text for tilDetail comes from idNoError, by the same rule as tilAddress.
                ViewBindings.setErrorText(this.tilDetail, viewModelDetailErrorGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                FakeSpinner.setSpinnerText(this.spinnerDistrict, viewModelDistrictGet);
        }
            // The toolbar child executes its pending bindings after this pass, including the title
            // and listeners set above.
            executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any bit set or the toolbar child has work
        // queued.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x200. Every read mask includes it, so all fields are
            // reread and the one-time wiring block runs again.
            mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }
}
