/*
 * Binds a screen with a toolbar and a frame container to a `BranchesPresenterImpl`, using bit
 * flags in `mDirtyFlags` to record what has changed. Setting the view model, or a change in its
 * observable `title` field, sets a flag and requests a rebind. `executeBindings` then turns the
 * flags into toolbar updates. The toolbar's colour, icon and back listener are set only on a full
 * invalidation, while its title follows `title`. A back click calls `goBack()` on the current view
 * model, if there is one.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.branches.BranchesPresenterImpl;

public class ActivityBranchesBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has three bound slots. Slot 0, the root, includes the toolbar layout at index
        // 1, and `frame_main` is mapped to index 2 by its id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_main, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.FrameLayout frameMain;
    public final ToolbarBinding toolbar;
    // variables
    private BranchesPresenterImpl viewModel;
    // listeners
    private final android.view.View.OnClickListener onBackClickListener;

    public ActivityBranchesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // The returned array is indexed by those slot numbers: 0 is the root `LinearLayout`, 1 is
        // the toolbar's `ToolbarBinding`, and 2 is the frame.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameMain = (android.widget.FrameLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        // Makes the toolbar binding part of this one, so toolbar changes can reach `onFieldChange`
        // as local field 1.
        setContainedBinding(this.toolbar);

        setRootTag(root);
        // listeners
        this.onBackClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // `toolbar` must already be assigned here, because `invalidateAll` calls
        // `toolbar.invalidateAll()`.
        invalidateAll();
    }

    public static ActivityBranchesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binding fails fast with a `RuntimeException` if the root view's tag does not name this
        // layout.
        if (!"layout/activity_branches_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBranchesBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any flags with 0x8 alone. 0x8 is part of both the 0x8 and 0xd
                // masks, so the next pass redoes the toolbar setup and the title.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while the included toolbar has its own unapplied changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 123 is accepted. Any other id returns false, and the current view model
        // is left unchanged.
        if (123 == variableId) {
            setViewModel((BranchesPresenterImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BranchesPresenterImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model's `title`, registered in `executeBindings`.
                // Local field 1 is the contained toolbar.
                return onChangeViewModelName((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<String> ViewModelName, int fieldId) {
        // Only field id 0 marks the title dirty. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh flags for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        BranchesPresenterImpl viewModel = this.viewModel;
        android.databinding.ObservableField<String> viewModelName = null;

        // 0xd is 0x1 (`title`) + 0x4 (view model) + 0x8 (full invalidation). For example,
        // replacing the view model sets 0x4, and 0x4 & 0xd is nonzero, so the title is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelName = viewModel.title;
                }
                // Re-registering moves the change listener to the current `title` field. If the
                // view model is null, null is passed and the title ends up null.
                updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.title.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        // The colour, icon and back listener do not depend on the view model, so only a full
        // invalidation applies them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(onBackClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setTitle(viewModelNameGet);
        }
        // Applies the values just pushed into the toolbar binding right away, within this pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View view) {
        // viewModel
        BranchesPresenterImpl viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A back click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.goBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
