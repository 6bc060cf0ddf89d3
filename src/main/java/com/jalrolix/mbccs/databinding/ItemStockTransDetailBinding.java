/*
 * Binds one export-detail row to an ExportDetailItemViewModel. Three plain labels fill the stock,
 * quantity and unit views. A header view takes its content from the observable serialsLabel and
 * its visibility from the observable selectEnabled. setViewModel, invalidateAll and the two field
 * callbacks set bits in dirtyFlags under synchronized(this). executeBindings then reads and writes
 * only the groups whose bits are set, re-registering on both fields so later changes to them
 * trigger another rebind.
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
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse.ExportDetailItemViewModel;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemStockTransDetailBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id map, mapBindings locates all five views by their layout tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  public final CustomTextView textHeader;
  public final LinearLayout rootLayout;
  private final CustomTextView textStockName;
  private final CustomTextView textQuantity;
  private final CustomTextView textUnit;
  // variables
  private ExportDetailItemViewModel viewModel;

  /**
   * Bit 1 means serialsLabel changed, bit 2 selectEnabled changed, bit 4 a new view model and bit
   * 8 a full invalidation. The -1 is replaced by 8 in the constructor.
   */
  private long dirtyFlags = -1;

  public ItemStockTransDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Two registration slots: local id 0 is serialsLabel and local id 1 is selectEnabled.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.textHeader = (CustomTextView) bindings[3];
    this.textHeader.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textStockName = (CustomTextView) bindings[1];
    this.textStockName.setTag(null);
    this.textQuantity = (CustomTextView) bindings[2];
    this.textQuantity.setTag(null);
    this.textUnit = (CustomTextView) bindings[4];
    this.textUnit.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  public static ItemStockTransDetailBinding inflate(
          LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(
        inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockTransDetailBinding inflate(
          LayoutInflater inflater,
          ViewGroup root,
          boolean attachToRoot,
          DataBindingComponent bindingComponent) {
    return (ItemStockTransDetailBinding)
        DataBindingUtil.inflate(inflater, R.layout.item_stock_trans_detail, root, attachToRoot, bindingComponent);
  }

  public static ItemStockTransDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    Object tag = view.getTag();
    if (!"layout/item_stock_trans_detail_0".equals(tag)) {
      throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
    return new ItemStockTransDetailBinding(bindingComponent, view);
  }

  /**
   * Despite its name, this callback receives changes of serialsLabel, because executeBindings
   * registers that field in slot 0.
   */
  private boolean onChangeViewModelTitle(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Receives changes of selectEnabled, which is registered in slot 1.
   */
  private boolean onChangeViewModelVisible(ObservableField<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 4 is included in the 0xc, 0xd and 0xe masks, so a new model refreshes every bound view on
   * the next pass.
   */
  public void setViewModel(ExportDetailItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Value 8 alone satisfies every mask, which forces a full pass.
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
        setViewModel((ExportDetailItemViewModel) variable);
        return true;
    }
    return false;
  }

  /**
   * The local ids must match the slots passed to updateRegistration in executeBindings.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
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
    ExportDetailItemViewModel viewModel = this.viewModel;
    // viewModel.stockCodeLabel
    java.lang.String viewModelStockCodeLabel = null;
    // viewModel.quantityTotalLabel
    java.lang.String viewModelQuantityTotalLabel = null;
    // viewModel.serialsLabel
    ObservableField<java.lang.String> viewModelSerialsLabel = null;
    // viewModel.serialsLabel.get()
    java.lang.String viewModelSerialsGetLabel = null;
    // viewModel.quantityLabel
    java.lang.String viewModelQuantityLabel = null;
    int viewModelSelectEnabledVisibility;

    if ((dirtyFlags & 0xfL) != 0) {

      // The labels are read only when there is a model. With a null model they stay null, and
      // those nulls are written to the three views.
      if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
        viewModelStockCodeLabel = viewModel.getStockCodeLabel();
        viewModelQuantityTotalLabel = viewModel.getQuantityTotalLabel();
        viewModelQuantityLabel = viewModel.getQuantityLabel();
      }
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          viewModelSerialsLabel = viewModel.serialsLabel;
        }
        // Re-registering slot 0 moves observation to the current model's serialsLabel. With no
        // model, nothing stays registered in that slot.
        updateRegistration(0, viewModelSerialsLabel);

        // A missing field or an unset value leaves the header text null, and that null is passed
        // to setBackground.
        if (viewModelSerialsLabel != null) {
          viewModelSerialsGetLabel = viewModelSerialsLabel.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<java.lang.Boolean> viewModelSelectEnabled;
        if (viewModel != null) {
          viewModelSelectEnabled = viewModel.selectEnabled;
        } else {
          viewModelSelectEnabled = null;
        }
        updateRegistration(1, viewModelSelectEnabled);

        // read DynamicUtil.safeUnbox(viewModel.selectEnabled.get())
        boolean viewModelSelectEnabledGet =
            DynamicUtil.safeUnbox(
                viewModelSelectEnabled != null ? viewModelSelectEnabled.get() : null);
        if ((dirtyFlags & 0xeL) != 0) {
          if (viewModelSelectEnabledGet) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }
        }
        viewModelSelectEnabledVisibility = viewModelSelectEnabledGet ? View.VISIBLE : View.GONE;
      } else {
        viewModelSelectEnabledVisibility = 0;
      }
    } else {
      viewModelQuantityLabel = null;
      viewModelSerialsGetLabel = null;
      viewModelQuantityTotalLabel = null;
      viewModelStockCodeLabel = null;
      viewModelSelectEnabledVisibility = 0;
    }
    // Visibility and content use separate masks. A selectEnabled change (bit 2) only toggles
    // visibility, and a serialsLabel change (bit 1) only resets the background text.
    if ((dirtyFlags & 0xeL) != 0) {
      this.textHeader.setVisibility(viewModelSelectEnabledVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      ViewBindings.setBackground(this.textHeader, viewModelSerialsGetLabel);
    }
    // textStockName shows stockCodeLabel. textQuantity and textUnit receive quantityLabel and
    // quantityTotalLabel through ViewBindings.setColorTextColor.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.textStockName, viewModelStockCodeLabel);
      ViewBindings.setColorTextColor(this.textQuantity, viewModelQuantityLabel);
      ViewBindings.setColorTextColor(this.textUnit, viewModelQuantityTotalLabel);
    }
  }
}
