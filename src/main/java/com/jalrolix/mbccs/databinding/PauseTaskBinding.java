/*
 * Binds a pause-task confirmation layout that holds a toolbar include, a pause spinner, a date
 * picker and description texts. Only the toolbar is configured here. On a full rebind (bit 0x4,
 * set by invalidateAll), executeBindings sets the toolbar's color, back icon, title and click
 * listener, and it then flushes the child toolbar binding. A click on the toolbar back icon
 * reaches _internalCallbackOnClick and calls onBack on the CsKppDetailViewModel, if one is held.
 * setVariable accepts no variable.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.cskpp.detail.CsKppDetailViewModel;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;

public class PauseTaskBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Sized for the seven binding slots of the layout; the static block at the end of the class
     * fills it in and builds viewIds.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray viewIds;
    public final DatePicker datePicker;
    public final CustomTextView descriptionLabel;
    public final CustomTextView descriptionView;
    private final android.view.View.OnClickListener backClickListener;
    public final FakeSpinner pauseSpinner;
    public final CustomTextView reasonText;
    private final RelativeLayout rootLayout;
    public final ToolbarBinding toolbarBinding;
    private CsKppDetailViewModel viewModel;
    private long dirtyFlags = -1L;

    public PauseTaskBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field id, 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        // Slot 1 is the toolbar include, and slots 2 to 6 are views found by id through viewIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIds);
        this.datePicker = ((DatePicker) bindings[4]);
        this.descriptionView = ((CustomTextView) bindings[6]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.pauseSpinner = ((FakeSpinner) bindings[2]);
        this.reasonText = ((CustomTextView) bindings[3]);
        this.descriptionLabel = ((CustomTextView) bindings[5]);
        this.toolbarBinding = ((ToolbarBinding) bindings[1]);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        this.backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static PauseTaskBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for the first variant of activity_pause_task is accepted; any
        // other tag, including null, throws.
        if (!"layout/activity_pause_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PauseTaskBinding(bindingComponent, view);
    }

    private boolean onChangeToolbar(ToolbarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        CsKppDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId){
            case 0: return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CsKppDetailViewModel viewModel = this.viewModel;
        // The toolbar is configured only on a full rebind; between full rebinds its values are
        // left as they are.
        if ((dirtyFlags & 0x4) != 0L) {
            this.toolbarBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbarBinding.setLeftClickListener(this.backClickListener);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.xac_nhan_tam_dung));
        }
        // The toolbar is flushed on every pass, so its own pending changes apply even when this
        // binding had nothing to do.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, the only bit that executeBindings tests.
            this.dirtyFlags = 0x4;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar child also counts, because executeBindings flushes it.
        if (!this.toolbarBinding.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    static {
        // Runs during class initialisation after the field initialisers, so includedLayouts
        // already exists here, and viewIds is assigned before any constructor reads it.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.pause_spinner, 2);
        viewIds.put(R.id.reason, 3);
        viewIds.put(R.id.date_picker, 4);
        viewIds.put(R.id.text_description, 5);
        viewIds.put(R.id.description, 6);
    }
}
