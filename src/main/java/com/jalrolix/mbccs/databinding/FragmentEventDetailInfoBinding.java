/*
 * Binds the event-detail layout to a ManageAreaPresenter. It keeps the presenter's province,
 * district, full-screen, detail-adapter and event-name observables shown on the views, and it
 * sends taps on the two spinners and the image button back to the presenter. Each observable
 * change, setViewModel call or invalidateAll sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views their masks
 * reach. Typed text flows the other way: searchTextWatcher writes it into eventName, and that
 * change comes back in as field 4.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter;
import com.jalrolix.mbccs.screen.managearea.adapter.EventAdapter;
import com.jalrolix.mbccs.screen.managearea.map.ManageAreaPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.FakeSpinner;

/**
 * Bits of dirtyFlags: 0x1 provinceName, 0x2 districtName, 0x4 fullScreen, 0x8
 * detailAdapterObservable, 0x10 eventName, 0x20 a new presenter, 0x40 a full invalidation. So a
 * mask such as 0x61 means the province name changed, or the presenter was replaced, or everything
 * is invalid.
 */
public class FragmentEventDetailInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Both are null: the layout has no included layouts and no extra id-only views for mapBindings
     * to collect.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;
    /**
     * Bound both ways: executeBindings writes eventName into this box, and searchTextWatcher
     * writes the typed text back.
     */
    public final AppCompatAutoCompleteTextView autoCompleteText;
    private final RelativeLayout layoutRoot;
    private final LinearLayout layoutProvince;
    private final LinearLayout layoutDistrict;
    private final RecyclerView recyclerView;
    private final FakeSpinner spinnerProvince;
    private final FakeSpinner spinnerDistrict;
    private final CardView cardView;
    private final ImageButton buttonSubmit;
    private final android.view.View.OnClickListener clickListenerSubmit;
    private final android.view.View.OnClickListener clickListenerProvince;
    private final android.view.View.OnClickListener clickListenerDistrict;
    private ManageAreaPresenter viewModel;
    /**
     * Reads the current text of the box and stores it in viewModel.eventName. While the presenter
     * or its eventName field is null, nothing is stored and the text exists only on screen.
     */
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String eventNameVModel = TextViewBindingAdapter.getTextString(autoCompleteText);
            ManageAreaPresenter viewModel = FragmentEventDetailInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> eventName = viewModel.eventName;
                if (eventName != null) {
                    eventName.set(eventNameVModel);
                }
            }
        }
    };
    /**
     * The value -1 has every bit set, so the binding counts as pending from the moment it exists;
     * the constructor's invalidateAll narrows it to 0x40 right away. Every write to this field is
     * made inside synchronized(this).
     */
    private long dirtyFlags = -1;

    public FragmentEventDetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable local fields, ids 0 to 4, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 5);
        // Collects the nine tagged views of the layout into slots 0 to 8; the casts below depend
        // on this slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewIds);
        this.autoCompleteText = (AppCompatAutoCompleteTextView) bindings[7];
        // Clears the tag that mapBindings used to locate this view; the same step is repeated for
        // each view below.
        this.autoCompleteText.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutProvince = (LinearLayout) bindings[1];
        this.layoutProvince.setTag(null);
        this.layoutDistrict = (LinearLayout) bindings[2];
        this.layoutDistrict.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.spinnerProvince = (FakeSpinner) bindings[4];
        this.spinnerProvince.setTag(null);
        this.spinnerDistrict = (FakeSpinner) bindings[5];
        this.spinnerDistrict.setTag(null);
        this.cardView = (CardView) bindings[6];
        this.cardView.setTag(null);
        this.buttonSubmit = (ImageButton) bindings[8];
        this.buttonSubmit.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The numbers 1, 2 and 3 given here are the cases handled in _internalCallbackOnClick(): 1
        // shows provinces, 2 shows districts, 3 toggles full screen.
        this.clickListenerSubmit = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.clickListenerProvince = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.clickListenerDistrict = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x40 bit and schedules the first executeBindings. That pass wires the
        // listeners and reads every presenter value, which stays null until setViewModel is
        // called.
        invalidateAll();
    }

    public static FragmentEventDetailInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout. Any other tag, including null, throws
        // instead of binding the wrong views.
        if (!"layout/fragment_event_detail_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventDetailInfoBinding(bindingComponent, view);
    }

    /**
     * Called for local field 2, which executeBindings registers to viewModel.fullScreen, so bit
     * 0x4 drives the province/district visibility swap. Only propertyId 0, a whole-value change,
     * counts; any other id returns false and requests no rebind.
     */
    private boolean onChangeLoadingFlag(ObservableBoolean property, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0, viewModel.provinceName. Bit 0x1 reaches only the province spinner's text.
     */
    private boolean onChangeProvinceName(ObservableField<String> property, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1, viewModel.districtName. Bit 0x2 reaches only the district spinner's text.
     */
    private boolean onChangeDistrictName(ObservableField<String> property, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3, viewModel.detailAdapterObservable. Bit 0x8 reaches only the recycler list.
     */
    private boolean onChangeSelectedArea(ObservableField<AreaDetailAdapter> property, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4, which executeBindings registers to viewModel.eventName. Bit 0x10 rewrites the text
     * of the auto-complete box.
     */
    private boolean onChangeSelectedCode(ObservableField<String> property, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is the id each OnClickListener was built with in the constructor; an unknown id
        // does nothing. Every case reads this.viewModel at tap time, so a tap before setViewModel,
        // or after it is set to null, is ignored.
        switch (sourceId) {
            case 1: {

                ManageAreaPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showProvinces();
                }
                break;
            }
            case 2: {

                ManageAreaPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showDistricts();
                }
                break;
            }
            case 3: {

                ManageAreaPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleFullScreen();
                }
                break;
            }
        }
    }

    public void setViewModel(ManageAreaPresenter viewModel) {
        // Stores the presenter, then sets 0x20 so the next pass rereads every presenter field and
        // moves all five registrations to the new observables. Passing null clears them, which
        // gives null texts, a visible province row and card, and a hidden district row.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(123);
        // The views change on the next executeBindings, not during this call.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is known; any other id returns false. A value of the wrong
        // type fails the cast with a ClassCastException.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ManageAreaPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0
        // province, 1 district, 2 full screen, 3 detail adapter, 4 event name.
        switch (localFieldId) {
            case 0:
                return onChangeProvinceName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDistrictName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeSelectedArea((ObservableField<AreaDetailAdapter>) object, fieldId);
            case 4:
                return onChangeSelectedCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being set then raises a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelProvinceNameGet = null;
        java.lang.String viewModelProvinceNameGetViewModel = null;
        int layoutProvinceVisibilityViewModel = 0;
        ObservableField<java.lang.String> viewModelEventNameGet = null;
        int layoutDistrictVisibilityViewModel = 0;
        java.lang.String viewModelEventNameGetViewModel = null;
        ObservableField<java.lang.String> viewModelDistrictNameGet = null;
        ObservableField<com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter> viewModelDetailAdapterObservableGet = null;
        java.lang.String viewModelDistrictNameGetViewModel = null;
        EventAdapter viewModelEventAdapter = null;
        ManageAreaPresenter viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelFullScreenGet = null;
        com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter viewModelDetailAdapterObservableGetViewModel = null;

        // 0x7f covers every bit a change can raise; the reads below run only when one of them is
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after provinceName.set(...) only 0x1 is set. Of the read blocks, only this
            // one runs, and the only write that runs is the province spinner text. Since 0x1 &
            // 0x62 is 0, the district spinner is left untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.provinceName
                    viewModelProvinceNameGet = viewModel.provinceName;
                }
                // Points local field 0 at the current observable, or clears it when null, so later
                // sets on that observable reach onChangeProvinceName.
                updateRegistration(0, viewModelProvinceNameGet);


                if (viewModelProvinceNameGet != null) {
                    // read viewModel.provinceName.get()
                    viewModelProvinceNameGetViewModel = viewModelProvinceNameGet.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {


                // read viewModel.eventAdapter
                if (viewModel != null) {
                    // The event adapter comes from a getter, not an observable. It is reread only
                    // when the presenter changes or on invalidation (mask 0x60).
                    viewModelEventAdapter = viewModel.getEventAdapter();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.districtName
                    viewModelDistrictNameGet = viewModel.districtName;
                }
                updateRegistration(1, viewModelDistrictNameGet);


                if (viewModelDistrictNameGet != null) {
                    // read viewModel.districtName.get()
                    viewModelDistrictNameGetViewModel = viewModelDistrictNameGet.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fullScreen
                    viewModelFullScreenGet = viewModel.fullScreen;
                }
                updateRegistration(2, viewModelFullScreenGet);

                // 8 and 0 are View.GONE and View.VISIBLE. With fullScreen true, the province row
                // and the card view hide and the district row shows. With false, which is also the
                // result when the presenter or field is null, it is the reverse.
                boolean viewModelFullScreenGetViewModel = false;
                if (viewModelFullScreenGet != null) {
                    // read viewModel.fullScreen.get()
                    viewModelFullScreenGetViewModel = viewModelFullScreenGet.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelFullScreenGetViewModel) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }


                // read viewModel.fullScreen.get() ? 8 : 0
                layoutProvinceVisibilityViewModel = (viewModelFullScreenGetViewModel) ? (8) : (0);
                // read viewModel.fullScreen.get() ? 0 : 8
                layoutDistrictVisibilityViewModel = (viewModelFullScreenGetViewModel) ? (0) : (8);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailAdapterObservable
                    viewModelDetailAdapterObservableGet = viewModel.detailAdapterObservable;
                }
                // Points local field 3 at the current detail-adapter observable, so later sets on
                // it reach onChangeSelectedArea.
                updateRegistration(3, viewModelDetailAdapterObservableGet);


                if (viewModelDetailAdapterObservableGet != null) {
                    // read viewModel.detailAdapterObservable.get()
                    viewModelDetailAdapterObservableGetViewModel = viewModelDetailAdapterObservableGet.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eventName
                    viewModelEventNameGet = viewModel.eventName;
                }
                // Points local field 4 at eventName, so the values searchTextWatcher stores come
                // back as a 0x10 change.
                updateRegistration(4, viewModelEventNameGet);


                if (viewModelEventNameGet != null) {
                    // read viewModel.eventName.get()
                    viewModelEventNameGetViewModel = viewModelEventNameGet.get();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so each view is set only from
        // values read in this pass. A presenter change (0x20) hits every mask except 0x40.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.autoCompleteText, viewModelEventNameGetViewModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindings.setAutoCompleteAdapter(this.autoCompleteText, viewModelEventAdapter);
        }
        // This wiring runs only on a full invalidation. The listeners look up the presenter when
        // clicked, so they need no rewiring on setViewModel.
        if ((dirtyFlags & 0x40L) != 0) {

            // Installs searchTextWatcher as the inverse listener so that user edits reach
            // eventName; the before, on and after text callbacks are left unset.
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchTextWatcher);
            FakeSpinner.setRootOnClickListener(this.spinnerProvince, clickListenerProvince);
            FakeSpinner.setHint2(this.spinnerProvince, this.spinnerProvince.getResources().getString(R.string.manage_area_hint_choose_province));
            FakeSpinner.applyLightTheme(this.spinnerProvince, true);
            FakeSpinner.setRootOnClickListener(this.spinnerDistrict, clickListenerDistrict);
            FakeSpinner.setHint2(this.spinnerDistrict, this.spinnerDistrict.getResources().getString(R.string.manage_area_hint_choose_district));
            FakeSpinner.applyLightTheme(this.spinnerDistrict, true);
            this.buttonSubmit.setOnClickListener(clickListenerSubmit);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.layoutProvince.setVisibility(layoutProvinceVisibilityViewModel);
            this.layoutDistrict.setVisibility(layoutDistrictVisibilityViewModel);
            // The card view follows the province row's visibility, not the district row's.
            this.cardView.setVisibility(layoutProvinceVisibilityViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives null when there is no presenter or when its adapter observable holds
            // nothing.
            ViewBindings.setRecyclerList(this.recyclerView, viewModelDetailAdapterObservableGetViewModel, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            FakeSpinner.setText2(this.spinnerProvince, viewModelProvinceNameGetViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            FakeSpinner.setText2(this.spinnerDistrict, viewModelDistrictNameGetViewModel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them. 0x40 lies in every write mask, so the
            // next pass redoes all views and the one-time wiring.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any raised bit is still waiting for executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
