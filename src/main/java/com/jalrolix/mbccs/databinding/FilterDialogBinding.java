/*
 * Binds the filter dialog layout, made up of a search input, a result list and an included
 * toolbar, to a SearchableDialog in both directions. A new view model or a change to
 * viewModel.searchText or viewModel.hint sets bits in dirtyFlags and requests a rebind.
 * executeBindings then copies the hint into the toolbar title, the search text into the input and
 * the adapter into the list. Typing flows back through an InverseBindingListener that writes the
 * input's text into searchText, and the toolbar's left icon calls dismissDialog.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.base.search.SearchableAdapter;
import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.SearchInputView;

public class FilterDialogBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray includedViews;
    private final ToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    private final RecyclerView itemList;
    public final SearchInputView searchInput;
    /**
     * Null until setViewModel; every reader checks for null first.
     */
    private SearchableDialog viewModel;

    static {
        // The root at slot 0 includes the toolbar layout, whose binding is stored at slot 3 of
        // four.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        includedViews = null;
    }

    /**
     * Bits: 0x1 searchText (slot 0), 0x2 hint (slot 1), 0x4 viewModel, 0x8 full rebind. The -1
     * start value is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    /**
     * Fires when the input's text changes and copies it into viewModel.searchText; with no view
     * model or no searchText field, the text is dropped. The set triggers onChangeSearchText, so
     * the next pass writes the same text back into searchInput.
     */
    private InverseBindingListener searchandroidTextAttrChanged  = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelSearchTextGet = searchInput.getText();
            SearchableDialog viewModel = FilterDialogBinding.this.viewModel;

            boolean callbackArg_0 = viewModel != null;
            if (callbackArg_0) {
                ObservableField<String> searchText = viewModel.searchText;
                callbackArg_0 = searchText != null;
                if (callbackArg_0) {
                    searchText.set(viewModelSearchTextGet);
                }
            }
        }
    };
    /**
     * Created with id 1, the only click source in this layout.
     */
    private final View.OnClickListener searchClickListener;

    public FilterDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: searchText and hint.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, includedViews);
        this.toolbar = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemList = (RecyclerView) bindings[2];
        this.itemList.setTag(null);
        // Slot 1 is the search input and slot 2 the list.
        this.searchInput = (SearchInputView) bindings[1];
        this.searchInput.setTag(null);
        setRootTag(root);
        this.searchClickListener = new OnClickListener(this, 1);
        // Runs after the listener exists, since the first rebind attaches it to the toolbar.
        invalidateAll();
    }

    public static FilterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FilterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FilterDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_filter, root, attachToRoot, bindingComponent);
    }

    public static FilterDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; anything else throws and reports
        // the tag it found.
        if (!"layout/dialog_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterDialogBinding(bindingComponent, view);
    }

    /**
     * Reacts only to fieldId 0, the whole-value change; bit 0x1 re-runs the 0xD block, which
     * refreshes the input text.
     */
    private boolean onChangeSearchText(ObservableField<String> searchText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 0x2 re-runs the 0xE blocks, which re-read the hint and set it as the toolbar title.
     */
    private boolean onChangeHint(ObservableField<String> hint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because only one listener exists; with a view model present, the
        // click dismisses the dialog.
        SearchableDialog viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.dismissDialog();
        }
    }

    public void setViewModel(SearchableDialog viewModel) {
        // Bit 0x4 appears in the 0xD, 0xC and 0xE masks, so a new view model refreshes the text,
        // adapter and title.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SearchableDialog) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so that changes made during this pass set new bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String searchTextGet = null;
        SearchableAdapter adapter = null;
        ObservableField<String> searchText = null;
        String hintGet = null;
        SearchableDialog viewModel = this.viewModel;
        // Example: right after construction plus setViewModel, the flags are 0x8|0x4 = 0xC, so all
        // three blocks run. A later hint change alone gives 0x2, so only the 0xE blocks run.
        if ((dirtyFlags & 0xF) != 0) {
            if ((dirtyFlags & 0xD) != 0) {
                if (viewModel != null) {
                    searchText = viewModel.searchText;
                } else {
                    searchText = null;
                }
                updateRegistration(0, searchText);
                if (searchText != null) {
                    searchTextGet = searchText.get();
                }
            }
            if ((dirtyFlags & 0xC) != 0) {
                if (viewModel != null) {
                    // The adapter is not observed; it is re-read only for a new view model or a
                    // full rebind.
                    adapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0xE) != 0) {
                if (viewModel != null) {
                    // Reuses the searchText local to hold the hint; this works because
                    // searchTextGet was already read above.
                    searchText = viewModel.hint;
                } else {
                    searchText = null;
                }
                updateRegistration(1, searchText);
                if (searchText != null) {
                    hintGet = searchText.get();
                }
            }
        }
        // Full rebind only: styles the toolbar, wires its close icon and attaches the inverse
        // listener to the input.
        if ((dirtyFlags & 8) != 0) {
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_close_white));
            this.toolbar.setLeftClickListener(this.searchClickListener);
            SearchInputView.setTextAttrChanged(this.searchInput, this.searchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xE) != 0) {
            this.toolbar.setTitle(hintGet);
        }
        if ((dirtyFlags & 0xC) != 0) {
            ViewBindings.setRecyclerList(this.itemList, adapter, false);
        }
        if ((dirtyFlags & 0xD) != 0) {
            // A null searchTextGet (no view model or no field) is passed to setText as is.
            this.searchInput.setText(searchTextGet);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 keeps every block live, because each mask in executeBindings includes
            // 0x8.
            this.dirtyFlags = 0x8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the included toolbar binding still has dirty
        // flags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
