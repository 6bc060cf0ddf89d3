/*
 * Binds a customer-information screen's views to a CustomerInfoPresenter view model in both
 * directions, using the Android data binding library. The constructor looks up 28 views and the
 * included toolbar binding from the inflated root, and its call to invalidateAll schedules a first
 * full pass. setViewModel, or a change in any of the 17 observed slots, sets a bit in dirtyFlags
 * and requests a rebind. executeBindings later takes those bits, rereads only the view-model
 * fields whose bits are set, and pushes their values into the views. User edits flow back into the
 * view model's observables through the InverseBindingListener fields, and clicks pass through
 * numbered OnClickListener wrappers into _internalCallbackOnClick, which calls the matching
 * presenter method.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

/**
 * Implements the callback Listener so that every click wrapper built in the constructor reports
 * back here with its branch number. All pending-work state sits in dirtyFlags and is guarded by
 * synchronized(this), so observable callbacks from any thread can mark work while a pass runs.
 */
public class CreateUpdateInformationBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /** Included Layouts */
    private static final android.databinding.ViewDataBinding.IncludedLayouts _INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(29);
    static {
        // The toolbar layout is included inside the view at binding index 1 (layoutSpinnerTop),
        // and its ToolbarBinding is stored at index 25, where the constructor reads it back.
        _INCLUDES.setIncludes(1, new String[] {"toolbar"}, new int[] {25},
                new int[] {com.jalrolix.mbccs.por.R.layout.toolbar});
    }
    /** Views with IDs */
    private static final android.util.SparseIntArray _ROOT_VIEWS =
            new android.util.SparseIntArray();
    static {
        // These views have no binding expressions, so they are found by resource id instead of by
        // a binding tag. They land at indexes 26 to 28, and the constructor does not clear their
        // tags.
        _ROOT_VIEWS.put(com.jalrolix.mbccs.por.R.id.btn_scanbarcode, 26);
        _ROOT_VIEWS.put(com.jalrolix.mbccs.por.R.id.imageView1, 27);
        _ROOT_VIEWS.put(com.jalrolix.mbccs.por.R.id.layout_button, 28);
    }
    /** Views */
    public final com.jalrolix.mbccs.widget.CustomButton btnNext;
    public final com.jalrolix.mbccs.widget.CustomButton btnBack;
    public final android.widget.ImageView btnScanBarcode;
    public final com.jalrolix.mbccs.widget.CustomTextView textTitle;
    public final com.jalrolix.mbccs.widget.CustomEditTextInput inputAddress;
    public final com.jalrolix.mbccs.widget.CustomEditTextInput inputName;
    public final com.jalrolix.mbccs.widget.CustomEditTextInput inputPhone;
    public final com.jalrolix.mbccs.widget.CustomEditTextInput inputEmail;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.ImageView imageView1;
    public final android.widget.LinearLayout layoutButton;
    public final android.widget.LinearLayout layoutCheckbox;
    private final android.widget.LinearLayout layoutSpinnerTop;
    /**
     * spinnerDistrict is clicked through branch 4 and shows idTypeName. spinnerProvince, declared
     * further down, is clicked through branch 5 and shows fingerName.
     */
    private final com.jalrolix.mbccs.widget.FakeSpinner spinnerDistrict;
    /**
     * inputLayoutCode shows idNoError as error text. The other three TextInputLayouts show
     * hintText, statusText and isdnError.
     */
    private final android.support.design.widget.TextInputLayout inputLayoutCode;
    private final android.widget.LinearLayout layoutExtra;
    private final android.widget.CheckBox checkBoxAgree;
    private final com.jalrolix.mbccs.widget.FakeSpinner spinnerProvince;
    private final android.widget.LinearLayout layoutSpinnerBottom;
    private final com.jalrolix.mbccs.widget.CustomButton btnAddItem;
    /**
     * recyclerItems takes its visibility from showCreateCustomer and its adapter data from
     * customerInfo.
     */
    private final android.support.v7.widget.RecyclerView recyclerItems;
    private final android.widget.RelativeLayout layoutDate;
    private final com.jalrolix.mbccs.widget.CustomButton btnSearch;
    private final android.support.design.widget.TextInputLayout inputLayoutName;
    private final android.widget.LinearLayout layoutItems;
    private final android.support.design.widget.TextInputLayout inputLayoutAddress;
    private final com.jalrolix.mbccs.widget.CustomButton btnScanItem;
    private final android.support.design.widget.TextInputLayout inputLayoutPhone;
    /**
     * Binding of the included toolbar. It is configured during the one-time setup in
     * executeBindings and flushed at the end of every pass by executeBindingsOn.
     */
    public final com.jalrolix.mbccs.databinding.ToolbarBinding toolbar;
    /**
     * Null until setViewModel is called. Every read of it in this class is null-guarded, so with
     * no view model, clicks and edits do nothing and the bound views receive null, false or
     * default visibility values.
     */
    private com.jalrolix.mbccs.screen.information.CustomerInfoPresenter viewModel;
    // listeners
    private final android.view.View.OnClickListener scanItemClickListener;
    /**
     * Each wrapper is built in the constructor with this binding as its callback and a branch
     * number from 1 to 9. A click forwards that number to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener districtClickListener;
    private final android.view.View.OnClickListener addItemClickListener;
    private final android.view.View.OnClickListener toolbarClickListener;
    private final android.view.View.OnClickListener itemsClickListener;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener provinceClickListener;
    private final android.view.View.OnClickListener searchClickListener;
    private final android.view.View.OnClickListener nextClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener titleTextListener = new android.databinding.InverseBindingListener() {
        // Two-way path for textTitle: the watcher installed in executeBindings calls onChange
        // after each edit, and onChange copies the text into viewModel.deviceStatus. Setting that
        // observable marks slot 10 (bit 0x400), and the next pass writes the same text back
        // through setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceStatus.get()
            //         is viewModel.deviceStatus.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textTitle);
            // localize variables for thread safety
            // viewModel
            com.jalrolix.mbccs.screen.information.CustomerInfoPresenter viewModel = CreateUpdateInformationBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceStatus
            android.databinding.ObservableField<java.lang.String> viewModelDeviceStatus = null;
            // viewModel.deviceStatus != null
            boolean viewModelDeviceStatusJavaLangObjectNull = false;

            // The view model is read once into a local before this check, so a setViewModel on
            // another thread cannot swap it between the null check and the set call. If either the
            // view model or deviceStatus is null, the edit is dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDeviceStatus = viewModel.deviceStatus;
                viewModelDeviceStatusJavaLangObjectNull = (viewModelDeviceStatus) != (null);
                if (viewModelDeviceStatusJavaLangObjectNull) {
                    viewModelDeviceStatus.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener addressTextListener = new android.databinding.InverseBindingListener() {
        // Copies inputAddress's text into viewModel.idNo. executeBindings reads idNo under slot 0
        // (bit 0x1) to fill inputAddress, which closes the loop for that field.
        @Override
        public void onChange() {
            // Inverse of viewModel.idNo.get()
            //         is viewModel.idNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idNo != null
            boolean viewModelIdNoJavaLangObjectNull = false;
            // viewModel
            com.jalrolix.mbccs.screen.information.CustomerInfoPresenter viewModel = CreateUpdateInformationBinding.this.viewModel;
            // viewModel.idNo
            android.databinding.ObservableField<java.lang.String> viewModelIdNo = null;

            // With no view model, or with a null idNo field, the typed value is stored nowhere,
            // but the view keeps showing what was typed.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIdNo = viewModel.idNo;
                viewModelIdNoJavaLangObjectNull = (viewModelIdNo) != (null);
                if (viewModelIdNoJavaLangObjectNull) {
                    viewModelIdNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener nameTextListener = new android.databinding.InverseBindingListener() {
        // Copies inputName's text into viewModel.isdn. executeBindings reads isdn under slot 7
        // (bit 0x80) and writes it back into inputName.
        @Override
        public void onChange() {
            // Inverse of viewModel.isdn.get()
            //         is viewModel.isdn.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isdn != null
            boolean viewModelIsdnJavaLangObjectNull = false;
            // viewModel.isdn
            android.databinding.ObservableField<java.lang.String> viewModelIsdn = null;
            // viewModel
            com.jalrolix.mbccs.screen.information.CustomerInfoPresenter viewModel = CreateUpdateInformationBinding.this.viewModel;

            // Same guard as the other text listeners: both the view model and its isdn field must
            // be non-null for the text to be stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsdn = viewModel.isdn;
                viewModelIsdnJavaLangObjectNull = (viewModelIsdn) != (null);
                if (viewModelIsdnJavaLangObjectNull) {
                    viewModelIsdn.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener phoneTextListener = new android.databinding.InverseBindingListener() {
        // Copies inputPhone's text into viewModel.pukCode. executeBindings reads pukCode under
        // slot 14 (bit 0x4000) and writes it back into inputPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.pukCode.get()
            //         is viewModel.pukCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pukCode != null
            boolean viewModelPukCodeJavaLangObjectNull = false;
            // viewModel.pukCode
            android.databinding.ObservableField<java.lang.String> viewModelPukCode = null;
            // viewModel
            com.jalrolix.mbccs.screen.information.CustomerInfoPresenter viewModel = CreateUpdateInformationBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPukCode = viewModel.pukCode;
                viewModelPukCodeJavaLangObjectNull = (viewModelPukCode) != (null);
                if (viewModelPukCodeJavaLangObjectNull) {
                    viewModelPukCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener emailTextListener = new android.databinding.InverseBindingListener() {
        // Copies inputEmail's text into viewModel.serialNumber. executeBindings reads serialNumber
        // under slot 1 (bit 0x2) and writes it back into inputEmail.
        @Override
        public void onChange() {
            // Inverse of viewModel.serialNumber.get()
            //         is viewModel.serialNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmail);
            // localize variables for thread safety
            // viewModel.serialNumber != null
            boolean viewModelSerialNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.serialNumber
            android.databinding.ObservableField<java.lang.String> viewModelSerialNumber = null;
            // viewModel
            com.jalrolix.mbccs.screen.information.CustomerInfoPresenter viewModel = CreateUpdateInformationBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSerialNumber = viewModel.serialNumber;
                viewModelSerialNumberJavaLangObjectNull = (viewModelSerialNumber) != (null);
                if (viewModelSerialNumberJavaLangObjectNull) {
                    viewModelSerialNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener checkedChangeListener = new android.databinding.InverseBindingListener() {
        // Copies checkBoxAgree's checked state into viewModel.fingerEnabled. The same observable
        // (slot 2, bit 0x4) also drives layoutCheckbox's visibility in executeBindings, so
        // unchecking the box by hand makes the next pass set layoutCheckbox to GONE.
        @Override
        public void onChange() {
            // Inverse of viewModel.fingerEnabled.get()
            //         is viewModel.fingerEnabled.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxAgree.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fingerEnabled
            android.databinding.ObservableBoolean viewModelFingerEnabled = null;
            // viewModel.fingerEnabled != null
            boolean viewModelFingerEnabledJavaLangObjectNull = false;
            // viewModel
            com.jalrolix.mbccs.screen.information.CustomerInfoPresenter viewModel = CreateUpdateInformationBinding.this.viewModel;

            // isChecked is read before the null checks, so the state is captured even when it is
            // then discarded because there is no view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFingerEnabled = viewModel.fingerEnabled;
                viewModelFingerEnabledJavaLangObjectNull = (viewModelFingerEnabled) != (null);
                if (viewModelFingerEnabledJavaLangObjectNull) {
                    viewModelFingerEnabled.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit set of pending work, read and written only under synchronized(this). Bit n, for n from 0
     * to 16, means observed slot n changed; 0x20000 means the view model was replaced; 0x40000
     * means everything must be redone, including listener setup. It starts with every bit set, and
     * the constructor's invalidateAll replaces that with 0x40000.
     */
    private  long dirtyFlags = -1L;

    /**
     * The root must be inflated from the matching layout, because every view is cast straight from
     * its binding index. A view of another type at an index fails with ClassCastException.
     */
    public CreateUpdateInformationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the number of observable slots, matching the localFieldId values 0 to 16 handled
        // in onFieldChange and used by the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 17);
        // mapBindings walks the view tree once and fills an array indexed as the layout declares:
        // tagged views by their tags, the toolbar include as set in _INCLUDES, and the three
        // id-only views as set in _ROOT_VIEWS.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, _INCLUDES, _ROOT_VIEWS);
        this.btnNext = ((com.jalrolix.mbccs.widget.CustomButton) bindings[19]);
        // setTag(null) clears the lookup tag that mapBindings used, so the view's tag no longer
        // holds binding data. The id-only views at indexes 26 to 28 have no such tag and are left
        // alone.
        this.btnNext.setTag(null);
        this.btnBack = ((com.jalrolix.mbccs.widget.CustomButton) bindings[20]);
        this.btnBack.setTag(null);
        this.btnScanBarcode = ((android.widget.ImageView) bindings[26]);
        this.textTitle = ((com.jalrolix.mbccs.widget.CustomTextView) bindings[18]);
        this.textTitle.setTag(null);
        this.inputAddress = ((com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[13]);
        this.inputAddress.setTag(null);
        this.inputName = ((com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[10]);
        this.inputName.setTag(null);
        this.inputPhone = ((com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[7]);
        this.inputPhone.setTag(null);
        this.inputEmail = ((com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[4]);
        this.inputEmail.setTag(null);
        // Index 0 is the root FrameLayout itself.
        this.rootLayout = ((android.widget.FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.imageView1 = ((android.widget.ImageView) bindings[27]);
        this.layoutButton = ((android.widget.LinearLayout) bindings[28]);
        this.layoutCheckbox = ((android.widget.LinearLayout) bindings[16]);
        this.layoutCheckbox.setTag(null);
        this.layoutSpinnerTop = ((android.widget.LinearLayout) bindings[1]);
        this.layoutSpinnerTop.setTag(null);
        this.spinnerDistrict = ((com.jalrolix.mbccs.widget.FakeSpinner) bindings[11]);
        this.spinnerDistrict.setTag(null);
        this.inputLayoutCode = ((android.support.design.widget.TextInputLayout) bindings[12]);
        this.inputLayoutCode.setTag(null);
        this.layoutExtra = ((android.widget.LinearLayout) bindings[14]);
        this.layoutExtra.setTag(null);
        this.checkBoxAgree = ((android.widget.CheckBox) bindings[15]);
        this.checkBoxAgree.setTag(null);
        this.spinnerProvince = ((com.jalrolix.mbccs.widget.FakeSpinner) bindings[17]);
        this.spinnerProvince.setTag(null);
        this.layoutSpinnerBottom = ((android.widget.LinearLayout) bindings[2]);
        this.layoutSpinnerBottom.setTag(null);
        this.btnAddItem = ((com.jalrolix.mbccs.widget.CustomButton) bindings[21]);
        this.btnAddItem.setTag(null);
        this.recyclerItems = ((android.support.v7.widget.RecyclerView) bindings[22]);
        this.recyclerItems.setTag(null);
        this.layoutDate = ((android.widget.RelativeLayout) bindings[23]);
        this.layoutDate.setTag(null);
        this.btnSearch = ((com.jalrolix.mbccs.widget.CustomButton) bindings[24]);
        this.btnSearch.setTag(null);
        this.inputLayoutName = ((android.support.design.widget.TextInputLayout) bindings[3]);
        this.inputLayoutName.setTag(null);
        this.layoutItems = ((android.widget.LinearLayout) bindings[5]);
        this.layoutItems.setTag(null);
        this.inputLayoutAddress = ((android.support.design.widget.TextInputLayout) bindings[6]);
        this.inputLayoutAddress.setTag(null);
        this.btnScanItem = ((com.jalrolix.mbccs.widget.CustomButton) bindings[8]);
        this.btnScanItem.setTag(null);
        this.inputLayoutPhone = ((android.support.design.widget.TextInputLayout) bindings[9]);
        this.inputLayoutPhone.setTag(null);
        // This entry is the ToolbarBinding that mapBindings built from the include, not a View.
        this.toolbar = ((com.jalrolix.mbccs.databinding.ToolbarBinding) bindings[25]);
        setContainedBinding(toolbar);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        scanItemClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        districtClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        addItemClickListener = new android.databinding.generated.callback.OnClickListener(this, 8);
        toolbarClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        itemsClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        nextClickListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        provinceClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        searchClickListener = new android.databinding.generated.callback.OnClickListener(this, 9);
        backClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Sets dirtyFlags to 0x40000 and requests a rebind, so the first pass installs every
        // listener and reads every field, even before a view model is set.
        invalidateAll();
    }

    public static CreateUpdateInformationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that carries the tag. A null tag also fails, because equals on the literal returns false
        // for it.
        if (!"layout/activity_create_update_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateUpdateInformationBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x40000 is part of every mask tested in executeBindings, so
        // once it is set, any other pending bits add nothing.
        synchronized(this) {
            dirtyFlags = 0x40000L;
        }
        // The toolbar is invalidated too, because its own flags decide what executeBindingsOn
        // redoes for it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the toolbar has pending
        // bindings. The lock is released before the toolbar is asked.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20000, and because that bit is in every read mask, the next pass rereads every
     * observed field of the new object. The updateRegistration calls in that pass also move each
     * slot's listener off the old object's fields. Listener setup is not redone, since that needs
     * 0x40000.
     */
    public void setViewModel(com.jalrolix.mbccs.screen.information.CustomerInfoPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        // Notifies property listeners on this binding itself, then schedules the rebind.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted. Any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast with ClassCastException.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((com.jalrolix.mbccs.screen.information.CustomerInfoPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot index that was given to updateRegistration. Each handler below
        // sets bit 1 << slot; for example, slot 14 (pukCode) sets 0x4000. A true result makes the
        // base class request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVisibleFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCheckedFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeNameText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCodeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEnabledFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeLabelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeErrorText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemsList((android.databinding.ObservableField<com.jalrolix.mbccs.screen.information.model.CustomerAdapter>) object, fieldId);
            case 12 :
                // Slot 12 holds the contained toolbar binding, not a view-model field. Its bit
                // 0x1000 is outside every read mask in executeBindings.
                return onChangeToolbar((com.jalrolix.mbccs.databinding.ToolbarBinding) object, fieldId);
            case 13 :
                return onChangeHelperText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeSubtitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeValueText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed object
    private boolean onChangeAddressText(android.databinding.ObservableField<java.lang.String> AddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered to viewModel.serialNumber, and bit 0x2 rereads it and resets
     * inputEmail's text.
     */
    private boolean onChangeSearchText(android.databinding.ObservableField<java.lang.String> SearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is the toolbar binding. Setting 0x1000 causes a pass in which only executeBindingsOn
     * does work.
     */
    private boolean onChangeToolbar(com.jalrolix.mbccs.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered to viewModel.fingerEnabled, and bit 0x4 redoes layoutCheckbox's
     * visibility and checkBoxAgree's checked state.
     */
    private boolean onChangeVisibleFlag(android.databinding.ObservableBoolean VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered to viewModel.showCreateCustomer, and bit 0x8 redoes recyclerItems'
     * visibility.
     */
    private boolean onChangeCheckedFlag(android.databinding.ObservableBoolean CheckedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered to viewModel.isdnError, and bit 0x10 resets the error text on
     * inputLayoutPhone.
     */
    private boolean onChangeNameText(android.databinding.ObservableField<java.lang.String> NameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered to viewModel.statusText, and bit 0x20 resets the error text on
     * inputLayoutAddress.
     */
    private boolean onChangeCodeText(android.databinding.ObservableField<java.lang.String> CodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered to viewModel.showCustomerInfo, and bit 0x40 redoes layoutDate's
     * visibility.
     */
    private boolean onChangeEnabledFlag(android.databinding.ObservableBoolean EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered to viewModel.isdn, and bit 0x80 resets inputName's text.
     */
    private boolean onChangeDateText(android.databinding.ObservableField<java.lang.String> DateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered to viewModel.titleText, and bit 0x100 resets the toolbar title.
     */
    private boolean onChangeTitleText(android.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is registered to viewModel.fingerName, and bit 0x200 resets spinnerProvince's text.
     */
    private boolean onChangeLabelText(android.databinding.ObservableField<java.lang.String> LabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is registered to viewModel.deviceStatus, and bit 0x400 resets textTitle.
     */
    private boolean onChangeErrorText(android.databinding.ObservableField<java.lang.String> ErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is registered to viewModel.customerInfo, and bit 0x800 hands the new adapter object
     * to recyclerItems.
     */
    private boolean onChangeItemsList(android.databinding.ObservableField<com.jalrolix.mbccs.screen.information.model.CustomerAdapter> ItemsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is registered to viewModel.idTypeName, and bit 0x2000 resets spinnerDistrict's text.
     */
    private boolean onChangeHelperText(android.databinding.ObservableField<java.lang.String> HelperText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is registered to viewModel.pukCode, and bit 0x4000 resets inputPhone's text.
     */
    private boolean onChangeSubtitleText(android.databinding.ObservableField<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is registered to viewModel.idNoError, and bit 0x8000 resets the error text on
     * inputLayoutCode.
     */
    private boolean onChangeValueText(android.databinding.ObservableField<java.lang.String> ValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is registered to viewModel.hintText, and bit 0x10000 resets the error text on
     * inputLayoutName.
     */
    private boolean onChangeButtonText(android.databinding.ObservableField<java.lang.String> ButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive during the pass set
        // fresh bits in the field and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local keeps its default unless its read block runs. The matching view write further
        // down is guarded by the same mask, so a default value is written only when the view model
        // or the field is null.
        boolean viewModelFingerEnabledGet = false;
        // Read once, so the whole pass works with a single view model even if setViewModel runs
        // meanwhile.
        com.jalrolix.mbccs.screen.information.CustomerInfoPresenter viewModel = this.viewModel;
        java.lang.String viewModelStatusTextGet = null;
        int viewModelShowCreateCustomerViewGoneViewVisible = 0;
        java.lang.String viewModelIdNoGet = null;
        int viewModelFingerEnabledViewVisibleViewGone = 0;
        java.lang.String viewModelSerialNumberGet = null;
        java.lang.String viewModelIsdnErrorGet = null;
        int viewModelShowCustomerInfoViewGoneViewVisible = 0;
        java.lang.String viewModelIsdnGet = null;
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelFingerNameGet = null;
        java.lang.String viewModelDeviceStatusGet = null;
        com.jalrolix.mbccs.screen.information.model.CustomerAdapter viewModelCustomerInfoGet = null;
        java.lang.String viewModelIdTypeNameGet = null;
        java.lang.String viewModelPukCodeGet = null;
        java.lang.String viewModelIdNoErrorGet = null;
        int viewModelIsUpdateModeViewVisibleViewGone = 0;
        java.lang.String viewModelHintTextGet = null;

        // 0x7efff covers bits 0 to 11, bits 13 to 16 and both whole-object bits. A pass caused
        // only by the toolbar's bit 0x1000 skips all view-model reads.
        if ((dirtyFlags & 0x7efffL) != 0) {
            // Each block reruns when its own slot bit, 0x20000 or 0x40000 is set. Example: after
            // pukCode changes, the flags are 0x4000, so only the 0x64000 block reads, and further
            // down only inputPhone's text is rewritten.
            if ((dirtyFlags & 0x60001L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelIdNo = null;
                if (viewModel != null) {
                    // read viewModel.idNo
                    viewModelIdNo = viewModel.idNo;
                }
                // Points slot 0 at the current idNo object, or clears the slot when it is null, so
                // that later set calls on it reach onFieldChange. This has to run on every reread,
                // because the view model may have been replaced.
                updateRegistration(0, viewModelIdNo);
                if (viewModelIdNo != null) {
                    // read viewModel.idNo.get()
                    viewModelIdNoGet = viewModelIdNo.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelSerialNumber = null;
                if (viewModel != null) {
                    // read viewModel.serialNumber
                    viewModelSerialNumber = viewModel.serialNumber;
                }
                updateRegistration(1, viewModelSerialNumber);
                if (viewModelSerialNumber != null) {
                    // read viewModel.serialNumber.get()
                    viewModelSerialNumberGet = viewModelSerialNumber.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                android.databinding.ObservableBoolean viewModelFingerEnabled = null;
                if (viewModel != null) {
                    // read viewModel.fingerEnabled
                    viewModelFingerEnabled = viewModel.fingerEnabled;
                }
                // If the view model or the field is null, fingerEnabledGet stays false, so
                // layoutCheckbox becomes GONE and the box is unchecked.
                updateRegistration(2, viewModelFingerEnabled);
                if (viewModelFingerEnabled != null) {
                    // read viewModel.fingerEnabled.get()
                    viewModelFingerEnabledGet = viewModelFingerEnabled.get();
                }
                if((dirtyFlags & 0x60004L) != 0) {
                        if(viewModelFingerEnabledGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                }
                // read viewModel.fingerEnabled.get() ? View.VISIBLE : View.GONE
                viewModelFingerEnabledViewVisibleViewGone = ((viewModelFingerEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                android.databinding.ObservableBoolean viewModelShowCreateCustomer = null;
                boolean viewModelShowCreateCustomerGet = false;
                if (viewModel != null) {
                    // read viewModel.showCreateCustomer
                    viewModelShowCreateCustomer = viewModel.showCreateCustomer;
                }
                // showCreateCustomer is inverted: true hides recyclerItems, while false or a
                // missing field shows it.
                updateRegistration(3, viewModelShowCreateCustomer);
                if (viewModelShowCreateCustomer != null) {
                    // read viewModel.showCreateCustomer.get()
                    viewModelShowCreateCustomerGet = viewModelShowCreateCustomer.get();
                }
                if((dirtyFlags & 0x60008L) != 0) {
                        if(viewModelShowCreateCustomerGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                // read viewModel.showCreateCustomer.get() ? View.GONE : View.VISIBLE
                viewModelShowCreateCustomerViewGoneViewVisible = ((viewModelShowCreateCustomerGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelIsdnError = null;
                if (viewModel != null) {
                    // read viewModel.isdnError
                    viewModelIsdnError = viewModel.isdnError;
                }
                updateRegistration(4, viewModelIsdnError);
                if (viewModelIsdnError != null) {
                    // read viewModel.isdnError.get()
                    viewModelIsdnErrorGet = viewModelIsdnError.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.statusText;
                }
                updateRegistration(5, viewModelStatusText);
                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                android.databinding.ObservableBoolean viewModelShowCustomerInfo = null;
                boolean viewModelShowCustomerInfoGet = false;
                if (viewModel != null) {
                    // read viewModel.showCustomerInfo
                    viewModelShowCustomerInfo = viewModel.showCustomerInfo;
                }
                // showCustomerInfo is inverted the same way for layoutDate: true gives GONE, and
                // false or null gives VISIBLE.
                updateRegistration(6, viewModelShowCustomerInfo);
                if (viewModelShowCustomerInfo != null) {
                    // read viewModel.showCustomerInfo.get()
                    viewModelShowCustomerInfoGet = viewModelShowCustomerInfo.get();
                }
                if((dirtyFlags & 0x60040L) != 0) {
                        if(viewModelShowCustomerInfoGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
                // read viewModel.showCustomerInfo.get() ? View.GONE : View.VISIBLE
                viewModelShowCustomerInfoViewGoneViewVisible = ((viewModelShowCustomerInfoGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelIsdn = null;
                if (viewModel != null) {
                    // read viewModel.isdn
                    viewModelIsdn = viewModel.isdn;
                }
                // isdn fills inputName, and nameTextListener writes edits back into this same
                // observable.
                updateRegistration(7, viewModelIsdn);
                if (viewModelIsdn != null) {
                    // read viewModel.isdn.get()
                    viewModelIsdnGet = viewModelIsdn.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                updateRegistration(8, viewModelTitleText);
                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelFingerName = null;
                if (viewModel != null) {
                    // read viewModel.fingerName
                    viewModelFingerName = viewModel.fingerName;
                }
                updateRegistration(9, viewModelFingerName);
                if (viewModelFingerName != null) {
                    // read viewModel.fingerName.get()
                    viewModelFingerNameGet = viewModelFingerName.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelDeviceStatus = null;
                if (viewModel != null) {
                    // read viewModel.deviceStatus
                    viewModelDeviceStatus = viewModel.deviceStatus;
                }
                // deviceStatus fills textTitle, and titleTextListener writes edits back into it.
                updateRegistration(10, viewModelDeviceStatus);
                if (viewModelDeviceStatus != null) {
                    // read viewModel.deviceStatus.get()
                    viewModelDeviceStatusGet = viewModelDeviceStatus.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                android.databinding.ObservableField<com.jalrolix.mbccs.screen.information.model.CustomerAdapter> viewModelCustomerInfo = null;
                if (viewModel != null) {
                    // read viewModel.customerInfo
                    viewModelCustomerInfo = viewModel.customerInfo;
                }
                // customerInfo holds a CustomerAdapter object, not text. Its value is handed to
                // setRecyclerLayout further down.
                updateRegistration(11, viewModelCustomerInfo);
                if (viewModelCustomerInfo != null) {
                    // read viewModel.customerInfo.get()
                    viewModelCustomerInfoGet = viewModelCustomerInfo.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelIdTypeName = null;
                if (viewModel != null) {
                    // read viewModel.idTypeName
                    viewModelIdTypeName = viewModel.idTypeName;
                }
                // idTypeName uses slot 13, because slot 12 belongs to the toolbar binding.
                updateRegistration(13, viewModelIdTypeName);
                if (viewModelIdTypeName != null) {
                    // read viewModel.idTypeName.get()
                    viewModelIdTypeNameGet = viewModelIdTypeName.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelPukCode = null;
                if (viewModel != null) {
                    // read viewModel.pukCode
                    viewModelPukCode = viewModel.pukCode;
                }
                updateRegistration(14, viewModelPukCode);
                if (viewModelPukCode != null) {
                    // read viewModel.pukCode.get()
                    viewModelPukCodeGet = viewModelPukCode.get();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelIdNoError = null;
                if (viewModel != null) {
                    // read viewModel.idNoError
                    viewModelIdNoError = viewModel.idNoError;
                }
                updateRegistration(15, viewModelIdNoError);
                if (viewModelIdNoError != null) {
                    // read viewModel.idNoError.get()
                    viewModelIdNoErrorGet = viewModelIdNoError.get();
                }
            }
            // getCreateMode() is not observable, so it is read only when the view model is
            // replaced or everything is invalidated. A later change to it shows only after
            // setViewModel or invalidateAll. A missing view model or a null result unboxes to
            // false, which hides layoutSpinnerBottom.
            if ((dirtyFlags & 0x60000L) != 0) {
                    // read viewModel.getCreateMode()
                    boolean viewModelIsUpdateMode = android.databinding.DynamicUtil.safeUnbox(viewModel != null ? viewModel.getCreateMode() : null);
                    if((dirtyFlags & 0x60000L) != 0) {
                        if(viewModelIsUpdateMode) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // read viewModel.getCreateMode() ? View.VISIBLE : View.GONE
                    viewModelIsUpdateModeViewVisibleViewGone = ((viewModelIsUpdateMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelHintText = null;
                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.hintText;
                }
                // hintText is reread on bit 0x10000 (slot 16) or on either whole-object bit, and
                // its value becomes inputLayoutName's error text.
                updateRegistration(16, viewModelHintText);
                if (viewModelHintText != null) {
                    // read viewModel.hintText.get()
                    viewModelHintTextGet = viewModelHintText.get();
                }
            }
        }
        if ((dirtyFlags & 0x40000L) != 0 && (dirtyFlags & 0x40000L) != 0) {
            dirtyFlags |= 0x200000L;
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {
            // One-time setup that runs only when 0x40000 is set, at construction or after
            // invalidateAll. Listeners, watchers, themes and icons do not depend on the view
            // model, so setViewModel alone does not redo them. btnNext receives branch 6, which
            // calls openDevice.
            this.btnNext.setOnClickListener(backClickListener);
            // btnBack receives branch 7, which calls startCapture.
            this.btnBack.setOnClickListener(nextClickListener);
            // The watcher calls titleTextListener after each edit. The three null callbacks mean
            // no other text hooks are attached.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextListener);
            // Each input gets the light theme and then its inverse watcher. The pair repeats for
            // inputAddress, inputName, inputPhone and inputEmail, each with its own listener.
            com.jalrolix.mbccs.util.ViewBindings.setThemeLight(this.inputAddress, true);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTextListener);
            com.jalrolix.mbccs.util.ViewBindings.setThemeLight(this.inputName, true);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
            com.jalrolix.mbccs.util.ViewBindings.setThemeLight(this.inputPhone, true);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            com.jalrolix.mbccs.util.ViewBindings.setThemeLight(this.inputEmail, true);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextListener);
            // spinnerDistrict clicks go through branch 4 to showIdTypePicker. The province spinner
            // below uses branch 5 to reach showFingerPicker, with the same icon and theme.
            com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(this.spinnerDistrict, districtClickListener);
            com.jalrolix.mbccs.widget.FakeSpinner.setLeftIcon(this.spinnerDistrict, getDrawableFromResource(this.spinnerDistrict, com.jalrolix.mbccs.por.R.drawable.ic_folder_grey_16x22dp));
            com.jalrolix.mbccs.widget.FakeSpinner.applyLightTheme(this.spinnerDistrict, true);
            // Only this block touches layoutExtra, so this class never shows it again.
            this.layoutExtra.setVisibility(android.view.View.GONE);
            // The checkbox gets checkedChangeListener as its inverse hook, with no plain
            // OnCheckedChangeListener attached.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedChangeListener);
            com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(this.spinnerProvince, provinceClickListener);
            com.jalrolix.mbccs.widget.FakeSpinner.setLeftIcon(this.spinnerProvince, getDrawableFromResource(this.spinnerProvince, com.jalrolix.mbccs.por.R.drawable.ic_folder_grey_16x22dp));
            com.jalrolix.mbccs.widget.FakeSpinner.applyLightTheme(this.spinnerProvince, true);
            // btnAddItem takes branch 8 (fetchSubInfo), btnSearch takes branch 9
            // (applyRegisterInfo), layoutItems takes branch 2 (scanSerialBarcode) and btnScanItem
            // takes branch 3 (loadIsdnFromSerial).
            this.btnAddItem.setOnClickListener(addItemClickListener);
            this.btnSearch.setOnClickListener(searchClickListener);
            this.layoutItems.setOnClickListener(itemsClickListener);
            this.btnScanItem.setOnClickListener(scanItemClickListener);
            // These calls configure the included toolbar binding, and its left-icon click takes
            // branch 1 to goBack. executeBindingsOn at the end of the pass runs the toolbar's
            // pending work.
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), com.jalrolix.mbccs.por.R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), com.jalrolix.mbccs.por.R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(toolbarClickListener);
        }
        // Write-back section: each view is updated under the same mask as its read, so a value is
        // pushed only when it was just reread.
        if ((dirtyFlags & 0x60400L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // stops the round trip with titleTextListener after one pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelDeviceStatusGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputAddress, viewModelIdNoGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, viewModelIsdnGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhone, viewModelPukCodeGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, viewModelSerialNumberGet);
        }
        // Both the visibility and the checked state follow fingerEnabled.
        if ((dirtyFlags & 0x60004L) != 0) {
            this.layoutCheckbox.setVisibility(viewModelFingerEnabledViewVisibleViewGone);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxAgree, viewModelFingerEnabledGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // spinnerDistrict shows idTypeName through FakeSpinner.setText2, and spinnerProvince
            // below shows fingerName the same way.
            com.jalrolix.mbccs.widget.FakeSpinner.setText2(this.spinnerDistrict, viewModelIdTypeNameGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // inputLayoutCode receives idNoError. The later setErrorText calls pair
            // inputLayoutName with hintText, inputLayoutAddress with statusText and
            // inputLayoutPhone with isdnError.
            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.inputLayoutCode, viewModelIdNoErrorGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            com.jalrolix.mbccs.widget.FakeSpinner.setText2(this.spinnerProvince, viewModelFingerNameGet);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // layoutSpinnerBottom is visible only in create mode, as read at the getCreateMode()
            // step above.
            this.layoutSpinnerBottom.setVisibility(viewModelIsUpdateModeViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // recyclerItems' visibility comes from showCreateCustomer, while its adapter comes
            // from customerInfo in the next step, each under its own mask.
            this.recyclerItems.setVisibility(viewModelShowCreateCustomerViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // Passes the CustomerAdapter, or null when the view model or the field is missing,
            // together with three zero arguments.
            com.jalrolix.mbccs.util.ViewBindings.setRecyclerLayout(this.recyclerItems, viewModelCustomerInfoGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.layoutDate.setVisibility(viewModelShowCustomerInfoViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.inputLayoutName, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.inputLayoutAddress, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.inputLayoutPhone, viewModelIsdnErrorGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // The toolbar title comes from titleText, slot 8.
            this.toolbar.setTitle(viewModelTitleTextGet);
        }
        // Runs last, so the toolbar binding applies what this pass set on it, plus any pending
        // changes of its own, in the same call.
        executeBindingsOn(this.toolbar);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int branch, android.view.View v) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalrolix.mbccs.screen.information.CustomerInfoPresenter viewModel = CreateUpdateInformationBinding.this.viewModel;
        // Click dispatch on the branch number each wrapper was given in the constructor: 1 goBack
        // (toolbar left icon), 2 scanSerialBarcode (layoutItems), 3 loadIsdnFromSerial
        // (btnScanItem), 4 showIdTypePicker (spinnerDistrict), 5 showFingerPicker
        // (spinnerProvince), 6 openDevice (btnNext), 7 startCapture (btnBack), 8 fetchSubInfo
        // (btnAddItem), 9 applyRegisterInfo (btnSearch). Every case does nothing without a view
        // model, and any other number matches no case.
        switch (branch) {
            case 4: {

                // The view model was copied into a local before the switch, so the null check and
                // the call both see the same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showIdTypePicker();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showFingerPicker();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.scanSerialBarcode();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadIsdnFromSerial();
                }
                break;
            }
            case 9: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.applyRegisterInfo();
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openDevice();
                }
                break;
            }
            case 8: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fetchSubInfo();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.startCapture();
                }
                break;
            }
        }
    }
}
