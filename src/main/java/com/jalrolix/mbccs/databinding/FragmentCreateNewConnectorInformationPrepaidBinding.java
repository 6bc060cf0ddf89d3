/*
 * Binds a ConnectorInfoViewModel to a form of twenty views: text inputs, two radio buttons, two
 * selector spinners, three date pickers, an address selector, an image selector and two buttons.
 * Property-change notifications from the view model set bits in a dirty mask. executeBindings
 * later calls only the getters whose bits are set and pushes those values into the matching views.
 * Edits in the name, ID number and address inputs and changes to the two radio buttons flow back
 * through inverse listeners into the view model's setters. The four click listeners reach
 * view-model actions through one numbered callback, and the mask they all share is guarded by
 * synchronizing on the binding instance.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.contract.ConnectorInfoViewModel;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomDatePicker;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomSelectAddress;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import java.util.Date;
import java.util.List;

public class FragmentCreateNewConnectorInformationPrepaidBinding extends ViewDataBinding implements OnClickListener.Listener {
  /**
   * Both are null because no included layouts and no id-only views are declared, so mapBindings
   * resolves views purely by their binding index.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final CustomButton cancelButton;
  public final CustomButton confirmButton;
  public final CustomDatePicker dateOfBirthPicker;
  public final CustomEditTextInput customerNameInput;
  private final TextInputLayout customerNameLayout;
  private final CustomTextView customerTypeLabel;
  private final FakeSpinner customerTypeSpinner;
  public final CustomEditTextInput addressInput;
  public final CustomSelectAddress addressSelect;
  public final CustomEditTextInput idNumberInput;
  private final TextInputLayout idTypeLayout;
  private final CustomTextView idTypeLabel;
  private final FakeSpinner idTypeSpinner;
  public final CustomSelectImageNo imageSelect;
  private final TextInputLayout issuePlaceLayout;
  private final RadioButton maleRadio;
  private final RadioButton femaleRadio;
  private final ScrollView rootScrollView;
  public final CustomDatePicker issueDatePicker;
  public final CustomDatePicker expiryDatePicker;
  /**
   * The currently bound view model; it may be null, and every reader and writer below checks for
   * null before calling into it.
   */
  private ConnectorInfoViewModel viewModel;
  /**
   * Inverse binding for the customer name input. Once executeBindings registers it as the input's
   * text watcher, each text change copies the current text into the view model. With no view model
   * bound, the change is dropped.
   */
  private InverseBindingListener customerNameInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override public void onChange() {
      // Inverse of viewModel.customerName
      String customerNameGet = TextViewBindingAdapter.getTextString(customerNameInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ConnectorInfoViewModel viewModel = FragmentCreateNewConnectorInformationPrepaidBinding.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        // The view model only learns about typing through this call; without it the model would
        // keep the last value pushed from the model side.
        viewModel.setCustomerName(customerNameGet);
      }
    }
  };
  /**
   * Same pattern for the ID number input, writing through setIdNo. The forward direction reads
   * getIdNo when bit 0x800 is set.
   */
  private InverseBindingListener idNumberInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override public void onChange() {
      // Inverse of viewModel.idNumber
      String idNumberGet = TextViewBindingAdapter.getTextString(idNumberInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ConnectorInfoViewModel viewModel = FragmentCreateNewConnectorInformationPrepaidBinding.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModel.setIdNo(idNumberGet);
      }
    }
  };
  /**
   * The address input's text is written through setIdIssuePlace, the same property whose getter
   * fills this input under bit 0x80000, so both directions use one model field.
   */
  private InverseBindingListener addressInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override public void onChange() {
      // Inverse of viewModel.address
      String addressGet = TextViewBindingAdapter.getTextString(addressInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ConnectorInfoViewModel viewModel = FragmentCreateNewConnectorInformationPrepaidBinding.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModel.setIdIssuePlace(addressGet);
      }
    }
  };
  /**
   * Pushes the male radio button's checked state into setMale whenever it changes; it is
   * registered in executeBindings via CompoundButtonBindingAdapter.setListeners.
   */
  private InverseBindingListener maleRadioandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override public void onChange() {
      // Inverse of viewModel.male
      boolean maleRadioChecked = maleRadio.isChecked();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ConnectorInfoViewModel viewModel = FragmentCreateNewConnectorInformationPrepaidBinding.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModel.setMale(maleRadioChecked);
      }
    }
  };
  /**
   * Mirror of the male listener for the female radio button, writing setFemale. The two flags are
   * written independently here, so any exclusivity between them rests on the views and the view
   * model.
   */
  private InverseBindingListener femaleRadioandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override public void onChange() {
      // Inverse of viewModel.female
      boolean femaleRadioChecked = femaleRadio.isChecked();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ConnectorInfoViewModel viewModel = FragmentCreateNewConnectorInformationPrepaidBinding.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModel.setFemale(femaleRadioChecked);
      }
    }
  };
  /**
   * Dirty mask: bit 0x1 stands for the view model reference or all of its properties. Bits 0x2 to
   * 0x200000 each stand for one property listed in onChangeViewModel. Bit 0x400000 forces a full
   * bind, including listener setup. The all-ones start value is overwritten by invalidateAll in
   * the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * These listeners carry source ids 1 to 4, which _internalCallbackOnClick switches on. They are
   * created once and attached to views only during a full bind.
   */
  private final View.OnClickListener cancelClickListener;
  private final View.OnClickListener customerTypeClickListener;
  private final View.OnClickListener confirmClickListener;
  private final View.OnClickListener idTypeClickListener;

  /**
   * Wraps an already inflated root; reached from bind and from DataBindingUtil inflation.
   */
  public FragmentCreateNewConnectorInformationPrepaidBinding(DataBindingComponent bindingComponent, View root) {
    // The last argument reserves one observable slot. Slot 0 holds the view model, registered in
    // setViewModel and routed back through onFieldChange.
    super(bindingComponent, root, 1);
    // Returns the 20 views in binding-index order; each cast below must match the view type at
    // that index, or construction fails with a ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
    this.cancelButton = (((CustomButton) bindings[19]));
    // Each view's tag is cleared after mapping, so later code sees a null tag rather than the
    // layout's binding tag.
    this.cancelButton.setTag(null);
    this.confirmButton = (((CustomButton) bindings[18]));
    this.confirmButton.setTag(null);
    this.dateOfBirthPicker = (((CustomDatePicker) bindings[5]));
    this.dateOfBirthPicker.setTag(null);
    this.customerNameInput = (((CustomEditTextInput) bindings[4]));
    this.customerNameInput.setTag(null);
    this.customerNameLayout = (((TextInputLayout) bindings[3]));
    this.customerNameLayout.setTag(null);
    this.customerTypeLabel = (((CustomTextView) bindings[1]));
    this.customerTypeLabel.setTag(null);
    this.customerTypeSpinner = (((FakeSpinner) bindings[2]));
    this.customerTypeSpinner.setTag(null);
    this.addressInput = (((CustomEditTextInput) bindings[15]));
    this.addressInput.setTag(null);
    this.addressSelect = (((CustomSelectAddress) bindings[16]));
    this.addressSelect.setTag(null);
    this.expiryDatePicker = (((CustomDatePicker) bindings[12]));
    this.expiryDatePicker.setTag(null);
    this.idNumberInput = (((CustomEditTextInput) bindings[11]));
    this.idNumberInput.setTag(null);
    this.idTypeLayout = (((TextInputLayout) bindings[10]));
    this.idTypeLayout.setTag(null);
    this.idTypeLabel = (((CustomTextView) bindings[8]));
    this.idTypeLabel.setTag(null);
    this.idTypeSpinner = (((FakeSpinner) bindings[9]));
    this.idTypeSpinner.setTag(null);
    this.imageSelect = (((CustomSelectImageNo) bindings[17]));
    this.imageSelect.setTag(null);
    this.issueDatePicker = (((CustomDatePicker) bindings[13]));
    this.issueDatePicker.setTag(null);
    this.issuePlaceLayout = (((TextInputLayout) bindings[14]));
    this.issuePlaceLayout.setTag(null);
    this.maleRadio = (((RadioButton) bindings[6]));
    this.maleRadio.setTag(null);
    this.femaleRadio = (((RadioButton) bindings[7]));
    this.femaleRadio.setTag(null);
    this.rootScrollView = (((ScrollView) bindings[0]));
    this.rootScrollView.setTag(null);
    // Records this binding on the root view so DataBindingUtil can find it again from that view.
    setRootTag(root);
    // listeners
    this.cancelClickListener = new OnClickListener(this, 4);
    this.customerTypeClickListener = new OnClickListener(this, 1);
    this.confirmClickListener = new OnClickListener(this, 3);
    this.idTypeClickListener = new OnClickListener(this, 2);
    // Sets only the full-bind bit and schedules a rebind, so the first executeBindings reads every
    // property and installs all listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR. 0x400000 alone already matches every mask tested in
        // executeBindings, so any other pending bits are redundant.
        mDirtyFlags = 0x400000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, that is until executeBindings takes the mask and zeroes it.
      return mDirtyFlags != 0;
    }
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 123, the viewModel variable, is accepted. Any other id returns false so the
    // caller knows this layout lacks that variable; a non-ConnectorInfoViewModel object under 123
    // throws ClassCastException.
    if (123 == variableId) {
      setViewModel((ConnectorInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

    public void setViewModel(ConnectorInfoViewModel viewModel) {
        // Moves the observer registration in slot 0 to the new model before storing it, so
        // notifications from a previous model stop reaching this binding.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so swapping the model rereads all properties,
            // while listeners are not reinstalled because 0x400000 stays clear. Example: setting
            // null leaves every value at null or false, and those defaults are pushed to the
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 123 changed.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the registered view model, exists; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ConnectorInfoViewModel) object, fieldId);
    }
    return false;
  }

  // fieldId values are the generated property ids of the view model
  private boolean onChangeViewModel(ConnectorInfoViewModel viewModel, int fieldId) {
    // Each known property id sets its own bit and returns true so a rebind is scheduled; an
    // unknown id returns false and the views stay as they are. Id 0 sets 0x1, which matches every
    // read mask. Example: id 109 sets 0x8, and only mask 0x400009 then matches, updating just the
    // customer name text.
    if (fieldId == 0) {
      // all properties
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 63) {
      // customerTypeName
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 110) {
      // customerNameError
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 109) {
      // customerName
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 102) {
      // maxBirthDate
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 65) {
      // birthDate
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 12) {
      // male
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 11) {
      // female
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 118) {
      // idTypeName
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 184) {
      // idNumberError
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 71) {
      // idNumberEnabled
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 183) {
      // idNumber
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 103) {
      // maxExpiryDate
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    else if (fieldId == 106) {
      // minExpiryDate
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    else if (fieldId == 66) {
      // expiryDate
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    else if (fieldId == 104) {
      // maxIssueDate
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    else if (fieldId == 107) {
      // minIssueDate
      synchronized(this) {
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    else if (fieldId == 117) {
      // issueDate
      synchronized(this) {
          mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    else if (fieldId == 122) {
      // issuePlaceError
      synchronized(this) {
          mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    else if (fieldId == 121) {
      // address
      synchronized(this) {
          mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    else if (fieldId == 6) {
      // provideAddress
      synchronized(this) {
          mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    else if (fieldId == 82) {
      // listImage
      synchronized(this) {
          mDirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }

  public static FragmentCreateNewConnectorInformationPrepaidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentCreateNewConnectorInformationPrepaidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflates the layout and has DataBindingUtil construct this binding over it.
    return DataBindingUtil.<FragmentCreateNewConnectorInformationPrepaidBinding>inflate(inflater, R.layout.fragment_create_new_connector_information_prepaid_1, root, attachToRoot, bindingComponent);
  }
  public static FragmentCreateNewConnectorInformationPrepaidBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects a view whose tag does not name this layout, so the binding cannot be built over a
    // different hierarchy.
    if (!"layout/fragment_create_new_connector_information_prepaid_1_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentCreateNewConnectorInformationPrepaidBinding(bindingComponent, view);
  }

    @Override
    public final void _internalCallbackOnClick(int _sourceId, View callbackArg_0){
      // Routes the four click listeners by source id. A click while no view model is bound does
      // nothing.
      switch (_sourceId)
      {

        // Cancel button: clearInputs on the view model.
        case 4:
        {
          // viewModel
          ConnectorInfoViewModel viewModel = this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;


          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            viewModel.clearInputs();
          }
          break;
        }
        // Confirm button: onNextClick on the view model.
        case 3:
        {
          // viewModel
          ConnectorInfoViewModel viewModel = this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;


          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            viewModel.onNextClick();
          }
          break;
        }
        // ID type spinner: opens the selection dialog through showApDomainDialog; the chosen name
        // comes back via the idTypeName bit 0x100.
        case 2:
        {
          // viewModel
          ConnectorInfoViewModel viewModel = this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;


          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            viewModel.showApDomainDialog();
          }
          break;
        }
        // Customer type spinner: showBusTypeDialog; the result is shown through the
        // customerTypeName bit 0x2.
        case 1:
        {
          // viewModel
          ConnectorInfoViewModel viewModel = this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;


          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            viewModel.showBusTypeDialog();
          }
          break;
        }
      }
    }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the mask under the lock. A notification arriving mid-bind then sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults, null or false, are what reach the views when the view model is null.
    String viewModelAddress = null;
    String viewModelIssueDate = null;
    Date viewModelMaxIssueDate = null;
    boolean viewModelFemale = false;
    String viewModelIdTypeName = null;
    String viewModelCustomerTypeName = null;
    Date viewModelMaxBirthDate = null;
    String viewModelCustomerName = null;
    Date viewModelMinExpiryDate = null;
    String viewModelCustomerNameError = null;
    boolean viewModelMale = false;
    String viewModelIssuePlaceError = null;
    AddressProvider viewModelProvideAddress = null;
    List<ImageSelect> viewModelListImage = null;
    Date viewModelMaxExpiryDate = null;
    String viewModelBirthDate = null;
    boolean viewModelIdNumberEnabled = false;
    String viewModelIdNumberError = null;
    String viewModelExpiryDate = null;
    Date viewModelMinIssueDate = null;
    String viewModelIdNumber = null;
    ConnectorInfoViewModel viewModel = this.viewModel;

    // 0x7fffff covers all 23 bits, so with an empty mask no getter is called.
    if ((dirtyFlags & 0x7fffffL) != 0) {


        // Every read mask is its property bit plus 0x1 plus 0x400000. Example: 0x480001 is 0x80000
        // for address, plus 0x1, plus 0x400000. The address text is reread when that property, the
        // whole model or a full bind is pending.
        if ((dirtyFlags & 0x480001L) != 0) {

            // read viewModel.address
            if (viewModel != null) {
              viewModelAddress = viewModel.getIdIssuePlace();
            }
        }
        // The issueDate bit 0x20000 reads getIdExpireDate; the string later becomes the issue date
        // picker's date.
        if ((dirtyFlags & 0x420001L) != 0) {

            // read viewModel.issueDate
            if (viewModel != null) {
              viewModelIssueDate = viewModel.getIdExpireDate();
            }
        }
        if ((dirtyFlags & 0x408001L) != 0) {

            // read viewModel.maxIssueDate
            if (viewModel != null) {
              // getIssueDate supplies the issue date picker's upper bound, under bit 0x8000.
              viewModelMaxIssueDate = viewModel.getIssueDate();
            }
        }
        if ((dirtyFlags & 0x400081L) != 0) {

            // read viewModel.female
            if (viewModel != null) {
              viewModelFemale = viewModel.isFemale();
            }
        }
        if ((dirtyFlags & 0x400101L) != 0) {

            // read viewModel.idTypeName
            if (viewModel != null) {
              viewModelIdTypeName = viewModel.getApDomainName();
            }
        }
        // Mask 0x400003 is bit 0x2 plus 0x1 plus 0x400000.
        if ((dirtyFlags & 0x400003L) != 0) {

            // read viewModel.customerTypeName
            if (viewModel != null) {
              viewModelCustomerTypeName = viewModel.getBusTypeName();
            }
        }
        if ((dirtyFlags & 0x400011L) != 0) {

            // read viewModel.maxBirthDate
            if (viewModel != null) {
              viewModelMaxBirthDate = viewModel.getCreateDate();
            }
        }
        if ((dirtyFlags & 0x400009L) != 0) {

            // read viewModel.customerName
            if (viewModel != null) {
              viewModelCustomerName = viewModel.getCustomerName();
            }
        }
        if ((dirtyFlags & 0x402001L) != 0) {

            // read viewModel.minExpiryDate
            if (viewModel != null) {
              // getCurrentDate supplies the expiry date picker's lower bound, under bit 0x2000.
              viewModelMinExpiryDate = viewModel.getCurrentDate();
            }
        }
        if ((dirtyFlags & 0x400005L) != 0) {

            // read viewModel.customerNameError
            if (viewModel != null) {
              viewModelCustomerNameError = viewModel.getNameError();
            }
        }
        if ((dirtyFlags & 0x400041L) != 0) {

            // read viewModel.male
            if (viewModel != null) {
              viewModelMale = viewModel.isMale();
            }
        }
        if ((dirtyFlags & 0x440001L) != 0) {

            // read viewModel.issuePlaceError
            if (viewModel != null) {
              viewModelIssuePlaceError = viewModel.getDateError();
            }
        }
        if ((dirtyFlags & 0x500001L) != 0) {

            // read viewModel.provideAddress
            if (viewModel != null) {
              viewModelProvideAddress = viewModel.getPermanentAddress();
            }
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            // read viewModel.listImage
            if (viewModel != null) {
              viewModelListImage = viewModel.getImageList();
            }
        }
        if ((dirtyFlags & 0x401001L) != 0) {

            // read viewModel.maxExpiryDate
            if (viewModel != null) {
              // getBirthDate supplies the expiry date picker's upper bound, under bit 0x1000.
              viewModelMaxExpiryDate = viewModel.getBirthDate();
            }
        }
        if ((dirtyFlags & 0x400021L) != 0) {

            // read viewModel.birthDate
            if (viewModel != null) {
              viewModelBirthDate = viewModel.getBirthDateText();
            }
        }
        if ((dirtyFlags & 0x400401L) != 0) {

            // read viewModel.idNumberEnabled
            if (viewModel != null) {
              viewModelIdNumberEnabled = viewModel.isIdNoEnabled();
            }
        }
        if ((dirtyFlags & 0x400201L) != 0) {

            // read viewModel.idNumberError
            if (viewModel != null) {
              viewModelIdNumberError = viewModel.getIdNoError();
            }
        }
        if ((dirtyFlags & 0x404001L) != 0) {

            // read viewModel.expiryDate
            if (viewModel != null) {
              viewModelExpiryDate = viewModel.getIdIssueDate();
            }
        }
        if ((dirtyFlags & 0x410001L) != 0) {

            // read viewModel.minIssueDate
            if (viewModel != null) {
              // getExpireDate supplies the issue date picker's lower bound, under bit 0x10000.
              viewModelMinIssueDate = viewModel.getExpireDate();
            }
        }
        if ((dirtyFlags & 0x400801L) != 0) {

            // read viewModel.idNumber
            if (viewModel != null) {
              viewModelIdNumber = viewModel.getIdNo();
            }
        }
    }
    // batch finished
    if ((0x400011L & dirtyFlags) != 0) {
      // api target 1

      this.dateOfBirthPicker.setMaxDate(viewModelMaxBirthDate);
    }
    // Within each picker, the bounds are applied before the date text, so the date is set against
    // the new range.
    if ((0x400021L & dirtyFlags) != 0) {
      // api target 1

      this.dateOfBirthPicker.setDateToCalendar(viewModelBirthDate);
    }
    // Gives the address selector the provider it draws its choices from.
    if ((0x500001L & dirtyFlags) != 0) {
      // api target 1

      this.addressSelect.setProvideAddress(viewModelProvideAddress);
    }
    if ((0x401001L & dirtyFlags) != 0) {
      // api target 1

      this.expiryDatePicker.setMaxDate(viewModelMaxExpiryDate);
    }
    if ((0x402001L & dirtyFlags) != 0) {
      // api target 1

      this.expiryDatePicker.setMinDate(viewModelMinExpiryDate);
    }
    if ((0x404001L & dirtyFlags) != 0) {
      // api target 1

      this.expiryDatePicker.setDateToCalendar(viewModelExpiryDate);
    }
    if ((0x408001L & dirtyFlags) != 0) {
      // api target 1

      this.issueDatePicker.setMaxDate(viewModelMaxIssueDate);
    }
    if ((0x410001L & dirtyFlags) != 0) {
      // api target 1

      this.issueDatePicker.setMinDate(viewModelMinIssueDate);
    }
    if ((0x420001L & dirtyFlags) != 0) {
      // api target 1

      this.issueDatePicker.setDateToCalendar(viewModelIssueDate);
    }
    if ((0x400009L & dirtyFlags) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.customerNameInput, viewModelCustomerName);
    }
    // Runs only on a full bind. It installs text watchers, radio listeners and click listeners,
    // sets the static labels from string resources and marks both spinners as not required.
    // Because setViewModel sets only 0x1, these run once per invalidateAll, not per model swap.
    if ((0x400000L & dirtyFlags) != 0) {
      // api target 1

      TextViewBindingAdapter.setTextWatcher(this.customerNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, customerNameInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.idNumberInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idNumberInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.addressInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressInputandroidTextAttrChanged);
      ViewBindings.setLabelText(this.customerTypeLabel, this.customerTypeLabel.getResources().getString(R.string.create_new_connector_information_loai_khach_hang));
      ViewBindings.setLabelText(this.idTypeLayout, this.idTypeLayout.getResources().getString(R.string.create_new_connector_information_so_giay_to));
      ViewBindings.setLabelText(this.issuePlaceLayout, this.issuePlaceLayout.getResources().getString(R.string.create_new_connector_information_noi_cap));
      this.confirmButton.setOnClickListener(this.confirmClickListener);
      this.cancelButton.setOnClickListener(this.cancelClickListener);
      FakeSpinner.setOnSpinnerClick(this.customerTypeSpinner, this.customerTypeClickListener);
      FakeSpinner.setRequired(this.customerTypeSpinner, false);
      ViewBindings.setLabelText(this.customerNameLayout, this.customerNameLayout.getResources().getString(R.string.create_new_connector_information_ten_khach_hang));
      // The plain change listener is null, so only the inverse listener reacts to check changes.
      CompoundButtonBindingAdapter.setListeners(this.maleRadio, (CompoundButton.OnCheckedChangeListener)null, maleRadioandroidCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.femaleRadio, (CompoundButton.OnCheckedChangeListener)null, femaleRadioandroidCheckedAttrChanged);
      ViewBindings.setLabelText(this.idTypeLabel, this.idTypeLabel.getResources().getString(R.string.fragment_create_update_information_create_loai_giay_to));
      FakeSpinner.setOnSpinnerClick(this.idTypeSpinner, this.idTypeClickListener);
      FakeSpinner.setRequired(this.idTypeSpinner, false);
    }
    // The ID number input becomes editable only when isIdNoEnabled is true; a null model leaves it
    // disabled.
    if ((0x400401L & dirtyFlags) != 0) {
      // api target 1

      this.idNumberInput.setEnabled(viewModelIdNumberEnabled);
    }
    if ((0x400801L & dirtyFlags) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.idNumberInput, viewModelIdNumber);
    }
    if ((0x480001L & dirtyFlags) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.addressInput, viewModelAddress);
    }
    // Hands the image list to the image selector; null when no model is bound.
    if ((0x600001L & dirtyFlags) != 0) {

          // api target 1

        this.imageSelect.setDataImage(viewModelListImage);
    }
    // The ID number error shows on idTypeLayout, the layout that also carries the ID number label.
    if ((0x400201L & dirtyFlags) != 0) {
      // api target 1

      ViewBindings.setErrorText(this.idTypeLayout, viewModelIdNumberError);
    }
    // The getDateError text shows as the issue place layout's error.
    if ((0x440001L & dirtyFlags) != 0) {
      // api target 1

      ViewBindings.setErrorText(this.issuePlaceLayout, viewModelIssuePlaceError);
    }
    if ((0x400003L & dirtyFlags) != 0) {
      // api target 1

      FakeSpinner.setSpinnerText(this.customerTypeSpinner, viewModelCustomerTypeName);
    }
    if ((0x400005L & dirtyFlags) != 0) {
      // api target 1

      ViewBindings.setErrorText(this.customerNameLayout, viewModelCustomerNameError);
    }
    // The male and female buttons are each set from their own flag, so both can be pushed as
    // checked or unchecked in the same pass.
    if ((0x400041L & dirtyFlags) != 0) {
      // api target 1

      CompoundButtonBindingAdapter.setChecked(this.maleRadio, viewModelMale);
    }
    if ((0x400081L & dirtyFlags) != 0) {
      // api target 1

      CompoundButtonBindingAdapter.setChecked(this.femaleRadio, viewModelFemale);
    }
    // Shows the selected ID type name on the spinner; with no model the text is set to null.
    if ((0x400101L & dirtyFlags) != 0) {
      // api target 1

      FakeSpinner.setSpinnerText(this.idTypeSpinner, viewModelIdTypeName);
    }
  }
}
