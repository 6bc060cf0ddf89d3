/*
 * Binds a shop search and area detail panel to a ManageAreaMapPresenter. executeBindings pushes
 * the presenter's shopText, provinceText and districtText into the search box and two spinners. It
 * also turns emptyState into the visibility of the detail, empty and card views, and hands the
 * detail adapter to the recycler and the shop adapter to the search box. An inverse listener
 * writes typed search text back into shopText. Observable fields mark bits 0x1 to 0x10 through
 * onFieldChange, setViewModel marks 0x20 and invalidateAll 0x40, and each pass consumes them.
 * Clicks on the spinners and search button reach the presenter through _internalCallbackOnClick.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import com.jalrolix.mbccs.screen.managearea.adapter.ShopAdapter;
import com.jalrolix.mbccs.screen.managearea.map.ManageAreaMapPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.FakeSpinner;

public class FragmentShopDetailInfoBinding extends ViewDataBinding
        implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Unlike the other views it is public. It receives the shop text, the suggestion adapter and
     * the inverse text listener.
     */
    public final AppCompatAutoCompleteTextView searchInput;
    private final RelativeLayout rootLayout;
    private final LinearLayout detailsLayout;
    private final LinearLayout emptyLayout;
    private final RecyclerView recyclerView;
    private final FakeSpinner provinceSpinner;
    private final FakeSpinner districtSpinner;
    private final CardView cardView;
    private final ImageButton searchButton;
    /**
     * The three listeners all call back into this binding and differ only in the source id set in
     * the constructor: 1 for the province spinner, 2 for the district spinner, 3 for the search
     * button.
     */
    private final View.OnClickListener searchClickListener;
    private final View.OnClickListener provinceClickListener;
    private final View.OnClickListener districtClickListener;
    private ManageAreaMapPresenter viewModel;
    /**
     * Copies the search box text into viewModel.shopText on each change, skipped while no
     * presenter or field is set. The write fires slot 0 and bit 0x1, which sets the same text
     * back.
     */
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(searchInput);
            ManageAreaMapPresenter viewModel = FragmentShopDetailInfoBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull =
                    (viewModel) != (null) ? true : false;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> shopText = viewModel.shopText;
                boolean shopTextJavaLangObjectNull = (shopText) != (null) ? true : false;
                if (shopTextJavaLangObjectNull) {
                    shopText.set(text);
                }
            }
        }
    };
    /**
     * Pending-change bits under synchronized(this). The constructor's invalidateAll replaces the
     * initial -1 with 0x40.
     */
    private long dirtyFlags = -1;

    public FragmentShopDetailInfoBinding(DataBindingComponent bindingComponent,
            android.view.View root) {
        // 5 observable slots (0 to 4) are used, while mapBindings below collects 9 tagged views.
        super(bindingComponent, root, 5);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Array indices follow the view tags, so the search box is index 7 and the root is index
        // 0.
        this.searchInput = (AppCompatAutoCompleteTextView) bindings[7];
        this.searchInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.provinceSpinner = (FakeSpinner) bindings[4];
        this.provinceSpinner.setTag(null);
        this.districtSpinner = (FakeSpinner) bindings[5];
        this.districtSpinner.setTag(null);
        this.cardView = (CardView) bindings[6];
        this.cardView.setTag(null);
        this.searchButton = (ImageButton) bindings[8];
        this.searchButton.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new OnClickListener(this, 3);
        provinceClickListener = new OnClickListener(this, 1);
        districtClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    public static FragmentShopDetailInfoBinding bind(android.view.View view,
            DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, judged by the tag on its root.
        if (!"layout/fragment_shop_detail_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopDetailInfoBinding(bindingComponent, view);
    }

    /**
     * Slot 3 holds viewModel.emptyState; fieldId 0 marks bit 0x8, which recomputes the three
     * visibilities.
     */
    private boolean onChangeEmptyState(ObservableBoolean viewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds viewModel.shopText; bit 0x1 refreshes the search box text.
     */
    private boolean onChangeSearchText(ObservableField<String> viewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.provinceText; bit 0x2 refreshes the province spinner's text.
     */
    private boolean onChangeProvinceText(ObservableField<String> viewModelProvinceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.districtText; bit 0x4 refreshes the district spinner's text.
     */
    private boolean onChangeDistrictText(ObservableField<String> viewModelDistrictText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.detailAdapterHolder; bit 0x10 hands its current adapter to the
     * recycler.
     */
    private boolean onChangeDistrictList(ObservableField<AreaDetailAdapter> viewModelDistrictList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the id given to each listener. Every case does nothing while no presenter
        // is set, and an unknown id is ignored.
        switch (sourceId) {
            case 1: {
                ManageAreaMapPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showProvinces();
                }
                break;
            }
            case 2: {
                ManageAreaMapPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showDistricts();
                }
                break;
            }
            // Id 3 is the search button, which calls toggleMapMode on the presenter.
            case 3: {
                ManageAreaMapPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleMapMode();
                }
                break;
            }
        }
    }

    /**
     * Bit 0x20 is in every read mask, so a new presenter causes every field to be reread and each
     * registration moved. The shop adapter is not observable, so it is read only on this bit or
     * 0x40.
     */
    public void setViewModel(ManageAreaMapPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ManageAreaMapPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are fixed by the updateRegistration calls in executeBindings, not by the
        // order of the handlers above.
        switch (localFieldId) {
            case 0:
                return onChangeSearchText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeProvinceText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDistrictText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeEmptyState((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeDistrictList((ObservableField<AreaDetailAdapter>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass are kept for the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        ManageAreaMapPresenter viewModel = this.viewModel;
        java.lang.String viewModelDistrictTextGet = null;
        java.lang.String viewModelSearchTextGet = null;
        java.lang.String viewModelProvinceTextGet = null;
        ShopAdapter viewModelShopAdapter = null;
        AreaDetailAdapter viewModelAreaDetailAdapter = null;
        int viewModelEmptyStateViewVISIBLEViewGONE = 0;
        int viewModelEmptyStateViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 means shopText changed, a new presenter or a full pass. With no presenter,
            // updateRegistration(0, null) unregisters slot 0 and the text becomes null.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelSearchText = null;
                // read viewModel.shopText
                if (viewModel != null) {
                    viewModelSearchText = viewModel.shopText;
                }
                updateRegistration(0, viewModelSearchText);

                if (viewModelSearchText != null) {
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelProvinceText = null;
                // read viewModel.provinceText
                if (viewModel != null) {
                    viewModelProvinceText = viewModel.provinceText;
                }
                updateRegistration(1, viewModelProvinceText);

                if (viewModelProvinceText != null) {
                    viewModelProvinceTextGet = viewModelProvinceText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelDistrictText = null;
                // read viewModel.districtText
                if (viewModel != null) {
                    viewModelDistrictText = viewModel.districtText;
                }
                updateRegistration(2, viewModelDistrictText);

                if (viewModelDistrictText != null) {
                    viewModelDistrictTextGet = viewModelDistrictText.get();
                }
            }
            // getShopAdapter is a plain getter, so a new adapter is picked up only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.shopAdapter
                viewModelShopAdapter = viewModel.getShopAdapter();
            }
            // Mask 0x68. A missing presenter or field counts as false, which means not empty.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean viewModelEmptyState = null;
                // read viewModel.emptyState
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.emptyState;
                }
                updateRegistration(3, viewModelEmptyState);

                boolean viewModelEmptyStateGet = false;
                if (viewModelEmptyState != null) {
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelEmptyStateGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.emptyState ? View.GONE : View.VISIBLE
                viewModelEmptyStateViewGONEViewVISIBLE = ((viewModelEmptyStateGet) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.emptyState ? View.VISIBLE : View.GONE
                viewModelEmptyStateViewVISIBLEViewGONE = ((viewModelEmptyStateGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x70. The current adapter, possibly null, goes to the recycler below.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<AreaDetailAdapter> viewModelDistrictList = null;
                // read viewModel.detailAdapterHolder
                if (viewModel != null) {
                    viewModelDistrictList = viewModel.detailAdapterHolder;
                }
                updateRegistration(4, viewModelDistrictList);

                if (viewModelDistrictList != null) {
                    viewModelAreaDetailAdapter = viewModelDistrictList.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
        }
        // Bit 0x60 only: the suggestion adapter changes with the presenter, not with any field.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindings.setAutoCompleteAdapter(this.searchInput, viewModelShopAdapter);
        }
        // Full-pass setup: the search text watcher, both spinners' click listeners, their hints
        // from string resources, their light theme and the search button listener.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, searchTextListener);
            FakeSpinner.setRootOnClickListener(this.provinceSpinner, provinceClickListener);
            FakeSpinner.setHint2(this.provinceSpinner,
                    provinceSpinner.getResources().getString(R.string.manage_area_hint_choose_province));
            FakeSpinner.applyLightTheme(this.provinceSpinner, true);
            FakeSpinner.setRootOnClickListener(this.districtSpinner, districtClickListener);
            FakeSpinner.setHint2(this.districtSpinner,
                    districtSpinner.getResources().getString(R.string.manage_area_hint_choose_district));
            FakeSpinner.applyLightTheme(this.districtSpinner, true);
            this.searchButton.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Example: emptyState true hides the details layout and card (GONE) and shows the
            // empty layout (VISIBLE); false does the reverse.
            this.detailsLayout.setVisibility(viewModelEmptyStateViewGONEViewVISIBLE);
            this.emptyLayout.setVisibility(viewModelEmptyStateViewVISIBLEViewGONE);
            this.cardView.setVisibility(viewModelEmptyStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Runs on mask 0x70, so the recycler gets a fresh adapter each time
            // detailAdapterHolder is replaced or the presenter changes.
            ViewBindings.setRecyclerList(this.recyclerView, viewModelAreaDetailAdapter, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            FakeSpinner.setText2(this.provinceSpinner, viewModelProvinceTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            FakeSpinner.setText2(this.districtSpinner, viewModelDistrictTextGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
