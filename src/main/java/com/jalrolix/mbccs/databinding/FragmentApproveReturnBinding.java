/*
 * Binds the fragment_approve_return layout to a ReturnMoneyListFragment view model: the root
 * LinearLayout and a RecyclerView are mapped from the inflated view, and the RecyclerView is fed
 * the adapter held in the view model's adapter field. Setters, observable callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and pushes the adapter through ViewBindings.setRecyclerList. The field is
 * re-registered on each pass, so both replacing the adapter and swapping the view model reach the
 * list.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyAdapter;
import com.jalrolix.mbccs.util.ViewBindings;

public class FragmentApproveReturnBinding extends ViewDataBinding {

  public FragmentApproveReturnBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Two views are tracked: slot 0 is the root layout and slot 1 the RecyclerView. No ids or
    // includes are needed, so both static tables are null.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bits: 0x1 means the observed adapter field changed, 0x2 means a new view model was set, and
   * 0x4 means full invalidation. The field starts with every bit set, and the constructor's
   * invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;
  private final android.support.v7.widget.RecyclerView recyclerView;
  private final android.widget.LinearLayout rootLayout;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already makes executeBindings redo everything
        // (its mask is 0x7).
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Reached through onFieldChange for local slot 0, which updateRegistration ties to
   * viewModel.adapter. Only fieldId 0 marks the list dirty; any other id returns false and
   * triggers nothing.
   */
  private boolean onChangeViewModelItems(ObservableField<com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyAdapter> ViewModelItems, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.viewModel:
        setViewModel((com.jalrolix.mbccs.screen.approvereturnmoney.list.ReturnMoneyListFragment) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((ObservableField<com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyAdapter>) object, fieldId);
    }
    return false;
  }

  public static FragmentApproveReturnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentApproveReturnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentApproveReturnBinding)DataBindingUtil.inflate(inflater, com.jalrolix.mbccs.por.R.layout.fragment_approve_return, root, attachToRoot, bindingComponent);
  }
  public static FragmentApproveReturnBinding bind(View view, DataBindingComponent bindingComponent) {
    // A null or foreign tag fails the equals check, so binding a view from another layout throws
    // instead of casting its children wrongly.
    if (!"layout/fragment_approve_return_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentApproveReturnBinding(bindingComponent, view);
  }

  /**
   * Stores the view model, marks 0x2 and requests a rebind; the new adapter is read only in the
   * next executeBindings.
   */
  public void setViewModel(com.jalrolix.mbccs.screen.approvereturnmoney.list.ReturnMoneyListFragment ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  private  com.jalrolix.mbccs.screen.approvereturnmoney.list.ReturnMoneyListFragment mViewModel;
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits and
    // cause another rebind rather than being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.jalrolix.mbccs.screen.approvereturnmoney.list.ReturnMoneyListFragment viewModel = mViewModel;
    android.databinding.ObservableField<com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyAdapter> viewModelItems = null;
    com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyAdapter viewModelItemsGet = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelItems = viewModel.adapter;
                }
                // Moves the slot-0 listener onto the current field, or drops it when there is no
                // view model, so later set() calls on that field come back through
                // onChangeViewModelItems.
                updateRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.adapter.get()
                    viewModelItemsGet = viewModelItems.get();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // With no view model or an empty field, null is passed; e.g. after setViewModel(null) the
        // flags are 0x2, the mask matches and the list receives null.
        ViewBindings.setRecyclerList(this.recyclerView, viewModelItemsGet, false);
    }
  }
}
