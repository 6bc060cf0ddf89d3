/*
 * Binds the search-products detail layout so its view pager shows the pager adapter held in the
 * presenter's tabAdapterHolder observable field. setViewModel, a change of that field and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and, when any bit is set, reads the field again and hands
 * its adapter to ViewBindings.setPagerAdapter. The tab layout is only looked up, never bound.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.searchproducts.adapter.ProductPagerAdapter;
import com.jalrolix.mbccs.screen.searchproducts.fragments.SearchProductDetailPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTabLayout;
import com.jalrolix.mbccs.widget.NonSwipeViewPager;

public class FragmentSearchProductsDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives tabLayout, which has an id, slot 2 in the array that mapBindings fills; the root and
     * the view pager take slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomTabLayout tabLayout;
    public final NonSwipeViewPager viewPager;
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 means the watched pages field changed, 0x2 a new view model, 0x4 a full
     * invalidation. The constructor's invalidateAll replaces this all-bits start with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tabLayout, 2);
    }

    private SearchProductDetailPresenter viewModel;

    public FragmentSearchProductsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field id 0, used for the presenter's pages field.
        super(bindingComponent, root, 1);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (CustomTabLayout) bindings[2];
        this.viewPager = (NonSwipeViewPager) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSearchProductsDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_search_products_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchProductsDetailBinding(bindingComponent, view);
    }

    // fieldId 0 means that all properties of the observable changed
    private boolean onChangeViewModelPages(ObservableField<ProductPagerAdapter> ViewModelpages, int fieldId) {
        // Only fieldId 0, meaning the whole field changed, marks the pages dirty; any other id
        // returns false and causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public void setViewModel(SearchProductDetailPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SearchProductDetailPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPages((ObservableField<ProductPagerAdapter>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change arriving during this bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.mbccs.screen.searchproducts.adapter.ProductPagerAdapter viewModelPagesGet = null;
        com.jalrolix.mbccs.screen.searchproducts.fragments.SearchProductDetailPresenter viewModel = this.viewModel;
        android.databinding.ObservableField<com.jalrolix.mbccs.screen.searchproducts.adapter.ProductPagerAdapter> viewModelPages = null;

        // Mask 0x7 covers all three flags. For example, after setViewModel alone dirtyFlags is
        // 0x2, 0x2 & 0x7 = 0x2, so the field is reread and the adapter set again.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabAdapterHolder
                        viewModelPages = viewModel.tabAdapterHolder;
                    }
                    // Watches the field under local id 0, so its later changes reach
                    // onChangeViewModelPages; with no view model, null is registered here.
                    updateRegistration(0, viewModelPages);


                if (viewModelPages != null) {
                    // read viewModel.tabAdapterHolder.get()
                    viewModelPagesGet = viewModelPages.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or its field is null, null is passed as the adapter.
            ViewBindings.setPagerAdapter(this.viewPager, viewModelPagesGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
