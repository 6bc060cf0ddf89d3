/*
 * Binds an AreaMapViewModel to a BTS search screen: an auto-complete input, two FakeSpinner
 * pickers, a RecyclerView and layouts whose visibility flips with listMode. Five observable fields
 * of the model each own one slot and one dirty bit. setPresenter sets 0x20 so every field is read
 * again from the new model, and invalidateAll sets 0x40, which also installs the text watcher, the
 * spinner hints and theme, and the click listeners. Typed text flows back into btsName through
 * textAttrChanged, and clicks reach the model through _internalCallbackOnClick by source id.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managearea.map.AreaMapViewModel;
import com.jalrolix.mbccs.widget.FakeSpinner;

/**
 * Implements the generated click Listener so that the three OnClickListener objects built in the
 * constructor forward to _internalCallbackOnClick with their source ids.
 */
public class FragmentBtsDetailInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every view is taken from its position in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.support.v7.widget.AppCompatAutoCompleteTextView provinceInput;
    private final android.widget.RelativeLayout relativeRoot;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.LinearLayout emptyLayout;
    private final android.support.v7.widget.RecyclerView recyclerView;
    private final com.jalrolix.mbccs.widget.FakeSpinner provinceSpinner;
    private final com.jalrolix.mbccs.widget.FakeSpinner districtSpinner;
    private final android.support.v7.widget.CardView cardView;
    private final android.widget.ImageButton searchButton;
    // variables
    private AreaMapViewModel mViewModel;

    // listeners
    private final android.view.View.OnClickListener districtClickListener;
    private final android.view.View.OnClickListener searchClickListener;
    private final android.view.View.OnClickListener provinceClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener textAttrChanged =new android.databinding.InverseBindingListener() {
            // Called by the text watcher that the 0x40 pass installs, on every change to
            // provinceInput's text. It copies that text into viewModel.btsName, and does nothing
            // when the model or the field is null at that moment.
            @Override
            public void onChange() {
                // Inverse of viewModel.btsName.get()
                java.lang.String provinceInputbtsNameGet = (android.databinding.adapters.TextViewBindingAdapter.getTextString(provinceInput));
                // viewModel
                AreaMapViewModel viewModel = mViewModel;
                // viewModel.btsName != null
                boolean viewModelBtsNameJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.btsName
                android.databinding.ObservableField<java.lang.String> viewModelBtsName = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelBtsName = viewModel.btsName;

                    viewModelBtsNameJavaLangObjectNull = (viewModelBtsName) != (null);
                    if (viewModelBtsNameJavaLangObjectNull) {




                        // This set notifies slot 4, which sets 0x10 and rebinds provinceInput with
                        // the same text; TextViewBindingAdapter.setText leaves the view alone when
                        // the text is unchanged, so the round trip ends there.
                        viewModelBtsName.set(((java.lang.String) (provinceInputbtsNameGet)));
                    }
                }
            }
        };

    public FragmentBtsDetailInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 observable slots, 0 to 4, and 9 views, with the root at index 0 and provinceInput at
        // index 7.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.provinceInput = (android.support.v7.widget.AppCompatAutoCompleteTextView) bindings[7];
        this.provinceInput.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.provinceSpinner = (com.jalrolix.mbccs.widget.FakeSpinner) bindings[4];
        this.provinceSpinner.setTag(null);
        this.districtSpinner = (com.jalrolix.mbccs.widget.FakeSpinner) bindings[5];
        this.districtSpinner.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[6];
        this.cardView.setTag(null);
        this.searchButton = (android.widget.ImageButton) bindings[8];
        this.searchButton.setTag(null);
        setRootTag(root);
        // listeners
        districtClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        searchClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        provinceClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners are built, because the first pass, with 0x40 set, attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 lies in every mask that executeBindings tests, so the next pass reads all
                // fields again and also runs the one-time view setup.
                mDirtyFlags = 0x40L;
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
            // Only BR.presenter is accepted, and the value is cast to AreaMapViewModel, so a value
            // of any other type throws ClassCastException; other ids return false.
            case com.jalrolix.mbccs.por.BR.presenter:
                setPresenter((AreaMapViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 provinceName, 1 districtName, 2 listMode, 3 detailAdapter and 4 btsName. Each
        // maps to dirty bit 1 << slot, so slot 4 is 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProvinceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDistrictName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasDistricts((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDistricts((android.databinding.ObservableField<com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProvinceName(android.databinding.ObservableField<java.lang.String> ViewModelProvinceName, int fieldId) {
        // Only the whole-value notice (fieldId 0) sets the bit; other ids return false and bring
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrictName(android.databinding.ObservableField<java.lang.String> ViewModelDistrictName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDistricts(android.databinding.ObservableBoolean ViewModelHasDistricts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistricts(android.databinding.ObservableField<com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter> ViewModelDetailAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(android.databinding.ObservableField<java.lang.String> ViewModelBtsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change that arrives during this
            // pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelListModeViewContentLayoutAndroidViewViewGONEViewContentLayoutAndroidViewViewVISIBLE = 0;
        com.jalrolix.mbccs.screen.managearea.adapter.BtsListAdapter viewModelBtsAdapter = null;
        int viewModelListModeViewEmptyLayoutAndroidViewViewGONEViewEmptyLayoutAndroidViewViewVISIBLE = 0;
        com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter viewModelDetailAdapter = null;
        boolean viewModelListModeGet = false;
        java.lang.String viewModelProvinceNameGet = null;
        java.lang.String viewModelDistrictNameGet = null;
        android.databinding.ObservableField<com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter> viewModelDistricts = null;
        android.databinding.ObservableBoolean viewModelListMode = null;
        android.databinding.ObservableField<java.lang.String> viewModelProvinceName = null;
        android.databinding.ObservableField<java.lang.String> viewModelBtsName = null;
        android.databinding.ObservableField<java.lang.String> viewModelDistrictName = null;
        com.jalrolix.mbccs.screen.managearea.adapter.BtsListAdapter viewModelBtsAdapter1 = null;
        AreaMapViewModel viewModel = mViewModel;
        java.lang.String viewModelBtsNameGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is provinceName's bit plus 0x20 and 0x40, so a new model or a full
            // invalidate also reads it again; each block below follows the same pattern with its
            // own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.provinceName
                        viewModelProvinceName = viewModel.provinceName;
                    }
                // Re-registering moves the listener from an old model's field to the current one;
                // a null just drops the slot.
                updateRegistration(0, viewModelProvinceName);



                if (viewModelProvinceName != null) {
                    // read viewModel.provinceName.get()
                    viewModelProvinceNameGet = viewModelProvinceName.get();
                }
            }
            // getBtsAdapter is not observable, so the adapter is read only after setPresenter or
            // invalidateAll, and later changes to it are not tracked.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.btsAdapter
                        viewModelBtsAdapter1 = viewModel.getBtsAdapter();
                    }
                    viewModelBtsAdapter = viewModelBtsAdapter1;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.districtName
                        viewModelDistrictName = viewModel.districtName;
                    }
                updateRegistration(1, viewModelDistrictName);



                if (viewModelDistrictName != null) {
                    // read viewModel.districtName.get()
                    viewModelDistrictNameGet = viewModelDistrictName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listMode
                        viewModelListMode = viewModel.listMode;
                    }
                // With a null model or field, viewModelListModeGet stays false, which shows the
                // content side.
                updateRegistration(2, viewModelListMode);


                if (viewModelListMode != null) {
                    // read viewModel.listMode.get()
                    viewModelListModeGet = viewModelListMode.get();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelListModeGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.listMode.get() ? View.GONE : View.VISIBLE
                    viewModelListModeViewContentLayoutAndroidViewViewGONEViewContentLayoutAndroidViewViewVISIBLE = ((viewModelListModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read viewModel.listMode.get() ? View.VISIBLE : View.GONE
                    viewModelListModeViewEmptyLayoutAndroidViewViewGONEViewEmptyLayoutAndroidViewViewVISIBLE = ((viewModelListModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailAdapter
                        viewModelDistricts = viewModel.detailAdapter;
                    }
                updateRegistration(3, viewModelDistricts);



                if (viewModelDistricts != null) {
                    // read viewModel.detailAdapter.get()
                    viewModelDetailAdapter = viewModelDistricts.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btsName
                        viewModelBtsName = viewModel.btsName;
                    }
                updateRegistration(4, viewModelBtsName);



                if (viewModelBtsName != null) {
                    // read viewModel.btsName.get()
                    viewModelBtsNameGet = viewModelBtsName.get();
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // On the first pass this runs before the watcher below is attached, so the initial
            // text does not echo back into btsName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.provinceInput, viewModelBtsNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs after setPresenter or invalidateAll, even when the adapter is null because no
            // model is bound.
            com.jalrolix.mbccs.util.ViewBindings.setAutoCompleteAdapter(this.provinceInput, viewModelBtsAdapter);
        }
        // This runs only after invalidateAll. 0x20 is outside this mask, so setPresenter does not
        // reattach anything. The listeners read mViewModel at click time, so they follow a
        // replaced model anyway.
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed once per invalidateAll. Only the inverse listener is supplied; the before,
            // on and after text callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.provinceInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (textAttrChanged));
            FakeSpinner.setRootOnClickListener(this.provinceSpinner, this.provinceClickListener);
            // Hints are read from string resources through each spinner's own Resources.
            FakeSpinner.setHint(this.provinceSpinner, this.provinceSpinner.getResources().getString(R.string.manage_area_hint_choose_province));
            FakeSpinner.applyLightTheme(this.provinceSpinner, true);
            FakeSpinner.setRootOnClickListener(this.districtSpinner, this.districtClickListener);
            FakeSpinner.setHint(this.districtSpinner, this.districtSpinner.getResources().getString(R.string.manage_area_hint_choose_district));
            FakeSpinner.applyLightTheme(this.districtSpinner, true);
            this.searchButton.setOnClickListener(this.searchClickListener);
        }
        // For example, listMode true gives contentLayout and cardView GONE and emptyLayout
        // VISIBLE; false gives the reverse, so only one of the two groups is shown at a time.
        if ((dirtyFlags & 0x64L) != 0) {

            this.contentLayout.setVisibility(viewModelListModeViewContentLayoutAndroidViewViewGONEViewContentLayoutAndroidViewViewVISIBLE);
            this.emptyLayout.setVisibility(viewModelListModeViewEmptyLayoutAndroidViewViewGONEViewEmptyLayoutAndroidViewViewVISIBLE);
            this.cardView.setVisibility(viewModelListModeViewContentLayoutAndroidViewViewGONEViewContentLayoutAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes null when there is no model or detailAdapter holds no value.
            com.jalrolix.mbccs.util.ViewBindings.setRecyclerList(this.recyclerView, viewModelDetailAdapter, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // provinceName sets the province spinner's text here, and districtName sets the
            // district spinner's text below.
            FakeSpinner.setText(this.provinceSpinner, viewModelProvinceNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            FakeSpinner.setText(this.districtSpinner, viewModelDistrictNameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Each case reads
        // mViewModel at click time, so a model set later is used, and it does nothing while the
        // model is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                AreaMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showProvinces();
                }
                break;
            }
            case 2: {
                // viewModel
                AreaMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showDistricts();
                }
                break;
            }
            case 3: {
                // viewModel
                AreaMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleListMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Stores the model without touching the registrations; the next executeBindings re-registers
     * all five slots, because 0x20 is in each of their masks. The bit is set under the lock so a
     * pass running at the same time does not lose it.
     */
    public void setPresenter(AreaMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    public static FragmentBtsDetailInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged for this layout; any other tag throws before the constructor
        // runs.
        if(!"layout/fragment_bts_detail_info_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentBtsDetailInfoBinding(bindingComponent, view);
    }
}
