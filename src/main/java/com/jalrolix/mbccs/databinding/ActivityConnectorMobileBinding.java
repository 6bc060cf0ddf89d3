/*
 * Binds the connector mobile screen to a ConnectorMobilePresenter: a toolbar, a text filter
 * header, two radio buttons, a service-type picker, an ID-number field with error display, a
 * contract list and two buttons. The presenter is observed, and onChangeViewModel turns each
 * property change it reports into one bit of mDirtyFlags. executeBindings calls only the getters
 * behind set bits and writes only their views. Three inverse listeners push the checked states and
 * the typed ID number back into the presenter, so those values travel both ways. Taps go by source
 * id to presenter methods, looked up when the tap happens.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.adapter.ContractAdapter;
import com.jalrolix.mbccs.screen.connector.mobile.ConnectorMobilePresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.FakeSpinner;

public class ActivityConnectorMobileBinding extends ViewDataBinding
        implements OnClickListener.Listener {

    /**
     * 17 binding slots. The filter include sits in slot 11 and is stored at 14; the toolbar
     * include sits in slot 1 and is stored at 13.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);

    /**
     * Views without binding expressions, found by id instead of tag: view_open at 12, drawer at
     * 15, content at 16.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final android.widget.LinearLayout content;

    public final com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer slidingDrawer;

    public final android.widget.FrameLayout mboundView0;

    public final android.widget.RelativeLayout mboundView11;

    private final android.widget.LinearLayout mboundView1;

    private final com.jalrolix.mbccs.widget.CustomButton mboundView10;

    private final android.support.v7.widget.RecyclerView mboundView3;

    private final com.jalrolix.mbccs.widget.CustomButton mboundView4;

    private final android.support.v7.widget.AppCompatRadioButton mboundView5;

    private final android.support.v7.widget.AppCompatRadioButton mboundView6;

    private final com.jalrolix.mbccs.widget.FakeSpinner mboundView7;

    private final android.support.design.widget.TextInputLayout mboundView8;

    private final com.jalrolix.mbccs.widget.CustomEditTextInput mboundView9;

    public final com.jalrolix.mbccs.widget.CustomTextView titleText;

    public final com.jalrolix.mbccs.databinding.ToolbarBinding toolbarBinding;

    public final com.jalrolix.mbccs.databinding.ItemTextFilterBinding filterBinding;

    public final View viewOpen;
    private ConnectorMobilePresenter viewModel;

    /**
     * Pending-work bits: 0x1 presenter replaced or whole-object change, 0x2 filter binding, 0x4
     * toolbar binding, 0x8 through 0x1000 one presenter property each (mapped in
     * onChangeViewModel), 0x2000 full invalidate. Guarded by this object's monitor.
     */
    private long mDirtyFlags = -1L;

    private final android.view.View.OnClickListener clickListener1;

    private final android.view.View.OnClickListener clickListener2;

    private final android.view.View.OnClickListener clickListener3;

    private final android.view.View.OnClickListener clickListener4;
    static {
        INCLUDES.setIncludes(11, new String[] {"item_text_filter"}, new int[] {14}, new int[] {R.layout.item_text_filter});
        INCLUDES.setIncludes(1, new String[] {"toolbar"}, new int[] {13}, new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS.put(R.id.view_open, 12);
        VIEWS_WITH_IDS.put(R.id.drawer, 15);
        VIEWS_WITH_IDS.put(R.id.content, 16);
    }

    public ActivityConnectorMobileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 observable slots: 0 the presenter, 1 the filter binding, 2 the toolbar binding,
        // matching the cases of onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS);
        // Views found by id carry no binding tag, so unlike the tagged views below they get no
        // setTag(null).
        this.content = (android.widget.LinearLayout) bindings[16];
        this.slidingDrawer = (com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer) bindings[15];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.jalrolix.mbccs.widget.CustomButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jalrolix.mbccs.widget.CustomButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatRadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatRadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.jalrolix.mbccs.widget.FakeSpinner) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.design.widget.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[9];
        this.mboundView9.setTag(null);
        // The title text occupies slot 2; the mboundView fields are named after their slot
        // numbers.
        this.titleText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.toolbarBinding = (com.jalrolix.mbccs.databinding.ToolbarBinding) bindings[13];
        setContainedBinding(this.toolbarBinding);
        this.filterBinding = (com.jalrolix.mbccs.databinding.ItemTextFilterBinding) bindings[14];
        setContainedBinding(this.filterBinding);
        this.viewOpen = (android.view.View) bindings[12];
        setRootTag(root);
        // Field names and source ids differ: clickListener2 carries id 4 (searchCustomer),
        // clickListener3 id 2 (onCreateContractClicked), clickListener4 id 3
        // (showServiceTypeDialog). When tracing a tap, follow the id, not the field name.
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener2 = new OnClickListener(this, 4);
        this.clickListener3 = new OnClickListener(this, 2);
        this.clickListener4 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2000 is set, and every mask in executeBindings includes 0x2000, so a full
            // invalidate refreshes every view and reinstalls all listeners.
            mDirtyFlags = 0x2000L;
        }
        toolbarBinding.invalidateAll();
        filterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (filterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ConnectorMobilePresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ConnectorMobilePresenter) object, fieldId);
            case 1 :
                return onChangeFilter((com.jalrolix.mbccs.databinding.ItemTextFilterBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.jalrolix.mbccs.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each presenter property id to one bit. fieldId 0, a whole-object change, sets 0x1,
     * which every presenter mask includes, so all presenter-driven views refresh but the one-time
     * listener setup does not rerun. Ids not listed return false and trigger no rebind.
     */
    private boolean onChangeViewModel(ConnectorMobilePresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
                // Property 37 feeds only the contract-count title (mask 0x2009). Example: 0x8 &
                // 0x2009 = 0x8, while 0x8 & 0x2081 = 0, so the prepaid radio is untouched.
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == 18) {
                    // Property 18 feeds the contract list adapter (mask 0x2011).
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                else if (fieldId == 76) {
                        // Property 76 feeds the contract list's visibility through
                        // isIdNoErrorVisible (mask 0x2021).
                        synchronized(this) {
                                mDirtyFlags |= 0x20L;
                        }
                        return true;
                    }
                    else if (fieldId == 77) {
                            // Property 77 feeds the create-contract button's visibility through
                            // isContractListVisible (mask 0x2041).
                            synchronized(this) {
                                    mDirtyFlags |= 0x40L;
                            }
                            return true;
                        }
                        else if (fieldId == 132) {
                                // Property 132 feeds the prepaid radio's checked state (mask
                                // 0x2081).
                                synchronized(this) {
                                        mDirtyFlags |= 0x80L;
                                }
                                return true;
                            }
                            else if (fieldId == 131) {
                                    // Property 131 feeds the contract-info radio's checked state
                                    // (mask 0x2101).
                                    synchronized(this) {
                                            mDirtyFlags |= 0x100L;
                                    }
                                    return true;
                                }
                                else if (fieldId == 108) {
                                        // Property 108 feeds the service type picker text (mask
                                        // 0x2201).
                                        synchronized(this) {
                                                mDirtyFlags |= 0x200L;
                                        }
                                        return true;
                                    }
                                    else if (fieldId == 186) {
                                            // Property 186 feeds the ID-number error message (mask
                                            // 0x2401).
                                            synchronized(this) {
                                                    mDirtyFlags |= 0x400L;
                                            }
                                            return true;
                                        }
                                        else if (fieldId == 185) {
                                                // Property 185 feeds the ID-number field text (mask
                                                // 0x2801).
                                                synchronized(this) {
                                                        mDirtyFlags |= 0x800L;
                                                }
                                                return true;
                                            }
                                            else if (fieldId == 159) {
                                                    // Property 159 feeds the filter header text (mask
                                                    // 0x3001).
                                                    synchronized(this) {
                                                            mDirtyFlags |= 0x1000L;
                                                    }
                                                    return true;
                                                }
        return false;
    }

    private boolean onChangeFilter(com.jalrolix.mbccs.databinding.ItemTextFilterBinding Filter, int fieldId) {
        // Only a whole-object change of the filter binding is recorded; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.jalrolix.mbccs.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar binding is recorded; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(ConnectorMobilePresenter ViewModel) {
        // Registers the new presenter in slot 0 before storing it, so its notifications arrive
        // through onChangeViewModel. A null presenter only drops the old registration. Bit 0x1
        // then makes the next pass call every presenter getter again.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    // Two-way binding: pushes the first radio button's checked state back to the presenter
    private android.databinding.InverseBindingListener rclServiceandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on every checked-state change of this radio button; with no presenter set, the
            // value is dropped rather than stored.
            boolean isPrepaid = mboundView5.isChecked();
            com.jalrolix.mbccs.screen.connector.mobile.ConnectorMobilePresenter viewModel = ActivityConnectorMobileBinding.this.viewModel;
            if ((viewModel != null)) {
                viewModel.setPrepaid(isPrepaid);
            }
        }
    };

    // Two-way binding: pushes the second radio button's checked state back to the presenter
    private android.databinding.InverseBindingListener cbxFirstandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as the prepaid listener, but the second radio's state drives contract-info
            // visibility in the presenter.
            boolean isContractInfoVisible = mboundView6.isChecked();
            com.jalrolix.mbccs.screen.connector.mobile.ConnectorMobilePresenter viewModel = ActivityConnectorMobileBinding.this.viewModel;
            if ((viewModel != null)) {
                viewModel.setContractInfoVisible(isContractInfoVisible);
            }
        }
    };

    // Two-way binding: pushes the entered ID number back to the presenter
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires after each text edit; the current text is read as a String and is dropped when
            // no presenter is set.
            String edtIdentit = TextViewBindingAdapter.getTextString(mboundView9);
            com.jalrolix.mbccs.screen.connector.mobile.ConnectorMobilePresenter viewModel = ActivityConnectorMobileBinding.this.viewModel;
            if ((viewModel != null)) {
                viewModel.setIdNo(edtIdentit);
            }
        }
    };
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the listener constructors: 1 the toolbar back icon, 2 the
        // create-contract button in slot 4, 3 the service-type picker, 4 the button in slot 10.
        // Each case reads this.viewModel at tap time, so taps before setViewModel do nothing.
        switch(sourceId) {
            case 1: {
                com.jalrolix.mbccs.screen.connector.mobile.ConnectorMobilePresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                com.jalrolix.mbccs.screen.connector.mobile.ConnectorMobilePresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCreateContractClicked();
                }
                break;
            }
            case 3: {
                com.jalrolix.mbccs.screen.connector.mobile.ConnectorMobilePresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showServiceTypeDialog();
                }
                break;
            }
            case 4: {
                com.jalrolix.mbccs.screen.connector.mobile.ConnectorMobilePresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.searchCustomer();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Without a presenter the views receive these defaults: unchecked radios, null texts, and
        // a title formatted with 0. Both computed visibilities come out VISIBLE, because the
        // hidden flags stay false.
        com.jalrolix.mbccs.screen.connector.mobile.ConnectorMobilePresenter viewModel = this.viewModel;
        boolean viewModelPrepaid = false;
        java.lang.String viewModelServiceTypeName = null;
        int viewModelContractListVisibility = 0;
        java.lang.String viewModelIdNoErrorMessage = null;
        boolean viewModelContractInfoVisible = false;
        int viewModelCreateContractVisibility = 0;
        java.lang.String viewModelContractListTitle = null;
        java.lang.String filterText = null;
        ContractAdapter viewModelContractListAdapter = null;
        java.lang.String viewModelIdNo = null;

        // 0x3ff9 is every presenter bit plus 0x2000. A change from only the filter (0x2) or
        // toolbar (0x4) skips all presenter reads.
        if ((dirtyFlags & 0x3ff9L) != 0) {

            if ((dirtyFlags & 0x2009L) != 0) {
                int contractCount = viewModel != null ? viewModel.getContractCount() : 0;
                // Example: with 3 contracts the title string resource is formatted with 3.
                viewModelContractListTitle = titleText.getResources().getString(R.string.connector_mobile_danh_sach_yeu_cau, Integer.valueOf(contractCount));
            }
            if ((dirtyFlags & 0x2081L) != 0 && viewModel != null) {
                viewModelPrepaid = viewModel.isPrepaid();
            }
            if ((dirtyFlags & 0x2201L) != 0 && viewModel != null) {
                viewModelServiceTypeName = viewModel.getServiceTypeName();
            }
            if ((dirtyFlags & 0x2401L) != 0 && viewModel != null) {
                viewModelIdNoErrorMessage = viewModel.getIdNoErrorMessage();
            }
            if ((dirtyFlags & 0x2101L) != 0 && viewModel != null) {
                viewModelContractInfoVisible = viewModel.isContractInfoVisible();
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                boolean viewModelCreateContractHidden = false;
                if (viewModel != null) {
                    // The create-contract button is GONE exactly while the presenter reports the
                    // contract list visible, and VISIBLE otherwise.
                    viewModelCreateContractHidden = viewModel.isContractListVisible();
                }
                if ((dirtyFlags & 0x2041L) != 0) {
                    if (viewModelCreateContractHidden) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                viewModelCreateContractVisibility = ((viewModelCreateContractHidden) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                boolean viewModelContractListHidden = false;
                if (viewModel != null) {
                    // The contract list is GONE while the ID-number error is visible, and VISIBLE
                    // otherwise.
                    viewModelContractListHidden = viewModel.isIdNoErrorVisible();
                }
                if ((dirtyFlags & 0x2021L) != 0) {
                    if (viewModelContractListHidden) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                viewModelContractListVisibility = ((viewModelContractListHidden) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3001L) != 0 && viewModel != null) {
                filterText = viewModel.getInfoText();
            }
            if ((dirtyFlags & 0x2011L) != 0 && viewModel != null) {
                viewModelContractListAdapter = viewModel.getContractListAdapter();
            }
            if ((dirtyFlags & 0x2801L) != 0 && viewModel != null) {
                viewModelIdNo = viewModel.getIdNo();
            }
        }
        // One-time wiring per full invalidate: click listeners, inverse listeners, picker theme,
        // hint and the toolbar setup, none of which depend on presenter values.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView10.setOnClickListener(this.clickListener2);
            this.mboundView4.setOnClickListener(this.clickListener3);
            // The plain checked-change listener is null, so only the inverse listener is attached
            // and checked changes reach the presenter solely through it.
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, (CompoundButton.OnCheckedChangeListener) null, rclServiceandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, (CompoundButton.OnCheckedChangeListener) null, cbxFirstandroidCheckedAttrChanged);
            FakeSpinner.setOnClick(this.mboundView7, this.clickListener4);
            FakeSpinner.applyLightTheme(this.mboundView7, true);
            ViewBindings.setHint(this.mboundView8, this.mboundView8.getResources().getString(R.string.connector_mobile_so_giay_to));
            ViewBindings.setThemeLight(this.mboundView9, true);
            // Attaches only the inverse listener, so each edit is pushed to the presenter's ID
            // number.
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView9androidTextAttrChanged);
            this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbarBinding.setLeftClickListener(this.clickListener1);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.connector_mobile_title));
        }
        // Each write below uses the same mask as the matching read above, so a view is written
        // only in a pass where its value was just read.
        if ((dirtyFlags & 0x2021L) != 0) {

            this.mboundView3.setVisibility(viewModelContractListVisibility);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            // The three zeros are passed straight to ViewBindings.setRecyclerLayout together with
            // the adapter, which may be null when there is no presenter.
            ViewBindings.setRecyclerLayout(this.mboundView3, viewModelContractListAdapter, 0, 0, 0);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            this.mboundView4.setVisibility(viewModelCreateContractVisibility);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelPrepaid);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelContractInfoVisible);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            FakeSpinner.setText(this.mboundView7, viewModelServiceTypeName);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            ViewBindings.setError(this.mboundView8, viewModelIdNoErrorMessage);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelIdNo);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelContractListTitle);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Sets the nested filter's text input before executeBindingsOn below applies it.
            this.filterBinding.setText(filterText);
        }
        // The nested bindings run last, after this pass has set their inputs.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(filterBinding);
    }

    public static ActivityConnectorMobileBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker string; any other view fails at
        // once with a RuntimeException that reports the tag found.
        if (!"layout/activity_connector_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConnectorMobileBinding(bindingComponent, view);
    }
}
