/*
 * Binds the arising-task detail screen's views to an ArisingTaskDetailActivity. The activity is
 * set through setActivity or setVariable. Its getters fill the date range, status, job name,
 * description, creation date and staff name texts, and its readOnly ObservableBoolean decides
 * which of two containers is shown. Each change sets a bit in mDirtyFlags (1 = readOnly changed, 2
 * = activity set, 4 = full refresh), and the next executeBindings pass updates only the views
 * those bits cover. Clicks on the toolbar back arrow and on three buttons come back through
 * _internalCallbackOnClick as source ids 1 to 4 and are passed on to the activity, while the
 * included toolbar binding is set up on full refresh and flushed at the end of every pass.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.arising.detail.ArisingTaskDetailActivity;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ArisingTaskDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomButton firstButton;
    public final CustomButton secondButton;
    public final CustomButton thirdButton;
    public final CustomTextView titleText;
    public final CustomTextView labelText1;
    public final CustomTextView labelText2;
    public final CustomTextView valueText1;
    public final CustomTextView valueText2;
    public final CustomTextView valueText3;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    private ArisingTaskDetailActivity activity;
    /**
     * Pending-change bits. The -1 start value is replaced by 0x4 when the constructor calls
     * invalidateAll, and after construction the field is read and changed only inside
     * synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final CustomTextView statusText;
    private final View.OnClickListener callback3Listener;
    private final View.OnClickListener callback4Listener;
    private final View.OnClickListener callback1Listener;
    private final View.OnClickListener callback2Listener;
    private final ToolbarBinding toolbarBinding;

    // Included toolbar layout and views that only carry an id
    static {
        // Fifteen binding slots: index 0 is the root layout, which includes the toolbar layout at
        // slot 12, and slots 13 and 14 hold views that are found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{12}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_text, 13);
        sViewsWithIds.put(R.id.customTextView1, 14);
    }

    public ArisingTaskDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings places each tagged view, the included toolbar binding and the id-only views
        // into the array at the slot indexes declared in the static block, so every cast below
        // depends on that slot layout.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.firstButton = (CustomButton) bindings[8];
        // The binding tag is cleared once the view is captured. The id-only views in slots 13 and
        // 14 are left as they are.
        this.firstButton.setTag(null);
        this.secondButton = (CustomButton) bindings[9];
        this.secondButton.setTag(null);
        this.thirdButton = (CustomButton) bindings[11];
        this.thirdButton.setTag(null);
        this.titleText = (CustomTextView) bindings[14];
        this.labelText1 = (CustomTextView) bindings[1];
        this.labelText1.setTag(null);
        this.labelText2 = (CustomTextView) bindings[2];
        this.labelText2.setTag(null);
        this.valueText1 = (CustomTextView) bindings[5];
        this.valueText1.setTag(null);
        this.valueText2 = (CustomTextView) bindings[6];
        this.valueText2.setTag(null);
        this.valueText3 = (CustomTextView) bindings[4];
        this.valueText3.setTag(null);
        this.firstContainer = (LinearLayout) bindings[7];
        this.firstContainer.setTag(null);
        this.secondContainer = (LinearLayout) bindings[10];
        this.secondContainer.setTag(null);
        this.thirdContainer = (LinearLayout) bindings[13];
        this.toolbarBinding = (ToolbarBinding) bindings[12];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (CustomTextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);
        // Each listener sends a click to _internalCallbackOnClick with its fixed source id. Id 1
        // is given to the toolbar's left icon and ids 2 to 4 to the three buttons, as wired in
        // executeBindings.
        this.callback3Listener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.callback4Listener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.callback1Listener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.callback2Listener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Starts from the full-refresh bit so that the first pass wires the listeners and the
        // toolbar.
        invalidateAll();
    }

    public static ArisingTaskDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view that carries this layout's tag is accepted. Any other tag, or no tag at
        // all, throws before a binding is built.
        if (!"layout/activity_arising_task_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArisingTaskDetailBinding(bindingComponent, view);
    }

    /**
     * Handles local field slot 0, the readOnly observable. A fieldId of 0 means the value changed,
     * so it sets bit 1 and returns true to ask for a rebind; any other id is ignored.
     */
    private boolean onChangeObservable(ObservableBoolean readOnly, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        ArisingTaskDetailActivity viewModel0;
        boolean viewModelNotNull0 = false;
        ArisingTaskDetailActivity viewModel2;
        boolean viewModelNotNull2 = false;
        ArisingTaskDetailActivity viewModel3;
        boolean viewModelNotNull3 = false;
        ArisingTaskDetailActivity viewModel1;
        boolean viewModelNotNull1 = false;
        // Source ids match the listeners built in the constructor: 1 is the toolbar back arrow, 2
        // the first button, 3 the second button and 4 the third button. A click that arrives while
        // no activity is set does nothing.
        switch (sourceId) {
            case 1: {

                viewModel1 = activity;
                viewModelNotNull1 = (viewModel1) != null;
                if (viewModelNotNull1) {
                    viewModel1.onBackPressed();
                }
                break;
            }
            case 2: {

                viewModel2 = activity;
                viewModelNotNull2 = (viewModel2) != null;
                if (viewModelNotNull2) {
                    viewModel2.showRejectDialog();
                }
                break;
            }
            case 3: {

                viewModel3 = activity;
                viewModelNotNull3 = (viewModel3) != null;
                if (viewModelNotNull3) {
                    viewModel3.showReceiveDialog();
                }
                break;
            }
            case 4: {

                viewModel0 = activity;
                viewModelNotNull0 = (viewModel0) != null;
                if (viewModelNotNull0) {
                    viewModel0.close();
                }
                break;
            }
        }
    }

    /**
     * Stores the activity, sets bit 2 so the next pass reloads every text and the readOnly
     * registration, and schedules that pass. With null, the texts become null and readOnly counts
     * as false, so firstContainer is shown and secondContainer is hidden.
     */
    public void setActivity(ArisingTaskDetailActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The activity is the only variable recognised. Any other id returns false, so the caller
        // knows the value was not applied.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.activity:
                setActivity((ArisingTaskDetailActivity) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable this binding registers.
        switch (localFieldId) {
            case 0:
                return onChangeObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String activityCreateDateText = null;
        java.lang.String activityJobName = null;
        int activityStatusColor = 0;
        java.lang.String activityStaffName = null;
        com.jalrolix.mbccs.screen.assigntask.arising.detail.ArisingTaskDetailActivity activity = this.activity;
        java.lang.String activityJobDescription = null;
        java.lang.String activityStatusText = null;
        int activityReadOnlyGetViewVisibility = 0;
        int activityReadOnlyGetViewVisibility1 = 0;
        java.lang.String activityDateRange = null;
        boolean activityReadOnly = false;
        android.databinding.ObservableBoolean activityReadOnly1 = null;


        // Any of bits 1, 2 or 4 means readOnly must be read again. For example, a readOnly change
        // alone gives 0x1, which passes here but fails the 0x6 test, so only the containers are
        // updated and the texts are left alone.
        if ((dirtyFlags & 0x7) != 0) {


            // Texts are reloaded only when the activity was set or a full refresh is due (0x6). A
            // readOnly flip does not touch them.
            if ((dirtyFlags & 0x6) != 0) {

                if (activity != null) {
                    // read activity.createDateText
                    activityCreateDateText = activity.getCreateDateText();
                    // read activity.jobName
                    activityJobName = activity.getJobName();
                    // read activity.statusColor
                    activityStatusColor = activity.getStatusColor();
                    // read activity.staffName
                    activityStaffName = activity.getStaffName();
                    // read activity.jobDescription
                    activityJobDescription = activity.getJobDescription();
                    // read activity.statusText
                    activityStatusText = activity.getStatusText();
                    // read activity.dateRange
                    activityDateRange = activity.getDateRange();
                }


            }


            if (activity != null) {
                // read activity.readOnly
                activityReadOnly1 = activity.readOnly;
            }
            // Registering again on every pass makes slot 0 follow whichever ObservableBoolean the
            // activity holds now, so later set() calls on it reach onChangeObservable.
            updateRegistration(0, activityReadOnly1);


            if (activityReadOnly1 != null) {
                // read activity.readOnly.get()
                activityReadOnly = activityReadOnly1.get();
            }
            if ((dirtyFlags & 0x7) != 0) {
                if (activityReadOnly) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read activity.readOnly ? View.GONE : View.VISIBLE
            activityReadOnlyGetViewVisibility = activityReadOnly ? android.view.View.GONE : android.view.View.VISIBLE;
            // read activity.readOnly ? View.VISIBLE : View.GONE
            activityReadOnlyGetViewVisibility1 = activityReadOnly ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Full refresh only: the button listeners and the toolbar's colour, icon, back handler and
        // title never change, so they are set after invalidateAll rather than on every change.
        if ((dirtyFlags & 0x4) != 0) {

            this.firstButton.setOnClickListener(this.callback2Listener);
            this.secondButton.setOnClickListener(this.callback3Listener);
            this.thirdButton.setOnClickListener(this.callback4Listener);
            this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbarBinding.setLeftClickListener(this.callback1Listener);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.cap_nhat_thong_tin_cong_viec));
        }
        // labelText2 receives both the status text and the status colour, which becomes its
        // background drawable.
        if ((dirtyFlags & 0x6) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText1, activityDateRange);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.labelText2, android.databinding.adapters.Converters.convertColorToDrawable(activityStatusColor));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText2, activityStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText1, activityJobName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText2, activityJobDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText3, activityCreateDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, activityStaffName);
        }
        // The two containers are never shown together: readOnly true hides firstContainer and
        // shows secondContainer, and false does the reverse.
        if ((dirtyFlags & 0x7) != 0) {

            this.firstContainer.setVisibility(activityReadOnlyGetViewVisibility);
            this.secondContainer.setVisibility(activityReadOnlyGetViewVisibility1);
        }
        // Flushes the toolbar's pending values, including the ones just set above, in the same
        // pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the full-refresh bit. 0x4
            // alone still passes the 0x7 and 0x6 tests, so every view is rebuilt.
            mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated as well.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding or its toolbar still has bits that have not been
        // applied.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
