/*
 * Binds the activity_manage_channel layout to a ManageChannelPresenterImpl. The presenter's title
 * field drives the included toolbar's title, and the toolbar's left icon calls goBack.
 * Construction maps the root, frameMain and the toolbar binding, then invalidateAll sets bit 0x8
 * so the first executeBindings applies the fixed toolbar setup and reads the title. Afterwards
 * only title changes (bit 0x1) and view model replacement (bit 0x4) make the title be read again.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managechannel.ManageChannelPresenterImpl;

public class ActivityManageChannelBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Three slots: the root at 0, the toolbar child binding included under the root at 1, and
     * frameMain at 2, located by resource id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(3);

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_main, 2);
    }

    private final android.view.View.OnClickListener mCallback1;
    public final android.widget.FrameLayout frameMain;
    private final android.widget.LinearLayout rootLayout;
    public final com.jalrolix.mbccs.databinding.ToolbarBinding toolbarLayout;
    /**
     * Written only by setViewModel, and copied to a local wherever it is read.
     */
    private ManageChannelPresenterImpl viewModel;
    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ActivityManageChannelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots, one per case in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameMain = (android.widget.FrameLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout = (com.jalrolix.mbccs.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks tested later (0xd and 0x8) include 0x8, so this single bit drives a
                // complete pass.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ManageChannelPresenterImpl) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the presenter's title as registered by executeBindings, and 1 is the
        // toolbar binding. A handler reports a change, and sets its bit, only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((android.databinding.ObservableField<String>) variable, fieldId);
            case 1 :
                return onChangeToolbar((com.jalrolix.mbccs.databinding.ToolbarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(android.databinding.ObservableField<String> ObservableField, int fieldId) {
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

    public void setViewModel(ManageChannelPresenterImpl viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 matches mask 0xd, so the new presenter's title is read on the next pass
            // without redoing the 0x8 setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together, so a change arriving during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        com.jalrolix.mbccs.screen.managechannel.ManageChannelPresenterImpl viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        // Example: after setViewModel alone, dirtyFlags is 0x4; 0x4 & 0xd is nonzero and 0x4 & 0x8
        // is zero, so the title is re-read and set but the icon and colour are left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.title
                viewModelTitleText = ((viewModel) != null) ? (viewModel.title) : (null);

                // Points slot 0 at the current title field, so swapping presenters moves the
                // observer with it.
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.title.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbarLayout.setBackgroundColor(getColorFromResource(getRoot(),R.color.colorAccent));
            this.toolbarLayout.setContainerVisible(true);
            this.toolbarLayout.setLeftIcon(getDrawableFromResource(getRoot(),R.drawable.ic_arrow_left_white_24dp));
            this.toolbarLayout.setLeftClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when the view model or its title field is absent.
            this.toolbarLayout.setTitle(viewModelTitleTextGet);
        }
            // Runs the toolbar's own bindings on every pass, whatever the flags say.
            executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Only one listener exists, so every sourceId leads to goBack, and only when a view model
        // is set.
        com.jalrolix.mbccs.screen.managechannel.ManageChannelPresenterImpl viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.goBack();
        }
    }

    public static ActivityManageChannelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check guards the casts in the constructor. A mismatched or null tag throws
        // RuntimeException.
        if (!"layout/activity_manage_channel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityManageChannelBinding(bindingComponent, view);
    }
}
