/*
 * Binds one picker row to the findstock StockItemViewModel. The row shows the stock total's model
 * name, the state text and the issue quantity, an editable count, and a serial title shown or
 * hidden by the model's enabled field. setViewModel, invalidateAll and two observable-field
 * callbacks each set a bit in dirtyFlags under synchronized(this). executeBindings takes and
 * clears that set, then updates only the view groups whose bits are present. Two click listeners
 * route through _internalCallbackOnClick to the model's increaseCount and decreaseCount.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.order.findstock.picker.StockItemViewModel;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemStockLapPhieuBinding extends ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // btnDelete is the only view found by id, in slot 8. It keeps its tag and has no binding
    // expression.
    sViewsWithIds.put(R.id.btn_delete, 8);
  }

  // views
  public final ImageView btnDelete;
  public final CustomTextView btnSelect;
  public final CustomTextView btnCancel;
  public final CustomTextView textSerialTitle;
  public final EditText edtQuantity;
  private final LinearLayout rootLayout;
  private final CustomTextView textStockName;
  private final CustomTextView textStockCode;
  private final CustomTextView textQuantity;
  private final View.OnClickListener increaseListener;
  private final View.OnClickListener decreaseListener;
  // variables
  private StockItemViewModel viewModel;

  /**
   * Bit 1 means the enabled field changed, bit 2 the count field, bit 4 a new view model and bit 8
   * a full invalidation. Bits 0x10 and 0x20 are set only in executeBindings' local copy.
   */
  private long dirtyFlags = -1;

  public ItemStockLapPhieuBinding(DataBindingComponent bindingComponent, View root) {
    // The 2 reserves two observable registration slots. Local field id 0 is for enabled and id 1
    // for count, matching onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.btnDelete = (ImageView) bindings[8];
    this.btnSelect = (CustomTextView) bindings[7];
    this.btnSelect.setTag(null);
    this.btnCancel = (CustomTextView) bindings[4];
    this.btnCancel.setTag(null);
    this.textSerialTitle = (CustomTextView) bindings[3];
    this.textSerialTitle.setTag(null);
    this.edtQuantity = (EditText) bindings[5];
    this.edtQuantity.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textStockName = (CustomTextView) bindings[1];
    this.textStockName.setTag(null);
    this.textStockCode = (CustomTextView) bindings[2];
    this.textStockCode.setTag(null);
    this.textQuantity = (CustomTextView) bindings[6];
    this.textQuantity.setTag(null);
    setRootTag(root);
    // The listeners are built once with source ids 1 and 2. They read this.viewModel only when
    // clicked, so replacing the model needs no new listeners.
    this.decreaseListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    this.increaseListener = new android.databinding.generated.callback.OnClickListener(this, 2);

    invalidateAll();
  }

  public static ItemStockLapPhieuBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(
        inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_stock_lap_phieu through DataBindingUtil and casts the result. The cast
   * holds only if that layout maps to this binding class.
   */
  public static ItemStockLapPhieuBinding inflate(
      LayoutInflater inflater,
      ViewGroup root,
      boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ItemStockLapPhieuBinding)
        DataBindingUtil.inflate(inflater, R.layout.item_stock_lap_phieu, root, attachToRoot, bindingComponent);
  }

  /**
   * The root must carry exactly the tag "layout/item_stock_lap_phieu_0". Otherwise a
   * RuntimeException is thrown and no binding is built.
   */
  public static ItemStockLapPhieuBinding bind(View view, DataBindingComponent bindingComponent) {
    Object tag = view.getTag();
    if (!"layout/item_stock_lap_phieu_0".equals(tag)) {
      throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
    return new ItemStockLapPhieuBinding(bindingComponent, view);
  }

  /**
   * Only fieldId 0 marks bit 1 and returns true. Any other id leaves the flags untouched and
   * reports no change.
   */
  private boolean onChangeViewModelEnabled(ObservableField<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCount(ObservableField<Integer> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Source id 1 calls decreaseCount and id 2 calls increaseCount. A click with no view model set
   * does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1:
        {
          StockItemViewModel viewModel = this.viewModel;
          if (viewModel != null) {
            viewModel.decreaseCount();
          }
          break;
        }
      case 2:
        {
          StockItemViewModel viewModel = this.viewModel;
          if (viewModel != null) {
            viewModel.increaseCount();
          }
          break;
        }
      default:
        break;
    }
  }

  /**
   * Bit 4 is included in the 0xc, 0xd and 0xe masks, so a new model refreshes the stock texts, the
   * title visibility and the count. It does not refresh the listeners.
   */
  public void setViewModel(StockItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 8 is in every mask, and it is the only bit that reaches the one-time block in
      // executeBindings that sets listeners and the title background.
      dirtyFlags = 8;
    }
    requestRebind();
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.viewModel:
        setViewModel((StockItemViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local ids must match the slots used by updateRegistration: 0 for enabled and 1 for
    // count.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
      case 1:
        return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelStockTotalQuantityIssue = null;
    StockItemViewModel viewModel = this.viewModel;
    java.lang.String stateText = null;
    int viewModelEnabledVisibility;
    java.lang.String viewModelCountText;
    java.lang.String viewModelStockTotalStockModelName;

    if ((dirtyFlags & 0xfL) != 0) {

      // The quantity comes from the stockTotal field and the model name from getStockTotal(). If
      // the stock total is null, textQuantity shows "0" and textStockName gets null.
      if ((dirtyFlags & 0xcL) != 0) {
        StockTotal viewModelStockTotal1;
        StockTotal viewModelStockTotal;
        if (viewModel != null) {
          viewModelStockTotal = viewModel.stockTotal;
          viewModelStockTotal1 = viewModel.getStockTotal();
          stateText = viewModel.getStateText();
        } else {
          viewModelStockTotal = null;
          viewModelStockTotal1 = null;
        }
        // read (viewModel.stockTotal != null) ? viewModel.stockTotal.quantityIssue : 0
        long quantity =
            (viewModelStockTotal != null) ? viewModelStockTotal.getQuantityIssue() : 0L;
        viewModelStockTotalStockModelName =
            (viewModelStockTotal1 != null) ? viewModelStockTotal1.getStockModelName() : null;
        viewModelStockTotalQuantityIssue = String.valueOf(quantity);
      } else {
        viewModelStockTotalStockModelName = null;
      }

      if ((dirtyFlags & 0xdL) != 0) {
        ObservableField<java.lang.Boolean> viewModelEnabled;
        if (viewModel != null) {
          // read viewModel.enabled
          viewModelEnabled = viewModel.enabled;
        } else {
          viewModelEnabled = null;
        }
        // Re-registering slot 0 makes the binding watch the current model's enabled field. When
        // the model changes, the previous field stops being watched; a null field leaves nothing
        // watched.
        updateRegistration(0, viewModelEnabled);

        // read DynamicUtil.safeUnbox(viewModel.enabled.get())
        boolean viewModelEnabledGet =
            DynamicUtil.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModelEnabledGet) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }
        }
        viewModelEnabledVisibility = viewModelEnabledGet ? View.VISIBLE : View.GONE;
      } else {
        viewModelEnabledVisibility = 0;
      }

      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<java.lang.Integer> viewModelCount;
        if (viewModel != null) {
          // read viewModel.count
          viewModelCount = viewModel.count;
        } else {
          viewModelCount = null;
        }
        // Slot 1 now follows the current model's count field, so a later set on that field marks
        // bit 2 and rebinds.
        updateRegistration(1, viewModelCount);

        // read String.valueOf(DynamicUtil.safeUnbox(viewModel.count.get()))
        viewModelCountText =
            String.valueOf(
                DynamicUtil.safeUnbox(viewModelCount != null ? viewModelCount.get() : null));
      } else {
        viewModelCountText = null;
      }
    } else {
      viewModelEnabledVisibility = 0;
      viewModelCountText = null;
      viewModelStockTotalQuantityIssue = null;
      viewModelStockTotalStockModelName = null;
      stateText = null;
    }
    // This block runs only on a full invalidation, such as the constructor's first bind. btnSelect
    // gets the listener with id 2 (increaseCount), btnCancel gets id 1 (decreaseCount), and the
    // title gets the select_serial string.
    if ((dirtyFlags & 0x8L) != 0) {
      this.btnSelect.setOnClickListener(this.increaseListener);
      this.btnCancel.setOnClickListener(this.decreaseListener);
      ViewBindings.setBackground(
          this.textSerialTitle,
          this.textSerialTitle.getResources().getString(R.string.select_serial));
    }
    // Each write uses the same mask as its read. For example, a count-only change (bit 2) updates
    // edtQuantity and leaves the stock texts and title as they are.
    if ((dirtyFlags & 0xdL) != 0) {
      this.textSerialTitle.setVisibility(viewModelEnabledVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.edtQuantity, viewModelCountText);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.textStockName, viewModelStockTotalStockModelName);
      TextViewBindingAdapter.setText(this.textStockCode, stateText);
      TextViewBindingAdapter.setText(this.textQuantity, viewModelStockTotalQuantityIssue);
    }
  }
}
