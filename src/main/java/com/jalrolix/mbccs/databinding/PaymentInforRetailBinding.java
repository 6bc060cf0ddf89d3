/*
 * Binds the retail payment screen's views to a PaymentPresenter and keeps both sides in step. The
 * constructor maps the inflated layout into view fields and click wrappers, then marks everything
 * dirty. Each change to one of sixteen presenter observables, or a new presenter, sets a bit in
 * mDirtyFlags and schedules executeBindings. That pass re-reads only the flagged observables and
 * pushes their values into views. Text typed into six views flows back through
 * InverseBindingListener watchers into presenter fields, clicks reach presenter methods by source
 * id through _internalCallbackOnClick, and the included toolbar binding is invalidated, checked
 * and executed with this one.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.retail.payment.PaymentPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomRadioButton;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Implements OnClickListener.Listener so each click wrapper built in the constructor can call back
 * into _internalCallbackOnClick with its own fixed source id.
 */
public class PaymentInforRetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings where included layouts land in the bindings array. It is sized 36 to match
     * the array the constructor asks for.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 through 35, for views found by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Inside the root at slot 0, the include tagged toolbar inflates R.layout.toolbar, and its
        // binding is stored in slot 23, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{23},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id below gets its own slot, so the slot numbers here must agree with the casts in
        // the constructor, e.g. radio_payment at 26 becomes radioPayment.
        sViewsWithIds.put(R.id.customTextView3, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.radio_payment, 26);
        sViewsWithIds.put(R.id.payment_cash, 27);
        sViewsWithIds.put(R.id.image_cash, 28);
        sViewsWithIds.put(R.id.radio_cash, 29);
        sViewsWithIds.put(R.id.payment_bank_plus, 30);
        sViewsWithIds.put(R.id.image_bank_plus, 31);
        sViewsWithIds.put(R.id.radio_bank_plus, 32);
        sViewsWithIds.put(R.id.payment_wellet, 33);
        sViewsWithIds.put(R.id.image_wellet, 34);
        sViewsWithIds.put(R.id.radio_wellet, 35);
    }

    // variables
    private PaymentPresenter mViewModel;
    // InverseBinding Event Handlers
    private InverseBindingListener paymentAmountWatcher = new InverseBindingListener() {
        // Reads the current edtAmount text and writes it into the presenter's addressField.
        // addressField is also what executeBindings uses to set edtAmount's text under flag 0x200,
        // so the view and the field mirror each other.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressField.get()
            //         is viewModel.addressField.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter
                    .getTextString(edtAmount);
            // localize variables for thread safety
            PaymentPresenter viewModel = PaymentInforRetailBinding.this.mViewModel;
            // With no presenter set, or a null field, the typed text is dropped without an error
            // and lives only in the view until a presenter arrives and a rebind overwrites it.
            if (viewModel != null) {
                ObservableField<String> viewModelAddressField = viewModel.addressField;
                if (viewModelAddressField != null) {
                    viewModelAddressField.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        // Copies edtPhone text into companyField, the same field that executeBindings reads back
        // into edtPhone under flag 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.companyField.get()
            //         is viewModel.companyField.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter
                    .getTextString(edtPhone);
            // localize variables for thread safety
            PaymentPresenter viewModel = PaymentInforRetailBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCompanyField = viewModel.companyField;
                if (viewModelCompanyField != null) {
                    viewModelCompanyField.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener couponWatcher = new InverseBindingListener() {
        // Copies edtCoupon text into couponCodeField; flag 0x8000 carries changes of that field
        // back into edtCoupon.
        @Override
        public void onChange() {
            // Inverse of viewModel.couponCodeField.get()
            //         is viewModel.couponCodeField.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter
                    .getTextString(edtCoupon);
            // localize variables for thread safety
            PaymentPresenter viewModel = PaymentInforRetailBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCouponCodeField = viewModel.couponCodeField;
                if (viewModelCouponCodeField != null) {
                    viewModelCouponCodeField.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener infoWatcher = new InverseBindingListener() {
        // Copies the text of txtCouponInfo, a text view rather than an input box, into
        // amountNotTaxText, which is also the field that sets this text under flag 0x100. A text
        // watcher fires on any text change, so updates made by the binding itself come back
        // through here too.
        @Override
        public void onChange() {
            // Inverse of viewModel.amountNotTaxText.get()
            //         is viewModel.amountNotTaxText.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter
                    .getTextString(txtCouponInfo);
            // localize variables for thread safety
            PaymentPresenter viewModel = PaymentInforRetailBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAmountNotTaxText = viewModel.amountNotTaxText;
                if (viewModelAmountNotTaxText != null) {
                    viewModelAmountNotTaxText.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener identityWatcher = new InverseBindingListener() {
        // Copies edtIdentity text into customerNameField, which flag 0x2000 binds back into
        // edtIdentity.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerNameField.get()
            //         is viewModel.customerNameField.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter
                    .getTextString(edtIdentity);
            // localize variables for thread safety
            PaymentPresenter viewModel = PaymentInforRetailBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCustomerNameField = viewModel.customerNameField;
                if (viewModelCustomerNameField != null) {
                    viewModelCustomerNameField.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        // Copies edtCustomerName text into tinField, which flag 0x4 binds back into
        // edtCustomerName.
        @Override
        public void onChange() {
            // Inverse of viewModel.tinField.get()
            //         is viewModel.tinField.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter
                    .getTextString(edtCustomerName);
            // localize variables for thread safety
            PaymentPresenter viewModel = PaymentInforRetailBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelTinField = viewModel.tinField;
                if (viewModelTinField != null) {
                    viewModelTinField.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    public final CustomEditTextInput edtAmount;
    /**
     * View references are resolved once in the constructor. Public ones are open to callers
     * outside this class; the private ones are touched only here.
     */
    public final LinearLayout layoutSelectCustomer;
    public final LinearLayout layoutSelectInvoice;
    public final ImageView imageExpandCompany;
    public final ImageView imageExpandIdentity;
    public final CustomEditTextInput edtPhone;
    public final CustomTextView txtTitleCustomer;
    public final CustomTextView txtPaymentNote;
    public final ImageView imageBankPlus;
    public final ImageView imageCash;
    public final ImageView imageWallet;
    public final LinearLayout layoutCompany;
    public final LinearLayout layoutIdentity;
    public final TextInputLayout inputAddress;
    public final TextInputLayout inputCompany;
    public final TextInputLayout inputCustomerName;
    /**
     * Binding of the included toolbar held in slot 23. Its setters run only on full invalidation,
     * and its own pending work runs at the end of executeBindings.
     */
    private final ToolbarBinding mboundView23;
    private final LinearLayout layoutMain;
    private final TextInputLayout inputCoupon;
    private final CustomEditTextInput edtCoupon;
    private final LinearLayout layoutCoupon;
    private final CustomTextView txtCouponInfo;
    private final CustomTextView txtTotal;
    private final CustomButton btnPay;
    private final CustomButton btnConfirm;
    private final CustomEditTextInput edtIdentity;
    private final TextInputLayout inputIdentity;
    private final CustomEditTextInput edtCustomerName;
    public final LinearLayout layoutBankPlus;
    public final LinearLayout layoutCashOption;
    public final LinearLayout layoutWalletOption;
    public final CustomRadioButton radioBankPlus;
    public final CustomRadioButton radioCash;
    public final RadioGroup radioPayment;
    public final CustomRadioButton radioWallet;
    public final CustomTextView txtPaymentLabel;
    /**
     * Click wrappers forwarding to _internalCallbackOnClick with source ids 4, 5, 2, 3 and 1 in
     * the order declared. Id 1 serves the toolbar's left icon, 2 and 3 the two section headers, 4
     * btnPay and 5 btnConfirm.
     */
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback17;

    /**
     * Builds the binding over a root that is already inflated. bind checks the root's tag before
     * calling this.
     */
    public PaymentInforRetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 16 passed up is the number of observable slots, matching registration ids 0 to 15
        // used in executeBindings and the cases switched on in onFieldChange.
        super(bindingComponent, root, 16);
        // Collects tagged views into slots 0 to 22, the toolbar binding into 23 and id-mapped
        // views into 24 to 35 of a 36-entry array.
        final Object[] bindings = mapBindings(bindingComponent, root, 36,
                sIncludes, sViewsWithIds);
        this.edtAmount = (CustomEditTextInput) bindings[9];
        // Tagged views have their binding tag cleared once found. Views from slots 24 to 35, such
        // as txtTitleCustomer, are found by id and keep their tags untouched.
        this.edtAmount.setTag(null);
        this.layoutSelectCustomer = (LinearLayout) bindings[1];
        this.layoutSelectCustomer.setTag(null);
        this.layoutSelectInvoice = (LinearLayout) bindings[12];
        this.layoutSelectInvoice.setTag(null);
        this.imageExpandCompany = (ImageView) bindings[2];
        this.imageExpandCompany.setTag(null);
        this.imageExpandIdentity = (ImageView) bindings[13];
        this.imageExpandIdentity.setTag(null);
        this.edtPhone = (CustomEditTextInput) bindings[11];
        this.edtPhone.setTag(null);
        this.txtTitleCustomer = (CustomTextView) bindings[24];
        this.txtPaymentNote = (CustomTextView) bindings[19];
        this.txtPaymentNote.setTag(null);
        this.imageBankPlus = (ImageView) bindings[31];
        this.imageCash = (ImageView) bindings[28];
        this.imageWallet = (ImageView) bindings[34];
        this.layoutCompany = (LinearLayout) bindings[3];
        this.layoutCompany.setTag(null);
        this.layoutIdentity = (LinearLayout) bindings[14];
        this.layoutIdentity.setTag(null);
        this.inputAddress = (TextInputLayout) bindings[8];
        this.inputAddress.setTag(null);
        this.inputCompany = (TextInputLayout) bindings[10];
        this.inputCompany.setTag(null);
        this.inputCustomerName = (TextInputLayout) bindings[4];
        this.inputCustomerName.setTag(null);
        // Slot 23 holds the included toolbar's binding rather than a view.
        this.mboundView23 = (ToolbarBinding) bindings[23];
        // Registers the toolbar binding as a child so this binding can drive its rebinds.
        setContainedBinding(this.mboundView23);
        this.layoutMain = (LinearLayout) bindings[0];
        this.layoutMain.setTag(null);
        this.inputCoupon = (TextInputLayout) bindings[15];
        this.inputCoupon.setTag(null);
        this.edtCoupon = (CustomEditTextInput) bindings[16];
        this.edtCoupon.setTag(null);
        this.layoutCoupon = (LinearLayout) bindings[17];
        this.layoutCoupon.setTag(null);
        this.txtCouponInfo = (CustomTextView) bindings[18];
        this.txtCouponInfo.setTag(null);
        this.txtTotal = (CustomTextView) bindings[20];
        this.txtTotal.setTag(null);
        this.btnPay = (CustomButton) bindings[21];
        this.btnPay.setTag(null);
        this.btnConfirm = (CustomButton) bindings[22];
        this.btnConfirm.setTag(null);
        this.edtIdentity = (CustomEditTextInput) bindings[5];
        this.edtIdentity.setTag(null);
        this.inputIdentity = (TextInputLayout) bindings[6];
        this.inputIdentity.setTag(null);
        this.edtCustomerName = (CustomEditTextInput) bindings[7];
        this.edtCustomerName.setTag(null);
        this.layoutBankPlus = (LinearLayout) bindings[30];
        this.layoutCashOption = (LinearLayout) bindings[27];
        this.layoutWalletOption = (LinearLayout) bindings[33];
        this.radioBankPlus = (CustomRadioButton) bindings[32];
        this.radioCash = (CustomRadioButton) bindings[29];
        this.radioPayment = (RadioGroup) bindings[26];
        this.radioWallet = (CustomRadioButton) bindings[35];
        this.txtPaymentLabel = (CustomTextView) bindings[25];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 3);
        // Source id 1 is the toolbar back action; the ids are what _internalCallbackOnClick
        // switches on, so they must stay in step with its cases.
        mCallback17 = new OnClickListener(this, 1);
        // Sets the full-invalidate flag, so the first pass applies the one-time setup and reads
        // every observable.
        invalidateAll();
    }

    /**
     * Accepts only a root whose tag names the fragment_payment_infor_retail layout. Any other tag,
     * null included, throws RuntimeException with the tag in the message.
     */
    public static PaymentInforRetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_payment_infor_retail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaymentInforRetailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x20000 alone is enough, because every read and apply
            // mask in executeBindings includes it, so earlier bits need not be kept.
            mDirtyFlags = 0x20000L;
        }
        // Invalidates the toolbar as well, so its own bindings are rebuilt in the same pass.
        mboundView23.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    /**
     * Reports pending work when any flag is set here or the toolbar has pending work. The toolbar
     * check runs outside this object's lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 123 is the only one accepted. The cast throws ClassCastException for a value
        // that is not a PaymentPresenter; any other id returns false so the caller knows nothing
        // was set.
        if (123 == variableId) {
            setViewModel((PaymentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A new presenter, null included, forces every observable to be re-read, because 0x10000 is in
     * every read mask. With null, each slot is unregistered, all bound texts become null, and the
     * sections and coupon layout go to GONE.
     */
    public void setViewModel(PaymentPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells property listeners on this binding that variable 123 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Each onObservableChangedN sets bit 1 shifted left by N for the observable in slot N; slot 9
     * (addressField) sets 1 << 9 = 0x200. Field id 0 is what ObservableField reports when its
     * whole value changes; any other id returns false.
     */
    private boolean onObservableChanged0(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // A true result tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    private boolean onObservableChanged1(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableChanged2(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slots 3 to 5 hold Boolean observables (customerSectionExpanded, invoiceSectionExpanded,
     * canSave) but mark their bits the same way.
     */
    private boolean onObservableChanged3(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableChanged4(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableChanged5(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableChanged6(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableChanged7(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableChanged8(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableChanged9(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableChanged10(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableChanged11(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableChanged12(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableChanged13(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableChanged14(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableChanged15(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called by the base class when the observable registered in slot localFieldId fires. Slots
     * are the ids passed to updateRegistration in executeBindings, and the casts are unchecked, so
     * each slot has to keep holding the type registered for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onObservableChanged0((ObservableField<String>) object, fieldId);
            case 1:
                return onObservableChanged1((ObservableField<String>) object, fieldId);
            case 2:
                return onObservableChanged2((ObservableField<String>) object, fieldId);
            case 3:
                return onObservableChanged3((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onObservableChanged4((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onObservableChanged5((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onObservableChanged6((ObservableField<String>) object, fieldId);
            case 7:
                return onObservableChanged7((ObservableField<String>) object, fieldId);
            case 8:
                return onObservableChanged8((ObservableField<String>) object, fieldId);
            case 9:
                return onObservableChanged9((ObservableField<String>) object, fieldId);
            case 10:
                return onObservableChanged10((ObservableField<String>) object, fieldId);
            case 11:
                return onObservableChanged11((ObservableField<String>) object, fieldId);
            case 12:
                return onObservableChanged12((ObservableField<String>) object, fieldId);
            case 13:
                return onObservableChanged13((ObservableField<String>) object, fieldId);
            case 14:
                return onObservableChanged14((ObservableField<String>) object, fieldId);
            case 15:
                return onObservableChanged15((ObservableField<String>) object, fieldId);
        }
        // An unknown slot returns false and schedules nothing.
        return false;
    }

    /**
     * Reads before it writes. For each flagged slot it takes the presenter's observable,
     * re-registers it and reads its value, then applies those values to views under the same
     * masks. Each mask is the slot bit plus 0x10000 and 0x20000; 0x30008, for instance, fires for
     * a customerSectionExpanded change, a new presenter or invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelButtonText = null;
        String viewModelButtonTextGet = null;
        ObservableField<String> viewModelAddressError = null;
        String viewModelAddressErrorGet = null;
        ObservableField<String> viewModelTinField = null;
        String viewModelTinFieldGet = null;
        ObservableField<Boolean> viewModelCompanySectionExpanded = null;
        boolean viewModelCompanySectionExpandedGet = false;
        int viewModelCompanySectionExpandedVisibility = 0;
        int viewModelCompanySectionExpandedRotation = 0;
        ObservableField<Boolean> viewModelInvoiceSectionExpanded = null;
        boolean viewModelInvoiceSectionExpandedGet = false;
        int viewModelInvoiceSectionExpandedVisibility = 0;
        int viewModelInvoiceSectionExpandedRotation = 0;
        ObservableField<Boolean> viewModelCanSave = null;
        boolean viewModelCanSaveGet = false;
        int viewModelCanSaveVisibility = 0;
        ObservableField<String> viewModelCustomerNameError = null;
        String viewModelCustomerNameErrorGet = null;
        ObservableField<String> viewModelCompanyField = null;
        String viewModelCompanyFieldGet = null;
        ObservableField<String> viewModelAmountNotTaxText = null;
        String viewModelAmountNotTaxTextGet = null;
        ObservableField<String> viewModelAddressField = null;
        String viewModelAddressFieldGet = null;
        ObservableField<String> viewModelTaxText = null;
        String viewModelTaxTextGet = null;
        ObservableField<String> viewModelTaxAmountText = null;
        String viewModelTaxAmountTextGet = null;
        ObservableField<String> viewModelCompanyError = null;
        String viewModelCompanyErrorGet = null;
        ObservableField<String> viewModelCustomerNameField = null;
        String viewModelCustomerNameFieldGet = null;
        ObservableField<String> viewModelTinError = null;
        String viewModelTinErrorGet = null;
        ObservableField<String> viewModelCouponCodeField = null;
        String viewModelCouponCodeFieldGet = null;
        // One snapshot of mViewModel is used for the whole pass, so a setViewModel on another
        // thread can't mix two presenters in one pass.
        PaymentPresenter viewModel = mViewModel;

        if ((dirtyFlags & 0x20000L) != 0 && (dirtyFlags & 0x20000L) != 0) {
            dirtyFlags |= 0x1000000L;
            dirtyFlags |= 0x10000000L;
        }

        // 0x3ffff covers the sixteen slot bits plus 0x10000 and 0x20000. When none is set, no
        // observable is read.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.buttonText;
                }
                // Registration runs even when the observable is null, which drops whatever slot 0
                // watched before, so an old presenter's field stops causing rebinds.
                updateRegistration(0, viewModelButtonText);
                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressError
                    viewModelAddressError = viewModel.addressError;
                }
                updateRegistration(1, viewModelAddressError);
                if (viewModelAddressError != null) {
                    // read viewModel.addressError.get()
                    viewModelAddressErrorGet = viewModelAddressError.get();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tinField
                    viewModelTinField = viewModel.tinField;
                }
                updateRegistration(2, viewModelTinField);
                if (viewModelTinField != null) {
                    // read viewModel.tinField.get()
                    viewModelTinFieldGet = viewModelTinField.get();
                }
            }
            // customerSectionExpanded drives layoutCompany and imageExpandCompany. True gives
            // VISIBLE with rotation 0; false or null gives GONE with the icon turned 180 degrees.
            if ((dirtyFlags & 0x30008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customerSectionExpanded
                    viewModelCompanySectionExpanded = viewModel.customerSectionExpanded;
                }
                // DynamicUtil.safeUnbox reads a null Boolean as false, so a missing presenter or
                // field collapses the section rather than throwing.
                updateRegistration(3, viewModelCompanySectionExpanded);
                // read viewModel.customerSectionExpanded.get(), null read as false
                viewModelCompanySectionExpandedGet = DynamicUtil.safeUnbox(
                        viewModelCompanySectionExpanded != null ? viewModelCompanySectionExpanded.get() : null);
                if ((dirtyFlags & 0x30008L) != 0) {
                    if (viewModelCompanySectionExpandedGet) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // read viewModel.customerSectionExpanded.get() ? View.VISIBLE : View.GONE
                viewModelCompanySectionExpandedVisibility = viewModelCompanySectionExpandedGet ? View.VISIBLE : View.GONE;
                // read viewModel.customerSectionExpanded.get() ? 0 : 180
                viewModelCompanySectionExpandedRotation = viewModelCompanySectionExpandedGet ? 0 : 180;
            }
            // invoiceSectionExpanded works the same way for layoutIdentity and
            // imageExpandIdentity.
            if ((dirtyFlags & 0x30010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.invoiceSectionExpanded
                    viewModelInvoiceSectionExpanded = viewModel.invoiceSectionExpanded;
                }
                updateRegistration(4, viewModelInvoiceSectionExpanded);
                // read viewModel.invoiceSectionExpanded.get(), null read as false
                viewModelInvoiceSectionExpandedGet = DynamicUtil.safeUnbox(
                        viewModelInvoiceSectionExpanded != null ? viewModelInvoiceSectionExpanded.get() : null);
                if ((dirtyFlags & 0x30010L) != 0) {
                    if (viewModelInvoiceSectionExpandedGet) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // read viewModel.invoiceSectionExpanded.get() ? View.VISIBLE : View.GONE
                viewModelInvoiceSectionExpandedVisibility = viewModelInvoiceSectionExpandedGet ? View.VISIBLE : View.GONE;
                // read viewModel.invoiceSectionExpanded.get() ? 0 : 180
                viewModelInvoiceSectionExpandedRotation = viewModelInvoiceSectionExpandedGet ? 0 : 180;
            }
            // canSave controls only layoutCoupon's visibility: VISIBLE when true, GONE when false
            // or null.
            if ((dirtyFlags & 0x30020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canSave
                    viewModelCanSave = viewModel.canSave;
                }
                updateRegistration(5, viewModelCanSave);
                // read viewModel.canSave.get(), null read as false
                viewModelCanSaveGet = DynamicUtil.safeUnbox(
                        viewModelCanSave != null ? viewModelCanSave.get() : null);
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (viewModelCanSaveGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // read viewModel.canSave.get() ? View.VISIBLE : View.GONE
                viewModelCanSaveVisibility = viewModelCanSaveGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customerNameError
                    viewModelCustomerNameError = viewModel.customerNameError;
                }
                updateRegistration(6, viewModelCustomerNameError);
                if (viewModelCustomerNameError != null) {
                    // read viewModel.customerNameError.get()
                    viewModelCustomerNameErrorGet = viewModelCustomerNameError.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.companyField
                    viewModelCompanyField = viewModel.companyField;
                }
                updateRegistration(7, viewModelCompanyField);
                if (viewModelCompanyField != null) {
                    // read viewModel.companyField.get()
                    viewModelCompanyFieldGet = viewModelCompanyField.get();
                }
            }
            // amountNotTaxText feeds txtCouponInfo, which infoWatcher writes back into.
            if ((dirtyFlags & 0x30100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amountNotTaxText
                    viewModelAmountNotTaxText = viewModel.amountNotTaxText;
                }
                updateRegistration(8, viewModelAmountNotTaxText);
                if (viewModelAmountNotTaxText != null) {
                    // read viewModel.amountNotTaxText.get()
                    viewModelAmountNotTaxTextGet = viewModelAmountNotTaxText.get();
                }
            }
            // addressField is the text source for edtAmount, paired with paymentAmountWatcher.
            if ((dirtyFlags & 0x30200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressField
                    viewModelAddressField = viewModel.addressField;
                }
                updateRegistration(9, viewModelAddressField);
                if (viewModelAddressField != null) {
                    // read viewModel.addressField.get()
                    viewModelAddressFieldGet = viewModelAddressField.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taxText
                    viewModelTaxText = viewModel.taxText;
                }
                updateRegistration(10, viewModelTaxText);
                if (viewModelTaxText != null) {
                    // read viewModel.taxText.get()
                    viewModelTaxTextGet = viewModelTaxText.get();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taxAmountText
                    viewModelTaxAmountText = viewModel.taxAmountText;
                }
                updateRegistration(11, viewModelTaxAmountText);
                if (viewModelTaxAmountText != null) {
                    // read viewModel.taxAmountText.get()
                    viewModelTaxAmountTextGet = viewModelTaxAmountText.get();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.companyError
                    viewModelCompanyError = viewModel.companyError;
                }
                updateRegistration(12, viewModelCompanyError);
                if (viewModelCompanyError != null) {
                    // read viewModel.companyError.get()
                    viewModelCompanyErrorGet = viewModelCompanyError.get();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customerNameField
                    viewModelCustomerNameField = viewModel.customerNameField;
                }
                updateRegistration(13, viewModelCustomerNameField);
                if (viewModelCustomerNameField != null) {
                    // read viewModel.customerNameField.get()
                    viewModelCustomerNameFieldGet = viewModelCustomerNameField.get();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tinError
                    viewModelTinError = viewModel.tinError;
                }
                updateRegistration(14, viewModelTinError);
                if (viewModelTinError != null) {
                    // read viewModel.tinError.get()
                    viewModelTinErrorGet = viewModelTinError.get();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponCodeField
                    viewModelCouponCodeField = viewModel.couponCodeField;
                }
                updateRegistration(15, viewModelCouponCodeField);
                if (viewModelCouponCodeField != null) {
                    // read viewModel.couponCodeField.get()
                    viewModelCouponCodeFieldGet = viewModelCouponCodeField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30200L) != 0) {
            // Each update below uses the same mask as the read of its value, so a value is pushed
            // only in a pass that read it; in any other pass its local would still hold its null
            // or zero start value.
            TextViewBindingAdapter.setText(this.edtAmount, viewModelAddressFieldGet);
        }
        // Only full invalidation installs watchers, click listeners, hints, fixed visibilities and
        // toolbar settings. None depend on the presenter: watchers and callbacks read mViewModel
        // when they fire, so a later setViewModel needs no reinstall.
        if ((dirtyFlags & 0x20000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtAmount, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, paymentAmountWatcher);
            this.layoutSelectCustomer.setOnClickListener(mCallback18);
            this.layoutSelectInvoice.setOnClickListener(mCallback19);
            TextViewBindingAdapter.setTextWatcher(this.edtPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneWatcher);
            // inputAddress is fixed VISIBLE and inputCompany fixed GONE here; no other flag
            // changes their visibility.
            this.inputAddress.setVisibility(View.VISIBLE);
            ViewBindings.setHint(this.inputAddress, this.inputAddress.getResources().getString(R.string.address));
            this.inputCompany.setVisibility(View.GONE);
            ViewBindings.setHint(this.inputCompany, this.inputCompany.getResources().getString(R.string.company));
            ViewBindings.setHint(this.inputCustomerName, this.inputCustomerName.getResources().getString(R.string.customer_name));
            // Sets up the toolbar with an accent background, a visible container, a left-arrow
            // icon whose click is source 1, and the sale_retail title.
            this.mboundView23.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.mboundView23.setContainerVisible(true);
            this.mboundView23.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.mboundView23.setLeftClickListener(mCallback17);
            this.mboundView23.setTitle(getRoot().getResources().getString(R.string.sale_retail));
            ViewBindings.setHint(this.inputCoupon, this.inputCoupon.getResources().getString(R.string.sale_label_input_coupon));
            TextViewBindingAdapter.setTextWatcher(this.edtCoupon, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, couponWatcher);
            TextViewBindingAdapter.setTextWatcher(this.txtCouponInfo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, infoWatcher);
            // btnPay sends source 4 and btnConfirm source 5; _internalCallbackOnClick decides what
            // each calls.
            this.btnPay.setOnClickListener(mCallback20);
            this.btnConfirm.setOnClickListener(mCallback21);
            TextViewBindingAdapter.setTextWatcher(this.edtIdentity, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, identityWatcher);
            ViewBindings.setHint(this.inputIdentity, this.inputIdentity.getResources().getString(R.string.customer_identity2));
            TextViewBindingAdapter.setTextWatcher(this.edtCustomerName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameWatcher);
        }
        // setRotation exists from API 11, so on older builds only the visibility changes.
        if ((dirtyFlags & 0x30008L) != 0) {
            if (getBuildSdkInt() >= 11) { this.imageExpandCompany.setRotation(viewModelCompanySectionExpandedRotation); }
            this.layoutCompany.setVisibility(viewModelCompanySectionExpandedVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            if (getBuildSdkInt() >= 11) { this.imageExpandIdentity.setRotation(viewModelInvoiceSectionExpandedRotation); }
            this.layoutIdentity.setVisibility(viewModelInvoiceSectionExpandedVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.edtPhone, viewModelCompanyFieldGet);
        }
        // taxText goes to txtPaymentNote, and taxAmountText to txtTotal further down.
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.txtPaymentNote, viewModelTaxTextGet);
        }
        // Error strings go through ViewBindings.setErrorText: addressError to inputAddress,
        // companyError to inputCompany, customerNameError to inputCustomerName and tinError to
        // inputIdentity.
        if ((dirtyFlags & 0x30002L) != 0) {
            ViewBindings.setErrorText(this.inputAddress, viewModelAddressErrorGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            ViewBindings.setErrorText(this.inputCompany, viewModelCompanyErrorGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            ViewBindings.setErrorText(this.inputCustomerName, viewModelCustomerNameErrorGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.edtCoupon, viewModelCouponCodeFieldGet);
        }
        // Coupon input and info sit in layoutCoupon, so canSave hides both together.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.layoutCoupon.setVisibility(viewModelCanSaveVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.txtCouponInfo, viewModelAmountNotTaxTextGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.txtTotal, viewModelTaxAmountTextGet);
        }
        // buttonText labels btnConfirm.
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.btnConfirm, viewModelButtonTextGet);
        }
        // customerNameField fills edtIdentity, and tinField fills edtCustomerName below, each
        // paired with the watcher on that view.
        if ((dirtyFlags & 0x32000L) != 0) {
            TextViewBindingAdapter.setText(this.edtIdentity, viewModelCustomerNameFieldGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            ViewBindings.setErrorText(this.inputIdentity, viewModelTinErrorGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.edtCustomerName, viewModelTinFieldGet);
        }
        // Runs the toolbar's pending bindings after its setters above, so the toolbar shows its
        // new values in this same pass.
        executeBindingsOn(mboundView23);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when no presenter is set. Ids
        // 1 and 4 both call onCloseClick.
        switch (sourceId) {
            // Source 1: the toolbar's left icon.
            case 1: {
                PaymentPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseClick();
                }
                break;
            }
            // Source 2: the layoutSelectCustomer header.
            case 2: {
                PaymentPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleCustomerSection();
                }
                break;
            }
            // Source 3: the layoutSelectInvoice header.
            case 3: {
                PaymentPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleInvoiceSection();
                }
                break;
            }
            // Source 4: btnPay.
            case 4: {
                PaymentPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseClick();
                }
                break;
            }
            // Source 5: btnConfirm, whose label comes from buttonText.
            case 5: {
                PaymentPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPayClick();
                }
                break;
            }
            // Ids with no case are ignored.
            default:
                break;
        }
    }
}
