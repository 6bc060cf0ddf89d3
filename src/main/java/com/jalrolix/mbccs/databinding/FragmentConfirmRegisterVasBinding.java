/*
 * Binds the confirm-register-VAS layout to a ConfirmVasPresenter. Four observable strings fill
 * three text views and a FakeSpinner's text, and two observable adapters feed two RecyclerViews.
 * Each field is registered in its own slot, 0 to 5, when executeBindings reads it, so a later set
 * on that field reaches onFieldChange, which sets the matching dirty bit and requests a rebind.
 * setViewModel sets bit 0x40, which is in every field mask, so a new presenter makes every field
 * be read and registered again. Click listeners are attached only on a full rebind and send clicks
 * back through _internalCallbackOnClick.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.screen.common.adapter.KeyValueAdapter;
import com.jalrolix.mbccs.screen.sellvas.search.ConfirmVasPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;

public class FragmentConfirmRegisterVasBinding extends ViewDataBinding
  implements OnClickListener.Listener
{
  /**
   * There are no included layouts and no id-only views, so mapBindings returns just the nine bound
   * views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final FakeSpinner spinnerFilter;
  /**
   * The presenter itself is not observed; only its six fields are watched, and only after
   * executeBindings has read them.
   */
  private ConfirmVasPresenter viewModel;
  // 0x1-0x20 observable fields, 0x40 view model, 0x80 full rebind
  private long mDirtyFlags = -1L;
  private final CustomButton btnLeft;
  private final CustomButton btnRight;
  private final RecyclerView rvFirstList;
  private final RecyclerView rvSecondList;
  private final CustomTextView tvFirstValue;
  private final CustomTextView tvSecondValue;
  private final CustomTextView tvThirdValue;
  private final LinearLayout layoutRoot;
  private final View.OnClickListener mOnAddListener;
  private final View.OnClickListener mOnLeftListener;
  private final View.OnClickListener mOnRightListener;
  
  public FragmentConfirmRegisterVasBinding(DataBindingComponent bindingComponent, View root)
  {
    // Six observable slots, one for each field read in executeBindings; the slot numbers must stay
    // in step with the cases in onFieldChange.
    super(bindingComponent, root, 6);
    Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.btnLeft = ((CustomButton)bindings[7]);
    this.btnLeft.setTag(null);
    this.btnRight = ((CustomButton)bindings[8]);
    this.btnRight.setTag(null);
    this.layoutRoot = ((LinearLayout)bindings[0]);
    this.layoutRoot.setTag(null);
    this.rvFirstList = ((RecyclerView)bindings[3]);
    this.rvFirstList.setTag(null);
    this.rvSecondList = ((RecyclerView)bindings[5]);
    this.rvSecondList.setTag(null);
    this.spinnerFilter = ((FakeSpinner)bindings[6]);
    this.spinnerFilter.setTag(null);
    this.tvFirstValue = ((CustomTextView)bindings[1]);
    this.tvFirstValue.setTag(null);
    this.tvSecondValue = ((CustomTextView)bindings[2]);
    this.tvSecondValue.setTag(null);
    this.tvThirdValue = ((CustomTextView)bindings[4]);
    this.tvThirdValue.setTag(null);
    setRootTag(root);
    // Source ids 1 to 3 are the values _internalCallbackOnClick switches on: 1 for
    // mOnLeftListener, 2 for mOnAddListener and 3 for mOnRightListener.
    this.mOnRightListener = new OnClickListener(this, 3);
    this.mOnLeftListener = new OnClickListener(this, 1);
    this.mOnAddListener = new OnClickListener(this, 2);
    // Starts with only the full-rebind bit 0x80; because it is in every mask, the first pass reads
    // all fields and attaches the listeners.
    invalidateAll();
  }
  
  public static FragmentConfirmRegisterVasBinding bind(View view, DataBindingComponent bindingComponent)
  {
    // Rejects a view whose tag is not this layout's root tag, so the fixed-index casts in the
    // constructor never run on another layout.
    if (!"layout/fragment_confirm_register_vas_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentConfirmRegisterVasBinding(bindingComponent, view);
  }
  
  private boolean onChangeFirstList(ObservableField<KeyValueAdapter> field, int fieldId)
  {
    // Slot 4 is registered to cancelListAdapter in executeBindings; its bit 0x10 lies in mask
    // 0xD0, which refreshes rvSecondList.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeFirstText(ObservableField<String> field, int fieldId)
  {
    // Slot 0 holds confirmText; bit 0x1 lies only in mask 0xC1, so a set on that field redraws
    // tvFirstValue alone.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeFourthText(ObservableField<String> field, int fieldId)
  {
    // Slot 3 holds reasonText; bit 0x8 reaches only mask 0xC8 and the spinner's text.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeSecondList(ObservableField<KeyValueAdapter> field, int fieldId)
  {
    // Slot 5 holds registerListAdapter; bit 0x20 lies in mask 0xE0, which refreshes rvFirstList.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeSecondText(ObservableField<String> field, int fieldId)
  {
    // Slot 1 holds registerCountText; bit 0x2 lies in mask 0xC2, which redraws tvSecondValue.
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
  
  private boolean onChangeThirdText(ObservableField<String> field, int fieldId)
  {
    // Slot 2 holds cancelCountText; bit 0x4 lies in mask 0xC4, which redraws tvThirdValue.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
  {
    ConfirmVasPresenter localViewModel;
    switch (sourceId)
    {
    default: 
      break;
    case 1: 
      localViewModel = this.viewModel;
      if (localViewModel != null) {
        localViewModel.showReasonPicker();
      }
      break;
    case 2: 
      localViewModel = this.viewModel;
      if (localViewModel != null) {
        localViewModel.onBackClicked();
      }
      break;
    case 3: 
      localViewModel = this.viewModel;
      if (localViewModel != null) {
        localViewModel.submitRegistration();
      }
      break;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the viewModel variable is handled; other ids return false.
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.viewModel:
        setViewModel((ConfirmVasPresenter) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Local field ids are the slots given to updateRegistration in executeBindings; any other slot
    // returns false and schedules nothing.
    switch (localFieldId)
    {
    default: 
      return false;
    case 0: 
      return onChangeFirstText((ObservableField)object, fieldId);
    case 1: 
      return onChangeSecondText((ObservableField)object, fieldId);
    case 2: 
      return onChangeThirdText((ObservableField)object, fieldId);
    case 3: 
      return onChangeFourthText((ObservableField)object, fieldId);
    case 4: 
      return onChangeFirstList((ObservableField)object, fieldId);
    case 5: 
      return onChangeSecondList((ObservableField)object, fieldId);
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    // Taking and clearing the flags in one locked step lets a change made during this pass set new
    // bits for the next pass.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String firstValue = null;
    ConfirmVasPresenter localViewModel = this.viewModel;
    ObservableField<String> firstValueField = null;
    String thirdValue = null;
    String secondValue = null;
    KeyValueAdapter secondAdapter;
    KeyValueAdapter firstAdapter;
    String filterText;
    // Example: after only reasonText is set, only bit 0x8 is dirty, so only the 0xC8 block reads
    // and registers reasonText again, and only the spinner's text is written.
    if ((0xFFL & dirtyFlags) != 0L)
    {
      if ((0xC1L & dirtyFlags) != 0L)
      {
        if (localViewModel != null) {
          firstValueField = localViewModel.confirmText;
        }
        // Registering again on each read moves the slot to the current presenter's field; null,
        // when there is no presenter, drops the listener on the old field.
        updateRegistration(0, firstValueField);
        if (firstValueField != null) {
          firstValue = firstValueField.get();
        }
      }
      if ((0xC2L & dirtyFlags) != 0L)
      {
        ObservableField<String> secondValueField;
        if (localViewModel != null) {
          secondValueField = localViewModel.registerCountText;
        } else {
          secondValueField = null;
        }
        updateRegistration(1, secondValueField);
        if (secondValueField != null) {
          secondValue = secondValueField.get();
        }
      }
      if ((0xC4L & dirtyFlags) != 0L)
      {
        ObservableField<String> thirdValueField;
        if (localViewModel != null) {
          thirdValueField = localViewModel.cancelCountText;
        } else {
          thirdValueField = null;
        }
        updateRegistration(2, thirdValueField);
        if (thirdValueField != null) {
          thirdValue = thirdValueField.get();
        }
      }
      if ((0xC8L & dirtyFlags) != 0L)
      {
        ObservableField<String> filterTextField;
        if (localViewModel != null) {
          filterTextField = localViewModel.reasonText;
        } else {
          filterTextField = null;
        }
        updateRegistration(3, filterTextField);
        if (filterTextField != null) {
          filterText = filterTextField.get();
        } else {
          filterText = null;
        }
      }
      else
      {
        filterText = null;
      }
      if ((0xD0L & dirtyFlags) != 0L)
      {
        ObservableField<KeyValueAdapter> secondAdapterField;
        if (localViewModel != null) {
          secondAdapterField = localViewModel.cancelListAdapter;
        } else {
          secondAdapterField = null;
        }
        updateRegistration(4, secondAdapterField);
        if (secondAdapterField != null) {
          secondAdapter = secondAdapterField.get();
        } else {
          secondAdapter = null;
        }
      }
      else
      {
        secondAdapter = null;
      }
      if ((0xE0L & dirtyFlags) != 0L)
      {
        ObservableField<KeyValueAdapter> firstAdapterField;
        if (localViewModel != null) {
          firstAdapterField = localViewModel.registerListAdapter;
        } else {
          firstAdapterField = null;
        }
        updateRegistration(5, firstAdapterField);
        if (firstAdapterField != null) {
          firstAdapter = firstAdapterField.get();
        } else {
          firstAdapter = null;
        }
      }
      else
      {
        firstAdapter = null;
      }
    }
    else
    {
      filterText = null;
      secondValue = null;
      firstAdapter = null;
      secondAdapter = null;
      thirdValue = null;
      firstValue = null;
    }
    // Each view is written under the same mask used to read its value, so views whose bits are
    // clear are not overwritten with the null defaults above.
    if ((0xC1L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.tvFirstValue, firstValue);
    }
    if ((0xC2L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.tvSecondValue, secondValue);
    }
    if ((0xE0L & dirtyFlags) != 0L) {
      // Both lists go through ViewBindings.setRecyclerList with the same false flag; the adapter
      // is null when there is no presenter or the field holds none.
      ViewBindings.setRecyclerList(this.rvFirstList, firstAdapter, false);
    }
    if ((0xC4L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.tvThirdValue, thirdValue);
    }
    if ((0xD0L & dirtyFlags) != 0L) {
      ViewBindings.setRecyclerList(this.rvSecondList, secondAdapter, false);
    }
    // The listeners take no presenter data, so they are set only on a full rebind from
    // invalidateAll.
    if ((0x80L & dirtyFlags) != 0L)
    {
      FakeSpinner.setRootOnClickListener(this.spinnerFilter, this.mOnLeftListener);
      this.btnLeft.setOnClickListener(this.mOnAddListener);
      this.btnRight.setOnClickListener(this.mOnRightListener);
    }
    if ((0xC8L & dirtyFlags) != 0L) {
      FakeSpinner.setText2(this.spinnerFilter, filterText);
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces all other bits with 0x80; nothing is lost, because every mask holds 0x80.
      this.mDirtyFlags = 128L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // With no included bindings, only this binding's own flags decide.
      return this.mDirtyFlags != 0L;
    }
  }
  
  public void setViewModel(ConfirmVasPresenter viewModel)
  {
    // The presenter gets no registration of its own, so a property change on it does not cause a
    // rebind; only a new call to this method does.
    this.viewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x40 is in all six field masks but not in the listener block, so the fields are read
      // again while the listeners stay.
      this.mDirtyFlags |= 64L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }
}
