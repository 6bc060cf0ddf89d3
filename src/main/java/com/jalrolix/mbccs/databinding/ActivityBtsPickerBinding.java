/*
 * Drives the BTS picker screen: it copies view-model state into the views and sends typed search
 * text back. Setters and observed-field callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views those bits touch. Search text flows both ways: textWatcher writes what the user types into
 * viewModel.searchText, and a change to that field sets the bit that makes executeBindings copy it
 * back into searchInput. A click on the toolbar's left icon comes back through
 * _internalCallbackOnClick and closes the view model.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.branches.btspicker.BtsAdapter;
import com.jalrolix.mbccs.screen.branches.btspicker.BtsPickerPresenterImpl;
import com.jalrolix.mbccs.widget.SearchInputView;

/**
 * Binds the BTS picker screen: the search box two-way to viewModel.searchText, the list adapter, and the
 * included toolbar. Flags: 0x1 is the contents of viewModel.searchText, 0x2 the view model and 0x4 a
 * full rebind.
 */
public class ActivityBtsPickerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final SearchInputView searchInput;
    private final LinearLayout rootLayout;
    private final ToolbarBinding toolbarBinding;
    private final RecyclerView recyclerView;
    // variables
    private BtsPickerPresenterImpl viewModel;
    // listeners
    private final android.view.View.OnClickListener navigationClickListener;

    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root layout (index 0) includes the toolbar layout, and its binding lands in slot 3
        // of the mapped bindings array.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {3}, new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }

    public ActivityBtsPickerBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field slot: local field 0 is viewModel.searchText.
        super(bindingComponent, root, 1);
        // Collects the root, the tagged views and the included toolbar binding into a four-slot
        // array, indexed as set up in sIncludes and the layout tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes,        sViewsWithIds);
        this.searchInput = (SearchInputView) bindings[1];
        this.searchInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[3];
        // Registers the toolbar binding as a child of this one; executeBindings runs its pending
        // work through executeBindingsOn.
        setContainedBinding(this.toolbarBinding);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        navigationClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone matches every mask in executeBindings
                // (0x7, 0x6, 0x4), so no other bit is needed.
                dirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own dirty flags, so it is invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, even when this binding's own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static ActivityBtsPickerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, so the casts in the constructor
        // never run on another view tree.
        if (!"layout/activity_bts_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBtsPickerBinding(bindingComponent, view);
    }
    private boolean onViewModelTextChanged(android.databinding.ObservableField<String> ViewModelText, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole value
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public void setViewModel(BtsPickerPresenterImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read searchText and the adapter from the new view
            // model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View view) {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before setViewModel, or after it was given null, does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.close();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BtsPickerPresenterImpl viewModel = this.viewModel;
        android.databinding.ObservableField<String> viewModelText = null;
        java.lang.String viewModelTextString = null;
        java.lang.String viewModelResourcesGetStringChooseBts = null;
        android.graphics.drawable.Drawable androidDatabindingViewDataBindingRecommendedBindableDrawableIcClose = null;
        int colorPrimary = 0;
        BtsAdapter viewModelAdapter = null;

        // Any of the three bits needs the current searchText value, because the text, the view
        // model or everything may have changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelText = viewModel.searchText;
            }
            // Points local field 0 at the current viewModel.searchText, or stops observing when it is
            // null. A replaced view model's old field then no longer drives this screen.
            updateRegistration(0, viewModelText);
            if (viewModelText != null) {
                viewModelTextString = viewModelText.get();
            }

            // Only a view-model change or a full rebind fetches the adapter; typing (bit 0x1
            // alone) leaves the list as it is.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelAdapter = viewModel.getAdapter();
            }
        }

        // Resources, toolbar settings and the text watcher are applied only on a full rebind,
        // since no setter here changes them.
        if ((dirtyFlags & 0x4L) != 0) {
            viewModelResourcesGetStringChooseBts = getRoot().getResources().getString(R.string.choose_bts);
            androidDatabindingViewDataBindingRecommendedBindableDrawableIcClose = getDrawableFromResource(getRoot(), R.drawable.ic_close);
            colorPrimary = getColorFromResource(getRoot(), R.color.colorAccent);
            this.toolbarBinding.setBackgroundColor(colorPrimary);
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(androidDatabindingViewDataBindingRecommendedBindableDrawableIcClose);
            this.toolbarBinding.setLeftClickListener(this.navigationClickListener);
            this.toolbarBinding.setTitle(viewModelResourcesGetStringChooseBts);
            SearchInputView.setTextChangedListener(this.searchInput, textWatcher);
        }
        // Example: setViewModel sets 0x2, and 0x2 & 0x6 is nonzero, so the new adapter is
        // installed; a text change sets 0x1, and 0x1 & 0x6 is 0, so the list is not reset.
        if ((dirtyFlags & 0x6L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setRecyclerList(this.recyclerView, viewModelAdapter, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model or a null searchText, viewModelTextString stays null and is
            // passed to setText as is.
            this.searchInput.setText(viewModelTextString);
        }

        executeBindingsOn(this.toolbarBinding);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Any other variable id returns false, which tells the caller this layout has no such
            // variable.
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((BtsPickerPresenterImpl) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is viewModel.searchText.
                return onViewModelTextChanged((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // writes the text typed into the search box back to viewModel.searchText
    private android.databinding.InverseBindingListener textWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //  searchInput.getText()
            java.lang.String searchInputGetText = searchInput.getText();
            //  viewModel
            BtsPickerPresenterImpl viewModel = ActivityBtsPickerBinding.this.viewModel;

            // With no view model or no searchText, the typed text is dropped.
            if (viewModel != null) {
                //  viewModel.searchText
                android.databinding.ObservableField<String> viewModelText = viewModel.searchText;

                if (viewModelText != null) {
                    viewModelText.set(searchInputGetText);
                }
            }
        }
    };
}
