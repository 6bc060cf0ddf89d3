/*
 * Binds the create-task screen layout to a CreateCSKPPTaskPresenter. The constructor captures the
 * views and the included toolbar binding from the inflated root, and executeBindings later pushes
 * state into them. Work is tracked in mDirtyFlags: bit 1 marks a toolbar change, bit 2 a new
 * presenter, and bit 4 the one-time setup requested by invalidateAll. Each pass snapshots and
 * clears these bits, then runs only the blocks whose bits are set. Clicks on the four wired views
 * reach _internalCallbackOnClick with a source id and are forwarded to the presenter, or dropped
 * while no presenter is set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.cskpp.create.CreateCSKPPTaskPresenter;
import com.jalrolix.mbccs.widget.CombineDatePicker;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;

public class CreateCskppTaskBinding extends ViewDataBinding implements
        OnClickListener.Listener {
    /**
     * Describes the single include at the root, slot 0: the toolbar layout, whose binding is
     * placed at slot 9 of the 14-entry array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 13 for views found by id rather than by binding tag; the
     * constructor does not clear the tags of these views.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutButton;
    public final CombineDatePicker layoutDate;
    public final CustomTextView labelExecutionTime;
    public final CustomTextView labelStaff;
    public final CustomTextView labelTaskName;
    public final CustomTextView labelChannelType;
    public final CustomTextView labelCareRoute;
    public final FakeSpinner spinnerChannelType;
    public final CustomTextView labelRoute;
    public final FakeSpinner spinnerTaskName;
    public final ToolbarBinding toolbar;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on; they are
     * attached in executeBindings only when bit 4 is set.
     */
    private final android.view.View.OnClickListener clickListenerLeft;
    private final android.view.View.OnClickListener clickListenerRight;
    private final android.view.View.OnClickListener clickListenerToolbar;
    private final android.view.View.OnClickListener clickListenerRoute;
    private final RelativeLayout rootLayout;
    private final CustomButton buttonLeft;
    private final CustomButton buttonRight;
    /**
     * Target of every click and source of the toolbar title; while null, clicks do nothing and the
     * title is bound as null.
     */
    private CreateCSKPPTaskPresenter presenter;
    /**
     * Guarded by synchronized(this); the -1 start value is replaced by 4 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar"},
                new int[]{9}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_date, 10);
        sViewsWithIds.put(R.id.text_ten_cong_viec, 11);
        sViewsWithIds.put(R.id.text_loai_kenh, 12);
        sViewsWithIds.put(R.id.layout_button, 13);
    }

    public CreateCskppTaskBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields; onFieldChange handles only
        // local id 0, the toolbar binding.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 to 8 are views found by binding tag, 9 is the toolbar include and
        // 10 to 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.layoutButton = (LinearLayout) bindings[13];
        this.layoutDate = (CombineDatePicker) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonLeft = (CustomButton) bindings[7];
        this.buttonLeft.setTag(null);
        this.buttonRight = (CustomButton) bindings[8];
        this.buttonRight.setTag(null);
        this.labelExecutionTime = (CustomTextView) bindings[1];
        this.labelExecutionTime.setTag(null);
        this.labelStaff = (CustomTextView) bindings[2];
        this.labelStaff.setTag(null);
        this.labelTaskName = (CustomTextView) bindings[4];
        this.labelTaskName.setTag(null);
        this.labelChannelType = (CustomTextView) bindings[5];
        this.labelChannelType.setTag(null);
        this.labelCareRoute = (CustomTextView) bindings[6];
        this.labelCareRoute.setTag(null);
        this.spinnerChannelType = (FakeSpinner) bindings[12];
        this.labelRoute = (CustomTextView) bindings[3];
        this.labelRoute.setTag(null);
        this.spinnerTaskName = (FakeSpinner) bindings[11];
        this.toolbar = (ToolbarBinding) bindings[9];
        // Makes this binding the container of the toolbar binding, which it then drives through
        // executeBindingsOn and invalidateAll.
        setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // Source ids are 1 for the toolbar left icon, 2 for labelRoute, 3 for buttonLeft and 4 for
        // buttonRight; they must match the cases in _internalCallbackOnClick.
        this.clickListenerLeft = new OnClickListener(this, 3);
        this.clickListenerRight = new OnClickListener(this, 4);
        this.clickListenerToolbar = new OnClickListener(this, 1);
        this.clickListenerRoute = new OnClickListener(this, 2);
        // Runs last because it touches this.toolbar. It leaves the dirty bits at 4, so the first
        // pass applies both the setup block and the title.
        this.invalidateAll();
    }

    public static CreateCskppTaskBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout key is accepted; any other tag, including null,
        // throws, so the slot casts in the constructor can rely on the layout.
        if (!"layout/activity_create_cskpp_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateCskppTaskBinding(bindingComponent, view);
    }

    private boolean onChangeToolbar(ToolbarBinding component, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is outside the masks 4 and 6 tested in executeBindings, so a toolbar
                // change only leads to the executeBindingsOn call at the end of the next pass.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        final boolean isNotNull;
        // Example: a tap on buttonRight arrives with id 4 and calls onSubmit. Ids 1 and 3 both
        // call onBack, so the toolbar arrow and the left button act alike.
        switch (sourceId) {
            case 1:
                isNotNull = this.presenter != null;
                if (isNotNull) {
                    this.presenter.onBack();
                }
                break;
            case 2:
                isNotNull = this.presenter != null;
                if (isNotNull) {
                    this.presenter.onSelectStaff();
                }
                break;
            case 3:
                isNotNull = this.presenter != null;
                if (isNotNull) {
                    this.presenter.onBack();
                }
                break;
            case 4:
                isNotNull = this.presenter != null;
                if (isNotNull) {
                    this.presenter.onSubmit();
                }
                break;
        }
    }

    /**
     * The title is not read here; bit 2 makes the next pass read it from the new presenter.
     */
    public void setActivity(CreateCSKPPTaskPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.activity is accepted, and any other id returns false; a value that is not a
        // CreateCSKPPTaskPresenter makes the cast throw.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.activity:
                setActivity((CreateCSKPPTaskPresenter) variable);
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
        long dirtyFlags;
        // Bits are read and cleared under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = null;
        CreateCSKPPTaskPresenter presenter = this.presenter;
        // Mask 6 covers bits 2 and 4. Example: after setActivity alone the bits are 2, so 2 & 6 =
        // 2 reads the title, while 2 & 4 = 0 skips the setup block.
        if ((dirtyFlags & 6) != 0x0) {
            if (presenter != null) {
                title = presenter.getTitle();
            }
        }
        // Bit 4 is set only by invalidateAll, so listeners, underlined labels and the toolbar look
        // are applied on the first pass and after full invalidation, not on every presenter
        // change.
        if ((dirtyFlags & 4) != 0) {
            this.buttonLeft.setOnClickListener(this.clickListenerLeft);
            this.buttonRight.setOnClickListener(this.clickListenerRight);
            com.jalrolix.mbccs.util.ViewBindings.setUnderlinedText(this.labelExecutionTime, this
                    .labelExecutionTime.getResources()
                    .getString(R.string.activity_create_cskpp_task_thoi_gian_thuc_hien));
            com.jalrolix.mbccs.util.ViewBindings.setUnderlinedText(this.labelStaff, this.labelStaff
                    .getResources().getString(R.string.activity_create_cskpp_task_nhan_vien));
            com.jalrolix.mbccs.util.ViewBindings.setUnderlinedText(this.labelTaskName, this
                    .labelTaskName.getResources()
                    .getString(R.string.activity_create_cskpp_task_ten_cong_viec));
            com.jalrolix.mbccs.util.ViewBindings.setUnderlinedText(this.labelChannelType, this
                    .labelChannelType.getResources()
                    .getString(R.string.activity_create_cskpp_task_loai_kenh));
            com.jalrolix.mbccs.util.ViewBindings.setUnderlinedText(this.labelCareRoute, this
                    .labelCareRoute.getResources()
                    .getString(R.string.activity_create_cskpp_task_tuyen_cham_soc));
            this.labelRoute.setOnClickListener(this.clickListenerRoute);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(),
                    R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(),
                    R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.clickListenerToolbar);
        }
        // Same mask as the read above, so a null title is pushed when no presenter is set.
        if ((dirtyFlags & 6) != 0) {
            this.toolbar.setTitle(title);
        }
        // Runs in every pass, so the toolbar flushes its own pending bindings whenever this
        // binding executes.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits 1 and 2; bit 4 alone suffices because mask 6
            // also includes it for the title.
            mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is either this binding's own bits or the toolbar's; either one means
            // the next pass has something to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
