/*
 * Binds the sell-VAS screen layout, made of a root linear layout, an included toolbar and a frame,
 * to a SellVasPresenter. The presenter's title field becomes the toolbar title, and a click on the
 * toolbar's left icon calls the presenter's onBackClicked. Change notifications and setViewModel
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes those bits, pushes only
 * the affected values into the toolbar, and finally runs the toolbar's own pending bindings.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sellvas.SellVasPresenter;

public class ActivitySellVasBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout frameMain;
    private final LinearLayout rootLayout;
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 means the title field changed, bit 2 the toolbar, bit 4 a new presenter and bit 8 a
     * full refresh; the start value of -1 is replaced by 8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    private SellVasPresenter mViewModel;
    public final ToolbarBinding toolbar;

    public static ActivitySellVasBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other tag, including a null one, throws
        // with the tag in the message.
        if ("layout/activity_sell_vas_0".equals(view.getTag())) {
            return new ActivitySellVasBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The toolbar include sits inside slot 0 (the root) and takes slot 1 of the mapped views.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // frame_main has no binding expression and is found by id, filling slot 2 of the three
        // mapped views.
        sViewsWithIds.put(R.id.frame_main, 2);
    }

    public ActivitySellVasBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of local observable slots, ids 0 and 1, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 2);
        Object[] objArr = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameMain = (FrameLayout) objArr[2];
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the tag mapBindings used to find the root, now that the view is held in a field.
        this.rootLayout.setTag(null);
        this.toolbar = (ToolbarBinding) objArr[1];
        // Registers the toolbar as a contained binding so that it is driven from this binding
        // rather than on its own.
        setContainedBinding((ViewDataBinding) this.toolbar);
        setRootTag(root);
        // The single click callback uses id 1, and _internalCallbackOnClick does not look at the
        // id.
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The toolbar is invalidated as well, so its own setters rerun on the next pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar also counts as pending for this screen.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SellVasPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((ObservableField) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelText(ObservableField<String> viewModelText, int fieldId) {
        // Only fieldId 0, a change to the whole field value, marks the title dirty; other property
        // ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelTextGet = null;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SellVasPresenter viewModel = this.mViewModel;
        // 13 is bits 8, 4 and 1. For example, setViewModel leaves 4, so the title is re-read from
        // the new presenter; a title change leaves 1, so only the title is re-read.
        if ((13 & dirtyFlags) != 0) {
            ObservableField<String> title;
            if (viewModel != null) {
                title = viewModel.title;
            } else {
                title = null;
            }
            // Moves observation in slot 0 to the current presenter's title field; a null field
            // just drops the old registration.
            updateRegistration(0, title);
            if (title != null) {
                viewModelTextGet = title.get();
            }
        }
        // The fixed toolbar look, namely colour, visibility, back icon and click callback, is
        // applied only on a full refresh.
        if ((8 & dirtyFlags) != 0) {
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.mCallback);
        }
        if ((13 & dirtyFlags) != 0) {
            this.toolbar.setTitle(viewModelTextGet);
        }
        // Runs last so the toolbar setters called above take effect in this same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackViewId, View _internalCallbackViewViewModel) {
        SellVasPresenter viewModel = this.mViewModel;
        // A click before any presenter is set does nothing.
        boolean viewModelNotNullViewModel = viewModel != null;
        if (viewModelNotNullViewModel) {
            viewModel.onBackClicked();
        }
    }

    public void setViewModel(SellVasPresenter ViewModel) {
        // The presenter is stored before bit 4 is set, so the rebind that follows reads the new
        // one.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
}
