/*
 * Binds the fragment_order_detail layout to an OrderDetailPresenterImpl whose nine observable
 * fields drive the item list, five money texts, the toolbar title, the footer and a container's
 * visibility. executeBindings reads each observable, registers a listener on it under local ids 0
 * to 8, and formats each money value with the order_detail_money string and "USD". A later change
 * to one of those fields reaches onFieldChange, which maps local id n to dirty bit 1<<n, so the
 * next pass redoes only that field's block. setViewModel (0x400) and invalidateAll (0x800) redo
 * all of them. The three click listeners route by index to goBack, openSaleTrans and submit on the
 * view model current at click time.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.orders.adapter.OrderDetailList;
import com.jalrolix.mbccs.screen.sell.orders.orderdetail.OrderDetailPresenterImpl;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Binds the order detail fragment: an item list, price, tax, discount and total texts, a footer
 * with cancel and confirm buttons, and an included toolbar. Clicks are handled in
 * _internalCallbackOnClick(int, View).
 */
public class OrderDetailFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve mapped slots in all; the toolbar include lives inside view index 0 and its binding is
    // stored at slot 11.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 11 }, new int[] {
        R.layout.toolbar
    });
    sViewsWithIds = null;
  }

  private OrderDetailPresenterImpl mViewModel;
  /**
   * Bit map: 0x1 to 0x100 are one bit per observable in local-id order 0 to 8, 0x200 is the
   * toolbar, 0x400 means the view model was set and 0x800 means a full invalidation. Each field
   * block tests 0xc00 plus its own bit.
   */
  private long mDirtyFlags = -1L;
  // views
  public final LinearLayout containerLayout;
  public final ToolbarBinding toolbar;
  public final RecyclerView itemsList;
  private final CustomButton cancelButton;
  private final CustomButton confirmButton;
  private final LinearLayout footerLayout;
  private final LinearLayout headerLayout;
  private final CustomTextView totalTitleText;
  private final CustomTextView discountText;
  private final CustomTextView priceText;
  private final CustomTextView taxText;
  private final CustomTextView totalText;

  // listeners
  private final android.view.View.OnClickListener backClickListener;
  private final android.view.View.OnClickListener cancelClickListener;
  private final android.view.View.OnClickListener confirmClickListener;

  public OrderDetailFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Ten local ids are tracked: the nine view model observables and the toolbar binding at id 9.
    super(bindingComponent, root, 10);
    // Slots: 0 header, 1 items list, 2 footer, 3 to 7 the five texts, 8 container, 9 cancel
    // button, 10 confirm button, 11 toolbar binding.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.containerLayout = (LinearLayout) bindings[8];
    this.containerLayout.setTag(null);
    this.headerLayout = (LinearLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.confirmButton = (CustomButton) bindings[10];
    this.confirmButton.setTag(null);
    this.footerLayout = (LinearLayout) bindings[2];
    this.footerLayout.setTag(null);
    this.totalTitleText = (CustomTextView) bindings[3];
    this.totalTitleText.setTag(null);
    this.priceText = (CustomTextView) bindings[4];
    this.priceText.setTag(null);
    this.taxText = (CustomTextView) bindings[5];
    this.taxText.setTag(null);
    this.discountText = (CustomTextView) bindings[6];
    this.discountText.setTag(null);
    this.totalText = (CustomTextView) bindings[7];
    this.totalText.setTag(null);
    this.cancelButton = (CustomButton) bindings[9];
    this.cancelButton.setTag(null);
    this.itemsList = (RecyclerView) bindings[1];
    this.itemsList.setTag(null);
    this.toolbar = (ToolbarBinding) bindings[11];
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // listeners
    backClickListener = new OnClickListener(this, 1);
    cancelClickListener = new OnClickListener(this, 2);
    confirmClickListener = new OnClickListener(this, 3);
    // Must come last, because invalidateAll calls into toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x800 alone makes the next pass attach the click listeners and the toolbar setup and,
      // because every field mask includes it, recompute every field.
      mDirtyFlags = 0x800L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // A pending change in the included toolbar counts as pending here as well.
    if (toolbar.hasPendingBindings()) return true;
    return false;
  }

  public void setViewModel(OrderDetailPresenterImpl viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x400 is in every field mask (0xc01 through 0xd00), so a new view model makes the next
      // pass reread and re-register all nine observables.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.viewModel:
        setViewModel((OrderDetailPresenterImpl) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration in executeBindings, so case n must
    // stay matched to the field registered under n there.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((ObservableField<OrderDetailList>) object, fieldId);
      case 1 :
        return onChangeViewModelTotal((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelConfirmEnabled((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelTax((ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelDiscount((ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelFooterVisible((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewModelPriceAlone((ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeViewModelSubtotal((ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(ObservableField<OrderDetailList> ViewModelItems, int fieldId) {
    // Only fieldId 0, the id an observable reports when its whole value changes, marks the field
    // dirty; any other property id returns false and changes nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 1 is registered on the view model's discount field, so this sets 0x2 and reruns only
   * the priceText block.
   */
  private boolean onChangeViewModelTotal(ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 2 is registered on saleTransLoaded, so this sets 0x4 and reruns the confirm label and
   * footer visibility.
   */
  private boolean onChangeViewModelConfirmEnabled(ObservableBoolean ViewModelConfirmEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 3 is registered on amountTax; 0x8 reruns only the totalText block.
   */
  private boolean onChangeViewModelTax(ObservableField<java.lang.String> ViewModelTax, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDiscount(ObservableField<java.lang.String> ViewModelDiscount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 5 is registered on enabled; 0x20 reruns only the container visibility block.
   */
  private boolean onChangeViewModelFooterVisible(ObservableBoolean ViewModelFooterVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPriceAlone(ObservableField<java.lang.String> ViewModelPriceAlone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 7 is registered on tax; 0x80 reruns only the discountText block.
   */
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtotal(ObservableField<java.lang.String> ViewModelSubtotal, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x200 is outside the 0xdff mask and every view mask, so a toolbar change skips all value
   * reads and only reaches executeBindingsOn(toolbar).
   */
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so flags raised during this pass go into a fresh set and
    // schedule another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderDetailPresenterImpl viewModel = mViewModel;
    ObservableField<java.lang.String> viewModelVat = null;
    ObservableField<java.lang.String> viewModelTitle = null;
    ObservableBoolean viewModelSaleTransLoaded = null;
    OrderDetailList viewModelOrderJavaLangObjectNull = null;
    ObservableField<java.lang.String> viewModelAmountTax = null;
    ObservableField<OrderDetailList> viewModelOrder = null;
    java.lang.String viewModelDiscountProductResourcesGetStringRStringOrderDetailMoneyViewModelDiscountJavaLangObjectNullStrUSD = null;
    ObservableField<java.lang.String> viewModelTax = null;
    java.lang.String confirmButtonResourcesGetStringRStringOrderDetailOkViewModelSaleTransLoadedTrueConfirmButtonS101ConfirmButtonResourcesGetStringRStringOrderDetailOk1 = null;
    java.lang.String viewModelAmountTaxJavaLangObjectNullTitle = null;
    java.lang.String viewModelVatProductResourcesGetStringRStringOrderDetailMoneyViewModelVatJavaLangObjectNullStrUSD = null;
    java.lang.String viewModelPricePriceTextResourcesGetStringRStringOrderDetailMoneyViewModelPriceJavaLangObjectNullStrUSD = null;
    java.lang.String viewModelSubtotalStr = null;
    ObservableField<java.lang.String> viewModelSubtotal = null;
    java.lang.String viewModelOrderIdGetRootResources = null;
    int viewModelEnabledContainerLayoutVisibility = 0;
    int viewModelSaleTransLoadedTrueFooterLayoutAndroidVISIBLE0FooterLayoutAndroidVISIBLE8 = 0;
    ObservableField<java.lang.String> viewModelDiscount = null;
    ObservableBoolean viewModelConfirmEnabled = null;
    // 0xdff is every bit except the toolbar's 0x200.
    if ((dirtyFlags & 0xdffL) != 0) {


        // Example: orderObservable.set(list) arrives as local id 0 and sets 0x1; 0x1 & 0xc01 is
        // nonzero, so only this block and the matching list update below run.
        if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderObservable
                    viewModelOrder = viewModel.orderObservable;
                }
                // Registers id 0 even when the field is null, so the id follows the current view
                // model's field.
                updateRegistration(0, viewModelOrder);


                // With no view model, or an empty field, the list passed to the RecyclerView stays
                // null.
                if (viewModelOrder != null) {
                    // read viewModel.orderObservable.get()
                    viewModelOrderJavaLangObjectNull = viewModelOrder.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.discount
                    viewModelDiscount = viewModel.discount;
                }
                updateRegistration(1, viewModelDiscount);


                // The raw value, null when there is no view model or no value, becomes the first
                // argument of order_detail_money with "USD" as the second, and the result goes to
                // priceText.
                if (viewModelDiscount != null) {
                    // read viewModel.discount.get()
                    viewModelDiscountProductResourcesGetStringRStringOrderDetailMoneyViewModelDiscountJavaLangObjectNullStrUSD = viewModelDiscount.get();
                }
            // read @string/order_detail_money
            viewModelDiscountProductResourcesGetStringRStringOrderDetailMoneyViewModelDiscountJavaLangObjectNullStrUSD = priceText.getResources().getString(R.string.order_detail_money, viewModelDiscountProductResourcesGetStringRStringOrderDetailMoneyViewModelDiscountJavaLangObjectNullStrUSD, "USD");
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.saleTransLoaded
                    viewModelSaleTransLoaded = viewModel.saleTransLoaded;
                }
                updateRegistration(2, viewModelSaleTransLoaded);


                // Defaults to false with no view model. true gives the order_detail_ok label and a
                // VISIBLE footer; false gives order_detail_ok_1 and GONE (8).
                boolean viewModelSaleTransLoadedBoolean = false;

                if (viewModelSaleTransLoaded != null) {
                    // read viewModel.saleTransLoaded.get()
                    viewModelSaleTransLoadedBoolean = viewModelSaleTransLoaded.get();
                }
            if((dirtyFlags & 0xc04L) != 0) {
                if(viewModelSaleTransLoadedBoolean) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.saleTransLoaded ? @string/order_detail_ok :
                // @string/order_detail_ok_1
                confirmButtonResourcesGetStringRStringOrderDetailOkViewModelSaleTransLoadedTrueConfirmButtonS101ConfirmButtonResourcesGetStringRStringOrderDetailOk1 = ((viewModelSaleTransLoadedBoolean) ? (confirmButton.getResources().getString(R.string.order_detail_ok)) : (confirmButton.getResources().getString(R.string.order_detail_ok_1)));
                // read viewModel.saleTransLoaded ? View.VISIBLE : View.GONE
                viewModelSaleTransLoadedTrueFooterLayoutAndroidVISIBLE0FooterLayoutAndroidVISIBLE8 = ((viewModelSaleTransLoadedBoolean) ? (View.VISIBLE) : (8));
        }
        // amountTax is formatted with order_detail_money and "USD" and goes to totalText.
        if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountTax
                    viewModelAmountTax = viewModel.amountTax;
                }
                updateRegistration(3, viewModelAmountTax);


                if (viewModelAmountTax != null) {
                    // read viewModel.amountTax.get()
                    viewModelAmountTaxJavaLangObjectNullTitle = viewModelAmountTax.get();
                }
            // read @string/order_detail_money
            viewModelAmountTaxJavaLangObjectNullTitle = totalText.getResources().getString(R.string.order_detail_money, viewModelAmountTaxJavaLangObjectNullTitle, "USD");
        }
        // amountNotTax is formatted with order_detail_money and "USD" and goes to totalTitleText.
        if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountNotTax
                    viewModelSubtotal = viewModel.amountNotTax;
                }
                updateRegistration(4, viewModelSubtotal);


                if (viewModelSubtotal != null) {
                    // read viewModel.amountNotTax.get()
                    viewModelSubtotalStr = viewModelSubtotal.get();
                }
            // read @string/order_detail_money
            viewModelSubtotalStr = totalTitleText.getResources().getString(R.string.order_detail_money, viewModelSubtotalStr, "USD");
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelConfirmEnabled = viewModel.enabled;
                }
                updateRegistration(5, viewModelConfirmEnabled);


                // enabled true hides containerLayout as GONE (8); false, or no view model, shows
                // it as VISIBLE (0).
                boolean viewModelConfirmEnabledBoolean = false;

                if (viewModelConfirmEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelConfirmEnabledBoolean = viewModelConfirmEnabled.get();
                }
            if((dirtyFlags & 0xc20L) != 0) {
                if(viewModelConfirmEnabledBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.enabled ? View.GONE : View.VISIBLE
                viewModelEnabledContainerLayoutVisibility = ((viewModelConfirmEnabledBoolean) ? (8) : (0));
        }
        // vat is formatted with order_detail_money and "USD" and goes to taxText.
        if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vat
                    viewModelVat = viewModel.vat;
                }
                updateRegistration(6, viewModelVat);


                if (viewModelVat != null) {
                    // read viewModel.vat.get()
                    viewModelVatProductResourcesGetStringRStringOrderDetailMoneyViewModelVatJavaLangObjectNullStrUSD = viewModelVat.get();
                }
            // read @string/order_detail_money
            viewModelVatProductResourcesGetStringRStringOrderDetailMoneyViewModelVatJavaLangObjectNullStrUSD = taxText.getResources().getString(R.string.order_detail_money, viewModelVatProductResourcesGetStringRStringOrderDetailMoneyViewModelVatJavaLangObjectNullStrUSD, "USD");
        }
        // tax is formatted with order_detail_money and "USD" and goes to discountText.
        if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tax
                    viewModelTax = viewModel.tax;
                }
                updateRegistration(7, viewModelTax);


                if (viewModelTax != null) {
                    // read viewModel.tax.get()
                    viewModelPricePriceTextResourcesGetStringRStringOrderDetailMoneyViewModelPriceJavaLangObjectNullStrUSD = viewModelTax.get();
                }
            // read @string/order_detail_money
            viewModelPricePriceTextResourcesGetStringRStringOrderDetailMoneyViewModelPriceJavaLangObjectNullStrUSD = discountText.getResources().getString(R.string.order_detail_money, viewModelPricePriceTextResourcesGetStringRStringOrderDetailMoneyViewModelPriceJavaLangObjectNullStrUSD, "USD");
        }
        // orderId fills the order_detail_title format, and the result becomes the toolbar title;
        // the mask 0xd00 is 0xc00 plus the 0x100 bit.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderId
                    viewModelTitle = viewModel.orderId;
                }
                updateRegistration(8, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.orderId.get()
                    viewModelOrderIdGetRootResources = viewModelTitle.get();
                }
            // read @string/order_detail_title
            viewModelOrderIdGetRootResources = getRoot().getResources().getString(R.string.order_detail_title, viewModelOrderIdGetRootResources);
        }
    }
    // Each view setter below reuses the mask of the block that computed its value, so a change to
    // one field touches only its own view.
    if ((dirtyFlags & 0xc20L) != 0) {

        this.containerLayout.setVisibility(viewModelEnabledContainerLayoutVisibility);
    }
    // Listeners and the fixed toolbar look are set only on full invalidation, not when the view
    // model changes; the listeners read mViewModel when clicked.
    if ((dirtyFlags & 0x800L) != 0) {

        this.confirmButton.setOnClickListener(confirmClickListener);
        this.cancelButton.setOnClickListener(cancelClickListener);


        this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));

        this.toolbar.setContainerVisible(true);
        this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
        this.toolbar.setLeftClickListener(backClickListener);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmButtonResourcesGetStringRStringOrderDetailOkViewModelSaleTransLoadedTrueConfirmButtonS101ConfirmButtonResourcesGetStringRStringOrderDetailOk1);
        this.footerLayout.setVisibility(viewModelSaleTransLoadedTrueFooterLayoutAndroidVISIBLE0FooterLayoutAndroidVISIBLE8);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.totalTitleText, viewModelSubtotalStr);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelDiscountProductResourcesGetStringRStringOrderDetailMoneyViewModelDiscountJavaLangObjectNullStrUSD);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, viewModelVatProductResourcesGetStringRStringOrderDetailMoneyViewModelVatJavaLangObjectNullStrUSD);
    }
    if ((dirtyFlags & 0xc80L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, viewModelPricePriceTextResourcesGetStringRStringOrderDetailMoneyViewModelPriceJavaLangObjectNullStrUSD);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelAmountTaxJavaLangObjectNullTitle);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

        ViewBindings.setRecyclerList(this.itemsList, viewModelOrderJavaLangObjectNull, false);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

        this.toolbar.setTitle(viewModelOrderIdGetRootResources);
    }
    // Runs the toolbar binding's pending setters inside this pass, so the title and look set above
    // show at once.
    executeBindingsOn(toolbar);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int index, View view){
    // index is the one given when the listener was created in the constructor; every branch does
    // nothing when no view model is set.
    switch (index) {
        case 1: {
            OrderDetailPresenterImpl viewModel = mViewModel;
            boolean presenterIsNotNull = (viewModel != null ? true : false);
            if (presenterIsNotNull) {
                viewModel.goBack();
            }
            break;
        }
        case 2: {
            OrderDetailPresenterImpl viewModel = mViewModel;
            boolean presenterIsNotNull = (viewModel != null ? true : false);
            if (presenterIsNotNull) {
                viewModel.openSaleTrans();
            }
            break;
        }
        case 3: {
            OrderDetailPresenterImpl viewModel = mViewModel;
            boolean presenterIsNotNull = (viewModel != null ? true : false);
            if (presenterIsNotNull) {
                viewModel.submit();
            }
            break;
        }
    }
  }

  public static OrderDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OrderDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (OrderDetailFragmentBinding) DataBindingUtil.<OrderDetailFragmentBinding>inflate(inflater, R.layout.fragment_order_detail, root, attachToRoot, bindingComponent);
  }

  public static OrderDetailFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // The layout root carries this tag; any other view, or one with no tag, makes the method throw
    // a RuntimeException that names the tag it found.
    if (!"layout/fragment_order_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new OrderDetailFragmentBinding(bindingComponent, view);
  }
}
