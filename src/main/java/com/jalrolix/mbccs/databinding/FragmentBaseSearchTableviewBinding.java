/*
 * Keeps a SortableTableView in step with four observable fields of the DefaultListViewModel held
 * in mViewModel. Field-change callbacks set bits in mDirtyFlags, and the base class then schedules
 * a rebind. executeBindings takes and clears those bits under the lock, re-registers only the
 * observables whose bits are set, reads their current values and passes them to the table through
 * the ViewBindings setters. After the table it runs the binding of the view stub, if the stub has
 * been inflated. bind checks the root tag before building the object, and the constructor's
 * invalidateAll makes the first pass refresh everything.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.base.viewmodel.DefaultListViewModel;
import com.jalrolix.mbccs.por.R;

/**
 * Binds a DefaultListViewModel to the sortable table and the view stub. Each observed field owns
 * one bit of mDirtyFlags: 0x1 columnCount, 0x2 slot 1, 0x4 slot 2 and 0x8 slot 3. 0x10 is tested
 * but never set in this class, and 0x20 is a full invalidate.
 */
public class FragmentBaseSearchTableviewBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because no included layouts are mapped into the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the stub at index 2 of the array that mapBindings returns; the root and the table
        // fill indexes 0 and 1 from their binding tags.
        sViewsWithIds.put(R.id.view_stub, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final de.codecrafters.tableview.SortableTableView tableView;
    public final android.databinding.ViewStubProxy viewStub;
    // variables
    private DefaultListViewModel mViewModel;

    /**
     * The 4 passed to super is the number of observable slots, matching updateRegistration indexes
     * 0 to 3 in executeBindings; the 3 passed to mapBindings is the length of the returned view
     * array.
     */
    public FragmentBaseSearchTableviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tableView = (de.codecrafters.tableview.SortableTableView) bindings[1];
        this.tableView.setTag(null);
        // Wrapping the stub lets the layout be inflated later; setContainingBinding ties the
        // inflated layout's binding to this one, so executeBindings can run it.
        this.viewStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]);
        this.viewStub.setContainingBinding(this);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Comes last because the first rebind reads the view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x20 on its own already passes every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks only this binding's own bits; the stub's nested binding is not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 columnCount, 1 rows, 2
        // headerItems and 3 headerAdapter. Returning true tells the base class that a rebind is
        // due; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColumnCount((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHeaders((android.databinding.ObservableField<de.codecrafters.tableview.TableDataAdapter>) object, fieldId);
            case 2 :
                return onChangeViewModelRows((android.databinding.ObservableField<de.codecrafters.tableview.model.TableColumnModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSortState((android.databinding.ObservableField<de.codecrafters.tableview.TableHeaderAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColumnCount(android.databinding.ObservableInt ViewModelColumnCount, int fieldId) {
        // fieldId 0 is the whole-value notice that set() sends on the observable; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaders(android.databinding.ObservableField<de.codecrafters.tableview.TableDataAdapter> ViewModelHeaders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRows(android.databinding.ObservableField<de.codecrafters.tableview.model.TableColumnModel> ViewModelRows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortState(android.databinding.ObservableField<de.codecrafters.tableview.TableHeaderAdapter> ViewModelSortState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while
            // bindings run sets fresh bits and brings another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHeadersCount = 0;
        // The model is read once into a local, so every block in this pass sees the same object.
        com.jalrolix.mbccs.base.viewmodel.DefaultListViewModel viewModel = mViewModel;
        de.codecrafters.tableview.TableDataAdapter viewModelRows = null;
        de.codecrafters.tableview.model.TableColumnModel viewModelHeaders = null;
        de.codecrafters.tableview.TableHeaderAdapter viewModelSortState = null;
        android.databinding.ObservableInt viewModelColumnCount = null;
        android.databinding.ObservableField<de.codecrafters.tableview.TableDataAdapter> viewModelRowsField = null;
        android.databinding.ObservableField<de.codecrafters.tableview.model.TableColumnModel> viewModelHeaderItemsField = null;
        android.databinding.ObservableField<de.codecrafters.tableview.TableHeaderAdapter> viewModelHeaderAdapterField = null;

        // 0x3f covers all six bits, so any pending bit enters the read phase; each inner mask is
        // one field's bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, a columnCount change sets only 0x1, so only this block and
            // setColumnCount run. A 0x20 invalidate runs all four blocks.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.columnCount
                    viewModelColumnCount = viewModel.columnCount;
                }
                // Pointing slot 0 at the current field on each pass stops listening to an
                // ObservableInt that was replaced; a null here leaves the slot unregistered.
                updateRegistration(0, viewModelColumnCount);


                // With no view model or no columnCount field, the column count passed on stays
                // 0.
                if (viewModelColumnCount != null) {
                    // read viewModel.columnCount.get()
                    viewModelHeadersCount = viewModelColumnCount.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rows
                        viewModelRowsField = viewModel.rows;
                    }
                updateRegistration(1, viewModelRowsField);

                if (viewModelRowsField != null) {
                    // read viewModel.rows.get()
                    viewModelRows = viewModelRowsField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerItems
                        viewModelHeaderItemsField = viewModel.headerItems;
                    }
                updateRegistration(2, viewModelHeaderItemsField);

                if (viewModelHeaderItemsField != null) {
                    // read viewModel.headerItems.get()
                    viewModelHeaders = viewModelHeaderItemsField.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerAdapter
                        viewModelHeaderAdapterField = viewModel.headerAdapter;
                    }
                updateRegistration(3, viewModelHeaderAdapterField);

                if (viewModelHeaderAdapterField != null) {
                    // read viewModel.headerAdapter.get()
                    viewModelSortState = viewModelHeaderAdapterField.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The setters run in a fixed order: column count, column model, data adapter, then
            // header adapter. Each runs only when its own bit or a full invalidate is set.
            com.jalrolix.mbccs.util.ViewBindings.setColumnCount(this.tableView, viewModelHeadersCount);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.jalrolix.mbccs.util.ViewBindings.setColumnModel(this.tableView, viewModelHeaders);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.jalrolix.mbccs.util.ViewBindings.setDataAdapter(this.tableView, viewModelRows);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.jalrolix.mbccs.util.ViewBindings.setHeaderAdapter(this.tableView, viewModelSortState);
        }
        // A stub has a binding only once it is inflated; before that, the nested pass is skipped.
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentBaseSearchTableviewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view that carries this layout's tag; any other tag, including null,
        // throws before any field is mapped.
        if (!"layout/fragment_base_search_tableview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBaseSearchTableviewBinding(bindingComponent, view);
    }
}
