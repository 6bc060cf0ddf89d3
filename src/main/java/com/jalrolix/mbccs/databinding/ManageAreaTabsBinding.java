/*
 * Binds the manage-area tab screen: the NonSwipeViewPager receives whatever adapter the
 * ManageAreaTabsPresenter holds in its observable tabsAdapter field. setViewModel (bit 2),
 * invalidateAll (bit 4) and tabsAdapter changes reported through onFieldChange (bit 1) all lead to
 * the same executeBindings step. That step re-registers the field and passes its current adapter
 * to ViewBindings.setPagerAdapter. The tab layout is exposed to callers but is not bound here.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managearea.adapter.ManageAreaTabsAdapter;
import com.jalrolix.mbccs.screen.managearea.map.ManageAreaTabsPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTabLayout;
import com.jalrolix.mbccs.widget.NonSwipeViewPager;

public class ManageAreaTabsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // tabLayout is located through its id into binding index 2. executeBindings never touches
        // it, so unlike the root and the pager its tag is not cleared in the constructor.
        viewsWithIds.put(R.id.tabLayout, 2);
    }

    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final NonSwipeViewPager viewPager;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private ManageAreaTabsPresenter viewModel;
    private long dirtyFlags;

    public ManageAreaTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field id, slot 0, used for tabsAdapter.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        // Indices: 0 root, 1 view pager, 2 tab layout.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (CustomTabLayout) bindings[2];
        this.viewPager = (NonSwipeViewPager) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ManageAreaTabsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag, including null,
        // throws.
        if ("layout/fragment_manage_area_tabs_0".equals(view.getTag())) {
            return new ManageAreaTabsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Only fieldId 0 counts. Example: the presenter calls tabsAdapter.set(adapter), which sets bit
     * 1, and the next pass gives the pager that adapter.
     */
    private boolean onChangeTabs(ObservableField<ManageAreaTabsAdapter> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 forces a re-read and re-registration of tabsAdapter from the new presenter; with null,
     * slot 0 is pointed at nothing and setPagerAdapter receives null.
     */
    public void setViewModel(@Nullable ManageAreaTabsPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ManageAreaTabsPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTabs((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        ObservableField<ManageAreaTabsAdapter> tabs = null;
        ManageAreaTabsAdapter tabsGet = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ManageAreaTabsPresenter viewModel = this.viewModel;
        // Mask 7 covers all three bits, so any trigger re-reads the field. updateRegistration
        // points slot 0 at the current field object, so only that object reports back.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                tabs = viewModel.tabsAdapter;
            }
            updateRegistration(0, tabs);
            if (tabs != null) {
                tabsGet = tabs.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // A null presenter, field or value gives setPagerAdapter a null adapter.
            ViewBindings.setPagerAdapter(this.viewPager, tabsGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4, which mask 7 includes, and schedules a pass.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
