/*
 * Connects one inflated form layout to a presenter and a form model through two-way data binding:
 * model values flow into date pickers, check boxes, text inputs and spinner-like widgets, and user
 * edits flow back into the model. Model property changes arrive in onFieldChange, which sets one
 * bit in mDirtyFlags. executeBindings later snapshots and clears those bits, calls only the model
 * getters whose mask matches, and writes only the matching views. Check boxes and edit texts write
 * back through InverseBindingListener fields, while clicks on the spinners and the two buttons go
 * by source id to presenter methods read at click time. Listeners, labels and hints are attached
 * only on a full rebind, which invalidateAll requests and the constructor triggers.
 */
package com.jalrolix.mbccs.databinding;

import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomDatePicker;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomSelectAddress;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;

import java.util.Date;

public class FragmentCreateNewConnectorInformationPostpaid3Binding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as the included-layout table; it is null, so the layout is mapped
     * without included sub-bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that mapBindings finds by id
     * rather than by tag; only customTextView8 is listed, and it lands in slot 35.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.customTextView8, 35);
    }

    /**
     * Public fields can be reached by the owning fragment; the private views below are driven only
     * from this binding.
     */
    public final CheckBox checkBoxEmail;
    public final CheckBox checkBoxPaperless;
    public final CheckBox checkBoxSms;
    public final CustomEditTextInput editTextAccountName;
    public final CustomEditTextInput editTextAccountNumber;
    public final CustomEditTextInput editTextBankName;
    public final CustomDatePicker datePickerEffectiveDate;
    public final CustomDatePicker datePickerExpireEnd;
    public final CustomDatePicker datePickerExpireStart;
    public final CustomDatePicker datePickerSignDate;
    public final CustomSelectAddress selectAddress;
    public final CustomTextView textViewAddressLabel;
    public final CustomTextView textViewBankName;
    /**
     * Each click listener wraps this binding together with a fixed source id, so every click ends
     * up in _internalCallbackOnClick.
     */
    private final View.OnClickListener mClickCallback6;
    private final View.OnClickListener mClickCallback7;
    private final View.OnClickListener mClickCallback4;
    private final View.OnClickListener mClickCallback1;
    private final View.OnClickListener mClickCallback5;
    private final View.OnClickListener mClickCallback2;
    private final View.OnClickListener mClickCallback3;
    private final ScrollView scrollViewRoot;
    private final CustomButton buttonFirst;
    private final CustomButton buttonSecond;
    private final CustomTextView textViewBillingCycle;
    private final CustomTextView textViewContractType;
    private final FakeSpinner spinnerContractType;
    private final FakeSpinner spinnerBillingCycle;
    private final CustomTextView textViewEffectiveDate;
    private final CustomTextView textViewExpireDate;
    private final CustomTextView textViewSignDate;
    private final CustomTextView textViewPaymentMethod;
    private final CustomTextView textViewPrintDetail;
    private final FakeSpinner spinnerPrintDetail;
    private final LinearLayout layoutPaymentDate;
    private final CustomTextView textViewPaymentDate;
    private final FakeSpinner spinnerPaymentDate;
    private final TextInputLayout inputLayoutContractPayment;
    private final TextInputLayout inputLayoutAccountNumber;
    private final TextInputLayout inputLayoutAccountName;
    private final CustomTextView textViewPayerLabel;
    private final TextInputLayout inputLayoutPayer;
    private final CustomEditTextInput editTextPayer;
    private final FakeSpinner spinnerPayer;
    /**
     * Read only when a click arrives; executeBindings never writes a view from the presenter.
     */
    private com.jalrolix.mbccs.screen.connector.create.CreateConnectorPresenter mPresenter;
    /**
     * Source of every value shown on screen and target of every inverse listener; setViewModel
     * registers it as observable local field 0.
     */
    private com.jalrolix.mbccs.screen.connector.create.ConnectFormModel mViewModel;
    /**
     * Runs when the user toggles the SMS box: it reads the box's current state and stores it in
     * the model. With no model set, the edit is dropped.
     */
    private android.databinding.InverseBindingListener mCheckBoxCallback1 = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkBoxSmsIsChecked = FragmentCreateNewConnectorInformationPostpaid3Binding.this.checkBoxSms.isChecked();
            com.jalrolix.mbccs.screen.connector.create.ConnectFormModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setNoticeSms(checkBoxSmsIsChecked);
            }
        }
    };
    /**
     * Same pattern as the SMS listener, for the email box and setNoticeEmail.
     */
    private android.databinding.InverseBindingListener mCheckBoxCallback2 = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkBoxEmailIsChecked = FragmentCreateNewConnectorInformationPostpaid3Binding.this.checkBoxEmail.isChecked();
            com.jalrolix.mbccs.screen.connector.create.ConnectFormModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setNoticeEmail(checkBoxEmailIsChecked);
            }
        }
    };
    /**
     * Same pattern, for the paperless box and setNoticePaper.
     */
    private android.databinding.InverseBindingListener mCheckBoxCallback3 = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkBoxPaperlessIsChecked = FragmentCreateNewConnectorInformationPostpaid3Binding.this.checkBoxPaperless.isChecked();
            com.jalrolix.mbccs.screen.connector.create.ConnectFormModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setNoticePaper(checkBoxPaperlessIsChecked);
            }
        }
    };
    /**
     * Text typed into editTextBankName is stored with setPayer; executeBindings fills the same
     * field from getPayer, so both directions use one model property.
     */
    private android.databinding.InverseBindingListener mTextCallback1 = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextBankNameGetText = android.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentCreateNewConnectorInformationPostpaid3Binding.this.editTextBankName);
            com.jalrolix.mbccs.screen.connector.create.ConnectFormModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPayer(editTextBankNameGetText);
            }
        }
    };
    /**
     * Pushes the account-number text into setBankAccount, which getBankAccount reads back for the
     * same field.
     */
    private android.databinding.InverseBindingListener mTextCallback2 = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextAccountNumberGetText = android.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentCreateNewConnectorInformationPostpaid3Binding.this.editTextAccountNumber);
            com.jalrolix.mbccs.screen.connector.create.ConnectFormModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setBankAccount(editTextAccountNumberGetText);
            }
        }
    };
    /**
     * Pushes the account-name text into setBankAccountName.
     */
    private android.databinding.InverseBindingListener mTextCallback3 = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextAccountNameGetText = android.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentCreateNewConnectorInformationPostpaid3Binding.this.editTextAccountName);
            com.jalrolix.mbccs.screen.connector.create.ConnectFormModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setBankAccountName(editTextAccountNameGetText);
            }
        }
    };
    /**
     * Text typed into editTextPayer is stored with setBankContractNo, the property executeBindings
     * shows in that same field.
     */
    private android.databinding.InverseBindingListener mTextCallback4 = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextPayerGetText = android.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentCreateNewConnectorInformationPostpaid3Binding.this.editTextPayer);
            com.jalrolix.mbccs.screen.connector.create.ConnectFormModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setBankContractNo(editTextPayerGetText);
            }
        }
    };

    // One bit per bound property; 0x10000000 forces a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding over an already inflated root: it maps the 36 view slots, creates the
     * seven click callbacks, and then asks for a first full bind.
     */
    public FragmentCreateNewConnectorInformationPostpaid3Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable local field, which setViewModel fills with the
        // form model through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Returns 36 slots, indexes 0 to 35, whose positions are fixed by the layout; each cast
        // below relies on those positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.checkBoxEmail = (CheckBox) bindings[30];
        // Each mapped view has its tag cleared once it has been picked up, so the tag no longer
        // holds binding data.
        this.checkBoxEmail.setTag(null);
        this.checkBoxPaperless = (CheckBox) bindings[32];
        this.checkBoxPaperless.setTag(null);
        this.checkBoxSms = (CheckBox) bindings[31];
        this.checkBoxSms.setTag(null);
        this.datePickerEffectiveDate = (CustomDatePicker) bindings[6];
        this.datePickerEffectiveDate.setTag(null);
        this.datePickerExpireEnd = (CustomDatePicker) bindings[10];
        this.datePickerExpireEnd.setTag(null);
        this.datePickerExpireStart = (CustomDatePicker) bindings[19];
        this.datePickerExpireStart.setTag(null);
        this.datePickerSignDate = (CustomDatePicker) bindings[9];
        this.datePickerSignDate.setTag(null);
        this.editTextAccountName = (CustomEditTextInput) bindings[27];
        this.editTextAccountName.setTag(null);
        this.editTextAccountNumber = (CustomEditTextInput) bindings[25];
        this.editTextAccountNumber.setTag(null);
        this.editTextBankName = (CustomEditTextInput) bindings[4];
        this.editTextBankName.setTag(null);
        this.selectAddress = (CustomSelectAddress) bindings[28];
        this.selectAddress.setTag(null);
        // Slot 35 is found through sViewsWithIds by its id, so its tag is left untouched here.
        this.textViewAddressLabel = (CustomTextView) bindings[35];
        this.textViewBankName = (CustomTextView) bindings[22];
        this.textViewBankName.setTag(null);
        this.scrollViewRoot = (ScrollView) bindings[0];
        this.scrollViewRoot.setTag(null);
        this.buttonFirst = (CustomButton) bindings[33];
        this.buttonFirst.setTag(null);
        this.buttonSecond = (CustomButton) bindings[34];
        this.buttonSecond.setTag(null);
        this.textViewBillingCycle = (CustomTextView) bindings[13];
        this.textViewBillingCycle.setTag(null);
        this.textViewContractType = (CustomTextView) bindings[1];
        this.textViewContractType.setTag(null);
        this.spinnerContractType = (FakeSpinner) bindings[12];
        this.spinnerContractType.setTag(null);
        this.spinnerBillingCycle = (FakeSpinner) bindings[14];
        this.spinnerBillingCycle.setTag(null);
        this.textViewEffectiveDate = (CustomTextView) bindings[7];
        this.textViewEffectiveDate.setTag(null);
        this.textViewExpireDate = (CustomTextView) bindings[8];
        this.textViewExpireDate.setTag(null);
        this.textViewSignDate = (CustomTextView) bindings[5];
        this.textViewSignDate.setTag(null);
        this.textViewPaymentMethod = (CustomTextView) bindings[11];
        this.textViewPaymentMethod.setTag(null);
        this.textViewPrintDetail = (CustomTextView) bindings[15];
        this.textViewPrintDetail.setTag(null);
        this.spinnerPrintDetail = (FakeSpinner) bindings[16];
        this.spinnerPrintDetail.setTag(null);
        this.layoutPaymentDate = (LinearLayout) bindings[17];
        this.layoutPaymentDate.setTag(null);
        this.textViewPaymentDate = (CustomTextView) bindings[18];
        this.textViewPaymentDate.setTag(null);
        this.spinnerPaymentDate = (FakeSpinner) bindings[2];
        this.spinnerPaymentDate.setTag(null);
        this.inputLayoutContractPayment = (TextInputLayout) bindings[20];
        this.inputLayoutContractPayment.setTag(null);
        this.inputLayoutAccountNumber = (TextInputLayout) bindings[24];
        this.inputLayoutAccountNumber.setTag(null);
        this.inputLayoutAccountName = (TextInputLayout) bindings[26];
        this.inputLayoutAccountName.setTag(null);
        this.textViewPayerLabel = (CustomTextView) bindings[29];
        this.textViewPayerLabel.setTag(null);
        this.inputLayoutPayer = (TextInputLayout) bindings[3];
        this.inputLayoutPayer.setTag(null);
        this.editTextPayer = (CustomEditTextInput) bindings[21];
        this.editTextPayer.setTag(null);
        this.spinnerPayer = (FakeSpinner) bindings[23];
        this.spinnerPayer.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later find the binding from
        // the root.
        setRootTag(root);
        // The second argument is the source id. It matches the case numbers in
        // _internalCallbackOnClick(...): 1 payment date, 2 contract type, 3 billing cycle, 4 print
        // detail, 5 payer, 6 first button, 7 second button.
        mClickCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mClickCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mClickCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mClickCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mClickCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mClickCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mClickCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs last, so the first executeBindings sees a full rebind only after every view is
        // mapped and every listener exists.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit alone instead of OR-ing it in. That bit is part
     * of every mask in executeBindings, so all views, labels and listeners are rewritten on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the presenter bit 0x2, even though that bit alone
     * updates no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static FragmentCreateNewConnectorInformationPostpaid3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates this fragment's layout and returns the binding that DataBindingUtil builds for it,
     * cast to this class.
     */
    public static FragmentCreateNewConnectorInformationPostpaid3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCreateNewConnectorInformationPostpaid3Binding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_create_new_connector_information_postpaid_3, root, attachToRoot, bindingComponent);
    }
    /**
     * The root must carry exactly this layout tag string; a root from any other layout throws a
     * RuntimeException before any view is mapped.
     */
    public static FragmentCreateNewConnectorInformationPostpaid3Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_create_new_connector_information_postpaid_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateNewConnectorInformationPostpaid3Binding(bindingComponent, view);
    }
     /**
      * Returns true only for the presenter and view-model ids, so the caller can tell when a
      * variable does not belong to this layout.
      */
     @Override
     public boolean setVariable(int variableId, Object variable) {
          switch (variableId) {
               case com.jalrolix.mbccs.por.BR.presenter:
                    setPresenter((com.jalrolix.mbccs.screen.connector.create.CreateConnectorPresenter) variable);
                    return true;
               case com.jalrolix.mbccs.por.BR.viewModel:
                    setViewModel((com.jalrolix.mbccs.screen.connector.create.ConnectFormModel) variable);
                    return true;
          }
          return false;
     }

    /**
     * Local field 0 is the form model registered in setViewModel. A true result makes the base
     * class request a rebind, while any other local field returns false and leaves the views
     * alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalrolix.mbccs.screen.connector.create.ConnectFormModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a model field id into one dirty bit. For example, field 197 sets 0x2000, which
     * executeBindings turns into a new isRequired read and a new visibility for layoutPaymentDate.
     */
    private boolean onChangeViewModel(com.jalrolix.mbccs.screen.connector.create.ConnectFormModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1. That bit is in every model mask, so every view fed by the model is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 181) {
            // Field 181 sets 0x4. The 0x10000005 mask then re-reads getContractTypeName and puts
            // the result into spinnerPaymentDate.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // Field 32 sets 0x8, which re-reads getPayer for editTextBankName.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // Field 27 sets 0x10, which only re-applies a null max date to
            // datePickerEffectiveDate.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // Field 26 sets 0x1000000, which re-reads getSelectedIndex and recomputes the payer
            // label's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // Fields 15, 14 and 13 set the bits for the email, SMS and paperless check boxes, in
            // that order.
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // Unknown field ids set no bit and return false, so no rebind is requested.
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads the model values the dirty bits call
     * for into locals, then it writes only the views whose bits are set. Both phases use the same
     * mask for a given value, so a view is never written with a value that was not read in this
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing under the lock means a change that lands during this pass
        // sets fresh bits and gets a pass of its own, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both references are copied once, so a setter running on another thread cannot swap the
        // model in the middle of a pass.
        com.jalrolix.mbccs.screen.connector.create.CreateConnectorPresenter presenter = mPresenter;
        com.jalrolix.mbccs.screen.connector.create.ConnectFormModel viewModel = mViewModel;
        // These defaults are what the views receive when the model is null: empty texts and dates,
        // unchecked boxes, the payer label VISIBLE (index 0 is not 1) and the payment-date layout
        // GONE.
        boolean viewModelEmail = false;
        java.lang.String viewModelExpireDateEnd = null;
        com.jalrolix.mbccs.widget.address.AddressProvider viewModelAddressProvider = null;
        java.lang.String viewModelContractType = null;
        java.lang.String viewModelAccountNameError = null;
        Date viewModelSignDateMin = null;
        java.lang.String viewModelPaymentDate = null;
        java.lang.String viewModelEffectiveDate = null;
        boolean viewModelSms = false;
        java.lang.String viewModelBillingCycle = null;
        java.lang.String viewModelContractPaymentError = null;
        java.lang.String viewModelSelectedPayer = null;
        Date viewModelExpireDateEndMin = null;
        Date viewModelEffectiveDateMax = null;
        java.lang.String viewModelPayerError = null;
        java.lang.String viewModelBankName = null;
        java.lang.String viewModelAccountName = null;
        java.lang.String viewModelPayer = null;
        boolean viewModelPaperless = false;
        java.lang.String viewModelSignDate = null;
        Date viewModelExpireDateStartMin = null;
        java.lang.String viewModelExpireDateStart = null;
        int textViewPayerLabelVisibility = 0;
        java.lang.String viewModelPrintDetail = null;
        java.lang.String viewModelAccountNumberError = null;
        int layoutPaymentDateVisibility = 0;
        java.lang.String viewModelAccountNumber = null;

        // The mask has every bit up to 0x10000000 except 0x2. A change that only touches the
        // presenter therefore skips all model reads.
        if ((dirtyFlags & 0x1ffffffdL) != 0) {


            // Each block calls one getter when its own bit, the whole-model bit 0x1 or the
            // full-rebind bit is set. Here 0x12000001 is 0x2000000 (email field) plus 0x1 plus
            // 0x10000000.
            if ((dirtyFlags & 0x12000001L) != 0) {
                    if (viewModel != null) {
                        viewModelEmail = viewModel.isNoticeEmail();
                    }
            }
            if ((dirtyFlags & 0x10000201L) != 0) {
                    if (viewModel != null) {
                        viewModelExpireDateEnd = viewModel.getExpireDateText();
                    }
            }
            if ((dirtyFlags & 0x10800001L) != 0) {
                    if (viewModel != null) {
                        viewModelAddressProvider = viewModel.getDefaultAddress();
                    }
            }
            if ((dirtyFlags & 0x10000401L) != 0) {
                    if (viewModel != null) {
                        viewModelContractType = viewModel.getPayMethodName();
                    }
            }
            if ((dirtyFlags & 0x10200001L) != 0) {
                    if (viewModel != null) {
                        viewModelAccountNameError = viewModel.getBankAccountNameError();
                    }
            }
            if ((dirtyFlags & 0x10000041L) != 0) {
                    if (viewModel != null) {
                        viewModelSignDateMin = viewModel.getSignDateMin();
                    }
            }
            if ((dirtyFlags & 0x10000005L) != 0) {
                    if (viewModel != null) {
                        // The value named for payment date comes from getContractTypeName and goes
                        // to spinnerPaymentDate.
                        viewModelPaymentDate = viewModel.getContractTypeName();
                    }
            }
            if ((dirtyFlags & 0x10000021L) != 0) {
                    if (viewModel != null) {
                        viewModelEffectiveDate = viewModel.getEffectDateText();
                    }
            }
            if ((dirtyFlags & 0x14000001L) != 0) {
                    if (viewModel != null) {
                        viewModelSms = viewModel.isNoticeSms();
                    }
            }
            if ((dirtyFlags & 0x10000801L) != 0) {
                    if (viewModel != null) {
                        viewModelBillingCycle = viewModel.getBillCycleName();
                    }
            }
            if ((dirtyFlags & 0x10010001L) != 0) {
                    if (viewModel != null) {
                        // The value is null whether or not a model is set, so
                        // inputLayoutContractPayment always receives a null error text.
                        viewModelContractPaymentError = null;
                    }
            }
            if ((dirtyFlags & 0x10040001L) != 0) {
                    if (viewModel != null) {
                        viewModelSelectedPayer = viewModel.getBankName();
                    }
            }
            if ((dirtyFlags & 0x10000101L) != 0) {
                    if (viewModel != null) {
                        viewModelExpireDateEndMin = viewModel.getExpireDateMin();
                    }
            }
            if ((dirtyFlags & 0x10000011L) != 0) {
                    if (viewModel != null) {
                        // Likewise always null, so datePickerEffectiveDate always receives a null
                        // max date.
                        viewModelEffectiveDateMax = null;
                    }
            }
            // The mask has no field bit of its own, so the payer error is re-read only on a
            // whole-model change or a full rebind.
            if ((dirtyFlags & 0x10000001L) != 0) {
                    if (viewModel != null) {
                        viewModelPayerError = viewModel.getPayerError();
                    }
            }
            if ((dirtyFlags & 0x10000009L) != 0) {
                    if (viewModel != null) {
                        // getPayer feeds editTextBankName, the same field whose edits
                        // mTextCallback1 writes through setPayer.
                        viewModelBankName = viewModel.getPayer();
                    }
            }
            if ((dirtyFlags & 0x10400001L) != 0) {
                    if (viewModel != null) {
                        viewModelAccountName = viewModel.getBankAccountName();
                    }
            }
            if ((dirtyFlags & 0x10020001L) != 0) {
                    if (viewModel != null) {
                        viewModelPayer = viewModel.getBankContractNo();
                    }
            }
            if ((dirtyFlags & 0x18000001L) != 0) {
                    if (viewModel != null) {
                        viewModelPaperless = viewModel.isNoticePaper();
                    }
            }
            if ((dirtyFlags & 0x10000081L) != 0) {
                    if (viewModel != null) {
                        viewModelSignDate = viewModel.getSignDateText();
                    }
            }
            if ((dirtyFlags & 0x10004001L) != 0) {
                    if (viewModel != null) {
                        viewModelExpireDateStartMin = viewModel.getBankContractDateMin();
                    }
            }
            if ((dirtyFlags & 0x10008001L) != 0) {
                    if (viewModel != null) {
                        viewModelExpireDateStart = viewModel.getBankContractDateText();
                    }
            }
            // Worked case: a selected index of 1 hides the payer label (GONE). Index 0, 2 or a
            // null model leaves it VISIBLE.
            if ((dirtyFlags & 0x11000001L) != 0) {
                    int viewModelPaymentType = 0;
                    if (viewModel != null) {
                        viewModelPaymentType = viewModel.getSelectedIndex();
                    }
                    boolean viewModelPaymentTypeIsOne = viewModelPaymentType == 1;


                    if((dirtyFlags & 0x11000001L) != 0) {
                        if(viewModelPaymentTypeIsOne) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                if (viewModelPaymentTypeIsOne) {
                    textViewPayerLabelVisibility = View.GONE;
                } else {
                    textViewPayerLabelVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x10001001L) != 0) {
                    if (viewModel != null) {
                        viewModelPrintDetail = viewModel.getPrintMethodName();
                    }
            }
            if ((dirtyFlags & 0x10080001L) != 0) {
                    if (viewModel != null) {
                        viewModelAccountNumberError = viewModel.getBankAccountError();
                    }
            }
            // isRequired true shows layoutPaymentDate, false or a null model hides it with GONE.
            if ((dirtyFlags & 0x10002001L) != 0) {
                    boolean viewModelPaymentDateVisible = false;
                    if (viewModel != null) {
                        viewModelPaymentDateVisible = viewModel.isRequired();
                    }


                    if((dirtyFlags & 0x10002001L) != 0) {
                        if(viewModelPaymentDateVisible) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                if (viewModelPaymentDateVisible) {
                    layoutPaymentDateVisibility = View.VISIBLE;
                } else {
                    layoutPaymentDateVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x10100001L) != 0) {
                    if (viewModel != null) {
                        viewModelAccountNumber = viewModel.getBankAccount();
                    }
            }
        }

        // setChecked can fire mCheckBoxCallback1, which calls setNoticeSms. The adapter only changes the
        // box when the value differs, so this does not loop forever.
        if ((dirtyFlags & 0x14000001L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSms, viewModelSms);
        }
        // Runs only on a full rebind, because listeners, label texts and hints here do not depend
        // on the model. The presenter is not needed either, since the click callbacks read
        // mPresenter when a click happens.
        if ((dirtyFlags & 0x10000000L) != 0) {
            // Only the inverse listener is installed, with no plain change listener, so a toggle
            // just writes the new state into the model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxSms, (CompoundButton.OnCheckedChangeListener) null, mCheckBoxCallback1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxEmail, (CompoundButton.OnCheckedChangeListener) null, mCheckBoxCallback2);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxPaperless, (CompoundButton.OnCheckedChangeListener) null, mCheckBoxCallback3);
            // Only the inverse listener is passed to the text watcher, so each edit pushes the
            // field's text into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextBankName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mTextCallback1);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextAccountNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mTextCallback2);
            // Label texts come from string resources and are passed through setHtmlText rather
            // than set as plain text.
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.textViewBankName, textViewBankName.getResources().getString(R.string.create_new_connector_information_postpaid_ten_ngan_hang));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextAccountName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mTextCallback3);
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.textViewContractType, textViewContractType.getResources().getString(R.string.create_new_connector_information_postpaid_loai_hop_dong));
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.textViewPaymentMethod, textViewPaymentMethod.getResources().getString(R.string.create_new_connector_information_postpaid_hinh_thuc_thanh_toan));
            // mClickCallback2 carries source id 2, which _internalCallbackOnClick(...) sends to
            // onClickContractType.
            FakeSpinner.setOnSpinnerClick(this.spinnerContractType, mClickCallback2);
            // mClickCallback2 leads to showPayMethodDialog in _internalCallbackOnClick.
            FakeSpinner.setEditable(this.spinnerContractType, false);
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.textViewBillingCycle, textViewBillingCycle.getResources().getString(R.string.create_new_connector_information_postpaid_chu_ky_cuoc));
            FakeSpinner.setOnSpinnerClick(this.spinnerBillingCycle, mClickCallback3);
            FakeSpinner.setEditable(this.spinnerBillingCycle, false);
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.textViewPrintDetail, textViewPrintDetail.getResources().getString(R.string.create_new_connector_information_postpaid_chi_tiet_in));
            FakeSpinner.setOnSpinnerClick(this.spinnerPrintDetail, mClickCallback4);
            FakeSpinner.setEditable(this.spinnerPrintDetail, false);
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.textViewPaymentDate, textViewPaymentDate.getResources().getString(R.string.create_new_connector_information_postpaid_ngay_thu));
            // mClickCallback1 makes a tap on spinnerPaymentDate call showContractTypeDialog.
            FakeSpinner.setOnSpinnerClick(this.spinnerPaymentDate, mClickCallback1);
            FakeSpinner.setEditable(this.spinnerPaymentDate, false);
            com.jalrolix.mbccs.util.ViewBindings.setHint(this.inputLayoutContractPayment, inputLayoutContractPayment.getResources().getString(R.string.create_new_connector_information_postpaid_hop_dong_thu));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPayer, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mTextCallback4);
            // mClickCallback5 makes a tap on spinnerPayer call showBankDialog.
            FakeSpinner.setOnSpinnerClick(this.spinnerPayer, mClickCallback5);
            FakeSpinner.setEditable(this.spinnerPayer, false);
            com.jalrolix.mbccs.util.ViewBindings.setHint(this.inputLayoutAccountNumber, inputLayoutAccountNumber.getResources().getString(R.string.create_new_connector_information_postpaid_so_tai_khoan));
            com.jalrolix.mbccs.util.ViewBindings.setHint(this.inputLayoutAccountName, inputLayoutAccountName.getResources().getString(R.string.create_new_connector_information_postpaid_ten_tai_khoan));
            com.jalrolix.mbccs.util.ViewBindings.setHint(this.inputLayoutPayer, inputLayoutPayer.getResources().getString(R.string.create_new_connector_information_postpaid_nguoi_thanh_toan));
            // The first button carries source id 6, which calls showRegTypeError, and the second
            // carries id 7, which calls onConnectClicked.
            this.buttonFirst.setOnClickListener(mClickCallback6);
            this.buttonSecond.setOnClickListener(mClickCallback7);
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.textViewSignDate, textViewSignDate.getResources().getString(R.string.create_new_connector_information_postpaid_ngay_ky));
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.textViewEffectiveDate, textViewEffectiveDate.getResources().getString(R.string.create_new_connector_information_postpaid_ngay_hieu_luc));
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.textViewExpireDate, textViewExpireDate.getResources().getString(R.string.create_new_connector_information_postpaid_ngay_het_han));
        }
        // Each write below reuses the mask of the matching read above, so the local it passes
        // holds a value fetched in this same pass.
        if ((dirtyFlags & 0x12000001L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxPaperless, viewModelPaperless);
        }
        if ((dirtyFlags & 0x10000009L) != 0) {
            // TextViewBindingAdapter.setText skips text that has not changed, so a value that came
            // from the user's own typing does not reset the field or its cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBankName, viewModelBankName);
        }
        if ((dirtyFlags & 0x10100001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAccountNumber, viewModelAccountNumber);
        }
        if ((dirtyFlags & 0x10400001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAccountName, viewModelAccountName);
        }
        if ((dirtyFlags & 0x10800001L) != 0) {
            // A null model passes a null provider to the address picker.
            this.selectAddress.setProvideAddress(viewModelAddressProvider);
        }
        if ((dirtyFlags & 0x10000041L) != 0) {
            // When both sign-date bits are set, the min date is applied before the date text.
            this.datePickerSignDate.setMinDate(viewModelSignDateMin);
        }
        if ((dirtyFlags & 0x10000081L) != 0) {
            this.datePickerSignDate.setDateToCalendar(viewModelSignDate);
        }
        if ((dirtyFlags & 0x10000011L) != 0) {
            this.datePickerEffectiveDate.setMaxDate(viewModelEffectiveDateMax);
        }
        if ((dirtyFlags & 0x10000021L) != 0) {
            this.datePickerEffectiveDate.setDateToCalendar(viewModelEffectiveDate);
        }
        if ((dirtyFlags & 0x10004001L) != 0) {
            // The start picker is limited by getBankContractDateMin and shows
            // getBankContractDateText.
            this.datePickerExpireStart.setMinDate(viewModelExpireDateStartMin);
        }
        if ((dirtyFlags & 0x10008001L) != 0) {
            this.datePickerExpireStart.setDateToCalendar(viewModelExpireDateStart);
        }
        if ((dirtyFlags & 0x10000101L) != 0) {
            // The end picker is limited by getExpireDateMin and shows getExpireDateText.
            this.datePickerExpireEnd.setMinDate(viewModelExpireDateEndMin);
        }
        if ((dirtyFlags & 0x10000201L) != 0) {
            this.datePickerExpireEnd.setDateToCalendar(viewModelExpireDateEnd);
        }
        if ((dirtyFlags & 0x10000401L) != 0) {
            FakeSpinner.setSpinnerText(this.spinnerContractType, viewModelContractType);
        }
        if ((dirtyFlags & 0x10000801L) != 0) {
            FakeSpinner.setSpinnerText(this.spinnerBillingCycle, viewModelBillingCycle);
        }
        if ((dirtyFlags & 0x10001001L) != 0) {
            FakeSpinner.setSpinnerText(this.spinnerPrintDetail, viewModelPrintDetail);
        }
        if ((dirtyFlags & 0x10002001L) != 0) {
            // Uses the visibility worked out from isRequired in the read phase.
            this.layoutPaymentDate.setVisibility(layoutPaymentDateVisibility);
        }
        if ((dirtyFlags & 0x10000005L) != 0) {
            FakeSpinner.setSpinnerText(this.spinnerPaymentDate, viewModelPaymentDate);
        }
        if ((dirtyFlags & 0x10010001L) != 0) {
            // Always given null, as set in the read phase.
            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.inputLayoutContractPayment, viewModelContractPaymentError);
        }
        if ((dirtyFlags & 0x10020001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPayer, viewModelPayer);
        }
        if ((dirtyFlags & 0x10040001L) != 0) {
            // spinnerPayer shows getBankName, while editTextPayer beside it shows
            // getBankContractNo.
            FakeSpinner.setSpinnerText(this.spinnerPayer, viewModelSelectedPayer);
        }
        if ((dirtyFlags & 0x10080001L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.inputLayoutAccountNumber, viewModelAccountNumberError);
        }
        if ((dirtyFlags & 0x10200001L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.inputLayoutAccountName, viewModelAccountNameError);
        }
        if ((dirtyFlags & 0x11000001L) != 0) {
            // Uses the visibility worked out from the selected index.
            this.textViewPayerLabel.setVisibility(textViewPayerLabelVisibility);
        }
        if ((dirtyFlags & 0x10000001L) != 0) {
            // Written on a whole-model change or a full rebind only, matching the read mask.
            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.inputLayoutPayer, viewModelPayerError);
        }
    }

    /**
     * Receives every click from the seven callback objects. The presenter is read at click time,
     * so a later setPresenter takes effect on the next click without a rebind, and a click made
     * while no presenter is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from spinnerPaymentDate.
            case 1: {
                com.jalrolix.mbccs.screen.connector.create.CreateConnectorPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.showContractTypeDialog();
                }
                break;
            }
            // Source id 2 comes from spinnerContractType.
            case 2: {
                com.jalrolix.mbccs.screen.connector.create.CreateConnectorPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.showPayMethodDialog();
                }
                break;
            }
            // Source id 3 comes from spinnerBillingCycle.
            case 3: {
                com.jalrolix.mbccs.screen.connector.create.CreateConnectorPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.showBillCycleDialog();
                }
                break;
            }
            // Source id 4 comes from spinnerPrintDetail.
            case 4: {
                com.jalrolix.mbccs.screen.connector.create.CreateConnectorPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.showPrintMethodDialog();
                }
                break;
            }
            // Source id 5 comes from spinnerPayer.
            case 5: {
                com.jalrolix.mbccs.screen.connector.create.CreateConnectorPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.showBankDialog();
                }
                break;
            }
            // Source id 6 comes from the first button.
            case 6: {
                com.jalrolix.mbccs.screen.connector.create.CreateConnectorPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.showRegTypeError();
                }
                break;
            }
            // Source id 7 comes from the second button.
            case 7: {
                com.jalrolix.mbccs.screen.connector.create.CreateConnectorPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onConnectClicked();
                }
                break;
            }
            // Ids other than 1 to 7 are ignored.
            default:
                break;
        }
    }

    /**
     * Sets dirty bit 0x2. No view mask in executeBindings includes that bit, so the rebind it
     * requests changes no view; the new presenter is used from the next click on.
     */
    public void setPresenter(com.jalrolix.mbccs.screen.connector.create.CreateConnectorPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding object that a property changed, before the rebind is
        // requested.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Swaps the observed model and marks bit 0x1, which is in every model mask, so every
     * model-driven view is rewritten from the new model. A null model clears the views to the
     * defaults set at the start of executeBindings.
     */
    public void setViewModel(com.jalrolix.mbccs.screen.connector.create.ConnectFormModel viewModel) {
        // Moves the property-change registration for local field 0 to the new model, so later
        // changes on it reach onFieldChange; a null model leaves nothing registered.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
}
