/*
 * Binds the serial-selection screen's views to a ConnectMobileSelectSerialActivity. The
 * constructor maps the tagged views and the included toolbar into fields, and setActivity stores
 * the activity and asks for a rebind. Pending work is kept as bits in mDirtyFlags. executeBindings
 * snapshots and clears those bits under the lock, then updates only the views they cover. The
 * activity's adapter field is observed, so a new StockSerialAdapter placed in it flows into the
 * RecyclerView. The three click listeners send taps back to close or submitSerials on whichever
 * activity is set when the tap happens.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.ConnectMobileSelectSerialActivity;
import com.jalrolix.mbccs.screen.connector.adapter.StockSerialAdapter;
import com.jalrolix.mbccs.util.ViewBindings;

public class ActivityConnectMobileSelectSerialBinding extends ViewDataBinding
        implements OnClickListener.Listener {

    /**
     * Holds one include: the toolbar layout nested in view slot 0, stored at bindings index 4. The
     * 5 is the total number of binding slots, matching the mapBindings call.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

    /**
     * Null means no view here is looked up by id; every bound view is found through its binding
     * tag.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    static {
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {4}, new int[] {R.layout.toolbar});
    }

    private final android.widget.LinearLayout rootLayout;

    private final android.support.v7.widget.RecyclerView serialRecycler;

    private final com.jalrolix.mbccs.widget.CustomButton closeButton;

    private final com.jalrolix.mbccs.widget.CustomButton nextButton;

    public final com.jalrolix.mbccs.databinding.ToolbarBinding toolbarBinding;

    private ConnectMobileSelectSerialActivity activity;

    /**
     * Pending-work bits: 0x1 the observed adapter field changed, 0x2 the toolbar binding changed,
     * 0x4 a new activity was set, 0x8 a full rebind was requested by invalidateAll. Read and
     * written only under this object's monitor.
     */
    private long mDirtyFlags = -1L;

    private final android.view.View.OnClickListener clickListener1;

    private final android.view.View.OnClickListener clickListener2;

    private final android.view.View.OnClickListener clickListener3;

    public ActivityConnectMobileSelectSerialBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots used by updateRegistration and onFieldChange:
        // slot 0 for the adapter field, slot 1 for the toolbar binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.serialRecycler = (android.support.v7.widget.RecyclerView) bindings[1];
        this.serialRecycler.setTag(null);
        this.closeButton = (com.jalrolix.mbccs.widget.CustomButton) bindings[2];
        this.closeButton.setTag(null);
        this.nextButton = (com.jalrolix.mbccs.widget.CustomButton) bindings[3];
        this.nextButton.setTag(null);
        this.toolbarBinding = (com.jalrolix.mbccs.databinding.ToolbarBinding) bindings[4];
        // Registers the included toolbar as a child binding, so its changes report through
        // onFieldChange slot 1 and its pending state counts in hasPendingBindings.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on: 1 for the toolbar icon, 2 for the close button, 3 for the next button.
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener3 = new OnClickListener(this, 3);
        // Leaves only bit 0x8 set. Because 0x8 is inside the 0xd mask, the first pass both wires
        // the static setup and reads the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already satisfies every branch in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested toolbar's pending work also counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.activity:
                setActivity((ConnectMobileSelectSerialActivity) variable);
                return true;
        }
        // Unknown variable ids are reported as not handled, and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSerialList((android.databinding.ObservableField<StockSerialAdapter>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.jalrolix.mbccs.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the notification for a change to the whole field (as ObservableField.set
     * sends), marks the adapter dirty. Other ids return false and cause no rebind.
     */
    private boolean onChangeSerialList(android.databinding.ObservableField<StockSerialAdapter> SerialList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.jalrolix.mbccs.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the activity and sets bit 0x4, which lies inside the 0xd mask, so the next pass
     * re-reads activity.adapter and moves the observation to it. The activity object itself is not
     * observed; only its adapter field is.
     */
    public void setActivity(ConnectMobileSelectSerialActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread during this pass
        // survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<StockSerialAdapter> serialList = null;
        com.jalrolix.mbccs.screen.connector.ConnectMobileSelectSerialActivity activity = this.activity;
        com.jalrolix.mbccs.screen.connector.adapter.StockSerialAdapter activityAdapter = null;

        // 0xd covers 0x1, 0x4 and 0x8: an adapter change, a new activity, or a full invalidate.
        // Example: after setActivity only 0x4 is set, 0x4 & 0xd = 0x4 is nonzero, so the adapter
        // is re-read; a toolbar-only change (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {



            if (activity != null) {
                // read activity.adapter
                serialList = activity.adapter;
            }
            // Runs even when serialList is null, so slot 0 stops observing any previously held
            // field. A non-null field is then watched, and its changes come back through
            // onFieldChange case 0.
            updateRegistration(0, serialList);


            if (serialList != null) {
                // read activity.adapter.get()
                activityAdapter = serialList.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // activityAdapter is null here when there is no activity or its field holds nothing.
            ViewBindings.setRecyclerList(this.serialRecycler, activityAdapter, false);
        }
        // Static setup done only on a full invalidate: the listeners and the toolbar's colour,
        // icon and title do not depend on the activity, so other changes leave them alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(this.clickListener2);
            this.nextButton.setOnClickListener(this.clickListener3);
            this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_close_white_24dp));
            this.toolbarBinding.setLeftClickListener(this.clickListener1);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.connector_mobile_title));
        }
        // Runs the toolbar's own pending bindings after its inputs were set above.
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads this.activity at tap time, so a tap before setActivity does nothing.
        // Cases 1 (toolbar icon) and 2 (close button) both call close.
        switch(sourceId) {
            case 1: {
                com.jalrolix.mbccs.screen.connector.ConnectMobileSelectSerialActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.close();
                }
                break;
            }
            case 2: {
                com.jalrolix.mbccs.screen.connector.ConnectMobileSelectSerialActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.close();
                }
                break;
            }
            case 3: {
                com.jalrolix.mbccs.screen.connector.ConnectMobileSelectSerialActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.submitSerials();
                }
                break;
            }
        }
    }
    /**
     * Accepts only a root whose tag equals this layout's marker string; any other view fails at
     * once with a RuntimeException that reports the tag found.
     */
    public static ActivityConnectMobileSelectSerialBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_connect_mobile_select_serial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConnectMobileSelectSerialBinding(bindingComponent, view);
    }
}
