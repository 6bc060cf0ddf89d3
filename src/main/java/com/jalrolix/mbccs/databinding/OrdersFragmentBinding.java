/*
 * Binds the fragment_orders layout, a header and a RecyclerView, to an OrdersViewModel whose
 * orders field is observed. executeBindings reads viewModel.orders, registers a listener on it as
 * local id 0, and passes its current OrderList, or null, to ViewBindings.setRecyclerList. A change
 * to that field comes back through onFieldChange as bit 0x1; setViewModel sets 0x2 and
 * invalidateAll sets 0x4. Any of the three bits reruns the same read and list update.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.orders.adapter.OrderList;
import com.jalrolix.mbccs.screen.sell.orders.fragment.orderlist.OrdersViewModel;
import com.jalrolix.mbccs.util.ViewBindings;

public class OrdersFragmentBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private OrdersViewModel mViewModel;
  /**
   * Bits: 0x1 means the orders field changed, 0x2 means the view model was set and 0x4 means a
   * full invalidation; invalidateAll in the constructor replaces the -1 start value.
   */
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout headerLayout;
  private final RecyclerView recyclerView;

  public OrdersFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // One observable local id is tracked: the orders field, registered as id 0.
    super(bindingComponent, root, 1);
    // Slot 0 is the header layout at the root and slot 1 is the RecyclerView; their binding tags
    // are cleared once they are cached.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.headerLayout = (LinearLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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

  public void setViewModel(OrdersViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.viewModel:
        setViewModel((OrdersViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Case 0 must match the id passed to updateRegistration in executeBindings.
      case 0 :
        return onChangeViewModelOrders((ObservableField<OrderList>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOrders(ObservableField<OrderList> ViewModelOrders, int fieldId) {
    // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the list
    // dirty; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy and clear under the lock, so a change raised during the pass schedules another one
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrdersViewModel viewModel = mViewModel;
    OrderList viewModelOrdersJavaLangObjectNull = null;
    ObservableField<OrderList> viewModelOrders = null;
    // Mask 0x7 spans all three bits. For example, swapping the view model sets 0x2, so this block
    // rereads orders from the new model and re-registers id 0 on it.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orders
                    viewModelOrders = viewModel.orders;
                }
                // Registers even when the field is null, so id 0 follows whichever view model is
                // current.
                updateRegistration(0, viewModelOrders);


                if (viewModelOrders != null) {
                    // read viewModel.orders.get()
                    viewModelOrdersJavaLangObjectNull = viewModelOrders.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The list is null when there is no view model or the field holds no value.
        ViewBindings.setRecyclerList(this.recyclerView, viewModelOrdersJavaLangObjectNull, false);
    }
  }

  public static OrdersFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OrdersFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (OrdersFragmentBinding) DataBindingUtil.<OrdersFragmentBinding>inflate(inflater, R.layout.fragment_orders, root, attachToRoot, bindingComponent);
  }

  public static OrdersFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // The layout root carries this tag; any other view, or one with no tag, makes the method throw
    // a RuntimeException that names the tag it found.
    if (!"layout/fragment_orders_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new OrdersFragmentBinding(bindingComponent, view);
  }
}
