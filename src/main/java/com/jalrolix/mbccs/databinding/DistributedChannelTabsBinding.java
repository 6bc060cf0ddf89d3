/*
 * Binds a DistributedChannelTabsPresenter's pagerAdapter field to the tabs layout's
 * NonSwipeViewPager. One observable slot tracks that field. A field change, a new presenter or an
 * invalidation each set a dirty bit, and executeBindings then re-reads the adapter and passes it
 * to ViewBindings.setPagerAdapter. The tabLayout is only exposed as a field; the binding methods
 * never write to it.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managechannel.adapter.ChannelPagerAdapter;
import com.jalrolix.mbccs.screen.managechannel.distributed.DistributedChannelTabsPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTabLayout;
import com.jalrolix.mbccs.widget.NonSwipeViewPager;

public class DistributedChannelTabsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.tabLayout to index 2, so tabLayout is found by its id instead of a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabLayout, 2);
    }

    public final CustomTabLayout tabLayout;
    public final NonSwipeViewPager viewPager;
    private final LinearLayout rootLayout;
    private DistributedChannelTabsPresenter mViewModel;
    /**
     * Bits: 0x1 pagerAdapter, 0x2 new presenter, 0x4 setup pass. The field starts with every bit
     * set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DistributedChannelTabsBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Found by id, not by tag, so unlike the other views its tag is left as it is.
        this.tabLayout = (CustomTabLayout) bindings[2];
        this.viewPager = (NonSwipeViewPager) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static DistributedChannelTabsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_distributed_channel_tabs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DistributedChannelTabsBinding(bindingComponent, view);
    }

    private boolean onChangeViewModelItems(ObservableField<ChannelPagerAdapter> viewModelItems,
                                           int fieldId) {
        // Only the whole-value notification, fieldId 0, marks the adapter dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(DistributedChannelTabsPresenter viewModel) {
        this.mViewModel = viewModel;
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
                setViewModel((DistributedChannelTabsPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableField<ChannelPagerAdapter>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<ChannelPagerAdapter> viewModelItems = null;
        ChannelPagerAdapter viewModelItemsGet = null;
        DistributedChannelTabsPresenter viewModel = mViewModel;
        // 0x7 covers all three bits, so any change re-reads and re-applies the adapter. With no
        // presenter, a null adapter is passed to the pager.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelItems = viewModel.pagerAdapter;
            }
            // Moves slot 0 to the current pagerAdapter field, or clears it when there is none.
            updateRegistration(0, viewModelItems);

            if (viewModelItems != null) {
                viewModelItemsGet = viewModelItems.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindings.setPagerAdapter(this.viewPager, viewModelItemsGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the setup bit alone, dropping any pending bits, then schedules a pass.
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
