/*
 * Binds a feedback search screen to a SearchFeedbackPresenter. The screen has a search input, a
 * title line, a result list inside a swipe-refresh container, and a state layout shown in place of
 * that container. The presenter's observable fields are watched through four registration slots.
 * Each change sets one bit in mDirtyFlags and requests a rebind; executeBindings then reads and
 * clears those bits, re-reads only the affected fields and pushes them into the views. Text typed
 * into the search input flows the other way, through searchTextAttrChanged into the presenter's
 * searchText, and nothing but defaults is shown until a presenter arrives through setViewModel or
 * setVariable.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kppfeedback.adapter.KPPFeedbackAdapter;
import com.jalrolix.mbccs.screen.kppfeedback.feedback.SearchFeedbackPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;

public class KppFeedbackSearchBinding extends ViewDataBinding {
    /**
     * Both are null: the layout has no included layouts and no extra views mapped by id, so every
     * view field below comes from the bindings array built in the constructor.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CustomEditTextInput searchInput;
    private final LinearLayout rootLayout;
    private final CustomTextView titleText;
    private final RecyclerView resultList;
    private final LinearLayout stateLayout;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * This is the reverse path for the search box: when the input's text changes, the current text
     * is copied into viewModel.searchText. If no presenter is set, or its searchText field is
     * null, the typed text is dropped. It is attached only in the full-invalidation pass of
     * executeBindings.
     */
    private InverseBindingListener searchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchTextGet = TextViewBindingAdapter.getTextString(searchInput);
            SearchFeedbackPresenter viewModel = KppFeedbackSearchBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelSearchText = viewModel.searchText;
                boolean viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {
                    viewModelSearchText.set(((String) (searchTextGet)));
                }
            }
        }
    };
    /**
     * This is set only through setViewModel. Both the binding pass and the inverse listener read
     * it, and each checks it for null.
     */
    private SearchFeedbackPresenter viewModel;
    /**
     * Bit layout: 0x1 totalLabel, 0x2 adapterField, 0x4 hasItems, 0x8 searchText, 0x10 a new
     * presenter, 0x20 a full invalidation. It starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x20 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public KppFeedbackSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observer slots, matching the ids 0 to 3 passed to
        // updateRegistration and dispatched by onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.resultList = (RecyclerView) bindings[4];
        this.resultList.setTag(null);
        this.stateLayout = (LinearLayout) bindings[5];
        this.stateLayout.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.swipeRefresh.setTag(null);
        this.searchInput = (CustomEditTextInput) bindings[1];
        this.searchInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    public static KppFeedbackSearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from fragment_search_kpp_feedback, so the constructor's
        // casts are never applied to another layout's views.
        if (!"layout/fragment_search_kpp_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KppFeedbackSearchBinding(bindingComponent, view);
    }

    // fieldId 0 means that all properties of the observable changed
    private boolean onChangeViewModelHasItems(ObservableBoolean ViewModelhasItems, int fieldId) {
        // Only fieldId 0 marks bit 0x4 so visibility is recomputed. Any other id returns false and
        // requests no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * When totalLabel changes, bit 0x1 refreshes only the title text, unless 0x10 or 0x20 is also
     * pending.
     */
    private boolean onChangeViewModelTotalLabel(ObservableField<String> ViewModeltotalLabel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * When adapterField changes, bit 0x2 hands the result list its current adapter on the next
     * pass.
     */
    private boolean onChangeViewModelResults(ObservableField<KPPFeedbackAdapter> ViewModelresults, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * When searchText changes, bit 0x8 rewrites the search input's text. This also fires after the
     * inverse listener sets the field from typing.
     */
    private boolean onChangeViewModelSearchText(ObservableField<String> ViewModelsearchText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Replaces the presenter and sets 0x10. That bit lies in every field mask, so the next pass
     * re-reads and re-registers all four fields from the new presenter, while the 0x20-only setup
     * is not repeated. Null is accepted: every field then reads as null or false.
     */
    public void setViewModel(SearchFeedbackPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled, and the value is cast without a check, so a wrong type
        // throws ClassCastException. Any other id returns false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SearchFeedbackPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 totalLabel, 1
        // adapterField, 2 hasItems, 3 searchText. A true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalLabel((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelResults((ObservableField<KPPFeedbackAdapter>) object, fieldId);
            case 2:
                return onChangeViewModelHasItems((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change arriving while the views are updated
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        int swipeRefreshVisibility = 0;
        com.jalrolix.mbccs.screen.kppfeedback.adapter.KPPFeedbackAdapter viewModelResultsGet = null;
        com.jalrolix.mbccs.screen.kppfeedback.feedback.SearchFeedbackPresenter viewModel = this.viewModel;
        java.lang.String viewModelTotalLabelGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalLabel = null;
        android.databinding.ObservableBoolean viewModelHasItems = null;
        boolean viewModelHasItemsJavaLangBooleanFalse = false;
        android.databinding.ObservableField<com.jalrolix.mbccs.screen.kppfeedback.adapter.KPPFeedbackAdapter> viewModelResults = null;
        int stateLayoutVisibility = 0;

        // 0x3f covers every source bit; if none is set, there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is totalLabel's bit plus the presenter and full-invalidation bits. The masks
            // 0x32, 0x34 and 0x38 below follow the same pattern with their own field bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalLabel
                        viewModelTotalLabel = viewModel.totalLabel;
                    }
                    // Points slot 0 at the current totalLabel field, or at null when there is no
                    // presenter. Changes to a previous presenter's field then stop triggering
                    // rebinds.
                    updateRegistration(0, viewModelTotalLabel);


                if (viewModelTotalLabel != null) {
                    // read viewModel.totalLabel.get()
                    viewModelTotalLabelGet = viewModelTotalLabel.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapterField
                        viewModelResults = viewModel.adapterField;
                    }
                    updateRegistration(1, viewModelResults);


                if (viewModelResults != null) {
                    // read viewModel.adapterField.get()
                    viewModelResultsGet = viewModelResults.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasItems
                        viewModelHasItems = viewModel.hasItems;
                    }
                    updateRegistration(2, viewModelHasItems);


                if (viewModelHasItems != null) {
                    // read viewModel.hasItems.get()
                    viewModelHasItemsJavaLangBooleanFalse = viewModelHasItems.get();
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelHasItemsJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelHasItemsJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                    // For example, hasItems true gives swipeRefresh VISIBLE and stateLayout GONE.
                    // False, or a null presenter or field, gives the reverse, so only one of the
                    // two is ever shown.
                    if (viewModelHasItemsJavaLangBooleanFalse) {
                        swipeRefreshVisibility = View.VISIBLE;
                    } else {
                        swipeRefreshVisibility = View.GONE;
                    }


                    if (viewModelHasItemsJavaLangBooleanFalse) {
                        stateLayoutVisibility = View.GONE;
                    } else {
                        stateLayoutVisibility = View.VISIBLE;
                    }

            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    updateRegistration(3, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no presenter or no label value, null is written to the title.
            TextViewBindingAdapter.setText(this.titleText, viewModelTotalLabelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindings.setRecyclerList(this.resultList, viewModelResultsGet, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.stateLayout.setVisibility(stateLayoutVisibility);

                this.swipeRefresh.setVisibility(swipeRefreshVisibility);

        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs before the 0x20 block below, so on a full pass the text is written before the
            // text watcher is attached.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
        }
        // Only a full invalidation reaches here. The hint, light theme and inverse text watcher
        // are applied once per invalidateAll, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.searchInput.setHint(this.searchInput.getResources().getString(R.string.kpp_feedback_hint_search));
            ViewBindings.setThemeLight(this.searchInput, true);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    searchTextAttrChanged);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Since 0x20 lies in every mask executeBindings checks, it
            // alone refreshes all views and reapplies the hint, theme and watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x10 for a new presenter.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
