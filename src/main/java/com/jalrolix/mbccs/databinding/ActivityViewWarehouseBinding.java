/*
 * Connects the warehouse stock screen layout to a ViewWarehousePresenter, with two included
 * bindings: a toolbar and a text-filter row. Nine observable presenter fields occupy local slots 0
 * to 8, and each change handler ORs one bit into mDirtyFlags. setViewModel sets 0x200 and
 * invalidateAll sets 0x400. executeBindings takes and clears the bits under the lock, re-reads and
 * re-registers only the fields whose bits are set, then updates the spinner titles, labels, stock
 * count and list. A full pass also wires six click listeners, whose source ids
 * _internalCallbackOnClick maps to presenter actions. Both included bindings are invalidated,
 * checked and executed together with this one.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.viewwarehouse.ViewWarehousePresenter;
import com.jalrolix.mbccs.screen.viewwarehouse.adapter.StockTotalAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

public class ActivityViewWarehouseBinding extends ViewDataBinding
    implements OnClickListener.Listener {
  /**
   * Sized 19 to match the view slots. Entry 12, the header, includes the text-filter layout at
   * slot 15, and entry 1, the filter container, includes the toolbar layout at slot 14.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(19);
  /**
   * Views found by resource id rather than by binding tag: view_open in slot 13, drawer in slot
   * 16, content in slot 17 and the form in slot 18. None of these get a bound value.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(12, new String[] {
      "item_text_filter"
    }, new int[] {
      15
    }, new int[] {
      R.layout.item_text_filter
    });
    sIncludes.setIncludes(1, new String[] {
      "toolbar"
    }, new int[] {
      14
    }, new int[] {
      R.layout.toolbar
    });
    sViewsWithIds.put(R.id.view_open, 13);
    sViewsWithIds.put(R.id.drawer, 16);
    sViewsWithIds.put(R.id.content, 17);
    sViewsWithIds.put(R.id.layout_form, 18);
  }
  /**
   * Set from slot 17, the view with id content, not from the root.
   */
  public final LinearLayout llRoot;
  public final MultiDirectionSlidingDrawer drawer;
  public final FakeSpinner spinnerStatus;
  public final FrameLayout flContent;
  public final RelativeLayout rlHeader;
  public final RelativeLayout layoutForm;
  public final RecyclerView rvWarehouses;
  public final FakeSpinner spinnerWarehouse;
  public final FakeSpinner spinnerStockFilter;
  /**
   * Holds the included item_text_filter binding despite its name; it receives the presenter's
   * summary text.
   */
  public final ItemTextFilterBinding toolbar;
  public final View viewOpen;
  private final LinearLayout llFilter;
  private final FakeSpinner spinnerFilter;
  /**
   * Holds the included toolbar binding; its title, icon and back listener are set on a full pass.
   */
  private final ToolbarBinding mboundItemFilter;
  private final CustomButton btnSearch;
  private final CustomTextView tvSearchLabel;
  private final CustomTextView tvStockLabel;
  private final CustomTextView tvCodeLabel;
  private final CustomTextView tvStatusLabel;
  /**
   * Source id 1, the toolbar back icon, which calls goBack.
   */
  private final View.OnClickListener onClickListener1;
  /**
   * Source id 6, the search button, which calls search(true).
   */
  private final View.OnClickListener onClickListener2;
  /**
   * Source id 4, the status spinner, which calls showStatusPicker.
   */
  private final View.OnClickListener onClickListener3;
  /**
   * Source id 5, the filter spinner, which calls fetchStockModels.
   */
  private final View.OnClickListener onClickListener4;
  /**
   * Source id 2, the warehouse spinner, which calls showShopPicker.
   */
  private final View.OnClickListener onClickListener5;
  /**
   * Source id 3, the stock filter spinner, which calls showOwnerPicker.
   */
  private final View.OnClickListener onClickListener6;
  private ViewWarehousePresenter mViewModel;
  /**
   * Bits: toolbar 0x1, summary 0x2, list 0x4, staffName 0x8, stockCount 0x10, stockModelName 0x20,
   * shopName 0x40, statusName 0x80, slot 8 0x100, view model 0x200, full rebind 0x400. The initial
   * -1 is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ActivityViewWarehouseBinding(DataBindingComponent bindingComponent, View root) {
    // The 9 is the number of observable slots, matching cases 0 to 8 in onFieldChange.
    super(bindingComponent, root, 9);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
    this.llRoot = (LinearLayout) bindings[17];
    this.drawer = (MultiDirectionSlidingDrawer) bindings[16];
    this.spinnerStatus = (FakeSpinner) bindings[8];
    this.spinnerStatus.setTag(null);
    this.flContent = (FrameLayout) bindings[0];
    this.flContent.setTag(null);
    this.rlHeader = (RelativeLayout) bindings[12];
    this.rlHeader.setTag(null);
    this.layoutForm = (RelativeLayout) bindings[18];
    this.llFilter = (LinearLayout) bindings[1];
    this.llFilter.setTag(null);
    this.spinnerFilter = (FakeSpinner) bindings[10];
    this.spinnerFilter.setTag(null);
    this.mboundItemFilter = (ToolbarBinding) bindings[14];
    // Both included bindings are registered as children, so their rebinds run inside this
    // binding's pass.
    setContainedBinding(this.mboundItemFilter);
    this.btnSearch = (CustomButton) bindings[11];
    this.btnSearch.setTag(null);
    this.tvSearchLabel = (CustomTextView) bindings[2];
    this.tvSearchLabel.setTag(null);
    this.tvStockLabel = (CustomTextView) bindings[3];
    this.tvStockLabel.setTag(null);
    this.tvCodeLabel = (CustomTextView) bindings[6];
    this.tvCodeLabel.setTag(null);
    this.tvStatusLabel = (CustomTextView) bindings[9];
    this.tvStatusLabel.setTag(null);
    this.rvWarehouses = (RecyclerView) bindings[4];
    this.rvWarehouses.setTag(null);
    this.spinnerWarehouse = (FakeSpinner) bindings[5];
    this.spinnerWarehouse.setTag(null);
    this.spinnerStockFilter = (FakeSpinner) bindings[7];
    this.spinnerStockFilter.setTag(null);
    this.toolbar = (ItemTextFilterBinding) bindings[15];
    setContainedBinding(this.toolbar);
    this.viewOpen = (View) bindings[13];
    setRootTag(root);
    // listeners
    onClickListener1 = new OnClickListener(this, 1);
    onClickListener2 = new OnClickListener(this, 6);
    onClickListener3 = new OnClickListener(this, 4);
    onClickListener4 = new OnClickListener(this, 5);
    onClickListener5 = new OnClickListener(this, 2);
    onClickListener6 = new OnClickListener(this, 3);
    // Must follow every assignment above, because invalidateAll calls invalidateAll on both
    // included bindings.
    invalidateAll();
  }

  public static ActivityViewWarehouseBinding bind(View view, DataBindingComponent bindingComponent) {
    // A root view whose tag is not this layout's tag is rejected before any slot is cast.
    if (!"layout/activity_view_warehouse_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityViewWarehouseBinding(bindingComponent, view);
  }

  private boolean onChangeViewModelStockCount(ObservableInt ViewModelStockCount, int fieldId) {
    // Only fieldId 0, a change of the whole value, counts; other ids return false and request no
    // rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSearchText(ObservableField<String> ViewModelSearchText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(ItemTextFilterBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x1 appears in no mask of executeBindings, so this mark only leads to a pass in
        // which the included bindings are executed.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelList(ObservableField<StockTotalAdapter> ViewModelList,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelWarehouseCode(
      ObservableField<String> ViewModelWarehouseCode, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStatusText(
      ObservableField<String> ViewModelStatusText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelWarehouseName(
      ObservableField<String> ViewModelWarehouseName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStatusName(
      ObservableField<String> ViewModelStatusName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStockTitle(
      ObservableField<String> ViewModelStockTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The assignment replaces pending single-field bits. That is harmless, because 0x400 is in
      // every mask and forces every field to be read.
      mDirtyFlags = 0x400L;
    }
    mboundItemFilter.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundItemFilter.hasPendingBindings()) {
      return true;
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public void setViewModel(ViewWarehousePresenter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x200 is in every per-field mask, so a new presenter makes all eight fields in slots 1
      // to 8 be re-read and re-registered.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      // Any variable id other than viewModel falls through and returns false.
      case com.jalrolix.mbccs.por.BR.viewModel:
        setViewModel((ViewWarehousePresenter) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ItemTextFilterBinding) object, fieldId);
      case 1 :
        return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelList((ObservableField<StockTotalAdapter>) object, fieldId);
      case 3 :
        return onChangeViewModelWarehouseCode((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelStockCount((ObservableInt) object, fieldId);
      case 5 :
        return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeViewModelWarehouseName((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeViewModelStatusName((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeViewModelStockTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
    // Each case re-reads mViewModel at click time, so a presenter set later is used, and a click
    // that arrives before any presenter is set does nothing.
    switch (sourceId) {
      case 1 : {
        final ViewWarehousePresenter viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.goBack();
        }
        break;
      }
      case 2 : {
        final ViewWarehousePresenter viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.showShopPicker();
        }
        break;
      }
      case 3 : {
        final ViewWarehousePresenter viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.showOwnerPicker();
        }
        break;
      }
      case 4 : {
        final ViewWarehousePresenter viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.showStatusPicker();
        }
        break;
      }
      case 5 : {
        final ViewWarehousePresenter viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.fetchStockModels();
        }
        break;
      }
      // The search button passes true to search.
      case 6 : {
        final ViewWarehousePresenter viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.search(true);
        }
        break;
      }
      // Unknown source ids are ignored; only ids 1 to 6 are created in the constructor.
      default :
        break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared atomically, so changes that arrive mid-pass set new bits
    // and schedule another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ViewWarehousePresenter viewModel = mViewModel;
    ObservableField<String> viewModelSearchText = null;
    String viewModelSearchTextGet = null;
    String viewModelWarehouseCodeGet = null;
    StockTotalAdapter viewModelListGet = null;
    String viewModelWarehouseNameGet = null;
    String viewModelStatusNameGet = null;
    String stockCountText = null;
    String viewModelStockTitleGet = null;
    String viewModelStatusTextGet = null;

    // 0x7fe covers every bit except the toolbar bit 0x1, so a toolbar-only change skips every
    // field read.
    if ((dirtyFlags & 0x7feL) != 0) {

      // Each mask is one field bit plus 0x200 and 0x400. For example, with dirtyFlags 0x2 only
      // summary is re-read, and 0x200 alone re-reads all eight fields.
      if ((dirtyFlags & 0x602L) != 0) {
        if (viewModel != null) {
          viewModelSearchText = viewModel.summary;
        }
        // Slot 1 tracks viewModel.summary; passing null when there is no presenter removes the
        // earlier listener.
        updateRegistration(1, viewModelSearchText);
        if (viewModelSearchText != null) {
          viewModelSearchTextGet = viewModelSearchText.get();
        }
      }
      if ((dirtyFlags & 0x604L) != 0) {
        ObservableField<StockTotalAdapter> viewModelList = null;
        if (viewModel != null) {
          viewModelList = viewModel.stockAdapter;
        }
        updateRegistration(2, viewModelList);
        if (viewModelList != null) {
          viewModelListGet = viewModelList.get();
        }
      }
      if ((dirtyFlags & 0x608L) != 0) {
        ObservableField<String> viewModelWarehouseCode = null;
        if (viewModel != null) {
          // The slot named for the warehouse code reads the presenter's staffName field.
          viewModelWarehouseCode = viewModel.staffName;
        }
        updateRegistration(3, viewModelWarehouseCode);
        if (viewModelWarehouseCode != null) {
          viewModelWarehouseCodeGet = viewModelWarehouseCode.get();
        }
      }
      if ((dirtyFlags & 0x610L) != 0) {
        ObservableInt viewModelStockCount = null;
        if (viewModel != null) {
          viewModelStockCount = viewModel.stockCount;
        }
        updateRegistration(4, viewModelStockCount);
        // A missing presenter or field counts as 0, so the label still gets a formatted string.
        // For example, a count of 12 is passed as 12 into view_ware_house_list_stock.
        int viewModelStockCountGet = viewModelStockCount != null ? viewModelStockCount.get() : 0;
        stockCountText = tvStockLabel.getResources().getString(R.string.view_ware_house_list_stock,
            Integer.valueOf(viewModelStockCountGet));
      }
      if ((dirtyFlags & 0x620L) != 0) {
        ObservableField<String> viewModelStatusText = null;
        if (viewModel != null) {
          viewModelStatusText = viewModel.stockModelName;
        }
        updateRegistration(5, viewModelStatusText);
        if (viewModelStatusText != null) {
          viewModelStatusTextGet = viewModelStatusText.get();
        }
      }
      if ((dirtyFlags & 0x640L) != 0) {
        ObservableField<String> viewModelWarehouseName = null;
        if (viewModel != null) {
          viewModelWarehouseName = viewModel.shopName;
        }
        updateRegistration(6, viewModelWarehouseName);
        if (viewModelWarehouseName != null) {
          viewModelWarehouseNameGet = viewModelWarehouseName.get();
        }
      }
      if ((dirtyFlags & 0x680L) != 0) {
        ObservableField<String> viewModelStatusName = null;
        if (viewModel != null) {
          viewModelStatusName = viewModel.statusName;
        }
        updateRegistration(7, viewModelStatusName);
        if (viewModelStatusName != null) {
          viewModelStatusNameGet = viewModelStatusName.get();
        }
      }
      if ((dirtyFlags & 0x700L) != 0) {
        ObservableField<String> viewModelStockTitle = null;
        if (viewModel != null) {
          // Slots 7 and 8 both read viewModel.statusName, so a change to that field can set both
          // 0x80 and 0x100.
          viewModelStockTitle = viewModel.statusName;
        }
        updateRegistration(8, viewModelStockTitle);
        if (viewModelStockTitle != null) {
          viewModelStockTitleGet = viewModelStockTitle.get();
        }
      }
    }
    // Only a full invalidation sets 0x400, so listeners, themes, the toolbar setup and the HTML
    // labels are applied once and not on every presenter change.
    if ((dirtyFlags & 0x400L) != 0) {

      FakeSpinner.setRootOnClickListener(this.spinnerStatus, onClickListener3);
      FakeSpinner.setLightTheme(this.spinnerStatus, true);
      FakeSpinner.setRootOnClickListener(this.spinnerFilter, onClickListener4);
      FakeSpinner.setLightTheme(this.spinnerFilter, true);
      this.mboundItemFilter.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
      this.mboundItemFilter.setContainerVisible(true);
      this.mboundItemFilter.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
      this.mboundItemFilter.setLeftClickListener(onClickListener1);
      this.mboundItemFilter.setRightVisible(false);
      // The toolbar title comes from a string resource, not from the presenter.
      this.mboundItemFilter.setTitle(getRoot().getResources().getString(R.string.view_ware_house_title));
      this.btnSearch.setOnClickListener(onClickListener2);

      // The two search labels take their text from string resources passed through setHtmlText
      // rather than plain setText.
      ViewBindings.setHtmlText(this.tvCodeLabel,
          this.tvCodeLabel.getResources().getString(R.string.view_ware_house_search_code_ware_house_title));
      ViewBindings.setHtmlText(this.tvStatusLabel,
          this.tvStatusLabel.getResources().getString(R.string.view_ware_house_search_code_status));
      FakeSpinner.setRootOnClickListener(this.spinnerWarehouse, onClickListener5);
      FakeSpinner.setLightTheme(this.spinnerWarehouse, true);
      FakeSpinner.setRootOnClickListener(this.spinnerStockFilter, onClickListener6);
      FakeSpinner.setLightTheme(this.spinnerStockFilter, true);
    }
    if ((dirtyFlags & 0x700L) != 0) {

      // The status spinner shows the slot 8 value, which is read from statusName.
      FakeSpinner.setTitle2(this.spinnerStatus, viewModelStockTitleGet);
    }
    if ((dirtyFlags & 0x620L) != 0) {

      FakeSpinner.setTitle2(this.spinnerFilter, viewModelStatusTextGet);
    }
    if ((dirtyFlags & 0x680L) != 0) {

      // The search label shows statusName, so it shows the same text as the status spinner.
      TextViewBindingAdapter.setText(this.tvSearchLabel, viewModelStatusNameGet);
    }
    if ((dirtyFlags & 0x610L) != 0) {

      TextViewBindingAdapter.setText(this.tvStockLabel, stockCountText);
    }
    if ((dirtyFlags & 0x604L) != 0) {

      // Hands the stock adapter to the warehouse list, passing false as the third argument; a null
      // adapter is passed through.
      ViewBindings.setRecyclerList(this.rvWarehouses, viewModelListGet, false);
    }
    if ((dirtyFlags & 0x640L) != 0) {

      FakeSpinner.setTitle2(this.spinnerWarehouse, viewModelWarehouseNameGet);
    }
    if ((dirtyFlags & 0x608L) != 0) {

      FakeSpinner.setTitle2(this.spinnerStockFilter, viewModelWarehouseCodeGet);
    }
    if ((dirtyFlags & 0x602L) != 0) {

      // The text-filter row shows the presenter's summary.
      this.toolbar.setText(viewModelSearchTextGet);
    }
    // Runs after the setters above, so the title, icon and summary text reach the included views
    // in this same pass.
    executeBindingsOn(this.mboundItemFilter);
    executeBindingsOn(this.toolbar);
  }
}
