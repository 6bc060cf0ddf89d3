/*
 * Binds the choose-serial activity layout, which exposes only its root LinearLayout and takes no
 * variables. The constructor maps the root, registers the binding on it and requests a full
 * rebind, and executeBindings then only clears that pending flag.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityChooseSerialBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout root;
  /**
   * Starts with every bit set. invalidateAll in the constructor replaces it with the single
   * full-refresh bit 0x1, and executeBindings resets it to zero.
   */
  private long dirtyFlags = -1;

  public ActivityChooseSerialBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public static ActivityChooseSerialBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // check tag isn't correct on view:
    if (!"layout/activity_choose_serial_0".equals(view.getTag())) {
      // Reached when the root's tag differs from this layout's tag, null included, so no binding
      // is built over a view from another layout.
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChooseSerialBinding(bindingComponent, view);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a flag raised by another thread after
    // this point is kept for the next pass. No view is updated here.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
