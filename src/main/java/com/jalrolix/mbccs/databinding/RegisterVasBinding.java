/*
 * Binds a list-selection screen to a VasListPresenter: a title text, a search input whose text
 * stays two-way in sync with the presenter's query field, a RecyclerView fed from
 * adapterObservable, and a button that calls submitSelection(). Three observable fields sit in
 * slots 0 (adapterObservable), 1 (listLabel) and 2 (query), and their change handlers set bits
 * 0x1, 0x2 and 0x4. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings reads back
 * only the fields whose own bit, or the model or invalidate-all bit, is dirty, and pushes their
 * values into the views. Typing in searchInput flows back through
 * searchInputandroidTextAttrChanged into query, which then raises bit 0x4.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sellvas.adapter.VasAdapter;
import com.jalrolix.mbccs.screen.sellvas.search.VasListPresenter;
import com.jalrolix.mbccs.util.ViewBindings;

public class RegisterVasBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.jalrolix.mbccs.widget.CustomEditTextInput searchInput;
    private final android.widget.LinearLayout mboundView0;
    private final com.jalrolix.mbccs.widget.CustomButton mboundView4;
    private final com.jalrolix.mbccs.widget.CustomTextView titleText;
    private final android.support.v7.widget.RecyclerView vasList;
    // variables
    private VasListPresenter mViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.query.get()
            //         is viewModel.query.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel
            VasListPresenter viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.query.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelQueryCallbackArg0 = null;
            // viewModel.query != null
            boolean viewModelQueryJavaLangObjectNull = false;
            // viewModel.query
            android.databinding.ObservableField<java.lang.String> viewModelQuery1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQueryCallbackArg0 = callbackArg0;

                viewModelQuery1 = viewModel.query;
                viewModelQueryJavaLangObjectNull = (viewModelQuery1) != (null);
                if (viewModelQueryJavaLangObjectNull) {

                    // Setting query notifies slot 2, which raises bit 0x4 and schedules setText on
                    // searchInput with the same text; TextViewBindingAdapter.setText leaves the
                    // view alone when the text is unchanged, so the round trip does not loop.
                    viewModelQuery1.set(viewModelQueryCallbackArg0);
                }
            }
        }
    };
    // Bit set of bindings that still have to be recomputed; -1 marks everything dirty.
    private long mDirtyFlags = -1L;

    public RegisterVasBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed slots, matching the three updateRegistration indices in executeBindings.
        super(bindingComponent, root, 3);
        // Five tagged views: 0 root layout, 1 search input, 2 title, 3 list and 4 the submit
        // button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.searchInput = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[1];
        this.searchInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.jalrolix.mbccs.widget.CustomButton) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.vasList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.vasList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static RegisterVasBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this exact layout tag, including an untagged one, makes bind throw
        // RuntimeException.
        if (!"layout/fragment_register_vas_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterVasBinding(bindingComponent, view);
    }
    /**
     * Slot 0 holds adapterObservable; fieldId 0 raises bit 0x1 and any other fieldId is ignored.
     */
    private boolean onSelectedVasChanged(android.databinding.ObservableField<VasAdapter> SelectedVas, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds listLabel; fieldId 0 raises bit 0x2 so the title text is refreshed.
     */
    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds query; fieldId 0 raises bit 0x4 so the search input text is refreshed.
     */
    private boolean onSearchQueryChanged(android.databinding.ObservableField<java.lang.String> SearchQuery, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A button click calls submitSelection() on the current presenter; with no presenter the click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        VasListPresenter viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.submitSelection()
        if (viewModelJavaLangObjectNull) {

            viewModel.submitSelection();
        }
    }

    /**
     * Bit 0x8 is part of all three field masks in executeBindings, so a new presenter makes every
     * field be read and registered again.
     */
    public void setViewModel(VasListPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((VasListPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order has to match the updateRegistration indices in executeBindings (0
        // adapter, 1 title, 2 query), or a change would light the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onSelectedVasChanged((android.databinding.ObservableField<VasAdapter>) object, fieldId);
            case 1 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSearchQueryChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        VasListPresenter viewModel = mViewModel;
        // viewModel.adapterObservable.get()
        VasAdapter viewModelAdapter = null;
        // viewModel.adapterObservable
        android.databinding.ObservableField<VasAdapter> viewModelAdapterObservable = null;
        // viewModel.listLabel
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.listLabel.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel.query
        android.databinding.ObservableField<java.lang.String> viewModelQuery = null;
        // viewModel.query.get()
        java.lang.String viewModelQueryGet = null;

        // 0x1f is the union of all five bits, so the block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is 0x10 | 0x8 | 0x1; if the user only types, the flags are 0x4, 0x4 & 0x19
                // = 0, and the adapter is neither read nor handed to the list again.
                if((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                                    // read viewModel.adapterObservable
                                    viewModelAdapterObservable = viewModel.adapterObservable;
                        }
                        updateRegistration(0, viewModelAdapterObservable);
                        if (viewModelAdapterObservable != null) {
                                    // read viewModel.adapterObservable.get()
                                    viewModelAdapter = viewModelAdapterObservable.get();
                        }
                }
                // 0x1a is 0x10 | 0x8 | 0x2: full invalidation, a new presenter or a listLabel
                // change.
                if((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                                    // read viewModel.listLabel
                                    viewModelTitle = viewModel.listLabel;
                        }
                        updateRegistration(1, viewModelTitle);
                        if (viewModelTitle != null) {
                                    // read viewModel.listLabel.get()
                                    viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // 0x1c is 0x10 | 0x8 | 0x4: full invalidation, a new presenter or a query change.
                if((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                                    // read viewModel.query
                                    viewModelQuery = viewModel.query;
                        }
                        updateRegistration(2, viewModelQuery);
                        if (viewModelQuery != null) {
                                    // read viewModel.query.get()
                                    viewModelQueryGet = viewModelQuery.get();
                        }
                }
        }
        if((dirtyFlags & 0x1aL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if((dirtyFlags & 0x19L) != 0) {
                // With no presenter or an empty adapterObservable, setRecyclerList receives a null
                // adapter.
                ViewBindings.setRecyclerList(this.vasList, viewModelAdapter, false);
        }
        // Runs only on the invalidate-all bit. setViewModel does not raise it, so changing
        // presenters keeps these listeners, which read mViewModel when they fire and so act on the
        // newest presenter.
        if((dirtyFlags & 0x10L) != 0) {
                this.mboundView4.setOnClickListener(mCallback5);
                this.searchInput.setHint(this.searchInput.getResources().getString(R.string.sell_vas_hint_default_search));
                ViewBindings.setThemeLight(this.searchInput, true);
                // Only the inverse listener is passed; the other three watcher callbacks are null,
                // so edits are reported solely through searchInputandroidTextAttrChanged.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        if((dirtyFlags & 0x1cL) != 0) {
                // On a full pass this runs after the watcher block above, so the text pushed here
                // goes into an input that already reports edits back to query.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelQueryGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x10, which every mask in executeBindings includes, and
            // schedules the pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
