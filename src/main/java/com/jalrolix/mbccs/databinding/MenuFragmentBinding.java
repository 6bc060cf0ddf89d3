/*
 * Binds the fragment_menu layout, a single RecyclerView, to a MenuItemsPresenter. Setting the
 * presenter sets bit 0x1 and invalidating sets bit 0x2; on the next executeBindings, either bit
 * makes it call createAdapter on the presenter and hand the result to
 * ViewBindings.setRecyclerList. No observable is registered, so changes inside the presenter reach
 * the list only when setViewModel or invalidateAll runs again.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.main.fragments.menu.MenuItemsPresenter;
import com.jalrolix.mbccs.util.ViewBindings;

public class MenuFragmentBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private MenuItemsPresenter mViewModel;
  /**
   * Bits: 0x1 means the view model was set and 0x2 means a full invalidation; invalidateAll in the
   * constructor replaces the -1 start value.
   */
  private long mDirtyFlags = -1L;
  // views
  private final RecyclerView recyclerView;

  public MenuFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // One mapped view: slot 0 is the RecyclerView at the layout root, found through its binding
    // tag, which is cleared once it is cached.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.recyclerView = (RecyclerView) bindings[0];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  public void setViewModel(MenuItemsPresenter viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the viewModel variable id is accepted; any other id returns false so the caller knows
    // it was not handled.
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.viewModel:
        setViewModel((MenuItemsPresenter) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MenuItemsPresenter viewModel = mViewModel;
    MenuItemsPresenter.MenuAdapter viewModelMenuAdapterJavaLangObjectNull = null;
    // Mask 0x3 covers both bits, so every pass calls createAdapter again, and a null view model
    // leaves the adapter null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.createAdapter()
            viewModelMenuAdapterJavaLangObjectNull = viewModel.createAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The adapter, null included, is passed to ViewBindings.setRecyclerList together with the
        // false flag, under the same mask as the read above.
        ViewBindings.setRecyclerList(this.recyclerView, viewModelMenuAdapterJavaLangObjectNull, false);
    }
  }

  public static MenuFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MenuFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (MenuFragmentBinding) DataBindingUtil.<MenuFragmentBinding>inflate(inflater, R.layout.fragment_menu, root, attachToRoot, bindingComponent);
  }

  public static MenuFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // The layout root carries this tag; any other view, or one with no tag, makes the method throw
    // a RuntimeException that names the tag it found.
    if (!"layout/fragment_menu_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MenuFragmentBinding(bindingComponent, view);
  }
}
