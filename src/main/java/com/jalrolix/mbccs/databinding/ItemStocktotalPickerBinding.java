/*
 * Binds one stock-total picker row to the findstock StockItemViewModel. The row shows the model
 * name, the state text and the issue quantity, an editable count, and a check icon shown or hidden
 * by the model's selected field. setViewModel, invalidateAll and two observable-field callbacks
 * set bits in dirtyFlags under synchronized(this). executeBindings takes and clears those bits and
 * refreshes only the matching view groups. Two click listeners send clicks through
 * _internalCallbackOnClick to increaseCount or decreaseCount.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.screen.kpp.order.findstock.picker.StockItemViewModel;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemStocktotalPickerBinding extends ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id map, all eight views are found through their layout tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  public final CustomTextView btnSub;
  public final CustomTextView btnAdd;
  public final ImageView checkIcon;
  public final EditText edtQuantity;
  private final LinearLayout rootLayout;
  private final CustomTextView textStockName;
  private final CustomTextView textStockCode;
  private final CustomTextView textQuantity;
  private final android.view.View.OnClickListener increaseListener;
  private final android.view.View.OnClickListener decreaseListener;
  // variables
  private StockItemViewModel viewModel;

  /**
   * Bit 1 means selected changed, bit 2 count changed, bit 4 a new view model and bit 8 a full
   * invalidation. The -1 is replaced by 8 when the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1;

  public ItemStocktotalPickerBinding(DataBindingComponent bindingComponent, View root) {
    // Two registration slots: local id 0 is the selected field and local id 1 is the count field.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.btnSub = (CustomTextView) bindings[6];
    this.btnSub.setTag(null);
    this.btnAdd = (CustomTextView) bindings[3];
    this.btnAdd.setTag(null);
    this.checkIcon = (ImageView) bindings[7];
    this.checkIcon.setTag(null);
    this.edtQuantity = (EditText) bindings[4];
    this.edtQuantity.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textStockName = (CustomTextView) bindings[1];
    this.textStockName.setTag(null);
    this.textStockCode = (CustomTextView) bindings[2];
    this.textStockCode.setTag(null);
    this.textQuantity = (CustomTextView) bindings[5];
    this.textQuantity.setTag(null);
    setRootTag(root);

    // Each listener is created once with a source id: 1 leads to decreaseCount and 2 to
    // increaseCount. They look up the current viewModel only when clicked.
    this.decreaseListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    this.increaseListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  /**
   * A root whose tag is not exactly "layout/item_stocktotal_picker_0" makes this throw
   * RuntimeException.
   */
  public static ItemStocktotalPickerBinding bind(View view, DataBindingComponent bindingComponent) {
    Object tag = view.getTag();
    if (!"layout/item_stocktotal_picker_0".equals(tag)) {
      throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
    return new ItemStocktotalPickerBinding(bindingComponent, view);
  }

  /**
   * Despite its name, this callback handles changes of viewModel.selected, because that field is
   * registered in slot 0.
   */
  private boolean onChangeViewModelVisible(ObservableField<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles changes of viewModel.count, which is registered in slot 1.
   */
  private boolean onChangeViewModelQuantity(ObservableField<Integer> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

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
   * Bit 4 belongs to the 0xc, 0xd and 0xe masks, so the next pass re-reads everything except the
   * listeners.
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
      // Value 8 is in every mask and is the only bit that runs the listener block.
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
    // The local ids here must stay aligned with the slot numbers passed to updateRegistration.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
      case 1:
        return onChangeViewModelQuantity((ObservableField<Integer>) object, fieldId);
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
    // viewModel.selected
    ObservableField<java.lang.Boolean> viewModelSelected = null;
    StockItemViewModel viewModel = this.viewModel;
    java.lang.String viewModelStateText = null;
    java.lang.String viewModelStockTotalQuantityIssueJavaLangStringValueOf;
    java.lang.String viewModelStockTotalStockModelName;
    java.lang.String viewModelCountInteger;
    int viewModelSelectedVisibility;

    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.selected
          viewModelSelected = viewModel.selected;
        }
        // Re-registering slot 0 makes the binding watch the current model's selected field. With a
        // null model, nothing stays watched in that slot.
        updateRegistration(0, viewModelSelected);

        // read DynamicUtil.safeUnbox(viewModel.selected.get())
        boolean viewModelSelectedGet =
            DynamicUtil.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModelSelectedGet) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }
        }
        viewModelSelectedVisibility = viewModelSelectedGet ? View.VISIBLE : View.GONE;
      } else {
        viewModelSelectedVisibility = 0;
      }
      if ((dirtyFlags & 0xcL) != 0) {
        StockTotal viewModelStockTotal;
        StockTotal viewModelStockTotal1;
        if (viewModel != null) {
          // read viewModel.stockTotal
          viewModelStockTotal = viewModel.stockTotal;
          // read viewModel.stockTotal
          viewModelStockTotal1 = viewModel.getStockTotal();
          // read viewModel.stateText
          viewModelStateText = viewModel.getStateText();
        } else {
          viewModelStockTotal1 = null;
          viewModelStockTotal = null;
        }
        // read (viewModel.stockTotal != null) ? viewModel.stockTotal.quantityIssue : 0
        long viewModelStockTotalQuantityIssue =
            (viewModelStockTotal != null) ? viewModelStockTotal.getQuantityIssue() : 0L;
        viewModelStockTotalStockModelName =
            (viewModelStockTotal1 != null) ? viewModelStockTotal1.getStockModelName() : null;
        viewModelStockTotalQuantityIssueJavaLangStringValueOf =
            String.valueOf(viewModelStockTotalQuantityIssue);
      } else {
        viewModelStockTotalQuantityIssueJavaLangStringValueOf = null;
        viewModelStockTotalStockModelName = null;
        viewModelStateText = null;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<java.lang.Integer> viewModelCount;
        if (viewModel != null) {
          // read viewModel.count
          viewModelCount = viewModel.count;
        } else {
          viewModelCount = null;
        }
        updateRegistration(1, viewModelCount);

        // read String.valueOf(DynamicUtil.safeUnbox(viewModel.count.get()))
        viewModelCountInteger =
            String.valueOf(
                DynamicUtil.safeUnbox(viewModelCount != null ? viewModelCount.get() : null));
      } else {
        viewModelCountInteger = null;
      }
    } else {
      viewModelSelectedVisibility = 0;
      viewModelStateText = null;
      viewModelStockTotalQuantityIssueJavaLangStringValueOf = null;
      viewModelStockTotalStockModelName = null;
      viewModelCountInteger = null;
    }
    // This runs only on a full invalidation. btnSub gets the id 2 listener, which calls
    // increaseCount, and btnAdd gets the id 1 listener, which calls decreaseCount.
    if ((dirtyFlags & 0x8L) != 0) {
      this.btnSub.setOnClickListener(this.increaseListener);
      this.btnAdd.setOnClickListener(this.decreaseListener);
    }
    // Each write uses the same mask as its read. For example, a selected-only change (bit 1)
    // toggles checkIcon and leaves the texts and count untouched.
    if ((dirtyFlags & 0xdL) != 0) {
      this.checkIcon.setVisibility(viewModelSelectedVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.edtQuantity, viewModelCountInteger);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.textStockName, viewModelStockTotalStockModelName);
      TextViewBindingAdapter.setText(this.textStockCode, viewModelStateText);
      TextViewBindingAdapter.setText(this.textQuantity, viewModelStockTotalQuantityIssueJavaLangStringValueOf);
    }
  }
}
