/*
 * Binds the activity_make_invoice layout to a MakeInvoicePresenter. The constructor maps the view
 * tree into fields and three included child bindings (toolbar, search form, filter), then
 * invalidateAll schedules a first full pass. Later changes arrive in two ways: setViewModel, or
 * observers on the presenter's channelName, invoiceInfo and transTypeName fields, each of which
 * sets one bit in mDirtyFlags through onFieldChange. executeBindings takes and clears those bits,
 * re-reads only the values whose masks match, pushes them into the search form, filter and
 * recycler view, and then runs the child bindings. Clicks on the toolbar icon, the submit button
 * and the search-form parts come back through _internalCallbackOnClick, which forwards each one to
 * a presenter method.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.billing.MakeInvoicePresenter;

public class ActivityMakeInvoiceBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Sized 12 to match the array length passed to mapBindings. The setIncludes calls below say
     * which parent index hosts each included layout and which slot its child binding lands in; for
     * example, the toolbar included under root index 0 lands at index 6.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(12);

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(4, new String[]{"item_text_filter"},
                new int[]{8},
                new int[]{R.layout.item_text_filter});
        sIncludes.setIncludes(0, new String[]{"toolbar"},
                new int[]{6},
                new int[]{R.layout.toolbar});
        sIncludes.setIncludes(3, new String[]{"base_search_form_fake_spinner"},
                new int[]{7},
                new int[]{R.layout.base_search_form_fake_spinner});
        // Views found by resource id rather than by tag, each with its slot in the bindings array:
        // viewOpen at 5, swipeLayout at 9, btnMakeInvoice at 10, drawer at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_open, 5);
        sViewsWithIds.put(R.id.swipeLayout, 9);
        sViewsWithIds.put(R.id.btn_make_invoice, 10);
        sViewsWithIds.put(R.id.drawer, 11);
    }

    /**
     * Each listener carries the source id it was built with (1 to 5), and every click arrives in
     * _internalCallbackOnClick keyed by that id.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback4;
    public final android.widget.LinearLayout btnMakeInvoice;
    public final android.widget.LinearLayout bottomContainer;
    public final com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer drawer;
    public final android.widget.RelativeLayout viewOpenContainer;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.jalrolix.mbccs.databinding.BaseSearchFormFakeSpinnerBinding layoutSearchForm;
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    public final com.jalrolix.mbccs.databinding.ToolbarBinding toolbarLayout;
    public final com.jalrolix.mbccs.databinding.ItemTextFilterBinding layoutFilter;
    public final android.view.View viewOpen;
    /**
     * Assigned only in setViewModel. executeBindings and the click handler each copy it to a local
     * before use.
     */
    private MakeInvoicePresenter viewModel;
    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;
    private final com.jalrolix.mbccs.widget.CustomButton btnSubmit;

    public ActivityMakeInvoiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six observable slots, matching local field ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        // Walks the view tree once and fills a 12-entry array by tag index and by the id table
        // above. Each cast below relies on its index holding the stated view or binding type.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnMakeInvoice = (android.widget.LinearLayout) bindings[10];
        this.bottomContainer = (android.widget.LinearLayout) bindings[3];
        // The tag that was used for lookup is cleared once the view has been captured.
        this.bottomContainer.setTag(null);
        this.drawer = (com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer) bindings[11];
        this.viewOpenContainer = (android.widget.RelativeLayout) bindings[4];
        this.viewOpenContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSubmit = (com.jalrolix.mbccs.widget.CustomButton) bindings[2];
        this.btnSubmit.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.layoutSearchForm = (com.jalrolix.mbccs.databinding.BaseSearchFormFakeSpinnerBinding) bindings[7];
        setContainedBinding(this.layoutSearchForm);
        this.swipeLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[9];
        this.toolbarLayout = (com.jalrolix.mbccs.databinding.ToolbarBinding) bindings[6];
        setContainedBinding(this.toolbarLayout);
        this.layoutFilter = (com.jalrolix.mbccs.databinding.ItemTextFilterBinding) bindings[8];
        setContainedBinding(this.layoutFilter);
        this.viewOpen = (android.view.View) bindings[5];
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass under bit 0x80 finds
        // them ready to attach.
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 alone is enough because every mask tested in
                // executeBindings (0xe5, 0xc1, 0xc4, 0xc0, 0xe0, 0x80) contains it.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated as well, so their own bindings rerun when executeBindingsOn
        // reaches them.
        toolbarLayout.invalidateAll();
        layoutSearchForm.invalidateAll();
        layoutFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the writers use; after that, any child with
            // pending work also makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchForm.hasPendingBindings()) {
            return true;
        }
        if (layoutFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is handled, and any other id returns false. A value of
        // another type fails the cast with ClassCastException.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((MakeInvoicePresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 is viewModel.channelName,
        // slot 2 is invoiceInfo (handled by onChangeStatusText) and slot 5 is transTypeName. Each
        // helper sets its bit only when fieldId is 0 and returns true; any other fieldId leaves
        // the flags untouched and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText((android.databinding.ObservableField<String>) variable, fieldId);
            case 1 :
                return onChangeFilter((com.jalrolix.mbccs.databinding.ItemTextFilterBinding) variable, fieldId);
            case 2 :
                return onChangeStatusText((android.databinding.ObservableField<String>) variable, fieldId);
            case 3 :
                return onChangeSearchForm((com.jalrolix.mbccs.databinding.BaseSearchFormFakeSpinnerBinding) variable, fieldId);
            case 4 :
                return onChangeToolbar((com.jalrolix.mbccs.databinding.ToolbarBinding) variable, fieldId);
            case 5 :
                return onChangeTitleText((android.databinding.ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchText(android.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchForm(com.jalrolix.mbccs.databinding.BaseSearchFormFakeSpinnerBinding SearchForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilter(com.jalrolix.mbccs.databinding.ItemTextFilterBinding Filter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.mbccs.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusText(android.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(android.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is part of every data mask (0xc1, 0xc4, 0xc0, 0xe0), so all four presenter values
     * are re-read. The fixed setup under 0x80 is not repeated.
     */
    public void setViewModel(MakeInvoicePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the view model or a field is null, so the views receive null in
        // that case.
        java.lang.String viewModelChannelNameGet = null;
        java.lang.String viewModelInvoiceInfoGet = null;
        java.lang.String viewModelTransTypeNameGet = null;
        com.jalrolix.mbccs.screen.billing.adapter.SaleTransAdapter viewModelGetAdapter = null;
        com.jalrolix.mbccs.screen.billing.MakeInvoicePresenter viewModel = this.viewModel;

        // 0xe5 is the union of the four masks below (0x80, 0x40, 0x20, 0x4, 0x1). It skips every
        // read when only the child-binding bits 0x2, 0x8 or 0x10 are set.
        if ((dirtyFlags & 0xe5L) != 0) {


            // Example: after only channelName changes, dirtyFlags is 0x1. 0x1 & 0xc1 is nonzero,
            // but 0xc4, 0xc0 and 0xe0 each give 0, so only the first spinner hint is refreshed
            // below.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.channelName
                    android.databinding.ObservableField<java.lang.String> viewModelChannelName = ((viewModel) != null) ? (viewModel.channelName) : (null);
                    // Registering on every read moves slot 0 onto the current presenter's field,
                    // so after a view model swap it is the new field's changes that return as
                    // local field 0.
                    updateRegistration(0, viewModelChannelName);
                    if (viewModelChannelName != null) {
                        viewModelChannelNameGet = viewModelChannelName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.invoiceInfo
                    android.databinding.ObservableField<java.lang.String> viewModelInvoiceInfo = ((viewModel) != null) ? (viewModel.invoiceInfo) : (null);
                    updateRegistration(2, viewModelInvoiceInfo);
                    if (viewModelInvoiceInfo != null) {
                        viewModelInvoiceInfoGet = viewModelInvoiceInfo.get();
                    }
            }
            // getAdapter is not observed, so it is re-read only when the view model is replaced
            // (0x40) or everything is invalidated (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                    // read viewModel.getAdapter()
                    viewModelGetAdapter = ((viewModel) != null) ? (viewModel.getAdapter()) : (null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.transTypeName
                    android.databinding.ObservableField<java.lang.String> viewModelTransTypeName = ((viewModel) != null) ? (viewModel.transTypeName) : (null);
                    updateRegistration(5, viewModelTransTypeName);
                    if (viewModelTransTypeName != null) {
                        viewModelTransTypeNameGet = viewModelTransTypeName.get();
                    }
            }
        }
        // Fixed strings, colours, icons and listeners are applied only after invalidateAll, not
        // when the view model or a field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback2);
            this.layoutSearchForm.setFirstSpinnerValue(getRoot().getResources().getString(R.string.all_));
            this.layoutSearchForm.setSecondSpinnerValue(getRoot().getResources().getString(R.string.all_));
            this.layoutSearchForm.setTitleClickListener(mCallback3);
            this.layoutSearchForm.setSubtitleClickListener(mCallback4);
            this.layoutSearchForm.setActionClickListener(mCallback5);
            this.layoutSearchForm.setTitleValue(getRoot().getResources().getString(R.string.sell_orders_change));
            this.layoutSearchForm.setValueTextValue(getRoot().getResources().getString(R.string.make_invoice_kind_transaction));
            this.layoutSearchForm.setSubtitleValue(getRoot().getResources().getString(R.string.msg_date_create_trans));
            this.toolbarLayout.setBackgroundColor(getColorFromResource(getRoot(),R.color.colorAccent));
            this.toolbarLayout.setContainerVisible(true);
            this.toolbarLayout.setLeftIcon(getDrawableFromResource(getRoot(),R.drawable.ic_arrow_left_white_24dp));
            this.toolbarLayout.setLeftClickListener(mCallback1);
            this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.billing_title));
            this.layoutFilter.setEnabled(true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Receives the presenter's adapter, or null when no view model is set.
            com.jalrolix.mbccs.util.ViewBindings.setRecyclerList(this.recyclerView, viewModelGetAdapter, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.layoutSearchForm.setFirstSpinnerHint(viewModelChannelNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.layoutSearchForm.setSecondSpinnerHint(viewModelTransTypeNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The filter text follows invoiceInfo, under the same 0xc4 mask that guarded its read.
            this.layoutFilter.setText(viewModelInvoiceInfoGet);
        }
            // The children run on every pass regardless of the flags, so the values set on them
            // above are applied in this same pass.
            executeBindingsOn(this.toolbarLayout);
            executeBindingsOn(this.layoutSearchForm);
            executeBindingsOn(this.layoutFilter);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 is the toolbar left icon, 2 the
        // submit button, 3 the search-form title, 4 its subtitle and 5 its action. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalrolix.mbccs.screen.billing.MakeInvoicePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // The check runs on the local copy, so a concurrent setViewModel cannot null the
                // reference between the check and the call. A click with no view model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalrolix.mbccs.screen.billing.MakeInvoicePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmSelection();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalrolix.mbccs.screen.billing.MakeInvoicePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showChannelPicker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jalrolix.mbccs.screen.billing.MakeInvoicePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTransTypePicker();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.jalrolix.mbccs.screen.billing.MakeInvoicePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.searchTrans(true);
                }
                break;
            }
        }
    }

    public static ActivityMakeInvoiceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other tag, including null, throws
        // RuntimeException before any field is set.
        if (!"layout/activity_make_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMakeInvoiceBinding(bindingComponent, view);
    }
}
