/*
 * Binds the postpaid connection pager screen to its activity. setActivity stores the activity and
 * marks it dirty, then executeBindings subscribes to the activity's items field and hands the
 * field's adapter to the ViewPager. Later set calls on that field come back through onFieldChange
 * as bit 0x1, so the pager adapter is replaced without restyling the toolbar. The included toolbar
 * is styled once per full refresh, and its back icon reaches the activity's onBackClick through
 * _internalCallbackOnClick.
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
import com.jalrolix.mbccs.screen.connector.ConnectMobilePostpaidViewPagerActivity;
import com.jalrolix.mbccs.screen.connector.adapter.FragmentTitlePagerAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTabLayout;

public class ActivityConnectMobilePostpaidViewPagerBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includeBindings;
    private static final SparseIntArray viewIdMap;

    public final FrameLayout rootFrame;
    private final LinearLayout toolbarContainer;
    public final CustomTabLayout tabLayout;
    public final ToolbarBinding toolbarBinding;
    public final ViewPager viewPager;
    private final View.OnClickListener onClickListener;

    private ConnectMobilePostpaidViewPagerActivity activity;
    /**
     * Bits: 0x1 items field changed, 0x2 toolbar binding changed, 0x4 activity replaced, 0x8 full
     * refresh. It starts fully set until the constructor's invalidateAll leaves only 0x8.
     */
    private long dirtyFlags = -1;

    static {
        // Five slots: 0 the root, 1 the container holding the included toolbar whose binding is
        // slot 3, 2 the pager, and 4 the tab layout found by id.
        includeBindings = new IncludedLayouts(5);
        includeBindings.setIncludes(1,
                new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabLayout, 4);
    }

    public ActivityConnectMobilePostpaidViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the activity's items field and 1 for the toolbar binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includeBindings, viewIdMap);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.toolbarContainer = (LinearLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        // Found by id rather than by a binding marker, so its tag is not cleared.
        this.tabLayout = (CustomTabLayout) bindings[4];
        this.toolbarBinding = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.viewPager = (ViewPager) bindings[2];
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ActivityConnectMobilePostpaidViewPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_connect_mobile_postpaid_view_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConnectMobilePostpaidViewPagerBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.activity:
                setActivity((ConnectMobilePostpaidViewPagerActivity) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((ObservableField<FragmentTitlePagerAdapter>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(ObservableField<FragmentTitlePagerAdapter> Items, int fieldId) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<FragmentTitlePagerAdapter> items = null;
        FragmentTitlePagerAdapter itemsGet0 = null;
        ConnectMobilePostpaidViewPagerActivity activity = this.activity;
        // 0xd is 0x1, 0x4 and 0x8: a new item value, a new activity or a full refresh. A
        // toolbar-only change (0x2) skips this and only runs the included binding.
        if ((dirtyFlags & 0xdL) != 0) {
            if (activity != null) {
                items = activity.items;
            }
            // Registration is redone on every such pass because a new activity may hold a
            // different field; with no activity, null is registered and the old subscription is
            // dropped.
            updateRegistration(0, items);

            if (items != null) {
                itemsGet0 = items.get();
            }
        }
        // Toolbar styling runs only on a full refresh, since its values are fixed resources.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbarBinding.setLeftClickListener(onClickListener);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.create_new_connector_information_title));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null adapter is passed on when there is no activity, no field or no value in the
            // field.
            ViewBindings.setPagerAdapter(this.viewPager, itemsGet0);
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks, so assigning it alone refreshes everything.
            dirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No registration happens here; bit 0x4 makes the next executeBindings subscribe to the new
     * activity's field.
     */
    public void setActivity(ConnectMobilePostpaidViewPagerActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch(sourceId) {
            case 1: {
                boolean activityJavaLangObjectNull = false;
                ConnectMobilePostpaidViewPagerActivity activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackClick();
                }
                break;
            }
        }
    }
}
