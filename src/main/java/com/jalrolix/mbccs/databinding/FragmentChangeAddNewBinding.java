/*
 * Binds an AddressPresenter to an address form: a CustomSelectAddress, a contact phone field
 * inside a TextInputLayout, and two buttons. Three observable fields drive the views: provinceName
 * is the text of edtContactPhone, districtName is the input layout's error text, and addressInfo
 * is handed to selectAddress. Typing in edtContactPhone flows back into provinceName through
 * textAttrChanged. setViewModel sets 0x8 so all three fields are read again, and invalidateAll
 * sets 0x10, which also attaches the click listeners, the hint and the text watcher; button taps
 * are routed by source id to the presenter.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.change.installation.address.AddressPresenter;

/**
 * Serves as the target of its two generated OnClickListener objects through
 * _internalCallbackOnClick.
 */
public class FragmentChangeAddNewBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final com.jalrolix.mbccs.widget.CustomSelectAddress selectAddress;
    public final com.jalrolix.mbccs.widget.CustomButton btnPrimary;
    public final com.jalrolix.mbccs.widget.CustomButton btnSecondary;
    private final android.widget.ScrollView scrollView;
    private final android.support.design.widget.TextInputLayout phoneInputLayout;
    public final com.jalrolix.mbccs.widget.CustomEditTextInput edtContactPhone;
    // variables
    private AddressPresenter mViewModel;

    // listeners
    private final android.view.View.OnClickListener primaryClickListener;
    private final android.view.View.OnClickListener secondaryClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener textAttrChanged =new android.databinding.InverseBindingListener() {
            // Runs from the text watcher that the 0x10 pass installs, on each edit of
            // edtContactPhone, and stores the new text in viewModel.provinceName; a null model or
            // field makes it do nothing.
            @Override
            public void onChange() {
                // Inverse of viewModel.provinceName.get()
                java.lang.String edtContactPhoneTextString = (android.databinding.adapters.TextViewBindingAdapter.getTextString(edtContactPhone));
                // viewModel
                AddressPresenter viewModel = mViewModel;
                // viewModel.provinceName != null
                boolean viewModelProvinceNameJavaLangObjectNull = false;
                // viewModel.provinceName
                android.databinding.ObservableField<java.lang.String> viewModelProvinceName = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModelProvinceName = viewModel.provinceName;

                    viewModelProvinceNameJavaLangObjectNull = (viewModelProvinceName) != (null);
                    if (viewModelProvinceNameJavaLangObjectNull) {




                        // This set notifies slot 0, which sets 0x1 and rebinds edtContactPhone
                        // with the same text; TextViewBindingAdapter.setText returns early for
                        // unchanged text, so no loop forms.
                        viewModelProvinceName.set(((java.lang.String) (edtContactPhoneTextString)));
                    }
                }
            }
        };

    public FragmentChangeAddNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 provinceName, 1 addressInfo and 2 districtName. 6 views, with the ScrollView
        // root at index 0.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.selectAddress = (com.jalrolix.mbccs.widget.CustomSelectAddress) bindings[1];
        this.selectAddress.setTag(null);
        this.btnPrimary = (com.jalrolix.mbccs.widget.CustomButton) bindings[4];
        this.btnPrimary.setTag(null);
        this.btnSecondary = (com.jalrolix.mbccs.widget.CustomButton) bindings[5];
        this.btnSecondary.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.phoneInputLayout = (android.support.design.widget.TextInputLayout) bindings[2];
        this.phoneInputLayout.setTag(null);
        this.edtContactPhone = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[3];
        this.edtContactPhone.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        secondaryClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is in every mask in executeBindings, so this forces all three fields to be
                // read again and the one-time setup block to run.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The value is cast to AddressPresenter, so another type throws ClassCastException;
            // any other id returns false.
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((AddressPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 map to dirty bits 0x1, 0x2 and 0x4; 0x8 is for a new presenter and 0x10
        // for a full invalidate.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddressProvider((android.databinding.ObservableField<com.jalrolix.mbccs.widget.address.AddressProvider>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressText(android.databinding.ObservableField<java.lang.String> ViewModelAddressText, int fieldId) {
        // Only the whole-value notice (fieldId 0) sets the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressProvider(android.databinding.ObservableField<com.jalrolix.mbccs.widget.address.AddressProvider> ViewModelAddressProvider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(android.databinding.ObservableField<java.lang.String> ViewModelProvinceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a change that arrives during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.mbccs.widget.address.AddressProvider viewModelAddressProviderGet = null;
        java.lang.String viewModelProvinceNameGet = null;
        java.lang.String viewModelAddressTextGet = null;
        android.databinding.ObservableField<com.jalrolix.mbccs.widget.address.AddressProvider> viewModelAddressProvider = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddressText = null;
        AddressPresenter viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelProvinceName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, an edit of the phone field sets provinceName and so 0x1. Since 0x1 &
            // 0x19 is non-zero, this block and setText run, while 0x1 & 0x1a and 0x1 & 0x1c are
            // zero, so the other blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.provinceName
                        viewModelProvinceName = viewModel.provinceName;
                    }
                // Re-registering points slot 0 at the current model's field and drops any old one;
                // null leaves the slot unregistered.
                updateRegistration(0, viewModelProvinceName);



                if (viewModelProvinceName != null) {
                    // read viewModel.provinceName.get()
                    viewModelProvinceNameGet = viewModelProvinceName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressInfo
                        viewModelAddressProvider = viewModel.addressInfo;
                    }
                updateRegistration(1, viewModelAddressProvider);



                if (viewModelAddressProvider != null) {
                    // read viewModel.addressInfo.get()
                    viewModelAddressProviderGet = viewModelAddressProvider.get();
                }
            }
            // districtName's value read here becomes the error text of phoneInputLayout below.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.districtName
                        viewModelAddressText = viewModel.districtName;
                    }
                updateRegistration(2, viewModelAddressText);



                if (viewModelAddressText != null) {
                    // read viewModel.districtName.get()
                    viewModelAddressTextGet = viewModelAddressText.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Called with null too, when there is no model or addressInfo holds no value.
            this.selectAddress.setProvideAddress(viewModelAddressProviderGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only after invalidateAll, so setViewModel does not reattach these. The
            // listeners read mViewModel at click time, so they still reach a presenter that was
            // replaced.
            this.btnPrimary.setOnClickListener(this.primaryClickListener);
            this.btnSecondary.setOnClickListener(this.secondaryClickListener);
            com.jalrolix.mbccs.util.ViewBindings.setHint(this.phoneInputLayout, this.phoneInputLayout.getResources().getString(R.string.fragment_install_address_sdt_lien_he));
            // Only the inverse listener is supplied; the three plain text callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContactPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (textAttrChanged));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.phoneInputLayout, viewModelAddressTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // On the first pass the watcher above is already attached when this runs, so an
            // initial text that differs from the view's is echoed through textAttrChanged back
            // into provinceName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtContactPhone, viewModelProvinceNameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 is btnPrimary and calls handleClick; id 2 is btnSecondary and calls
        // handleNextClick. The tapped view is passed on, and nothing happens while mViewModel is
        // null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AddressPresenter viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handleClick(((android.view.View) callbackArg_0));
                }
                break;
            }
            case 2: {
                // viewModel
                AddressPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handleNextClick(((android.view.View) callbackArg_0));
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Stores the presenter and sets 0x8 under the lock; the next pass re-registers all three
     * slots, because 0x8 is in each of their masks.
     */
    public void setViewModel(AddressPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Uses the default DataBindingComponent that is set on DataBindingUtil.
     */
    public static FragmentChangeAddNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChangeAddNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and builds its binding; the cast expects that
        // binding to be this class.
        return (FragmentChangeAddNewBinding)android.databinding.DataBindingUtil.inflate(inflater, com.jalrolix.mbccs.por.R.layout.fragment_change_add_new, root, attachToRoot, bindingComponent);
    }
    public static FragmentChangeAddNewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged for this layout; any other tag throws before the constructor
        // runs.
        if (!"layout/fragment_change_add_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChangeAddNewBinding(bindingComponent, view);
    }
}
