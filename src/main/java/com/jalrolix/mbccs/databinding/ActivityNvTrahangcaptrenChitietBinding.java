/*
 * Binds the activity_nv_trahangcaptren_chitiet layout: an included toolbar with a fixed title from
 * resources, plus two buttons, all wired to click listeners. Nothing is observed, so the only
 * dirty bit is 0x2 from invalidateAll, and executeBindings applies the fixed toolbar setup and
 * button listeners once per full invalidate before running the toolbar child. Clicks return
 * through _internalCallbackOnClick, which forwards them to the CaptrenReturnPresenterImpl held in
 * viewModel, and only when that reference is non-null.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.nvtrahangcaptren.presenter.CaptrenReturnPresenterImpl;

public class ActivityNvTrahangcaptrenChitietBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Five slots: the root at 0, btnLeft at 1, btnRight at 2, the toolbar binding included under
     * the root at 3, and layoutBottom at 4, found by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(5);

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"},
                new int[]{3},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 4);
    }

    private final android.view.View.OnClickListener mCallback3;
    public final android.widget.LinearLayout layoutBottom;
    private final com.jalrolix.mbccs.databinding.ToolbarBinding toolbarLayout;
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final com.jalrolix.mbccs.widget.CustomButton btnLeft;
    private final com.jalrolix.mbccs.widget.CustomButton btnRight;
    /**
     * Read by executeBindings and by the click handler; while it is null, every click does
     * nothing.
     */
    private CaptrenReturnPresenterImpl viewModel;
    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ActivityNvTrahangcaptrenChitietBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange below has no cases and always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutBottom = (android.widget.LinearLayout) bindings[4];
        this.toolbarLayout = (com.jalrolix.mbccs.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnLeft = (com.jalrolix.mbccs.widget.CustomButton) bindings[1];
        this.btnLeft.setTag(null);
        this.btnRight = (com.jalrolix.mbccs.widget.CustomButton) bindings[2];
        this.btnRight.setTag(null);
        setRootTag(root);
        // Ids 1 to 3 are the sourceId values handled in _internalCallbackOnClick.
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets or tests, so each full invalidate reapplies
                // the whole fixed setup.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is either this object's own bit or anything the toolbar child still has to
        // apply.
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
        // Returns false for every variable id, so no variable is accepted through this call.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.mbccs.screen.nvtrahangcaptren.presenter.CaptrenReturnPresenterImpl viewModel = this.viewModel;

        // Only after invalidateAll: the colour, icon, title and listeners come from resources and
        // fields, not from the presenter.
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbarLayout.setBackgroundColor(getColorFromResource(getRoot(),R.color.colorAccent));
            this.toolbarLayout.setContainerVisible(true);
            this.toolbarLayout.setLeftIcon(getDrawableFromResource(getRoot(),R.drawable.ic_arrow_left_white_24dp));
            this.toolbarLayout.setLeftClickListener(mCallback1);
            // The title is a string resource, not a presenter value, so it never changes after the
            // first pass.
            this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.nv_trahangcaptren_chitiet_title));
            this.btnLeft.setOnClickListener(mCallback2);
            this.btnRight.setOnClickListener(mCallback3);
        }
            // The toolbar child runs on every pass, so the setters above take effect in the same
            // pass.
            executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // 1 is the toolbar left icon and calls loadInitialData, 2 is btnLeft and calls
        // refreshData, 3 is btnRight and calls clearData. Other ids fall through without effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalrolix.mbccs.screen.nvtrahangcaptren.presenter.CaptrenReturnPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // The check uses the local copy, so the reference cannot turn null between the
                // test and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loadInitialData();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalrolix.mbccs.screen.nvtrahangcaptren.presenter.CaptrenReturnPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refreshData();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalrolix.mbccs.screen.nvtrahangcaptren.presenter.CaptrenReturnPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearData();
                }
                break;
            }
        }
    }

    public static ActivityNvTrahangcaptrenChitietBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; anything else, including a
        // missing tag, throws RuntimeException.
        if (!"layout/activity_nv_trahangcaptren_chitiet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNvTrahangcaptrenChitietBinding(bindingComponent, view);
    }
}
