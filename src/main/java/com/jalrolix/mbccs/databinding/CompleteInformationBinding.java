/*
 * Binds the complete-information layout to a CompleteInformationPresenter. The presenter's title
 * field goes to the included toolbar's title, and the adapter held in getIsdnAdapter() goes to the
 * RecyclerView through ViewBindings.setRecyclerList. setViewModel and the onChange handlers only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the instance lock and updates only the views whose bits are set. The presenter, its title
 * field, the included toolbar binding and the adapter field are observed as local slots 0, 1, 2
 * and 3, so their change events come back through onFieldChange. The toolbar's back icon reaches
 * the presenter's goBack through the click callback.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.completeinformation.CompleteInformationPresenter;
import com.jalrolix.mbccs.screen.completeinformation.adapter.CompleteInfoAdapter;
import com.jalrolix.mbccs.util.ViewBindings;

public class CompleteInformationBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the single include: the toolbar layout placed inside contentLayout, filled in by
     * the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ToolbarBinding toolbar;
    public final FrameLayout container;
    private final View.OnClickListener mPresenterGoBackAndroidViewViewOnClickListener;

    private final RecyclerView recyclerView;
    private final LinearLayout contentLayout;

    private CompleteInformationPresenter viewModel;

    static {
        // The four mapped slots are 0 container, 1 contentLayout, 2 recyclerView and 3 the
        // included toolbar binding. The include is declared on slot 1 and its binding is stored at
        // index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        // No view is collected by id alone; all four slots come from binding tags.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 presenter (slot 0), 0x2 title (slot 1), 0x4 toolbar (slot 2), 0x8 adapter field
     * (slot 3), 0x10 full rebind. The -1 start is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CompleteInformationBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of local observable slots that onFieldChange switches over.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        // Each tagged view has its lookup tag cleared once it is held in a field.
        this.container.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mPresenterGoBackAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        // This must stay after every field is assigned, because invalidateAll calls
        // toolbar.invalidateAll() and would throw on a still-null toolbar.
        invalidateAll();
    }

    public static CompleteInformationBinding bind(View view,
        DataBindingComponent bindingComponent) {
        // The tag check rejects a view inflated from another layout before the constructor's casts
        // could fail.
        if (!"layout/activity_complete_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompleteInformationBinding(bindingComponent, view);
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title bit. Any other property id returns false, so no rebind is
        // scheduled for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CompleteInformationPresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, the field returned by getIsdnAdapter(), and sets 0x8.
     */
    private boolean onChangeViewModelItem(ObservableField<CompleteInfoAdapter> ViewModelIsdnAdapter,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // viewModel
        final CompleteInformationPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because the only callback built here uses id 1. The presenter is
        // copied to a local, so the null test and the goBack call see the same object; with no
        // presenter the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.goBack();
        }
    }

    public void setViewModel(CompleteInformationPresenter ViewModel) {
        // Moves slot 0's observation from the old presenter to the new one, so a later
        // whole-object change on it sets 0x1 through onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled here.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((CompleteInformationPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CompleteInformationPresenter) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeViewModelItem((ObservableField<CompleteInfoAdapter>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompleteInfoAdapter viewModelIsdnAdapterISD = null;
        com.jalrolix.mbccs.screen.completeinformation.CompleteInformationPresenter viewModel =
            this.viewModel;
        android.databinding.ObservableField<com.jalrolix.mbccs.screen.completeinformation.adapter.CompleteInfoAdapter> viewModelIsdnAdapter =
            null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;

        // 0x1b is 0x1|0x2|0x8|0x10, so the reads are skipped when only the toolbar bit 0x4 is
        // dirty.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Example: after setViewModel only 0x1 is set; 0x1 & 0x13 is nonzero, so the title is
            // read again from the new presenter.
            if ((dirtyFlags & 0x13L) != 0) {

                // read viewModel.title
                viewModelTitle = viewModel != null ? viewModel.title : null;
                // Re-registering on every read points slot 1 at whatever title field the current
                // presenter holds.
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0x19 is presenter, adapter field or full rebind; a title change alone (0x2) skips
            // this and leaves the list untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.getIsdnAdapter()
                viewModelIsdnAdapter = viewModel != null ? viewModel.getIsdnAdapter() : null;
                updateRegistration(3, viewModelIsdnAdapter);

                if (viewModelIsdnAdapter != null) {
                    // read viewModel.getIsdnAdapter().get()
                    viewModelIsdnAdapterISD = viewModelIsdnAdapter.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter passed here is null when the presenter or its adapter field is missing.
            ViewBindings.setRecyclerList(this.recyclerView, viewModelIsdnAdapterISD, false);
        }
        // The toolbar's fixed color, icon and back listener are applied only on a full rebind
        // (0x10). The listener reads the presenter at click time, so it need not be re-attached
        // when the presenter changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.toolbar.setBackgroundColor(
                ViewDataBinding.getColorFromResource(this.getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(ViewDataBinding.getDrawableFromResource(this.getRoot(),
                R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(mPresenterGoBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives null when there is no presenter or no title field.
            this.toolbar.setTitle(viewModelTitleGet);
        }
        // Runs the toolbar's own pending bindings after its setters were called, so they take
        // effect in this same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x10 alone already matches every
            // mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
