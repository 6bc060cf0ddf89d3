/*
 * Binds the input-order layout to an InputOrderPresenter. The presenter's adapter fills a
 * RecyclerView, its isEmpty flag shows or hides an included no-data view, and its isImport flag
 * hides or shows the next button. A tap on the next button calls importInvoiceList(). Changes set
 * bits in dirtyFlags: 0x1 isEmpty, 0x2 isImport, 0x4 new presenter, 0x8 full invalidation.
 * executeBindings applies only the views those bits reach, then runs the included no-data binding.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.inputorder.invoice.InputOrderPresenter;
import com.jalrolix.mbccs.screen.inputorder.invoice.item.InvoiceRangeAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;

public class FragmentInputOrderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * One include, item_no_data_list, at layout index 0 (the root). Its binding lands in slot 3 of
     * the mapBindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewIds;

    static {
        includedLayouts.setIncludes(0, new String[]{"item_no_data_list"}, new int[]{3}, new int[]{R.layout.item_no_data_list});
        viewIds = null;
    }

    /**
     * Public, so callers can reach the button directly. Its visibility is still overwritten from
     * isImport on every pass whose mask matches.
     */
    public final CustomButton buttonNext;
    private final RelativeLayout layoutRoot;
    private final NoDataListBinding includedNoData;
    private final RecyclerView recyclerView;
    private final android.view.View.OnClickListener clickListenerNext;
    private InputOrderPresenter viewModel;
    private long dirtyFlags = -1;

    public FragmentInputOrderBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable local fields: isEmpty (0) and isImport (1).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.buttonNext = (CustomButton) bindings[2];
        this.buttonNext.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.includedNoData = (NoDataListBinding) bindings[3];
        // Makes the no-data binding a child of this one, so it is rebound as part of this binding.
        setContainedBinding(this.includedNoData);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This listener, with id 1, is the only click source; _internalCallbackOnClick never
        // checks the id.
        this.clickListenerNext = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentInputOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_input_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInputOrderBinding(bindingComponent, view);
    }

    /**
     * Field 0, viewModel.isEmpty. Bit 0x1 reaches only the no-data view's visibility.
     */
    private boolean onChangeEmptyFlag(ObservableBoolean property, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1, registered to viewModel.isImport. Bit 0x2 reaches only buttonNext's visibility.
     */
    private boolean onChangeVisibleFlag(ObservableBoolean property, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the presenter at tap time, so a tap before setViewModel, or with a null presenter,
        // does nothing.
        InputOrderPresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.importInvoiceList();
        }
    }

    public void setViewModel(InputOrderPresenter viewModel) {
        // Bit 0x4 lies in every read mask (0xd, 0xc, 0xe), so a new presenter rereads all three
        // values. A null presenter gives false for both flags, which hides the no-data view and
        // shows the next button.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((InputOrderPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change raised during this pass waits for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelIsEmptyGet = null;
        int viewModelIsImportIncludedNoDataViewModelIsEmptyViewModelImportInvoiceListInt8 = 0;
        InvoiceRangeAdapter viewModelAdapter = null;
        int viewModelIsImportIncludedNoDataViewModelIsEmptyViewModelImportInvoiceListInt0 = 0;
        android.databinding.ObservableBoolean viewModelIsImportGet = null;
        InputOrderPresenter viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: isEmpty.set(true) raises 0x1. Since 0x1 & 0xd is non-zero, this block reads
            // true and sets the no-data visibility to 0 (View.VISIBLE). Since 0x1 & 0xc and 0x1 &
            // 0xe are both 0, the adapter and the button are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmptyGet = viewModel.isEmpty;
                }
                // Points local field 0 at the current isEmpty observable, so its changes reach
                // onChangeEmptyFlag.
                updateRegistration(0, viewModelIsEmptyGet);

                boolean viewModelIsEmptyGetViewModel = false;
                if (viewModelIsEmptyGet != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGetViewModel = viewModelIsEmptyGet.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsEmptyGetViewModel) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.isEmpty.get() ? 0 : 8
                viewModelIsImportIncludedNoDataViewModelIsEmptyViewModelImportInvoiceListInt8 = (viewModelIsEmptyGetViewModel) ? (0) : (8);
            }
            // The adapter comes from a getter, not an observable, so it is reread only for a new
            // presenter or on invalidation (0xc).
            if ((dirtyFlags & 0xcL) != 0) {


                // read viewModel.adapter
                if (viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isImport
                    viewModelIsImportGet = viewModel.isImport;
                }
                // Points local field 1 at the current isImport observable, so its changes reach
                // onChangeVisibleFlag.
                updateRegistration(1, viewModelIsImportGet);

                // isImport true gives 8 (View.GONE) for the next button; false, or no observable
                // at all, gives 0 (View.VISIBLE).
                boolean viewModelIsImportGetViewModel = false;
                if (viewModelIsImportGet != null) {
                    // read viewModel.isImport.get()
                    viewModelIsImportGetViewModel = viewModelIsImportGet.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsImportGetViewModel) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.isImport.get() ? 8 : 0
                viewModelIsImportIncludedNoDataViewModelIsEmptyViewModelImportInvoiceListInt0 = (viewModelIsImportGetViewModel) ? (8) : (0);
            }
        }
        // The click listener is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonNext.setOnClickListener(clickListenerNext);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.buttonNext.setVisibility(viewModelIsImportIncludedNoDataViewModelIsEmptyViewModelImportInvoiceListInt0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is set on the included layout's root view, so the whole no-data block
            // shows or hides together.
            this.includedNoData.getRoot().setVisibility(viewModelIsImportIncludedNoDataViewModelIsEmptyViewModelImportInvoiceListInt8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives a null adapter when there is no presenter.
            ViewBindings.setRecyclerLayout(this.recyclerView, viewModelAdapter, 0, 0, 0);
        }
        // Runs the included no-data binding's pending updates within this pass.
        executeBindingsOn(includedNoData);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x8, which lies in every mask, and invalidates the
            // included binding too.
            dirtyFlags = 0x8L;
        }
        includedNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included no-data binding has some waiting.
        if (includedNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
