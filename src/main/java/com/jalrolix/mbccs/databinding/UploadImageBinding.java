/*
 * Binds the image-upload screen to an UploadImagePresenter. The presenter supplies the list
 * adapter, the counts shown in the progress text and the position that drives the progress bar,
 * and it receives back, upload and cancel clicks as callback ids 1 to 3. setViewModel registers
 * the presenter itself as observed slot 0, so its property notifications land in
 * onChangeViewModel, which turns each recognised property id into a bit of mDirtyFlags.
 * executeBindings tests those bits against masks so that each notification refreshes only the
 * views that depend on it, and bit 0x20 from invalidateAll wires the toolbar and buttons.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.uploadimage.UploadImagePresenter;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class UploadImageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ProgressBar progressBar;
    private UploadImagePresenter viewModel;
    private long mDirtyFlags = -1L;
    private final LinearLayout container;
    private final RecyclerView recyclerView;
    private final CustomButton uploadButton;
    private final CustomTextView progressText;
    private final Button cancelButton;
    private final View.OnClickListener backListener;
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener uploadListener;
    private final ToolbarBinding toolbarBinding;

    // Included toolbar layout; no views that only carry an id
    static {
        // Seven slots: the root container is at 0 and the toolbar layout is included at slot 6. No
        // view is found by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{R.layout.toolbar});
        sViewsWithIds = null;
    }

    public UploadImageBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field slot, used for the presenter.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.toolbarBinding = (ToolbarBinding) bindings[6];
        setContainedBinding(this.toolbarBinding);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.uploadButton = (CustomButton) bindings[2];
        this.uploadButton.setTag(null);
        this.progressText = (CustomTextView) bindings[4];
        this.progressText.setTag(null);
        this.cancelButton = (Button) bindings[5];
        this.cancelButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Listener ids: 1 is the back arrow, 2 the upload button and 3 the cancel button.
        // _internalCallbackOnClick switches on this numbering.
        this.backListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.cancelListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.uploadListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x20 so that the first pass wires the toolbar and both buttons.
        invalidateAll();
    }

    public static UploadImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or no tag at all, throws instead of binding a view of the wrong layout.
        if (!"layout/activity_upload_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UploadImageBinding(bindingComponent, view);
    }

    /**
     * A fieldId of 0 means the whole presenter changed and sets bit 1, which every mask in
     * executeBindings includes. The four other ids set bits 2, 4, 8 and 0x10, each of which
     * reaches fewer views, and unknown ids return false and schedule nothing.
     */
    private boolean onChangeViewModel(UploadImagePresenter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 171) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        boolean viewModelNotNull2 = false;
        boolean viewModelNotNull3 = false;
        boolean viewModelNotNull1 = false;
        UploadImagePresenter viewModel2;
        UploadImagePresenter viewModel3;
        UploadImagePresenter viewModel1;
        // A click that arrives while no presenter is set is dropped rather than failing.
        switch (sourceId) {
            case 1: {

                viewModel1 = viewModel;
                viewModelNotNull1 = (viewModel1) != null;
                if (viewModelNotNull1) {
                    viewModel1.onBack();
                }
                break;
            }
            case 2: {

                viewModel2 = viewModel;
                viewModelNotNull2 = (viewModel2) != null;
                if (viewModelNotNull2) {
                    viewModel2.onConfirm();
                }
                break;
            }
            case 3: {

                viewModel3 = viewModel;
                viewModelNotNull3 = (viewModel3) != null;
                if (viewModelNotNull3) {
                    viewModel3.deleteSelected();
                }
                break;
            }
        }
    }

    public void setViewModel(UploadImagePresenter viewModel) {
        // Registering the presenter lets its property notifications reach onChangeViewModel, and
        // bit 1 then makes the next pass read again everything it supplies.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The viewModel variable is the only one recognised. Other ids return false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((UploadImagePresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((UploadImagePresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.jalrolix.mbccs.screen.uploadimage.adapter.UploadImageAdapter viewModelAdapter = null;
        int viewModelSelectedPosition = 0;
        com.jalrolix.mbccs.screen.uploadimage.UploadImagePresenter viewModel = this.viewModel;
        int viewModelPendingCount = 0;
        int viewModelImageCount = 0;
        java.lang.String progressTextResourcesGetStringActivityUploadImageProcessViewModelPendingCountViewModelImageCountViewModelSelectedPosition = null;


        // 0x3f covers all six bits, and each inner block narrows it. For example, a notification
        // for property id 124 sets 0x4, which passes 0x3d and 0x25 but not 0x23, so the text and
        // the progress bar update while the adapter is left as is.
        if ((dirtyFlags & 0x3f) != 0) {


            // 0x3d is every bit except 2, because bit 2 only affects the adapter. With no
            // presenter the three counts stay 0 and the text is still formatted with those zeros.
            if ((dirtyFlags & 0x3d) != 0) {

                if (viewModel != null) {
                    // read viewModel.pendingCount
                    viewModelPendingCount = viewModel.getPendingCount();
                    // read viewModel.imageCount
                    viewModelImageCount = viewModel.getImageCount();
                    // read viewModel.selectedPosition
                    viewModelSelectedPosition = viewModel.getSelectedPosition();
                }


                // read
                // progressText.getResources().getString(R.string.activity_upload_image_process,
                // viewModel.getPendingCount(), viewModel.getImageCount(),
                // viewModel.getSelectedPosition())
                progressTextResourcesGetStringActivityUploadImageProcessViewModelPendingCountViewModelImageCountViewModelSelectedPosition = progressText.getResources().getString(R.string.activity_upload_image_process, viewModelPendingCount, viewModelImageCount, viewModelSelectedPosition);
            }
            // read viewModel.adapter
            if ((dirtyFlags & 0x23) != 0) {

                // The adapter is read again only for bits 1, 2 and 0x20.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }

            }
        }

        // Setup done on each full refresh: the toolbar's look, back handler and title, plus the
        // click listeners on the upload and cancel buttons.
        if ((dirtyFlags & 0x20) != 0) {

            this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbarBinding.setLeftClickListener(this.backListener);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.activity_upload_image_title));
            this.uploadButton.setOnClickListener(this.uploadListener);
            this.cancelButton.setOnClickListener(this.cancelListener);
        }
        if ((dirtyFlags & 0x23) != 0) {

            // With no presenter, the adapter passed here is null.
            com.jalrolix.mbccs.util.ViewBindings.setRecyclerList(this.recyclerView, viewModelAdapter, false);
        }
        if ((dirtyFlags & 0x3d) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressTextResourcesGetStringActivityUploadImageProcessViewModelPendingCountViewModelImageCountViewModelSelectedPosition);
        }
        if ((dirtyFlags & 0x25) != 0) {

            // The progress bar follows selectedPosition, so it is refreshed for bits 1, 4 and
            // 0x20. It is given 0 when no presenter is set.
            com.jalrolix.mbccs.util.ViewBindings.setProgress(this.progressBar, viewModelSelectedPosition);
        }
        // Flushes the toolbar's own pending values in the same pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x20, which every mask includes, so the next pass
            // rebuilds every view.
            mDirtyFlags = 0x20L;
        }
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
