/*
 * Connects the installation-address detail layout to an InstallationAddressDetailActivity acting
 * as presenter. setPresenter and a change to the presenter's pagerAdapter field mark dirty bits.
 * executeBindings then re-reads pagerAdapter, re-registers it as observable slot 0 and hands its
 * value to ViewBindings.setPagerAdapter. The setup pass styles the included toolbar and installs
 * the back-arrow callback, whose clicks reach _internalCallbackOnClick. The dirtyFlags word is
 * shared by the setter, the change handlers and executeBindings, and every access after
 * construction is guarded by this object's lock.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.change.installation.InstallationAddressDetailActivity;
import com.jalrolix.mbccs.screen.change.installation.adapter.InstallationPagerAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTabLayout;

/**
 * Binds the installation-address screen: a toolbar whose back arrow calls
 * presenter.goToPreviousPage(), and a pager showing presenter.pagerAdapter. Bits: 0x1 adapter field
 * changed, 0x2 toolbar changed, 0x4 new presenter, 0x8 one-time setup.
 */
public class ActivityInstallationAddressDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final FrameLayout frameLayout;
    public final CustomTabLayout tabLayout;
    public final ToolbarBinding toolbar;
    public final ViewPager viewPager;
    private InstallationAddressDetailActivity presenter;
    private final View.OnClickListener callback;

    // bits mark the bindings waiting to be re-evaluated
    private long dirtyFlags = -1L;

    private final LinearLayout linearLayout;

    static {
        // Five mapped entries: frame root 0, linear layout 1 (which holds the toolbar include at
        // 3), pager 2, and the tab layout found by id at 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabLayout, 4);
    }

    public ActivityInstallationAddressDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Two observable slots, matching the cases in onFieldChange: 0 for presenter.pagerAdapter
        // and 1 for the toolbar.
        super(bindingComponent, view, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, this.includes, this.viewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.tabLayout = (CustomTabLayout) bindings[4];
        this.toolbar = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        this.viewPager = (ViewPager) bindings[2];
        this.viewPager.setTag(null);
        setRootTag(view);
        // A single listener with source id 1; its clicks return through _internalCallbackOnClick.
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidateAll overwrites the initial -1 with only bit 0x8, which is enough to match both
        // masks in executeBindings on the first pass.
        invalidateAll();
    }

    public static ActivityInstallationAddressDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/activity_installation_address_detail_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityInstallationAddressDetailBinding(bindingComponent, view);
    }

    // click callback; sourceId tells which listener fired
    @Override
    public final void _internalCallbackOnClick(int sourceId, View eventArg) {
        // presenter
        final InstallationAddressDetailActivity presenter = this.presenter;
        // presenter != null
        final boolean presenterJavaLangObjectNull = (presenter) != (null);

        if (presenterJavaLangObjectNull) {
            presenter.goToPreviousPage();
        }
    }

    public void setPresenter(InstallationAddressDetailActivity presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x4 falls inside mask 0xd, so the next pass reads pagerAdapter from the new
            // presenter and moves the slot 0 registration to it.
            dirtyFlags |= 0x4L;
        }
        // id of the bound variable
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.presenter:
                setPresenter((InstallationAddressDetailActivity) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because slot 0 is registered only with presenter.pagerAdapter in
                // executeBindings.
                return onChangeAdapter((ObservableField<InstallationPagerAdapter>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 schedules a rebind; any other id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeAdapter(ObservableField<InstallationPagerAdapter> Adapter,
                                    int fieldId) {
        // 0 is the id reporting a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits raised during this pass are kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InstallationPagerAdapter adapter = null;
        // field presenter
        final InstallationAddressDetailActivity presenter = this.presenter;


        // Mask 0xd covers the adapter field (0x1), a new presenter (0x4) and setup (0x8); a
        // toolbar-only change (0x2) skips both this block and the setPagerAdapter call below.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<InstallationPagerAdapter> presenterAdapter;
            if (presenter != null) {
                presenterAdapter = presenter.pagerAdapter;
            } else {
                presenterAdapter = null;
            }
            // With no presenter this registers null, which drops any earlier listener, so an old
            // presenter's field can no longer mark this binding dirty.
            this.updateRegistration(0, presenterAdapter);
            if (presenterAdapter != null) {
                // The adapter stays null when the presenter or its field is null, and that null is
                // still passed to setPagerAdapter.
                adapter = presenterAdapter.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.callback);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.title_install_address));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.setPagerAdapter(this.viewPager, adapter);
        }
        // The toolbar binding executes on every pass, picking up whatever the setup block set on
        // it.
        executeBindingsOn(toolbar);
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so hasPendingBindings stays true until it has
        // also run.
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
