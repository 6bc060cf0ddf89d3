/*
 * Binds the prepaid connection pager screen to its activity. setActivity marks bit 0x4, and
 * executeBindings then subscribes to the activity's items field in observable slot 1 and installs
 * that field's adapter on the ViewPager. Slot 0 belongs to the toolbar binding, so a toolbar
 * change sets 0x1 and a new item value sets 0x2. The toolbar is styled only on a full refresh, and
 * its single click listener sends every click to the activity's onBackClick.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.ConnectMobilePrepaidViewPagerActivity;
import com.jalrolix.mbccs.screen.connector.adapter.FragmentTitlePagerAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTabLayout;

public class ActivityConnectMobilePrepaidViewPagerBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewIdMap;
    public final FrameLayout rootFrame;
    private final LinearLayout toolbarContainer;
    public final CustomTabLayout tabLayout;
    public final ToolbarBinding toolbarBinding;
    public final ViewPager viewPager;
    private final View.OnClickListener onClickListener;
    private ConnectMobilePrepaidViewPagerActivity activity;
    /**
     * Bits: 0x1 toolbar changed, 0x2 items field changed, 0x4 activity replaced, 0x8 full refresh;
     * the constructor's invalidateAll replaces the all-set start value with 0x8.
     */
    private long dirtyFlags = -1L;

    static {
        // Five slots: the included toolbar sits inside slot 1 with its binding in slot 3, the
        // pager is slot 2 and the tab layout, found by id, is slot 4.
        includeBindings = new ViewDataBinding.IncludedLayouts(5);
        includeBindings.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabLayout, 4);
    }

    public ActivityConnectMobilePrepaidViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the toolbar binding and 1 for the items field.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includeBindings, viewIdMap);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.toolbarContainer = (LinearLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        this.tabLayout = (CustomTabLayout) bindings[4];
        this.toolbarBinding = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.viewPager = (ViewPager) bindings[2];
        this.viewPager.setTag(null);
        setRootTag(root);
        this.onClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ActivityConnectMobilePrepaidViewPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_connect_mobile_prepaid_view_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConnectMobilePrepaidViewPagerBinding(bindingComponent, view);
    }

    /**
     * Slot 0 is the toolbar here, so its changes set 0x1, which is outside the 0xe mask and
     * refreshes no view of this layout.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new value in the items field sets 0x2, which the 0xe mask picks up to swap the pager
     * adapter.
     */
    private boolean onChangeItems(ObservableField<FragmentTitlePagerAdapter> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.activity:
                setActivity((ConnectMobilePrepaidViewPagerActivity) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order here is the reverse of the postpaid binding, so each case must stay
        // paired with the slot used in updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeItems((ObservableField<FragmentTitlePagerAdapter>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        FragmentTitlePagerAdapter fragmentTitlePagerAdapter = null;
        // Copies and clears the bits under the lock so changes made during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConnectMobilePrepaidViewPagerActivity activity = this.activity;
        // 0xe is 0x2, 0x4 and 0x8: a new item value, a new activity or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<FragmentTitlePagerAdapter> activityItems;
            if (activity != null) {
                activityItems = activity.items;
            } else {
                activityItems = null;
            }
            // Re-registers slot 1 on each pass because the activity may have changed; with no
            // activity, null is registered and the previous field is no longer observed.
            updateRegistration(1, activityItems);
            if (activityItems != null) {
                fragmentTitlePagerAdapter = activityItems.get();
            }
        }
        // Fixed toolbar styling is applied only when the full-refresh bit 0x8 is set.
        if ((8L & dirtyFlags) != 0) {
            this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbarBinding.setLeftClickListener(this.onClickListener);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.create_new_connector_information_title));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when the activity, the field or its value is missing.
            ViewBindings.setPagerAdapter(this.viewPager, fragmentTitlePagerAdapter);
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, so it alone triggers every refresh.
            this.dirtyFlags = 8L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work from the included toolbar when this binding's own bits are clear.
        if (!this.toolbarBinding.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public void setActivity(ConnectMobilePrepaidViewPagerActivity Activity) {
        // The field registration waits for the next executeBindings, triggered here by bit 0x4.
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int position, View v) {
        ConnectMobilePrepaidViewPagerActivity activity = this.activity;
        if (activity != null) {
            activity.onBackClick();
        }
    }
}
