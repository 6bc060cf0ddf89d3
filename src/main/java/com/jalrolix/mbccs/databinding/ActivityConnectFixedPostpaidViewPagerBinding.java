/*
 * Binds the postpaid fixed-connection pager screen to its activity: the activity's observable
 * pagerAdapter is given to the ViewPager, and the included toolbar gets a fixed accent colour,
 * back-arrow icon and title string. mDirtyFlags records changes as bits: 1 for the adapter value,
 * 2 for the toolbar, 4 for a new activity and 8 for full invalidation. executeBindings() acts on
 * these bits. The toolbar's left icon reports through callback id 1 to the activity's
 * goToPreviousPage().
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.adapter.FragmentTitlePagerAdapter;
import com.jalrolix.mbccs.screen.connectfixed.pager.ConnectFixedPostpaidViewPagerActivity;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTabLayout;

public class ActivityConnectFixedPostpaidViewPagerBinding extends ViewDataBinding implements  OnClickListener.Listener {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as all ones. The invalidateAll() call in the constructor then narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public final FrameLayout mainFrame;
    private final LinearLayout containerLayout;
    public final CustomTabLayout tabLayout;
    public final ToolbarBinding toolbar;
    public final ViewPager viewPager;
    /**
     * This is the only listener, so _internalCallbackOnClick does not check the id it receives.
     */
    private final View.OnClickListener mCallback1;
    /**
     * May be null. Then the pager is given a null adapter and the back click does nothing.
     */
    private ConnectFixedPostpaidViewPagerActivity mActivity;

    static {
        sIncludes = new IncludedLayouts(5);
        // Slot 1, containerLayout, includes the toolbar at slot 3. Slot 4 is tabLayout, which is
        // found by id.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
    }

    /**
     * Bit 4 appears in mask 13, so a new activity makes the next pass re-read pagerAdapter and
     * re-register it under id 0.
     */
    public void setActivity(ConnectFixedPostpaidViewPagerActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    public ActivityConnectFixedPostpaidViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Two listener ids: 0 for pagerAdapter and 1 for the toolbar, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mainFrame = (FrameLayout) bindings[0];
        this.mainFrame.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // tabLayout keeps its tag because it was found by id through sViewsWithIds and no
        // expression here targets it.
        this.tabLayout = (CustomTabLayout) bindings[4];
        this.toolbar = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        this.viewPager = (ViewPager) bindings[2];
        this.viewPager.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        // Must come last, after every field is assigned, because it sets bit 8 and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone reaches both branches in
            // executeBindings().
            mDirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true while only the toolbar child has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is accepted. A value of the wrong type fails at the cast.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.activity:
                setActivity((ConnectFixedPostpaidViewPagerActivity) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This id order is the reverse of the prepaid binding's. Keep it matched to the
        // updateRegistration(0, ...) call in executeBindings().
        switch (localFieldId) {
            case 0:
                return onChangeObservableItems((ObservableField<FragmentTitlePagerAdapter>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservableItems(ObservableField<FragmentTitlePagerAdapter> ObservableItems, int fieldId) {
        // Sets bit 1, which appears in mask 13, so only the adapter branch reruns.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Bit 2 appears in no mask in executeBindings(). It only keeps hasPendingBindings() true
        // until the next pass clears the flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change made during this pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.jalrolix.mbccs.screen.connector.adapter.FragmentTitlePagerAdapter> activityPagerAdapter = null;
        // The activity is read once, so the whole pass uses one reference.
        com.jalrolix.mbccs.screen.connectfixed.pager.ConnectFixedPostpaidViewPagerActivity activity = mActivity;
        com.jalrolix.mbccs.screen.connector.adapter.FragmentTitlePagerAdapter activityPagerAdapterGet = null;

        // 13 is 8|4|1. A null activity or null pagerAdapter field registers id 0 with null and
        // leaves activityPagerAdapterGet null.
        if ((dirtyFlags & 13l) != 0) {



                if (activity != null) {
                    // read activity.pagerAdapter
                    activityPagerAdapter = activity.pagerAdapter;
                }
                // Registering again on each pass moves the listener to the pagerAdapter field of
                // the current activity.
                updateRegistration(0, activityPagerAdapter);


                if (activityPagerAdapter != null) {
                    // read activity.pagerAdapter.get()
                    activityPagerAdapterGet = activityPagerAdapter.get();
                }
        }
        // Bit 8 comes only from invalidateAll(), so the toolbar look, back listener and title are
        // set once per full invalidation and not on activity or adapter changes.
        if ((dirtyFlags & 8l) != 0) {


            // read @color/colorAccent
            int toolbarBackgroundColorColorAccent = getColorFromResource(getRoot(), R.color.colorAccent);this.toolbar.setBackgroundColor(toolbarBackgroundColorColorAccent);
            // read true
            boolean toolbarContainerVisibleTrue = true;this.toolbar.setContainerVisible(toolbarContainerVisibleTrue);
            // read @drawable/ic_arrow_left_white_24dp
            Drawable toolbarLeftIconIcArrowLeftWhite24dp = getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp);this.toolbar.setLeftIcon(toolbarLeftIconIcArrowLeftWhite24dp);
            this.toolbar.setLeftClickListener(mCallback1);
            // read @string/create_new_connector_information_title
            java.lang.String toolbarTitleCreateNewConnectorInformationTitle = getRoot().getResources().getString(R.string.create_new_connector_information_title);this.toolbar.setTitle(toolbarTitleCreateNewConnectorInformationTitle);
        }
        // Uses the same mask as the read phase, so activityPagerAdapterGet is filled before it is
        // passed to setPagerAdapter.
        if ((dirtyFlags & 13l) != 0) {

            ViewBindings.setPagerAdapter(this.viewPager, activityPagerAdapterGet);
        }
        // Flushes the toolbar child after the setters above, so they take effect in this pass.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int mSourceId, android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalrolix.mbccs.screen.connectfixed.pager.ConnectFixedPostpaidViewPagerActivity activity = mActivity;


        // mActivity is read once into a local, so the null check and the call use the same
        // reference.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.goToPreviousPage();
        }
    }

    public static ActivityConnectFixedPostpaidViewPagerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than the layout marker, including null, throws RuntimeException.
        if (!"layout/activity_connect_fixed_postpaid_view_pager_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConnectFixedPostpaidViewPagerBinding(bindingComponent, view);
    }
}
