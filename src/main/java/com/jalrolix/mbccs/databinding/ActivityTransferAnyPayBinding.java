/*
 * Binds the transfer screen's included toolbar to a TransferAnyPayPresenter. It shows the
 * presenter's observable title and sends the back icon's clicks to onBackClick. Changes set bits
 * in mDirtyFlags, and executeBindings clears them, updates only the parts they mark, and then runs
 * the toolbar's own bindings.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.transferanypay.TransferAnyPayPresenter;

public class ActivityTransferAnyPayBinding extends ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] { "toolbar" },
        new int[] { 1 },
        new int[] { R.layout.toolbar });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame_main, 2);
  }

  public final FrameLayout frameMain;
  public final ToolbarBinding toolbar;
  private final LinearLayout rootLayout;

  private TransferAnyPayPresenter mViewModel;
  private final View.OnClickListener onBackClick;

  // bit set of bindings that still have to be executed
  private long mDirtyFlags = -1L;

  public ActivityTransferAnyPayBinding(DataBindingComponent bindingComponent, View view) {
    // Two observable slots: local field 0 is the title field and 1 is the included toolbar
    // binding.
    super(bindingComponent, view, 2);
    final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
    this.frameMain = (FrameLayout) bindings[2];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar = (ToolbarBinding) bindings[1];
    setContainedBinding(this.toolbar);
    setRootTag(view);
    // The only click listener, with source id 1, so the callback method does not need to check the
    // id.
    this.onBackClick = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  public static ActivityTransferAnyPayBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag, otherwise the indices used in the constructor would
    // not match, so the mismatch throws.
    if (!"layout/activity_transfer_any_pay_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTransferAnyPayBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.viewModel:
        setViewModel((TransferAnyPayPresenter) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeStringField((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStringField(ObservableField<String> object, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // Bit 0x1 marks the title observable, which mask 0xd in executeBindings picks up.
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarBinding object, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // Bit 0x2 marks the toolbar binding, and no mask in executeBindings tests it.
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    java.lang.String viewModelTitleGet = null;
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransferAnyPayPresenter viewModel = mViewModel;

    // Mask 0xd covers setup (0x8), a new presenter (0x4) and the title field (0x1). With no
    // presenter the registration is moved to null and the title stays null.
    if ((dirtyFlags & 0xdL) != 0) {
        ObservableField<String> viewModelTitle;
        if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.title;
        } else {
            viewModelTitle = null;
        }
        // Points slot 0 at the current title field, so its later changes come back through
        // onFieldChange as local field 0.
        updateRegistration(0, viewModelTitle);

        if (viewModelTitle != null) {
            // read viewModel.title.get()
            viewModelTitleGet = viewModelTitle.get();
        }
    }
    // Bit 0x8 is set only by invalidateAll, so the toolbar colour, icon and back listener are set
    // once per full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
        this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
        this.toolbar.setContainerVisible(true);
        this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
        this.toolbar.setLeftClickListener(this.onBackClick);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.toolbar.setTitle(viewModelTitleGet);
    }
    // Runs the toolbar's pending bindings after its variables were set above in this same pass.
    executeBindingsOn(toolbar);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so only the setup bit remains. The title is still read because
      // mask 0xd includes 0x8.
      mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    if(toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public void setViewModel(TransferAnyPayPresenter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next pass read the title of the new presenter and register it again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int mSourceId, View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    TransferAnyPayPresenter viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no presenter set the back click is ignored. The field is read once into a local so the
    // check and the call use the same object.
    if (viewModelJavaLangObjectNull) {
      viewModel.onBackClick();
    }
  }
}
