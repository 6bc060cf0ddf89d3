/*
 * Binds a search-and-pick screen to a BasePresenter. The constructor looks up an included toolbar,
 * a SearchInputView and a RecyclerView once, and executeBindings later pushes presenter values
 * into them. Pending work is kept as bits in mDirtyFlags: observable fields set bits through
 * onFieldChange, setViewModel sets its own bit, and invalidateAll sets a full-refresh bit. Each
 * pass updates only the views whose mask matches the bits. Typed search text flows back into
 * viewModel.text through searchTextListener, and the toolbar's left button reaches onClose through
 * _internalCallbackOnClick.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.base.BasePresenter;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.SearchInputView;

public class ActivityBaseSearchListPickerBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes the toolbar layout, whose binding goes into slot 3 of the
        // four slots.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        // No view is found by id alone: the three tagged views in slots 0 to 2 and the include in
        // slot 3 fill the four slots.
        sViewsWithIds = null;
    }

    public final SearchInputView searchInput;
    private final ToolbarBinding toolbar;
    private final LinearLayout lyRoot;
    private final RecyclerView recyclerList;
    /**
     * The single click callback, built with source id 1 and given to the toolbar's left button;
     * its clicks come back through _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback;
    private BasePresenter mViewModel;
    /**
     * Reverse direction of the search box binding: it reads the input's current text and stores it
     * in viewModel.text. If the presenter or its text field is null, the typed text is not stored
     * anywhere.
     */
    private android.databinding.InverseBindingListener searchTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize a field to hold the observable value
            String viewModelTextGet = searchInput.getText();

            // if viewmodel variable is not null
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel.text
            android.databinding.ObservableField viewModelText = null;
            // viewModel
            BasePresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.text;

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set((viewModelTextGet));
                }
            }
        }
    };
    /**
     * Bits: 0x1 viewModel.text changed, 0x2 viewModel.adapter changed, 0x4 new presenter set, 0x8
     * full refresh. The all-ones start value is replaced by exactly 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityBaseSearchListPickerBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observable slots: slot 0 for viewModel.text and slot 1 for
        // viewModel.adapter.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolbar = (ToolbarBinding) bindings[3];
        // Registers the toolbar as a child binding, so its pending work counts in
        // hasPendingBindings and it is refreshed after this binding.
        setContainedBinding(this.toolbar);

        this.lyRoot = (LinearLayout) bindings[0];
        this.lyRoot.setTag(null);
        this.recyclerList = (RecyclerView) bindings[2];
        this.recyclerList.setTag(null);
        this.searchInput = (com.jalrolix.mbccs.widget.SearchInputView) bindings[1];
        this.searchInput.setTag(null);

        setRootTag(root);
        // listeners
        this.mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * Wraps an already inflated view. Only a root carrying this layout's tag is accepted; any
     * other tag, null included, throws.
     */
    public static ActivityBaseSearchListPickerBinding bind(View view, DataBindingComponent component) {
        // check if particular view has variable and not <merge />
        if (!"layout/activity_base_search_list_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseSearchListPickerBinding(component, view);
    }

    /**
     * Field id 0 is the whole-value change that an ObservableField reports on set. It raises bit
     * 0x1 and returns true so that a rebind follows; any other id is ignored.
     */
    private boolean onChangeViewModelText(android.databinding.ObservableField<String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same handling for viewModel.adapter, raising bit 0x2.
     */
    private boolean onChangeViewModelAdapter(android.databinding.ObservableField<android.support.v7.widget.RecyclerView.Adapter> ViewModelAdapter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only one callback exists, so sourceId is not checked. Every left-button click calls onClose
     * on the presenter held at that moment, and does nothing when none is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BasePresenter viewModel = mViewModel;



        // viewModel.onClose()

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClose();
        }
    }

    /**
     * Bit 0x4 is in every read mask of executeBindings, so a new presenter rereads text, title,
     * decoration and adapter together. requestRebind then schedules that pass.
     */
    public void setViewModel(BasePresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable applies here; any other id returns false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((BasePresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is viewModel.text and 1 is viewModel.adapter, the same slots passed to
        // updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((android.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelAdapter((android.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that lands during this pass
        // sets fresh bits and gets its own pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        java.lang.String viewModelTitle = null;
        com.jalrolix.mbccs.base.BasePresenter viewModel = mViewModel;
        android.databinding.ObservableField viewModelAdapter = null;
        android.support.v7.widget.RecyclerView.Adapter viewModelAdapterGet = null;
        android.databinding.ObservableField viewModelText = null;
        android.support.v7.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;


        // 0xf is the union of all four bits. Each inner mask pairs a field's bit with 0x4 and 0x8.
        // Example: after viewModel.text.set the flags are 0x1, so 0xd matches and the text is
        // reread, while 0xc and 0xe do not match and the title, decoration and adapter stay as
        // they are.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // Moves the slot-0 listener onto the current text field, or drops it when
                    // there is none, so the field of a replaced presenter stops causing rebinds.
                    updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = (String) viewModelText.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Title and item decoration are not observable. They are read again only for a new
                // presenter or a full refresh.
                if (viewModel != null) {
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.createItemDecoration();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    updateRegistration(1, viewModelAdapter);


                if (viewModelAdapter != null) {
                    // read viewModel.adapter.get()
                    viewModelAdapterGet = (RecyclerView.Adapter) viewModelAdapter.get();
                }
            }
        }

        // Full-refresh-only setup: toolbar colour, close icon, click callback and the search box's
        // reverse text listener.
        if ((dirtyFlags & 0x8L) != 0) {

                this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
                this.toolbar.setContainerVisible(true);
                this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_close_white));
                this.toolbar.setLeftClickListener(mCallback);
            com.jalrolix.mbccs.widget.SearchInputView.setTextChangedListener(this.searchInput, searchTextListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.toolbar.setTitle(viewModelTitle);
            // A decoration is created and added each time this block runs.
            ViewBindings.addItemDecoration(this.recyclerList, viewModelItemDecoration);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                ViewBindings.setRecyclerList(this.recyclerList, viewModelAdapterGet, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.searchInput.setText(viewModelTextGet);
        }
            // The toolbar child runs its own pending bindings after this pass, including the
            // values set above.
            executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x8 is in every mask, so any other bits add nothing to a
            // full refresh.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }
}
