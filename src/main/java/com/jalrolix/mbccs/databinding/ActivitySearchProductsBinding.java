/*
 * Binds the search-products screen's toolbar to a SearchProductsPresenter: the toolbar title
 * follows the presenter's observable title, and the toolbar's left icon calls onBackClick. A
 * change to the observable sets bit 0x1, setViewModel sets 0x4, and invalidateAll sets 0x8.
 * executeBindings takes and clears these bits, re-reads the title when any of them is set, and
 * runs the 0x8-only toolbar styling once. The included toolbar binding is invalidated and executed
 * together with this one.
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
import com.jalrolix.mbccs.screen.searchproducts.SearchProductsPresenter;

public class ActivitySearchProductsBinding extends ViewDataBinding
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
  private SearchProductsPresenter mViewModel;
  /**
   * Dirty bits: 0x1 title observable (slot 0), 0x2 toolbar binding (slot 1), 0x4 new view model,
   * 0x8 full rebind.
   */
  private long mDirtyFlags = -1;
  public ActivitySearchProductsBinding(DataBindingComponent bindingComponent, View root) {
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
            // 8 is 0x8, the full-rebind bit. It triggers both the one-time toolbar setup and a
            // re-read of the title.
            mDirtyFlags = 8;
    }
    // The included toolbar keeps its own dirty state, so it is invalidated too.
    toolbarBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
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
        setViewModel((SearchProductsPresenter) variable);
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
    // Only a whole-object change (field id 0) marks the bit. Other field ids return false.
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
      // Snapshot and clear under the lock, so changes made during this pass schedule a new rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSearchTextGet = null;
    ObservableField<String> viewModelSearchTextImpl = null;
    SearchProductsPresenter viewModel = mViewModel;

    // 0xd is 0x8 | 0x4 | 0x1, so the title is re-read on a full rebind, on a new view model, or on
    // a title change, but not on a toolbar-only change (0x2).
    if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.searchText
                viewModelSearchTextImpl = viewModel.title;
            }
            // Re-targets slot 0 at the presenter's title observable, or unregisters it when there
            // is no presenter. A null presenter leaves the title null.
            updateRegistration(0, viewModelSearchTextImpl);


            if (viewModelSearchTextImpl != null) {
                // read viewModel.searchText.get()
                viewModelSearchTextGet = viewModelSearchTextImpl.get();
            }
    }
    // Toolbar styling and the back listener are applied only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
        this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
        this.toolbarBinding.setContainerVisible(true);
        this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
        this.toolbarBinding.setLeftClickListener(backListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.toolbarBinding.setTitle(viewModelSearchTextGet);
    }
    // Runs the toolbar's own pending bindings after the setters above.
    executeBindingsOn(toolbarBinding);
  }
  // callback impls
  private final android.view.View.OnClickListener backListener;


  /**
   * Only one listener exists, so sourceId is not examined. Every click calls onBackClick when a
   * presenter is set and is ignored otherwise.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View view) {


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        SearchProductsPresenter viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackClick();
        }
  }
  public static ActivitySearchProductsBinding bind(View view, DataBindingComponent bindingComponent) {
    // A root whose tag is not this layout's tag is rejected with a RuntimeException before any
    // cast in the constructor.
    if (!"layout/activity_search_products_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySearchProductsBinding(bindingComponent, view);
  }
  public void setViewModel(SearchProductsPresenter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
            // 0x4 falls in the 0xd mask, so the next pass re-registers and re-reads the title from
            // the new presenter.
            mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }
}
