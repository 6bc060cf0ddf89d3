/*
 * Binds the sale-channel screen's views to a SaleChannelPresenter. It maps the layout's views by
 * index, watches the presenter's observable fields, and sends six click sources back to presenter
 * methods. Each change to an observable sets one bit in mDirtyFlags. executeBindings then takes
 * and clears those bits, and updates only the views whose mask matches. The 0x100 bit runs the
 * one-time setup: toolbar styling, spinner click handlers and HTML labels. setViewModel sets 0x80,
 * which re-reads every presenter-backed value. The included toolbar and text-filter bindings are
 * invalidated, checked and executed together with this one.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.channel.SaleChannelPresenter;
import com.jalrolix.mbccs.screen.sell.retail.stock.StockAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

/**
 * Implements the click-callback listener so that all six OnClickListener instances funnel into
 * _internalCallbackOnClick, distinguished by the integer id each was created with.
 */
public class ActivitySaleChannelBinding extends ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {

  /**
   * Describes which layouts are included inside which bound views, so that mapBindings can create
   * their child bindings at the given indices.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that have an id but no binding expression, mapped from resource id to their slot in the
   * bindings array.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 18 view slots (0..17) that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The root view at index 0 contains the included toolbar layout, whose binding lands at index
    // 13.
    sIncludes.setIncludes(0,
        new String[] { "toolbar" },
        new int[] { 13 },
        new int[] { R.layout.toolbar });
    // filterContainer at index 11 hosts the included item_text_filter layout, whose binding lands
    // at index 14.
    sIncludes.setIncludes(11,
        new String[] { "item_text_filter" },
        new int[] { 14 },
        new int[] { R.layout.item_text_filter });
    // These four views (indices 12, 15, 16, 17) are only looked up and exposed. No expression ever
    // writes to them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_open, 12);
    sViewsWithIds.put(R.id.layout_button, 15);
    sViewsWithIds.put(R.id.drawer, 16);
    sViewsWithIds.put(R.id.content, 17);
  }

  public final CustomButton buttonBack;
  public final CustomButton buttonNext;
  public final LinearLayout contentLayout;
  public final MultiDirectionSlidingDrawer drawer;
  private final LinearLayout rootLayout;
  public final RelativeLayout filterContainer;
  public final ItemTextFilterBinding itemTextFilter;
  public final LinearLayout layoutButton;
  private final ToolbarBinding toolbarBinding;
  private final FakeSpinner spinnerSaleProgram;
  private final CustomTextView textWarehouseStock;
  private final RecyclerView recyclerViewRetail;
  private final CustomTextView textChannelTitle;
  private final FakeSpinner spinnerChannelName;
  private final CustomTextView textServiceRequired;
  private final FakeSpinner spinnerService;
  private final CustomTextView textSaleProgramHint;
  public final View viewOpen;
  // variables
  private SaleChannelPresenter mViewModel;
  /**
   * Dirty bits: 0x1 serviceName (slot 0), 0x2 item filter (slot 1), 0x4 channelName (slot 2), 0x8
   * includeAllPrograms (slot 3), 0x10 channelName (slot 4), 0x20 saleProgramName (slot 5), 0x40
   * stockCount (slot 6), 0x80 new view model, 0x100 full rebind. The constructor's invalidateAll
   * replaces the initial -1.
   */
  private long mDirtyFlags = -1;
  public ActivitySaleChannelBinding(DataBindingComponent bindingComponent, View root) {
    // The 7 tells the base class how many observable slots (local field ids 0..6) it must track
    // for updateRegistration and onFieldChange.
    super(bindingComponent, root, 7);
    // Walks the inflated view tree once and returns an 18-slot array. Each cast below depends on
    // the layout placing that view type at that index.
    final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    this.buttonBack = (CustomButton) bindings[1];
    // Clears the layout tag that mapBindings used to find this view, so the tag does not remain on
    // the view after binding.
    this.buttonBack.setTag(null);
    this.buttonNext = (CustomButton) bindings[2];
    this.buttonNext.setTag(null);
    this.contentLayout = (LinearLayout) bindings[17];
    this.drawer = (MultiDirectionSlidingDrawer) bindings[16];
    this.filterContainer = (RelativeLayout) bindings[11];
    this.filterContainer.setTag(null);
    this.layoutButton = (LinearLayout) bindings[15];
    this.toolbarBinding = (ToolbarBinding) bindings[13];
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.spinnerSaleProgram = (FakeSpinner) bindings[10];
    this.spinnerSaleProgram.setTag(null);
    this.textWarehouseStock = (CustomTextView) bindings[3];
    this.textWarehouseStock.setTag(null);
    this.recyclerViewRetail = (RecyclerView) bindings[4];
    this.recyclerViewRetail.setTag(null);
    this.textChannelTitle = (CustomTextView) bindings[5];
    this.textChannelTitle.setTag(null);
    this.spinnerChannelName = (FakeSpinner) bindings[6];
    this.spinnerChannelName.setTag(null);
    this.textServiceRequired = (CustomTextView) bindings[7];
    this.textServiceRequired.setTag(null);
    this.spinnerService = (FakeSpinner) bindings[8];
    this.spinnerService.setTag(null);
    this.textSaleProgramHint = (CustomTextView) bindings[9];
    this.textSaleProgramHint.setTag(null);
    this.itemTextFilter = (ItemTextFilterBinding) bindings[14];
    setContainedBinding(this.itemTextFilter);
    this.viewOpen = (View) bindings[12];
    // Attaches this binding to the root view so that the root can later be resolved back to this
    // binding.
    setRootTag(root);
    // listeners
    saleProgramListener = new android.databinding.generated.callback.OnClickListener(this, 6);
    // Source ids used by _internalCallbackOnClick: 1 toolbar back, 2 back button, 3 next, 4
    // channel spinner, 5 service spinner, 6 sale-program spinner. They must exist before the first
    // executeBindings attaches them under the 0x100 bit.
    channelListener = new android.databinding.generated.callback.OnClickListener(this, 4);
    toolbarBackListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    serviceListener = new android.databinding.generated.callback.OnClickListener(this, 5);
    backListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    nextListener = new android.databinding.generated.callback.OnClickListener(this, 3);
    // Schedules the first full bind, so that setup values and listeners are applied even before a
    // view model is set.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 256 is 0x100, the full-rebind bit. Every presenter mask (0x181, 0x184, 0x180 and so
            // on) includes it, so a full rebind refreshes every view.
            mDirtyFlags = 256;
    }
    // The included bindings hold their own dirty state, so they must be invalidated as well, or
    // their views would keep stale values.
    toolbarBinding.invalidateAll();
    itemTextFilter.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work exists if this binding or either included binding still has dirty bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    if (itemTextFilter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the viewModel variable is recognised. Any other id returns false so that the caller
    // knows it was not consumed.
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.viewModel:
        setViewModel((SaleChannelPresenter) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change notification by the slot the observable was registered under in
    // executeBindings. Each handler only sets its dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelServiceHint((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeItemTextFilter((ItemTextFilterBinding) object, fieldId);
      case 2 :
        return onChangeViewModelChannelName((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelEditable((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelServiceName((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeViewModelHint((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeViewModelStockCount((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelServiceHint(ObservableField<String> ViewModelServiceHint, int fieldId) {
    // Only field id 0, a whole-object change, marks the bit. Notifications for other field ids
    // return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemTextFilter(ItemTextFilterBinding ItemTextFilter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChannelName(ObservableField<String> ViewModelChannelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEditable(ObservableBoolean ViewModelEditable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelServiceName(ObservableField<String> ViewModelServiceName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStockCount(ObservableField<Integer> ViewModelStockCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change that arrives during this pass
      // sets fresh bits and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelServiceHintGet = null;
    int viewModelEditableViewVISIBLEViewGONE = 0;
    java.lang.Integer viewModelStockCountGet = null;
    StockAdapter viewModelGetViewModelAdapter = null;
    java.lang.String viewModelServiceNameGet = null;
    SaleChannelPresenter viewModel = mViewModel;
    boolean viewModelEditableGet = false;
    ObservableField<String> viewModelServiceNameImpl = null;
    java.lang.String viewModelChannelNameGet = null;
    ChannelInfo viewModelChannelInfo = null;
    ObservableField<String> viewModelServiceHintImpl = null;
    java.lang.String viewModelGetViewModelChannelInfoName = null;
    ObservableField<Integer> viewModelStockCountImpl = null;
    ObservableField<String> viewModelHintImpl = null;
    ObservableField<String> viewModelChannelNameImpl = null;
    SaleProgram viewModelSaleProgram = null;
    java.lang.String viewModelGetViewModelSaleProgramName = null;
    java.lang.String textWarehouseStockAndroidStringViewWareHouseListStockViewModelStockCount = null;
    java.lang.String viewModelHintGet = null;
    ObservableBoolean viewModelEditableImpl = null;

    // 0x1fd is every presenter-related bit and the full-rebind bit, but not 0x2. An item-filter
    // change alone therefore re-reads nothing from the presenter.
    if ((dirtyFlags & 0x1fdL) != 0) {

        // Example: serviceName changes and onFieldChange sets 0x1. 0x1 & 0x1fd and 0x1 & 0x181 are
        // both nonzero, so only this block reads a value, and only spinnerService gets new text.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serviceName
                    viewModelServiceHintImpl = viewModel.serviceName;
                }
                // Moves slot 0's listener to the current observable, or drops it when the value is
                // null, so that later changes reach onChangeViewModelServiceHint.
                updateRegistration(0, viewModelServiceHintImpl);


                if (viewModelServiceHintImpl != null) {
                    // read viewModel.serviceName.get()
                    viewModelServiceHintGet = viewModelServiceHintImpl.get();
                }
        }

        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.channelName
                    viewModelChannelNameImpl = viewModel.channelName;
                }
                updateRegistration(2, viewModelChannelNameImpl);


                if (viewModelChannelNameImpl != null) {
                    // read viewModel.channelName.get()
                    viewModelChannelNameGet = viewModelChannelNameImpl.get();
                }
        }

        // These values are plain fields and a getter, not observables, so nothing is registered.
        // They refresh only when a new view model is set (0x80) or on a full rebind (0x100).
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allChannel
                    viewModelChannelInfo = viewModel.allChannel;
                    // read viewModel.getAdapter()
                    viewModelGetViewModelAdapter = viewModel.getAdapter();
                    // read viewModel.allSaleProgram
                    viewModelSaleProgram = viewModel.allSaleProgram;
                }


                if (viewModelChannelInfo != null) {
                    // read viewModel.allChannel.getChannelName()
                    viewModelGetViewModelChannelInfoName = viewModelChannelInfo.getChannelName();
                }


                if (viewModelSaleProgram != null) {
                    // read viewModel.allSaleProgram.getName()
                    viewModelGetViewModelSaleProgramName = viewModelSaleProgram.getName();
                }
        }

        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.includeAllPrograms
                    viewModelEditableImpl = viewModel.includeAllPrograms;
                }
                updateRegistration(3, viewModelEditableImpl);


                // read viewModel.includeAllPrograms.get()
                viewModelEditableGet = viewModelEditableImpl != null ? viewModelEditableImpl.get() : false;
            // Records which branch was taken: 0x400 for true, 0x200 for false. The visibility
            // below is GONE when includeAllPrograms is false, or when the presenter or the field
            // is null, because get() then defaults to false.
            if((dirtyFlags & 0x188L) != 0) {
                if(viewModelEditableGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.includeAllPrograms.get() ? View.VISIBLE : View.GONE
                viewModelEditableViewVISIBLEViewGONE = viewModelEditableGet ? View.VISIBLE : View.GONE;
        }

        // Slot 4 registers presenter.channelName a second time. Its value feeds the channel
        // spinner's text, while slot 2's read of the same field feeds the item filter.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.channelName
                    viewModelServiceNameImpl = viewModel.channelName;
                }
                updateRegistration(4, viewModelServiceNameImpl);


                // read viewModel.channelName.get()
                viewModelServiceNameGet = viewModelServiceNameImpl != null ? viewModelServiceNameImpl.get() : null;
        }

        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.saleProgramName
                    viewModelHintImpl = viewModel.saleProgramName;
                }
                updateRegistration(5, viewModelHintImpl);


                // read viewModel.saleProgramName.get()
                viewModelHintGet = viewModelHintImpl != null ? viewModelHintImpl.get() : null;
        }

        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stockCount
                    viewModelStockCountImpl = viewModel.stockCount;
                }
                updateRegistration(6, viewModelStockCountImpl);


                // read viewModel.stockCount.get()
                viewModelStockCountGet = viewModelStockCountImpl != null ? viewModelStockCountImpl.get() : null;
                // The stock count is passed as the format argument of the
                // view_ware_house_list_stock string. A stockCount change (0x40) reformats and
                // resets only this text.
                textWarehouseStockAndroidStringViewWareHouseListStockViewModelStockCount = this.textWarehouseStock.getResources().getString(R.string.view_ware_house_list_stock, viewModelStockCountGet);
        }
    }
        // Applied only on a full rebind. Setting a new view model does not re-run it, because
        // listeners and fixed resources do not depend on the presenter.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonBack.setOnClickListener(backListener);
            this.buttonNext.setOnClickListener(nextListener);
            this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbarBinding.setLeftClickListener(toolbarBackListener);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.sale_channel));
            FakeSpinner.setOnClick(this.spinnerSaleProgram, saleProgramListener);
            FakeSpinner.setClickEnabled(this.spinnerSaleProgram, true);
            ViewBindings.setHtmlText(this.textChannelTitle, this.textChannelTitle.getResources().getString(R.string.channel_title_html));
            FakeSpinner.setOnClick(this.spinnerChannelName, channelListener);
            FakeSpinner.setClickEnabled(this.spinnerChannelName, true);
            ViewBindings.setHtmlText(this.textServiceRequired, this.textServiceRequired.getResources().getString(R.string.service_required));
            FakeSpinner.setOnClick(this.spinnerService, serviceListener);
            FakeSpinner.setHint(this.spinnerService, this.spinnerService.getResources().getString(R.string.common_hint_service));
            FakeSpinner.setClickEnabled(this.spinnerService, true);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            FakeSpinner.setText(this.spinnerSaleProgram, viewModelHintGet);
        }
        // The sale-program spinner and its hint label are shown or hidden together from the same
        // computed value.
        if ((dirtyFlags & 0x188L) != 0) {

            this.spinnerSaleProgram.setVisibility(viewModelEditableViewVISIBLEViewGONE);
            this.textSaleProgramHint.setVisibility(viewModelEditableViewVISIBLEViewGONE);
        }
        // Example: setViewModel sets 0x80, which matches 0x180. Both spinner hints and the retail
        // list adapter are then taken from the new presenter.
        if ((dirtyFlags & 0x180L) != 0) {

            FakeSpinner.setHint(this.spinnerSaleProgram, viewModelGetViewModelSaleProgramName);
            ViewBindings.setRecyclerList(this.recyclerViewRetail, viewModelGetViewModelAdapter, false);
            FakeSpinner.setHint(this.spinnerChannelName, viewModelGetViewModelChannelInfoName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textWarehouseStock, textWarehouseStockAndroidStringViewWareHouseListStockViewModelStockCount);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            FakeSpinner.setText(this.spinnerChannelName, viewModelServiceNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            FakeSpinner.setText(this.spinnerService, viewModelServiceHintGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.itemTextFilter.setText(viewModelChannelNameGet);
        }
        // The included bindings run after this binding's setters, so that the toolbar values set
        // above are applied in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(itemTextFilter);
    }
    // callback impls
    private final android.view.View.OnClickListener channelListener;
    private final android.view.View.OnClickListener toolbarBackListener;
    private final android.view.View.OnClickListener serviceListener;
    private final android.view.View.OnClickListener backListener;
    private final android.view.View.OnClickListener saleProgramListener;
    private final android.view.View.OnClickListener nextListener;


    /**
     * Each case calls the presenter method for the view that was clicked. Ids 1 and 2 both call
     * close().
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {


        // Reads the field once, so that the null check and the call use the same presenter. If no
        // presenter is set, the click does nothing.
        SaleChannelPresenter viewModel1 = mViewModel;
        boolean viewModelBoolean = false;
        switch(sourceId) {
        case 4: {

                // viewModel != null
                viewModelBoolean = viewModel1 != null;
            if (viewModelBoolean) {

                viewModel1.onChannelPickerRequested();
            }
            break;
        }
        case 1: {

                // viewModel != null
                viewModelBoolean = viewModel1 != null;
            if (viewModelBoolean) {

                viewModel1.close();
            }
            break;
        }
        case 5: {

                // viewModel != null
                viewModelBoolean = viewModel1 != null;
            if (viewModelBoolean) {

                viewModel1.onServicePickerRequested();
            }
            break;
        }
        case 2: {

                // viewModel != null
                viewModelBoolean = viewModel1 != null;
            if (viewModelBoolean) {

                viewModel1.close();
            }
            break;
        }
        case 6: {

                // viewModel != null
                viewModelBoolean = viewModel1 != null;
            if (viewModelBoolean) {

                viewModel1.onSaleProgramPickerRequested();
            }
            break;
        }
        case 3: {

                // viewModel != null
                viewModelBoolean = viewModel1 != null;
            if (viewModelBoolean) {

                viewModel1.onSubmit();
            }
            break;
        }
        }
    }
    /**
     * Refuses any view whose tag is not this layout's tag, so a mismatched root fails with a
     * RuntimeException instead of miscasting in the constructor.
     */
    public static ActivitySaleChannelBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_sale_channel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySaleChannelBinding(bindingComponent, view);
    }
    /**
     * Setting 0x80 makes the next pass re-read and re-register every presenter-backed value,
     * including the non-observable channel, sale-program and adapter values.
     */
    public void setViewModel(SaleChannelPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies property-change listeners on this binding before scheduling the rebind.
        notifyPropertyChanged(123);
        super.requestRebind();
    }
}
