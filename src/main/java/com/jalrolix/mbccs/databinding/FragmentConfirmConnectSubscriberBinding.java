/*
 * Binds the confirm-connect-subscriber layout to a ConnectConfirmViewModel. It fills five text
 * views from view model getters through formatted string resources, attaches click listeners to
 * two buttons and the included toolbar, and sets up the toolbar. Change notices from the view
 * model and the toolbar arrive in onFieldChange, which maps each one to a bit in mDirtyFlags and
 * returns true so a rebind is scheduled. executeBindings then takes and clears those bits under
 * the instance lock and refreshes only the views whose mask meets them. The constructor ends with
 * invalidateAll so the first pass sets every text, listener and toolbar setting.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.confirm.ConnectConfirmViewModel;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Implements OnClickListener.Listener so the three generated listeners can send clicks back into
 * _internalCallbackOnClick, each with its numeric source id.
 */
public class FragmentConfirmConnectSubscriberBinding extends ViewDataBinding
  implements OnClickListener.Listener
{
  /**
   * Twelve view slots; the root layout at slot 0 includes the toolbar layout, whose binding is
   * placed at index 8 of the mapped array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
  private static final SparseIntArray sViewsWithIds;
  private final CustomButton btnCancel;
  private final CustomButton btnConfirm;
  /**
   * Read again on each click and on each rebind; null is allowed, and then clicks do nothing and
   * every format argument is null.
   */
  private ConnectConfirmViewModel viewModel;
  // 0x1 view model, 0x2 toolbar, 0x4-0x80 view model properties, 0x100 full rebind
  private long mDirtyFlags = -1L;
  public final CustomTextView tvConnectSubscriber;
  private final CustomTextView tvFromStaff;
  private final CustomTextView tvPaymentAmount;
  private final CustomTextView tvPhoneNumber;
  private final CustomTextView tvSubscriberPhone;
  public final ToolbarBinding toolbar;
  public final LinearLayout layoutButton;
  public final LinearLayout layoutFromStaff;
  public final LinearLayout layoutInformation;
  private final RelativeLayout layoutRoot;
  private final View.OnClickListener mOnBackListener;
  private final View.OnClickListener mOnConfirmListener;
  private final View.OnClickListener mOnSecondaryListener;
  
  /**
   * Views that have an id but no binding expression are mapped to indices 9 to 11 so mapBindings
   * still returns them.
   */
  static
  {
    sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 8 }, new int[] { R.layout.toolbar });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_information, 9);
    sViewsWithIds.put(R.id.layout_from_staff, 10);
    sViewsWithIds.put(R.id.layout_button, 11);
  }
  
  public FragmentConfirmConnectSubscriberBinding(DataBindingComponent bindingComponent, View root)
  {
    // The 2 is the number of observable slots: slot 0 is the view model and slot 1 the toolbar,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2);
    // Views come back by their fixed index in the layout, and each cast below depends on that
    // index.
    Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.btnCancel = ((CustomButton)bindings[7]);
    // Clears the tag that data binding used to find this view, so the tag is free for other use.
    this.btnCancel.setTag(null);
    this.btnConfirm = ((CustomButton)bindings[6]);
    this.btnConfirm.setTag(null);
    this.tvConnectSubscriber = ((CustomTextView)bindings[1]);
    this.tvConnectSubscriber.setTag(null);
    this.tvFromStaff = ((CustomTextView)bindings[4]);
    this.tvFromStaff.setTag(null);
    this.tvPaymentAmount = ((CustomTextView)bindings[3]);
    this.tvPaymentAmount.setTag(null);
    this.tvPhoneNumber = ((CustomTextView)bindings[2]);
    this.tvPhoneNumber.setTag(null);
    this.tvSubscriberPhone = ((CustomTextView)bindings[5]);
    this.tvSubscriberPhone.setTag(null);
    this.layoutButton = ((LinearLayout)bindings[11]);
    this.layoutFromStaff = ((LinearLayout)bindings[10]);
    this.layoutInformation = ((LinearLayout)bindings[9]);
    this.layoutRoot = ((RelativeLayout)bindings[0]);
    this.layoutRoot.setTag(null);
    this.toolbar = ((ToolbarBinding)bindings[8]);
    // Registers the toolbar as a child binding so its changes and rebinds are tied to this
    // binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // The second argument is the source id that _internalCallbackOnClick later receives: 1 for
    // back, 2 for confirm and 3 for secondary.
    this.mOnBackListener = new OnClickListener(this, 1);
    this.mOnSecondaryListener = new OnClickListener(this, 3);
    this.mOnConfirmListener = new OnClickListener(this, 2);
    // mDirtyFlags is -1 only until this call replaces it with the full-rebind bit, so the first
    // executeBindings fills every view.
    invalidateAll();
  }
  
  public static FragmentConfirmConnectSubscriberBinding bind(View view, DataBindingComponent bindingComponent)
  {
    // Only a view tagged as the root of this layout is accepted; any other tag, including null,
    // throws before the fixed-index casts can run.
    if (!"layout/fragment_confirm_connect_subscriber_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentConfirmConnectSubscriberBinding(bindingComponent, view);
  }
  
  public static FragmentConfirmConnectSubscriberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    // Uses the application-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  public static FragmentConfirmConnectSubscriberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent)
  {
    // DataBindingUtil picks the binding class from the layout id, so this cast holds only while
    // that layout maps to this class.
    return (FragmentConfirmConnectSubscriberBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_connect_subscriber, root, attachToRoot, bindingComponent);
  }
  
  private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId)
  {
    // Field id 0 marks a change to the whole toolbar object; other toolbar properties return false
    // and schedule nothing.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModel(ConnectConfirmViewModel viewModel, int fieldId)
  {
    // Each known property id sets its own bit, and only the text whose mask holds that bit is
    // redrawn; for example, id 119 sets 0x10, which lies only in 0x111, so only tvPhoneNumber is
    // rebound. Unknown ids return false.
    boolean changed = true;
    // Id 0 means the whole view model changed; bit 0x1 is in every text mask, so all five texts
    // are rebuilt.
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return changed;
      }
    }
    if (fieldId == 68) {
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
        return changed;
      }
    }
    if (fieldId == 109) {
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
        return changed;
      }
    }
    if (fieldId == 119) {
      synchronized (this)
      {
        this.mDirtyFlags |= 16L;
        return changed;
      }
    }
    if (fieldId == 149) {
      synchronized (this)
      {
        this.mDirtyFlags |= 32L;
        return changed;
      }
    }
    if (fieldId == 111) {
      synchronized (this)
      {
        this.mDirtyFlags |= 64L;
        return changed;
      }
    }
    if (fieldId == 120) {
      synchronized (this)
      {
        this.mDirtyFlags |= 128L;
        return changed;
      }
    }
    changed = false;
    return changed;
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
  {
    ConnectConfirmViewModel localViewModel;
    switch (sourceId)
    {
    default: 
      break;
    case 1: 
      localViewModel = this.viewModel;
      if (localViewModel != null) {
        localViewModel.goBack();
      }
      break;
    case 2: 
      localViewModel = this.viewModel;
      if (localViewModel != null) {
        localViewModel.goBack();
      }
      break;
    case 3: 
      localViewModel = this.viewModel;
      if (localViewModel != null) {
        localViewModel.confirm();
      }
      break;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the viewModel variable is handled; any other id returns false so the caller knows it
    // was not set.
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.viewModel:
        setViewModel((ConnectConfirmViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // The local field id is the observable slot: 0 for the view model registered in setViewModel,
    // 1 for the contained toolbar; other slots are ignored.
    switch (localFieldId)
    {
    default: 
      return false;
    case 0: 
      return onChangeViewModel((ConnectConfirmViewModel)object, fieldId);
    case 1: 
      return onChangeToolbar((ToolbarBinding)object, fieldId);
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and leads to another pass instead of being lost.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ConnectConfirmViewModel localViewModel = this.viewModel;
    String phoneNumberText = null;
    String connectSubscriberText;
    String subscriberPhoneText;
    String paymentAmountText;
    String fromStaffText;
    // 0x1FD covers every bit except 0x2, so a toolbar-only change skips all text work and reaches
    // only executeBindingsOn below.
    if ((0x1FDL & dirtyFlags) != 0L)
    {
      if ((0x111L & dirtyFlags) != 0L)
      {
        String isdn = localViewModel != null ? localViewModel.getIsdn() : null;
        // getString formats the argument into the resource; with no view model the argument is
        // null, which String.format writes as the word null.
        phoneNumberText = this.tvPhoneNumber.getResources().getString(R.string.confirm_connect_subscriber_phone_number, isdn);
      }
      if ((0x10DL & dirtyFlags) != 0L)
      {
        String serviceName;
        String customerName;
        if (localViewModel != null)
        {
          serviceName = localViewModel.getServiceName();
          customerName = localViewModel.getCustomerName();
        }
        else
        {
          customerName = null;
          serviceName = null;
        }
        // The service name is the first format argument and the customer name the second; field
        // ids 68 and 109 (bits 0x4 and 0x8) both lead here.
        connectSubscriberText = this.tvConnectSubscriber.getResources().getString(R.string.confirm_connect_subscriber_connect_subscriber, serviceName, customerName);
      }
      else
      {
        connectSubscriberText = null;
      }
      if ((0x181L & dirtyFlags) != 0L)
      {
        String staffTel = localViewModel != null ? localViewModel.getStaffTel() : null;
        subscriberPhoneText = this.tvSubscriberPhone.getResources().getString(R.string.confirm_connect_subscriber_phone_number, staffTel);
      }
      else
      {
        subscriberPhoneText = null;
      }
      if ((0x121L & dirtyFlags) != 0L)
      {
        String address = localViewModel != null ? localViewModel.getAddress() : null;
        paymentAmountText = this.tvPaymentAmount.getResources().getString(R.string.confirm_connect_subscriber_so_tien_thanh_toan, address);
      }
      else
      {
        paymentAmountText = null;
      }
      if ((0x141L & dirtyFlags) != 0L)
      {
        String staffName = localViewModel != null ? localViewModel.getStaffName() : null;
        fromStaffText = this.tvFromStaff.getResources().getString(R.string.confirm_connect_subscriber_from_staff, staffName);
      }
      else
      {
        fromStaffText = null;
      }
    }
    else
    {
      connectSubscriberText = null;
      paymentAmountText = null;
      phoneNumberText = null;
      subscriberPhoneText = null;
      fromStaffText = null;
    }
    // Each setter runs under the same mask as its value above, so a text whose bits are clear
    // keeps its content and never receives the null left in its variable.
    if ((0x10DL & dirtyFlags) != 0L) {
      ViewBindings.setHtmlText(this.tvConnectSubscriber, connectSubscriberText);
    }
    if ((0x111L & dirtyFlags) != 0L) {
      ViewBindings.setHtmlText(this.tvPhoneNumber, phoneNumberText);
    }
    if ((0x121L & dirtyFlags) != 0L) {
      // Only this view gets plain text; the other four go through ViewBindings.setHtmlText.
      TextViewBindingAdapter.setText(this.tvPaymentAmount, paymentAmountText);
    }
    if ((0x141L & dirtyFlags) != 0L) {
      ViewBindings.setHtmlText(this.tvFromStaff, fromStaffText);
    }
    if ((0x181L & dirtyFlags) != 0L) {
      ViewBindings.setHtmlText(this.tvSubscriberPhone, subscriberPhoneText);
    }
    // Listeners and toolbar settings take no view model data, so they are applied only on a full
    // rebind from invalidateAll, not on each property change.
    if ((0x100L & dirtyFlags) != 0L)
    {
      this.btnConfirm.setOnClickListener(this.mOnConfirmListener);
      this.btnCancel.setOnClickListener(this.mOnSecondaryListener);
      this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
      this.toolbar.setContainerVisible(true);
      this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
      this.toolbar.setLeftClickListener(this.mOnBackListener);
      this.toolbar.setTitle(getRoot().getResources().getString(R.string.confirm_connect_subscriber_title));
    }
    // Runs the toolbar's pending bindings after its setters above, so its new values show in this
    // same pass.
    executeBindingsOn(this.toolbar);
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning is enough here because 0x100 is in every mask, so this single bit redraws every
      // view.
      this.mDirtyFlags = 256L;
    }
    // The toolbar keeps its own dirty flags, so it must be invalidated on its own.
    this.toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
      {
        return true;
      }
    }
    // Pending work in the included toolbar also counts, even when this binding has none.
    return this.toolbar.hasPendingBindings();
  }
  
  public void setViewModel(ConnectConfirmViewModel viewModel)
  {
    // Observes the new view model in slot 0 so its property changes reach onChangeViewModel;
    // passing null stops listening to the old one.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x1 redraws all five texts but not the 0x100 block, so the listeners stay as they are.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }
}
