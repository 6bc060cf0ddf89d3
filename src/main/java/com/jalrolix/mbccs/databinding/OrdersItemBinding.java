/*
 * Keeps an order-list row in step with a SellOrderItem whose name, count and status are observable
 * strings, and sends clicks on the whole row to the item's onItemClick. Field changes,
 * setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the instance lock, re-registers the fields it
 * reads and rewrites only the text views whose bits were marked.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.ObservableField;
import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.orders.adapter.OrderList;

public class OrdersItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener   {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.jalrolix.mbccs.widget.CustomTextView count;
    private final android.widget.LinearLayout rootLayout;
    private final com.jalrolix.mbccs.widget.CustomTextView status;
    private final com.jalrolix.mbccs.widget.CustomTextView name;
    // variables
    private OrderList.SellOrderItem mViewModel;
    /**
     * Bits: 0x1 name, 0x2 count, 0x4 status, 0x8 a new view model, 0x10 a full refresh; all-ones
     * until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public OrdersItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 observable slots match the local ids 0 to 2 used for name, count and status;
        // mapBindings gathers the root and three text views into 4 slots.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.count = (com.jalrolix.mbccs.widget.CustomTextView) bindings[2];
        this.count.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.status = (com.jalrolix.mbccs.widget.CustomTextView) bindings[3];
        this.status.setTag(null);
        this.name = (com.jalrolix.mbccs.widget.CustomTextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, since the first pass attaches it to the root layout under
        // the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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

    public void setViewModel(OrderList.SellOrderItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in the masks for name, count and status, so a new view model rewrites
            // all three texts and moves each registration to its fields; the click listener is
            // left as is and calls whichever model is current.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                // Only the viewModel variable is taken; other ids return false.
                setViewModel((OrderList.SellOrderItem) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 name, 1 count, 2 status; returning true
        // makes the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports from set(); any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(android.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(android.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelName = null;
        OrderList.SellOrderItem viewModel = mViewModel;
        String viewModelNameGet = null;
        String viewModelCountGet;
        String viewModelStatusGet;

        // 0x1f is every bit. Each text is recomputed only when its own field bit, 0x8 or 0x10 is
        // set: 0x19 for name, 0x1a for count, 0x1c for status. Example: a count change gives 0x2,
        // which passes only 0x1a, so name and status are neither read nor rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                // Registering a null field, as happens for a null view model, drops the listener
                // held in slot 0, so an old item's name no longer triggers rebinds; the text then
                // becomes null.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelCount;
                if (viewModel != null) {
                    viewModelCount = viewModel.count;
                } else {
                    viewModelCount = null;
                }
                updateRegistration(1, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                } else {
                    viewModelCountGet = null;
                }
            } else {
                viewModelCountGet = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelStatus;
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                } else {
                    viewModelStatus = null;
                }
                updateRegistration(2, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                } else {
                    viewModelStatusGet = null;
                }
            } else {
                viewModelStatusGet = null;
            }
        } else {
            viewModelNameGet = null;
            viewModelCountGet = null;
            viewModelStatusGet = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full refresh, since the listener reads mViewModel at click time and
            // needs no rebinding when the model changes.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, viewModelCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // callbackId is not checked because mCallback1 is the only listener; with no view model
        // set, the click is ignored.
        OrderList.SellOrderItem viewModel = mViewModel;
        boolean viewModelNotNull = false;



        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {



            viewModel.onItemClick();
        }
    }

    public static OrdersItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OrdersItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (OrdersItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_orders, root, attachToRoot, bindingComponent);
    }

    public static OrdersItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from item_orders lacks this root tag and is refused with a
        // RuntimeException.
        if (!"layout/item_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrdersItemBinding(bindingComponent, view);
    }
}
