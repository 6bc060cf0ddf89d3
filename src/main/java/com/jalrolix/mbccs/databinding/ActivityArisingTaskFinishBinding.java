/*
 * Binds the arising-task finish layout to a CloseArisingTaskActivity. The constructor collects the
 * views, setActivity or setVariable supplies the activity, and executeBindings copies the
 * activity's job description and two dates into three text views. A dirty mask, changed only under
 * the object lock, records what must be redrawn: 0x1 for the included toolbar binding, 0x2 for the
 * activity and 0x4 for a full refresh. Clicks on the toolbar back icon and the two buttons return
 * through _internalCallbackOnClick, keyed by source id, and reach the activity only when one is
 * set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.arising.update.CloseArisingTaskActivity;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ActivityArisingTaskFinishBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The root in slot 0 includes R.layout.toolbar, and that include's binding is stored in slot 6
     * of the 11-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 6 }, new int[] { R.layout.toolbar });
        // Views that have ids but no bound expressions get fixed slots 7 to 10, so mapBindings can
        // place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_label, 7);
        sViewsWithIds.put(R.id.layout_text, 8);
        sViewsWithIds.put(R.id.text_description, 9);
        sViewsWithIds.put(R.id.layout_button, 10);
    }

    public final CustomTextView textTitle;
    public final LinearLayout layoutButton;
    public final LinearLayout layoutLabel;
    public final LinearLayout layoutText;
    private final LinearLayout rootLayout;
    private final CustomTextView textTitleLabel;
    private final CustomTextView textSubtitle;
    private final CustomButton buttonCancel;
    private final CustomButton buttonFinish;
    public final CustomTextView textDescription;
    public final ToolbarBinding toolbar;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;
    private CloseArisingTaskActivity mActivity;
    private final View.OnClickListener listenerCancel;
    private final View.OnClickListener listenerFinish;
    private final View.OnClickListener listenerToolbarBack;

    public ActivityArisingTaskFinishBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots. Slot 0 is the toolbar binding, whose changes
        // arrive through onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.textTitle = (CustomTextView) bindings[3];
        // Views found through a binding tag have that tag cleared. The slot 7 to 10 views were
        // found by id and keep their tags.
        this.textTitle.setTag(null);
        this.layoutButton = (LinearLayout) bindings[10];
        this.layoutLabel = (LinearLayout) bindings[7];
        this.layoutText = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitleLabel = (CustomTextView) bindings[1];
        this.textTitleLabel.setTag(null);
        this.textSubtitle = (CustomTextView) bindings[2];
        this.textSubtitle.setTag(null);
        this.buttonCancel = (CustomButton) bindings[4];
        this.buttonCancel.setTag(null);
        this.buttonFinish = (CustomButton) bindings[5];
        this.buttonFinish.setTag(null);
        this.textDescription = (CustomTextView) bindings[9];
        this.toolbar = (ToolbarBinding) bindings[6];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Source ids 2 (cancel), 3 (finish) and 1 (toolbar back) are the keys
        // _internalCallbackOnClick switches on, so they must stay in step with its cases.
        this.listenerCancel = new OnClickListener(this, 2);
        this.listenerFinish = new OnClickListener(this, 3);
        this.listenerToolbarBack = new OnClickListener(this, 1);
        // Sets the full-refresh bit and requests the first pass, which installs the click
        // listeners and the toolbar setup.
        invalidateAll();
    }

    public static ActivityArisingTaskFinishBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this exact layout tag, such as the root of another layout, is rejected
        // with a RuntimeException before its children are read.
        if (!"layout/activity_arising_task_finish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArisingTaskFinishBinding(bindingComponent, view);
    }

    /**
     * Handles slot 0. A full change of the toolbar sets bit 0x1 and returns true so a rebind
     * follows; any other field id returns false.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ids 1 (toolbar back) and 2 (cancel) both lead to onBackPressed, and id 3 (finish) opens
        // the close dialog. With no activity set, the click is ignored.
        switch (sourceId) {
            case 1: {
                CloseArisingTaskActivity activity = this.mActivity;

                boolean mActivityJavaLangObjectNull = false;

                mActivityJavaLangObjectNull = (activity) != (null);
                if (mActivityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
            case 3: {
                CloseArisingTaskActivity activity = this.mActivity;

                boolean mActivityJavaLangObjectNull = false;

                mActivityJavaLangObjectNull = (activity) != (null);
                if (mActivityJavaLangObjectNull) {

                    activity.showCloseDialog();
                }
                break;
            }
            case 2: {
                CloseArisingTaskActivity activity = this.mActivity;

                boolean mActivityJavaLangObjectNull = false;

                mActivityJavaLangObjectNull = (activity) != (null);
                if (mActivityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
        }
    }

    /**
     * Bit 0x2 makes the next pass reread the three strings. The activity is not registered as an
     * observable, so later changes inside it reach the views only after another setActivity or
     * invalidateAll.
     */
    public void setActivity(CloseArisingTaskActivity Activity) {

        mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);

        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.activity is accepted; any other id returns false and leaves state unchanged.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.activity:
                setActivity((CloseArisingTaskActivity) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so bits set while this pass runs start another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleGet = null;
        String currentDateGet = null;
        String totalTimeGet = null;

        CloseArisingTaskActivity activity = mActivity;

        boolean mActivityJavaLangObjectNull = false;
        // 0x6 means the activity changed (0x2) or a full refresh is due (0x4). After setActivity
        // the mask is 0x2: 0x2 & 0x6 is nonzero, so the texts update, while 0x2 & 0x4 is zero, so
        // the listeners are left alone. With a null activity the texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            mActivityJavaLangObjectNull = (activity) != (null);
            if (mActivityJavaLangObjectNull) {

                titleGet = activity.getJobDescription();
                currentDateGet = activity.getCurrentDate();
                totalTimeGet = activity.getEndDate();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // textTitle shows getEndDate, textTitleLabel shows getCurrentDate and textSubtitle
            // shows getJobDescription.
            TextViewBindingAdapter.setText(this.textTitle, totalTimeGet);

            TextViewBindingAdapter.setText(this.textTitleLabel, currentDateGet);

            TextViewBindingAdapter.setText(this.textSubtitle, titleGet);
        }
        // The listeners and the toolbar's look do not depend on the activity, so they are applied
        // only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonCancel.setOnClickListener(this.listenerCancel);

            this.buttonFinish.setOnClickListener(this.listenerFinish);

            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.listenerToolbarBack);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.xac_nhan_hoan_thanh_cong_viec));
        }
        // Runs on every pass, whatever the mask, so the toolbar applies its own pending changes,
        // including those that only set bit 0x1 here.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone passes both the 0x6 and 0x4 tests in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
