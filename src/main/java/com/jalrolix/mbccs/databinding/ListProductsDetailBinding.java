/*
 * Binds the product search detail layout to a SearchProductPresenter: six filter spinners, a
 * search button, a clear icon, an included text filter header, a scroll area and a product list.
 * Setters and observable-field callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and re-reads only the presenter fields
 * whose bits are set. It also re-registers each observable so later changes come back through
 * onFieldChange. All ten click listeners funnel into _internalCallbackOnClick, which routes by
 * number to presenter actions. The search text is two-way: searchText is pushed into the included
 * filter, and edits there are written back by viewModelCallback.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.searchproducts.adapter.ProductAdapter;
import com.jalrolix.mbccs.screen.searchproducts.fragments.SearchProductPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.FakeSpinner;

/**
 * Implements the click Listener callback so that each listener built in the constructor can hand
 * its own number back to this binding.
 */
public class ListProductsDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * The included item_edit_text_filter binding from binding index 13. It receives the title,
     * hint, search text and visibility, and its edits feed viewModelCallback.
     */
    @NonNull
    public final ItemEditTextFilterBinding listViewModel;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView productRecyclerView;
    @NonNull
    private final CustomButton searchButton;
    @NonNull
    private final ImageView clearImageView;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout resultLayout;
    @NonNull
    private final ScrollView scrollView;
    /**
     * Spinners first to sixth show, in that order, the manufacturer, screen size, camera, price
     * range, model and feature filters, and open the matching presenter picker when clicked.
     */
    @NonNull
    private final FakeSpinner firstSpinner;
    @NonNull
    private final FakeSpinner secondSpinner;
    @NonNull
    private final FakeSpinner thirdSpinner;
    @NonNull
    private final FakeSpinner fourthSpinner;
    @NonNull
    private final FakeSpinner fifthSpinner;
    @NonNull
    private final FakeSpinner sixthSpinner;
    /**
     * Each listener carries the number it was built with and reports it to
     * _internalCallbackOnClick; those numbers, not the field order, decide which presenter action
     * runs.
     */
    @Nullable
    private final View.OnClickListener clickListener6;
    @Nullable
    private final View.OnClickListener clickListener7;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener10;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener8;
    @Nullable
    private final View.OnClickListener clickListener9;
    @Nullable
    private final View.OnClickListener clickListener1;
    /**
     * The inverse listener last installed on listViewModel, passed as the old value to
     * setBindingInverseListener so it can be swapped; it is null until the first full pass.
     */
    private InverseBindingListener searchKeyCallback;
    /**
     * Set only through setViewModel or setVariable. When it is null, every read in executeBindings
     * yields null or false and every click does nothing.
     */
    @Nullable
    private SearchProductPresenter viewModel;
    // Writes the text of the included filter back into the view model's search key.
    private PropertyChangedInverseListener viewModelCallback = new PropertyChangedInverseListener(154) {
        @Override
        public void onChange() {
            // The filter text is read first and written only when both the presenter and its
            // searchText field exist; otherwise the edit is dropped.
            String listViewModelGetText = ListProductsDetailBinding.this.listViewModel.getText();
            SearchProductPresenter viewModel = ListProductsDetailBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> viewModelSearchKey = viewModel.searchText;
                boolean searchKeyNotNull = viewModelSearchKey != null;
                if (searchKeyNotNull) {
                    viewModelSearchKey.set(listViewModelGetText);
                }
            }
        }
    };
    /**
     * Pending-work bits: 1 included filter binding, 2 searchText, 4 cameraFilter, 8 modelFilter,
     * 16 manufacturerFilter, 32 priceRangeFilter, 64 featureFilter, 128 screenSizeFilter, 256
     * advancedExpanded, 512 hasResults, 1024 presenter replaced, 2048 full invalidation. Every
     * access outside the constructor is under synchronized(this).
     */
    private long dirtyFlags;

    static {
        // Declares 14 bound views. The view at binding index 12 (headerLayout) holds an include of
        // item_edit_text_filter whose binding lands at index 13, which is why bindings[13] is cast
        // to ItemEditTextFilterBinding.
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(12, new String[]{"item_edit_text_filter"}, new int[]{13}, new int[]{R.layout.item_edit_text_filter});
        // No views are looked up by id, so all fourteen entries come from the layout's tags.
        viewsWithIds = null;
    }

    public ListProductsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sized for the ten local field ids, 0 to 9, that onFieldChange dispatches.
        super(bindingComponent, root, 10);
        // invalidateAll at the end of the constructor overwrites this with 2048.
        this.dirtyFlags = -1;
        // Indices used below: 0 root, 1 product list, 2 result layout, 3 scroll view, 4 to 9
        // spinners, 10 search button, 11 clear icon, 12 header, 13 included filter binding.
        Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productRecyclerView = (RecyclerView) bindings[1];
        this.productRecyclerView.setTag(null);
        this.searchButton = (CustomButton) bindings[10];
        this.searchButton.setTag(null);
        this.clearImageView = (ImageView) bindings[11];
        this.clearImageView.setTag(null);
        this.headerLayout = (LinearLayout) bindings[12];
        this.headerLayout.setTag(null);
        this.resultLayout = (LinearLayout) bindings[2];
        this.resultLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.firstSpinner = (FakeSpinner) bindings[4];
        this.firstSpinner.setTag(null);
        this.secondSpinner = (FakeSpinner) bindings[5];
        this.secondSpinner.setTag(null);
        this.thirdSpinner = (FakeSpinner) bindings[6];
        this.thirdSpinner.setTag(null);
        this.fourthSpinner = (FakeSpinner) bindings[7];
        this.fourthSpinner.setTag(null);
        this.fifthSpinner = (FakeSpinner) bindings[8];
        this.fifthSpinner.setTag(null);
        this.sixthSpinner = (FakeSpinner) bindings[9];
        this.sixthSpinner.setTag(null);
        this.listViewModel = (ItemEditTextFilterBinding) bindings[13];
        // Registers the included binding as a child of this one; onFieldChange treats local id 0
        // as that child.
        setContainedBinding(this.listViewModel);
        setRootTag(root);
        // Numbers 1 to 10 match the switch cases in _internalCallbackOnClick; the listeners are
        // attached to views only in the 2048 block of executeBindings.
        this.clickListener6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.clickListener7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.clickListener4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.clickListener5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.clickListener10 = new android.databinding.generated.callback.OnClickListener(this, 10);
        this.clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.clickListener3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.clickListener8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.clickListener9 = new android.databinding.generated.callback.OnClickListener(this, 9);
        this.clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit and schedules the first executeBindings, which wires the
        // listeners and reads every presenter field.
        invalidateAll();
    }

    @NonNull
    public static ListProductsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag matches this layout's marker; any other view, including
        // one with a null tag, throws a RuntimeException naming the tag found.
        if ("layout/fragment_list_products_detail_0".equals(view.getTag())) {
            return new ListProductsDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Only fieldId 0, the whole-value notification, marks bit 512 (hasResults); any other field id
     * is ignored and reported as unhandled by returning false.
     */
    private boolean onChangeHeaderVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Marks bit 2 so the next pass re-reads searchText and pushes it into the filter text.
     */
    private boolean onChangeSearchKey(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 1 lies outside the 4094 mask in executeBindings. A change reported by the included
     * binding therefore reruns only executeBindingsOn for that child, while hasPendingBindings
     * still sees it as pending.
     */
    private boolean onChangeListViewModel(ItemEditTextFilterBinding itemEditTextFilterBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 4 drives the third spinner's text.
     */
    private boolean onChangeCameraFilter(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 drives the fifth spinner's text.
     */
    private boolean onChangeModelFilter(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 drives the first spinner's text.
     */
    private boolean onChangeManufacturerFilter(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 drives the fourth spinner's text.
     */
    private boolean onChangePriceRangeFilter(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 drives the sixth spinner's text.
     */
    private boolean onChangeFeatureFilter(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 drives the second spinner's text.
     */
    private boolean onChangeScreenSizeFilter(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 re-evaluates advancedExpanded, which sets the scroll view visibility and the
     * filter's setVisible flag.
     */
    private boolean onChangeAdvancedExpanded(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Routes by the listener number given in the constructor. Each case calls one presenter
     * action, and does nothing when no presenter is set. Example: tapping the fourth spinner fires
     * listener 4, which calls showPriceRanges. Numbers 8 and 9 both toggle the advanced search,
     * from the clear icon and from the filter title.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local, so the null check and the call both use the same presenter even
        // if setViewModel runs meanwhile.
        SearchProductPresenter viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        switch (sourceId) {
            case 1:
                if (viewModelNotNull) {
                    viewModel.showManufacturers();
                }
                return;
            case 2:
                if (viewModelNotNull) {
                    viewModel.showScreenSizes();
                }
                return;
            case 3:
                if (viewModelNotNull) {
                    viewModel.showCameras();
                }
                return;
            case 4:
                if (viewModelNotNull) {
                    viewModel.showPriceRanges();
                }
                return;
            case 5:
                if (viewModelNotNull) {
                    viewModel.showModels();
                }
                return;
            case 6:
                if (viewModelNotNull) {
                    viewModel.showFeatures();
                }
                return;
            case 7:
                if (viewModelNotNull) {
                    viewModel.searchAdvanced();
                }
                return;
            case 8:
                if (viewModelNotNull) {
                    viewModel.toggleAdvancedSearch();
                }
                return;
            case 9:
                if (viewModelNotNull) {
                    viewModel.toggleAdvancedSearch();
                }
                return;
            case 10:
                if (viewModelNotNull) {
                    viewModel.searchBasic();
                }
                return;
            // Unknown numbers are ignored.
            default:
                return;
        }
    }

    /**
     * Bit 1024 is part of every field mask in executeBindings. Replacing the presenter, even with
     * null, therefore re-reads and re-registers every observable and reloads the adapter on the
     * next pass.
     */
    public void setViewModel(@Nullable SearchProductPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Only BR.viewModel is accepted, and the value is cast, so an object of another type throws
     * ClassCastException. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SearchProductPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings (1 to 9), or 0 for
     * the included binding. Each case casts the sender and marks its bit. The raw ObservableField
     * casts rely on each slot holding the type registered for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListViewModel((ItemEditTextFilterBinding) object, fieldId);
            case 1:
                return onChangeSearchKey((ObservableField) object, fieldId);
            case 2:
                return onChangeCameraFilter((ObservableField) object, fieldId);
            case 3:
                return onChangeModelFilter((ObservableField) object, fieldId);
            case 4:
                return onChangeManufacturerFilter((ObservableField) object, fieldId);
            case 5:
                return onChangePriceRangeFilter((ObservableField) object, fieldId);
            case 6:
                return onChangeFeatureFilter((ObservableField) object, fieldId);
            case 7:
                return onChangeScreenSizeFilter((ObservableField) object, fieldId);
            case 8:
                return onChangeAdvancedExpanded((ObservableField) object, fieldId);
            case 9:
                return onChangeHeaderVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so changes reported while views are
        // being updated set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchProductPresenter viewModel = this.viewModel;
        ObservableField<String> searchKeyObj = null;
        String searchKey = null;
        String manufacturerFilter = null;
        String modelFilter = null;
        String cameraFilter = null;
        String priceRangeFilter;
        String featureFilter;
        String screenSizeFilter;
        int productsRecyclerViewVisibility;
        int resultLayoutVisibility;
        ProductAdapter recyclerAdapter;
        boolean advancedExpanded;
        int scrollViewVisibility;
        // 4094 covers every bit from 2 to 2048. When none is set, for example only bit 1 from the
        // included binding, the else branch just gives the locals values and no view setter below
        // runs, since every setter mask lies within 4094.
        if ((4094 & dirtyFlags) != 0) {
            // Each mask is one field bit plus 1024 and 2048, e.g. 3074 = 2 + 1024 + 2048: the
            // field is re-read when it changed, when the presenter was replaced, or on full
            // invalidation.
            if ((3074 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    searchKeyObj = viewModel.searchText;
                }
                // Points slot 1 at the current searchText object, or at nothing when it is null,
                // so only the current presenter's field reports back through onFieldChange.
                updateRegistration(1, searchKeyObj);
                if (searchKeyObj != null) {
                    searchKey = searchKeyObj.get();
                }
            }
            // Slots 2 to 9 below follow the same pattern; a null presenter or field leaves the
            // string null, and that null is what the spinner receives.
            if ((3076 & dirtyFlags) != 0) {
                ObservableField<String> cameraFilterObj;
                if (viewModel != null) {
                    cameraFilterObj = viewModel.cameraFilter;
                } else {
                    cameraFilterObj = null;
                }
                updateRegistration(2, cameraFilterObj);
                if (cameraFilterObj != null) {
                    cameraFilter = cameraFilterObj.get();
                }
            }
            if ((3080 & dirtyFlags) != 0) {
                ObservableField<String> modelFilterObj;
                if (viewModel != null) {
                    modelFilterObj = viewModel.modelFilter;
                } else {
                    modelFilterObj = null;
                }
                updateRegistration(3, modelFilterObj);
                if (modelFilterObj != null) {
                    modelFilter = modelFilterObj.get();
                }
            }
            if ((3088 & dirtyFlags) != 0) {
                ObservableField<String> manufacturerFilterObj;
                if (viewModel != null) {
                    manufacturerFilterObj = viewModel.manufacturerFilter;
                } else {
                    manufacturerFilterObj = null;
                }
                updateRegistration(4, manufacturerFilterObj);
                if (manufacturerFilterObj != null) {
                    manufacturerFilter = manufacturerFilterObj.get();
                }
            }
            if ((3104 & dirtyFlags) != 0) {
                ObservableField<String> priceRangeFilterObj;
                if (viewModel != null) {
                    priceRangeFilterObj = viewModel.priceRangeFilter;
                } else {
                    priceRangeFilterObj = null;
                }
                updateRegistration(5, priceRangeFilterObj);
                if (priceRangeFilterObj != null) {
                    priceRangeFilter = priceRangeFilterObj.get();
                } else {
                    priceRangeFilter = null;
                }
            } else {
                priceRangeFilter = null;
            }
            if ((3136 & dirtyFlags) != 0) {
                ObservableField<String> featureFilterObj;
                if (viewModel != null) {
                    featureFilterObj = viewModel.featureFilter;
                } else {
                    featureFilterObj = null;
                }
                updateRegistration(6, featureFilterObj);
                if (featureFilterObj != null) {
                    featureFilter = featureFilterObj.get();
                } else {
                    featureFilter = null;
                }
            } else {
                featureFilter = null;
            }
            if ((3200 & dirtyFlags) != 0) {
                ObservableField<String> screenSizeFilterObj;
                if (viewModel != null) {
                    screenSizeFilterObj = viewModel.screenSizeFilter;
                } else {
                    screenSizeFilterObj = null;
                }
                updateRegistration(7, screenSizeFilterObj);
                if (screenSizeFilterObj != null) {
                    screenSizeFilter = screenSizeFilterObj.get();
                } else {
                    screenSizeFilter = null;
                }
            } else {
                screenSizeFilter = null;
            }
            if ((3328 & dirtyFlags) != 0) {
                ObservableField<Boolean> advancedExpandedObj;
                if (viewModel != null) {
                    advancedExpandedObj = viewModel.advancedExpanded;
                } else {
                    advancedExpandedObj = null;
                }
                updateRegistration(8, advancedExpandedObj);
                // safeUnbox turns a null field or value into false, so with no presenter the
                // scroll view shows and the filter gets setVisible(false).
                advancedExpanded = DynamicUtil.safeUnbox(advancedExpandedObj != null ? advancedExpandedObj.get() : null);
                if ((3328 & dirtyFlags) != 0) {
                    if (advancedExpanded) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE: with advancedExpanded true the scroll view
                // is hidden and the filter gets setVisible(true), and the reverse when it is
                // false.
                scrollViewVisibility = advancedExpanded ? 8 : 0;
            } else {
                scrollViewVisibility = 0;
                advancedExpanded = false;
            }
            if ((3584 & dirtyFlags) != 0) {
                ObservableBoolean headerVisibleObj;
                if (viewModel != null) {
                    headerVisibleObj = viewModel.hasResults;
                } else {
                    headerVisibleObj = null;
                }
                updateRegistration(9, headerVisibleObj);
                boolean headerVisible;
                // A null presenter or field counts as having no results.
                if (headerVisibleObj != null) {
                    headerVisible = headerVisibleObj.get();
                } else {
                    headerVisible = false;
                }
                boolean headerHidden = !headerVisible;
                if ((3584 & dirtyFlags) != 0) {
                    if (headerHidden) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                if ((3584 & dirtyFlags) != 0) {
                    if (headerVisible) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                // The two visibilities are always opposite. With hasResults true the product list
                // shows (0) and resultLayout is gone (8); with false the list is gone and
                // resultLayout shows.
                productsRecyclerViewVisibility = headerHidden ? 8 : 0;
                resultLayoutVisibility = headerVisible ? 8 : 0;
            } else {
                resultLayoutVisibility = 0;
                productsRecyclerViewVisibility = 0;
            }
            // The adapter has no observable of its own. It is fetched only when the presenter is
            // replaced or on full invalidation, so a swap inside the presenter is not picked up
            // until one of those happens.
            if ((3072 & dirtyFlags) != 0 && viewModel != null) {
                recyclerAdapter = viewModel.getProductAdapter();
            } else {
                recyclerAdapter = null;
            }
        } else {
            // Reached only when no value bit is set; these values satisfy definite assignment and
            // never reach a view.
            resultLayoutVisibility = 0;
            productsRecyclerViewVisibility = 0;
            recyclerAdapter = null;
            priceRangeFilter = null;
            screenSizeFilter = null;
            featureFilter = null;
            scrollViewVisibility = 0;
            advancedExpanded = false;
        }
        if ((3584 & dirtyFlags) != 0) {
            this.productRecyclerView.setVisibility(productsRecyclerViewVisibility);
            this.resultLayout.setVisibility(resultLayoutVisibility);
        }
        if ((3072 & dirtyFlags) != 0) {
            // A null adapter, from a null presenter, is passed through unchanged.
            ViewBindings.setRecyclerList(this.productRecyclerView, recyclerAdapter, false);
        }
        // Runs only on full invalidation, in the first pass or after invalidateAll. It attaches
        // all ten click listeners, applies the light theme to each spinner, loads the title and
        // hint strings from resources, and installs the search-text inverse listener.
        if ((2048 & dirtyFlags) != 0) {
            this.searchButton.setOnClickListener(this.clickListener7);
            this.clearImageView.setOnClickListener(this.clickListener8);
            FakeSpinner.setRootOnClickListener(this.firstSpinner, this.clickListener1);
            FakeSpinner.applyLightTheme(this.firstSpinner, true);
            FakeSpinner.setRootOnClickListener(this.secondSpinner, this.clickListener2);
            FakeSpinner.applyLightTheme(this.secondSpinner, true);
            FakeSpinner.setRootOnClickListener(this.thirdSpinner, this.clickListener3);
            FakeSpinner.applyLightTheme(this.thirdSpinner, true);
            FakeSpinner.setRootOnClickListener(this.fourthSpinner, this.clickListener4);
            FakeSpinner.applyLightTheme(this.fourthSpinner, true);
            FakeSpinner.setRootOnClickListener(this.fifthSpinner, this.clickListener5);
            FakeSpinner.applyLightTheme(this.fifthSpinner, true);
            FakeSpinner.setRootOnClickListener(this.sixthSpinner, this.clickListener6);
            FakeSpinner.applyLightTheme(this.sixthSpinner, true);
            this.listViewModel.setTitle(getRoot().getResources().getString(R.string.common_label_advanced_search));
            this.listViewModel.setHint(getRoot().getResources().getString(R.string.search_products_detail_hint_search_key));
            this.listViewModel.setTitleClickListener(this.clickListener9);
            this.listViewModel.setClickListener(this.clickListener10);
            // The listener recorded in the previous full pass is passed as the old value, so it
            // can be swapped for viewModelCallback; searchKeyCallback is updated at the end of
            // this pass.
            setBindingInverseListener(this.listViewModel, this.searchKeyCallback, this.viewModelCallback);
        }
        if ((3328 & dirtyFlags) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.listViewModel.setVisible(advancedExpanded);
        }
        // Spinner text is written only for fields whose bits are set. For example, a cameraFilter
        // change sets bit 4, so only the 3076 block runs and writes the third spinner.
        if ((3088 & dirtyFlags) != 0) {
            FakeSpinner.setText2(this.firstSpinner, manufacturerFilter);
        }
        if ((3200 & dirtyFlags) != 0) {
            FakeSpinner.setText2(this.secondSpinner, screenSizeFilter);
        }
        if ((3076 & dirtyFlags) != 0) {
            FakeSpinner.setText2(this.thirdSpinner, cameraFilter);
        }
        if ((3104 & dirtyFlags) != 0) {
            FakeSpinner.setText2(this.fourthSpinner, priceRangeFilter);
        }
        if ((3080 & dirtyFlags) != 0) {
            FakeSpinner.setText2(this.fifthSpinner, modelFilter);
        }
        if ((3136 & dirtyFlags) != 0) {
            FakeSpinner.setText2(this.sixthSpinner, featureFilter);
        }
        if ((3074 & dirtyFlags) != 0) {
            // Pushes searchText into the filter, the outgoing half of the two-way link whose
            // return half is viewModelCallback.
            this.listViewModel.setText(searchKey);
        }
        if ((2048 & dirtyFlags) != 0) {
            // Recorded after the install above, so the next full pass hands this listener over as
            // the old one.
            this.searchKeyCallback = this.viewModelCallback;
        }
        // Runs the included binding's own pending work after its setters above were called, so it
        // renders the values set in this pass.
        executeBindingsOn(this.listViewModel);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 2048 alone is enough because every mask in executeBindings
            // contains it. The child is invalidated too, so its own views are rebound.
            this.dirtyFlags = 2048;
        }
        this.listViewModel.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has any bit set or the included binding still has work of
            // its own.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.listViewModel.hasPendingBindings();
    }
}
