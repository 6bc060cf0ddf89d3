/*
 * Binds the sell-AnyPay screen's toolbar to a SellAnyPayPresenter: the title tracks the
 * presenter's observable searchText, and the left icon calls onBackClick. A change to that
 * observable sets bit 0x1, setViewModel sets 0x4, and invalidateAll sets 0x8. executeBindings
 * takes and clears the bits, re-reads searchText when any of those three is set, and applies the
 * toolbar's color, icon and back listener only on the 0x8 pass. The included toolbar binding is
 * invalidated, checked and executed alongside.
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
import com.jalrolix.mbccs.screen.sellanypay.SellAnyPayPresenter;

public class ActivitySellAnyPayBinding extends ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three view slots: the root at 0, the included toolbar binding at 1, and frameMain at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] { "toolbar" },
        new int[] { 1 },
        new int[] { R.layout.toolbar });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame_main, 2);
  }

  public final FrameLayout frameMain;
  private final LinearLayout rootLayout;
  public final ToolbarBinding toolbarBinding;
  // variables
  private SellAnyPayPresenter mViewModel;
  /**
   * Dirty bits: 0x1 searchText observable (slot 0), 0x2 toolbar binding (slot 1), 0x4 new view
   * model, 0x8 full rebind.
   */
  private long mDirtyFlags = -1;
  public ActivitySellAnyPayBinding(DataBindingComponent bindingComponent, View root) {
    // The 2 declares the two observable slots, local field ids 0 and 1.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.frameMain = (FrameLayout) bindings[2];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbarBinding = (ToolbarBinding) bindings[1];
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    // listeners
    backListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 8 is the full-rebind bit 0x8. It covers both the one-time toolbar setup and the
            // searchText read.
            mDirtyFlags = 8;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    // Pending work exists if this binding has dirty bits or the toolbar still needs to bind.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.viewModel:
        setViewModel((SellAnyPayPresenter) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSearchText(ObservableField<String> ViewModelSearchText, int fieldId) {
    // Only a whole-object change (field id 0) sets the bit. Other field ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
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
      // Snapshot and clear under the lock, so a change arriving mid-pass triggers another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSearchTextGet = null;
    ObservableField<String> viewModelSearchTextImpl = null;
    SellAnyPayPresenter viewModel = mViewModel;

    // Example: searchText changes and sets 0x1. 0x1 & 0xd is nonzero, so the text is re-read and
    // becomes the title, while the 0x8 setup block is skipped.
    if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.searchText
                viewModelSearchTextImpl = viewModel.searchText;
            }
            // Keeps slot 0 listening to the current presenter's searchText. With no presenter it
            // unregisters, and the title is set to null.
            updateRegistration(0, viewModelSearchTextImpl);


            if (viewModelSearchTextImpl != null) {
                // read viewModel.searchText.get()
                viewModelSearchTextGet = viewModelSearchTextImpl.get();
            }
    }
    // Styling and the back listener depend on no presenter value, so they are applied only on a
    // full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
        this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
        this.toolbarBinding.setContainerVisible(true);
        this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
        this.toolbarBinding.setLeftClickListener(backListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.toolbarBinding.setTitle(viewModelSearchTextGet);
    }
    // The toolbar's own bindings run after its setters in the same pass.
    executeBindingsOn(toolbarBinding);
  }
  // callback impls
  private final android.view.View.OnClickListener backListener;


  /**
   * With a single listener, sourceId is not examined. A click calls onBackClick only when a
   * presenter is set.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View view) {


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        SellAnyPayPresenter viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackClick();
        }
  }
  public static ActivitySellAnyPayBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects a root whose tag is not this layout's tag by throwing a RuntimeException, before the
    // constructor casts any views.
    if (!"layout/activity_sell_any_pay_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySellAnyPayBinding(bindingComponent, view);
  }
  public void setViewModel(SellAnyPayPresenter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
            // Marks 0x4, which is in the 0xd mask, so the next pass re-registers searchText on the
            // new presenter and refreshes the title.
            mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }
}
