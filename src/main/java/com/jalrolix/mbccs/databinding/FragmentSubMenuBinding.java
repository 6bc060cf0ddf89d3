/*
 * Binds a sub-menu screen's recycler list to a SubMenuFragment, handing the fragment's menu
 * adapter to the recycler. This happens whenever the fragment is set or a full rebind is
 * requested. No observable fields are watched, so dirtyFlags only ever holds bit 0x1 from
 * setViewModel and bit 0x2 from invalidateAll.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrolix.mbccs.base.SubMenuFragment;
import com.jalrolix.mbccs.screen.main.fragments.menu.MenuItemsPresenter;
import com.jalrolix.mbccs.util.ViewBindings;

public class FragmentSubMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final CoordinatorLayout rootLayout;
    public final RecyclerView recyclerView;
    private SubMenuFragment viewModel;
    private long dirtyFlags = -1;

    public FragmentSubMenuBinding(DataBindingComponent bindingComponent,
            View root) {
        // 0 observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSubMenuBinding bind(View view,
            DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sub_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubMenuBinding(bindingComponent, view);
    }

    /**
     * Marks bit 0x1 and schedules a pass. The adapter is read only during a pass, so a later
     * change to getAdapter's result appears only after another setViewModel or invalidateAll.
     */
    public void setViewModel(SubMenuFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SubMenuFragment) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a request made during the pass triggers another
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        SubMenuFragment viewModel = this.viewModel;
        MenuItemsPresenter.MenuAdapter viewModelAdapter = null;

        // Either bit rereads the adapter. With no fragment set, the recycler receives a null
        // adapter.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.adapter
            viewModelAdapter = viewModel.getAdapter();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setRecyclerList(this.recyclerView, viewModelAdapter, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which is enough to refresh the recycler on the next
            // pass.
            dirtyFlags = 0x2L;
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
