/*
 * Binds the sub-menu screen to a BaseSubMenuActivity. The activity's gridMode and stockMode
 * observables, its two adapters and its title drive the toolbar, a RecyclerView and a view pager.
 * Setters and observable callbacks only OR bits into dirtyFlags and request a rebind: 0x1 for
 * gridMode, 0x2 for stockMode, 0x4 for the activity variable and 0x8 for the constant setup.
 * executeBindings later snapshots those bits, recomputes only the values whose masks they hit,
 * pushes them into the views and then runs the included toolbar binding. Toolbar clicks come back
 * through _internalCallbackOnClick, keyed by listener id.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.base.BaseSubMenuActivity;
import com.jalrolix.mbccs.base.tabs.TabPagerAdapter;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.main.fragments.menu.MenuItemsPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTabLayout;
import com.jalrolix.mbccs.widget.NonSwipeViewPager;

public class ActivitySubMenuBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private BaseSubMenuActivity activity;
    /**
     * The initial all-ones value is replaced by 0x8 in invalidateAll during construction. After
     * that, bits are only ORed in by change callbacks and setters, and cleared by executeBindings.
     */
    private long dirtyFlags = -1L;
    public final RecyclerView rvListView;
    public final CustomTabLayout tabLayout;
    public final NonSwipeViewPager viewPager;
    private final ToolbarBinding toolbar;
    private final LinearLayout layoutRoot;
    private final AppBarLayout appBarLayout;
    private final LinearLayout layoutContent;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sViewsWithIds = new SparseIntArray();

        // The toolbar include lives inside view 1 (the app bar), and its binding is stored at slot
        // 5 of the mapped view array.
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
        // tabLayout has no binding expressions, so it is found by id into slot 6, and the
        // constructor leaves its tag alone, unlike the tagged views.
        sViewsWithIds.put(R.id.tabLayout, 6);
    }

    private final View.OnClickListener backClickListener;
    private final View.OnClickListener tabClickListener;

    public ActivitySubMenuBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 2 reserves two observable registration slots, which executeBindings fills with
        // gridMode (slot 0) and stockMode (slot 1).
        super(bindingComponent, root, 2);
        // Walks the inflated hierarchy once and returns the seven views by index: the tagged
        // binding views, the toolbar include binding and the id-only tab layout.
        final Object[] views = mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds);
        layoutRoot = (LinearLayout) views[0];
        // The layout tag was only needed by mapBindings to locate this view, so it is cleared once
        // the view is captured.
        layoutRoot.setTag(null);
        appBarLayout = (AppBarLayout) views[1];
        appBarLayout.setTag(null);
        toolbar = (ToolbarBinding) views[5];
        // Registering the include lets this binding drive the toolbar's rebinds, which
        // executeBindings and hasPendingBindings depend on.
        this.setContainedBinding(toolbar);
        layoutContent = (LinearLayout) views[3];
        layoutContent.setTag(null);
        rvListView = (RecyclerView) views[2];
        rvListView.setTag(null);
        tabLayout = (CustomTabLayout) views[6];
        viewPager = (NonSwipeViewPager) views[4];
        viewPager.setTag(null);
        this.setRootTag(root);
        // These ids are what _internalCallbackOnClick switches on: id 2 toggles the layout manager
        // and id 1 calls onBackPressed.
        backClickListener = new OnClickListener(this, 2);
        tabClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }


    public static ActivitySubMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's generated tag is accepted. Any other view, including
        // one with no tag, fails here instead of being mapped with the wrong indices.
        if (!"layout/activity_sub_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubMenuBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is handled here; any other id returns false to signal it was
        // not applied.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.activity:
                setActivity((BaseSubMenuActivity) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int fieldId) {
        // index is the registration slot. executeBindings puts activity.gridMode in slot 0, which
        // marks bit 0x1, and activity.stockMode in slot 1, which marks bit 0x2.
        switch (index) {
            case 0:
                return this.onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeErrorFlag((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoadingFlag(final ObservableBoolean input, final int fieldId) {
        // Only fieldId 0 counts, the general notification an ObservableBoolean sends on set; any
        // other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorFlag(final ObservableBoolean input, final int fieldId) {
        // Same rule for slot 1, marking bit 0x2 so the next pass recomputes the stock-mode
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls inside masks 0xd, 0xc and 0xe, so the next pass rereads every value that
     * depends on the activity and moves both registrations onto its observables.
     */
    public void setActivity(final BaseSubMenuActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and reset under the lock. A change that arrives during this
        // pass then leaves fresh bits for another pass instead of being wiped by the reset.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable rightIcon = null;
        BaseSubMenuActivity activity = this.activity;
        ObservableBoolean activityGridMode = null;
        boolean androidDatabindingViewDataBindingSafeUnboxpSubmenuPresenterImplGetGridMode7 = false;
        MenuItemsPresenter.MenuAdapter submenuPresenterImplGetAdapter3 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxpSubmenuPresenterImplStockMode11 = false;
        TabPagerAdapter submenuPresenterImplGetPagerAdapter5 = null;
        String submenuPresenterImplGetTitle6 = null;
        int androidDatabindingViewBindingsGONEpSubmenuPresenterImplStockMode12 = 0;
        int androidDatabindingViewBindingsGONEpSubmenuPresenterImplStockMode13Rest = 0;
        // 0xf covers bits 0x1 to 0x8. The inner masks pick subsets: 0xd is gridMode, activity or
        // setup; 0xc is activity or setup; 0xe is stockMode, activity or setup.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((0xdL & dirtyFlags) != 0L) {
                if (activity != null) {
                    activityGridMode = activity.gridMode;
                }
                // Moves slot 0 onto the current activity's gridMode so its later set calls reach
                // onFieldChange; with no activity, the slot gets null.
                this.updateRegistration(0, activityGridMode);
                // A missing activity or gridMode counts as false, which selects the grid icon.
                androidDatabindingViewDataBindingSafeUnboxpSubmenuPresenterImplGetGridMode7 = activityGridMode != null ? activityGridMode.get() : false;
                if ((0xdL & dirtyFlags) != 0L) {
                    if (androidDatabindingViewDataBindingSafeUnboxpSubmenuPresenterImplGetGridMode7) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Worked case: gridMode.set(true) marks 0x1. This pass sees 0x1 & 0xd as nonzero
                // and switches the right icon to the list drawable. Because 0x1 & 0xc and 0x1 &
                // 0xe are zero, the adapters, title and visibility are left untouched.
                rightIcon = androidDatabindingViewDataBindingSafeUnboxpSubmenuPresenterImplGetGridMode7
                        ? getDrawableFromResource(this.getRoot(), R.drawable.ic_list_view_black_24dp)
                        : getDrawableFromResource(this.getRoot(), R.drawable.ic_grid_view_black_24dp);
            }
            // Adapters and title are fetched only when the activity changed or on full setup. With
            // a null activity they stay null and are still pushed as null below.
            if ((0xcL & dirtyFlags) != 0L && activity != null) {
                submenuPresenterImplGetAdapter3 = activity.getAdapter();
                submenuPresenterImplGetPagerAdapter5 = activity.getPagerAdapter();
                submenuPresenterImplGetTitle6 = activity.getSubMenuTitle();
            }
            if ((0xeL & dirtyFlags) != 0L) {
                ObservableBoolean activityStockMode = null;
                if (activity != null) {
                    activityStockMode = activity.stockMode;
                }
                this.updateRegistration(1, activityStockMode);
                androidDatabindingViewDataBindingSafeUnboxpSubmenuPresenterImplStockMode11 = activityStockMode != null ? activityStockMode.get() : false;
                if ((0xeL & dirtyFlags) != 0L) {
                    if (androidDatabindingViewDataBindingSafeUnboxpSubmenuPresenterImplStockMode11) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE. Stock mode hides the list and shows
                // layoutContent, otherwise the reverse, so exactly one of the two is visible.
                androidDatabindingViewBindingsGONEpSubmenuPresenterImplStockMode12 = androidDatabindingViewDataBindingSafeUnboxpSubmenuPresenterImplStockMode11 ? 8 : 0;
                androidDatabindingViewBindingsGONEpSubmenuPresenterImplStockMode13Rest = androidDatabindingViewDataBindingSafeUnboxpSubmenuPresenterImplStockMode11 ? 0 : 8;
            }
        }
        // Bit 0x8 is set only by invalidateAll, so this constant toolbar setup runs on the first
        // pass and after any explicit invalidation.
        if ((0x8L & dirtyFlags) != 0L) {
            this.toolbar.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(this.getRoot(), R.drawable.ic_arrow_left_white_24dp));
            // The left icon gets the id-1 listener (back navigation) and the right icon gets the
            // id-2 listener (layout toggle).
            this.toolbar.setLeftClickListener(this.tabClickListener);
            this.toolbar.setRightClickListener(this.backClickListener);
            this.toolbar.setRightVisible(true);
        }
        if ((0xdL & dirtyFlags) != 0L) {
            this.toolbar.setRightIcon(rightIcon);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            this.toolbar.setTitle(submenuPresenterImplGetTitle6);
            ViewBindings.setRecyclerList(this.rvListView, submenuPresenterImplGetAdapter3, false);
            ViewBindings.setPagerAdapter(this.viewPager, submenuPresenterImplGetPagerAdapter5);
        }
        if ((0xeL & dirtyFlags) != 0L) {
            this.layoutContent.setVisibility(androidDatabindingViewBindingsGONEpSubmenuPresenterImplStockMode13Rest);
            this.rvListView.setVisibility(androidDatabindingViewBindingsGONEpSubmenuPresenterImplStockMode12);
        }
        // Runs the toolbar's own pending bindings after the setters above, so its new values are
        // applied in this same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits. Nothing is lost, because every mask in
            // executeBindings includes 0x8.
            dirtyFlags = 0x8L;
        }
        // Also invalidates the include so the toolbar rebinds fully on the same request.
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any local bit is set or the toolbar include has pending work of
        // its own.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // sourceId is the id given when the listener was built in the constructor. With no
        // activity set, either click does nothing.
        switch (sourceId) {
            case 1: {
                final BaseSubMenuActivity activity = this.activity;
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            }
            case 2: {
                final BaseSubMenuActivity activity = this.activity;
                if (activity != null) {
                    activity.toggleLayoutManager();
                    break;
                }
                break;
            }
        }
    }
}
