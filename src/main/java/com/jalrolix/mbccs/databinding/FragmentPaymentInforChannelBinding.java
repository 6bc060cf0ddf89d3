/*
 * Connects the channel-sale payment form to a ChannelSalePresenterImpl view model, keeping 17
 * observable fields in step with the form's text fields, error labels, collapsible sections and
 * buttons. When a field changes or a new model is set, a bit is set in mDirtyFlags and a rebind is
 * requested. executeBindings then takes those bits, re-reads and re-registers only the fields
 * whose bits are set, and pushes the values into the views. Going the other way, text typed into
 * six views runs inverse listeners that write the text back into model fields. Clicks pass through
 * five numbered callbacks into _internalCallbackOnClick, which calls the model that is current at
 * click time. The included toolbar binding is invalidated, checked and executed together with this
 * one.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

/**
 * Implements the click Listener interface so that each callback object built in the constructor
 * can route its clicks back to _internalCallbackOnClick, tagged with a fixed source id from 1 to
 * 5.
 */
public class FragmentPaymentInforChannelBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root layout, includes the toolbar layout. The toolbar's child binding is placed
     * at index 23 of the 35-entry bindings array that mapBindings fills.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag land at indexes 24 to 34. They carry
     * no bound expressions, so the constructor never clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 35 here must match the count passed to mapBindings, so that indexes 0 to 34 all fit.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {23},
            new int[] {com.jalrolix.mbccs.por.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must stay unique and must stay clear of 0 to 23, which are already taken by
        // the tagged views and the toolbar include.
        sViewsWithIds.put(com.jalrolix.mbccs.por.R.id.textView, 24);
        sViewsWithIds.put(com.jalrolix.mbccs.por.R.id.radio_payment, 25);
        sViewsWithIds.put(com.jalrolix.mbccs.por.R.id.payment_cash, 26);
        sViewsWithIds.put(com.jalrolix.mbccs.por.R.id.image_cash, 27);
        sViewsWithIds.put(com.jalrolix.mbccs.por.R.id.radio_cash, 28);
        sViewsWithIds.put(com.jalrolix.mbccs.por.R.id.payment_bank_plus, 29);
        sViewsWithIds.put(com.jalrolix.mbccs.por.R.id.image_bank_plus, 30);
        sViewsWithIds.put(com.jalrolix.mbccs.por.R.id.radio_bank_plus, 31);
        sViewsWithIds.put(com.jalrolix.mbccs.por.R.id.payment_wellet, 32);
        sViewsWithIds.put(com.jalrolix.mbccs.por.R.id.image_wellet, 33);
        sViewsWithIds.put(com.jalrolix.mbccs.por.R.id.radio_wellet, 34);
    }
    // views
    public final android.widget.LinearLayout layoutAddressHeader;
    /**
     * Header rows that the constructor wires to callbacks 2 and 3; clicking them toggles the
     * address and channel sections.
     */
    public final android.widget.LinearLayout layoutChannelHeader;
    /**
     * Arrow icons that executeBindings rotates to 0f when a section is expanded and to 180f when
     * it is collapsed.
     */
    public final android.widget.ImageView ivExpandAddress;
    public final android.widget.ImageView ivExpandChannel;
    public final com.jalrolix.mbccs.widget.CustomEditTextInput inputTin;
    public final android.widget.ImageView imageBankPlus;
    public final android.widget.ImageView imageCash;
    public final android.widget.ImageView imageWellet;
    public final android.widget.LinearLayout layoutAddressContent;
    public final android.widget.LinearLayout layoutChannelContent;
    public final android.support.design.widget.TextInputLayout tilAddress;
    public final android.support.design.widget.TextInputLayout tilCustomerId;
    public final android.support.design.widget.TextInputLayout tilChannelName;
    /**
     * Child binding for the included toolbar. hasPendingBindings and invalidateAll both include
     * it, and executeBindingsOn flushes its setters at the end of every pass.
     */
    private final com.jalrolix.mbccs.databinding.ToolbarBinding toolbar;
    /**
     * The view at index 0. Clearing its tag in the constructor keeps its binding tag from being
     * read again later.
     */
    private final android.widget.LinearLayout rootLayout;
    /**
     * Two-way bound to viewModel.couponCode, with text coming in from executeBindings and typed
     * text going back out through couponCodeandroidTextAttrChanged.
     */
    private final com.jalrolix.mbccs.widget.CustomEditTextInput inputCoupon;
    /**
     * Shown or hidden as a whole, according to viewModel.needsCalculation.
     */
    private final android.widget.LinearLayout layoutCalculation;
    private final com.jalrolix.mbccs.widget.CustomTextView textAmountNotTax;
    private final com.jalrolix.mbccs.widget.CustomTextView textTax;
    private final com.jalrolix.mbccs.widget.CustomTextView textDiscount;
    private final com.jalrolix.mbccs.widget.CustomTextView textTaxAmount;
    private final com.jalrolix.mbccs.widget.CustomButton btnCancel;
    private final com.jalrolix.mbccs.widget.CustomButton btnPay;
    private final android.support.design.widget.TextInputLayout tilTax;
    /**
     * The payment-choice rows, icons and radios are located by id only. No binding expression in
     * this class reads from or writes to them.
     */
    public final android.widget.LinearLayout paymentBankPlus;
    public final android.widget.LinearLayout paymentCash;
    public final android.widget.LinearLayout paymentWellet;
    public final com.jalrolix.mbccs.widget.CustomRadioButton radioBankPlus;
    public final com.jalrolix.mbccs.widget.CustomRadioButton radioCash;
    public final android.widget.RadioGroup radioPayment;
    public final com.jalrolix.mbccs.widget.CustomRadioButton radioWellet;
    public final com.jalrolix.mbccs.widget.CustomTextView textView;
    public final com.jalrolix.mbccs.widget.CustomEditText edtAddress;
    public final com.jalrolix.mbccs.widget.CustomEditText edtCustomerId;
    public final com.jalrolix.mbccs.widget.CustomEditText edtCustomerName;
    // variables
    private com.jalrolix.mbccs.screen.sell.channel.payment.ChannelSalePresenterImpl mViewModel;
    // bits 0-16: observable fields in onFieldChange order, bit 17: viewModel, bit 18: static
    // bindings
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    /**
     * Each callback wraps this binding together with a source id, and the field suffix does not
     * match that id: mCallback99 is 1, mCallback101 is 2, mCallback102 is 3, mCallback104 is 4 and
     * mCallback105 is 5.
     */
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Runs when inputTin's text changes and copies the current text into viewModel.tin. It does
     * nothing if there is no model or if the field is null. The set fires slot 4, which sets bit
     * 0x10, so the next pass hands the same string back to inputTin.
     */
    private android.databinding.InverseBindingListener tinandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tin.get()
            //         is inputTin.getText().toString()
            java.lang.String inputTinGetTextToString = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputTin);
            // Reads mViewModel once, so that both the null check and the write use the same model
            // even if setViewModel runs in the meantime.
            com.jalrolix.mbccs.screen.sell.channel.payment.ChannelSalePresenterImpl viewModel = mViewModel;

            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelTin = viewModel.tin;
                if (viewModelTin != null) {
                    viewModelTin.set(inputTinGetTextToString);
                }
            }
        }
    };
    /**
     * Copies inputCoupon's text into viewModel.couponCode. That change raises slot 15, bit 0x8000,
     * and the next pass writes the value back into inputCoupon.
     */
    private android.databinding.InverseBindingListener couponCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.couponCode.get()
            //         is inputCoupon.getText().toString()
            java.lang.String inputCouponGetTextToString = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputCoupon);
            com.jalrolix.mbccs.screen.sell.channel.payment.ChannelSalePresenterImpl viewModel = mViewModel;

            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelCouponCode = viewModel.couponCode;
                if (viewModelCouponCode != null) {
                    viewModelCouponCode.set(inputCouponGetTextToString);
                }
            }
        }
    };
    /**
     * Copies textAmountNotTax's text into viewModel.amountNotTaxText. Because this is a text view,
     * it fires whenever code sets the text, including the setText from amountNotTaxText in
     * executeBindings, and then writes the same string back into that field, which is slot 10, bit
     * 0x400.
     */
    private android.databinding.InverseBindingListener amountNotTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amountNotTaxText.get()
            //         is textAmountNotTax.getText().toString()
            java.lang.String textAmountNotTaxGetTextToString = android.databinding.adapters.TextViewBindingAdapter.getTextString(textAmountNotTax);
            com.jalrolix.mbccs.screen.sell.channel.payment.ChannelSalePresenterImpl viewModel = mViewModel;

            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelAmountNotTaxText = viewModel.amountNotTaxText;
                if (viewModelAmountNotTaxText != null) {
                    viewModelAmountNotTaxText.set(textAmountNotTaxGetTextToString);
                }
            }
        }
    };
    /**
     * Copies edtAddress's text into viewModel.address, which is slot 3, bit 0x8.
     */
    private android.databinding.InverseBindingListener addressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is edtAddress.getText().toString()
            java.lang.String edtAddressGetTextToString = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            com.jalrolix.mbccs.screen.sell.channel.payment.ChannelSalePresenterImpl viewModel = mViewModel;

            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelAddress = viewModel.address;
                if (viewModelAddress != null) {
                    viewModelAddress.set(edtAddressGetTextToString);
                }
            }
        }
    };
    /**
     * Copies edtCustomerId's text into viewModel.customerId, which is slot 16, bit 0x10000.
     */
    private android.databinding.InverseBindingListener customerIdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerId.get()
            //         is edtCustomerId.getText().toString()
            java.lang.String edtCustomerIdGetTextToString = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCustomerId);
            com.jalrolix.mbccs.screen.sell.channel.payment.ChannelSalePresenterImpl viewModel = mViewModel;

            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelCustomerId = viewModel.customerId;
                if (viewModelCustomerId != null) {
                    viewModelCustomerId.set(edtCustomerIdGetTextToString);
                }
            }
        }
    };
    /**
     * Copies edtCustomerName's text into viewModel.customerName, which is slot 0, bit 0x1.
     */
    private android.databinding.InverseBindingListener customerNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerName.get()
            //         is edtCustomerName.getText().toString()
            java.lang.String edtCustomerNameGetTextToString = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCustomerName);
            com.jalrolix.mbccs.screen.sell.channel.payment.ChannelSalePresenterImpl viewModel = mViewModel;

            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelCustomerName = viewModel.customerName;
                if (viewModelCustomerName != null) {
                    viewModelCustomerName.set(edtCustomerNameGetTextToString);
                }
            }
        }
    };
    /**
     * Builds the binding from an inflated root. It casts each entry of the bindings array to its
     * view field, clears the binding tags on the bound views, attaches the toolbar child binding,
     * creates the click callbacks, and finally calls invalidateAll so that the first pass binds
     * everything.
     */
    public FragmentPaymentInforChannelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the number of observable slots. executeBindings registers them as ids 0 to 16, and
        // onFieldChange switches on those same ids.
        super(bindingComponent, root, 17);
        // Walks the root view tree once, filling indexes 0 to 23 from binding tags, 23 from the
        // toolbar include and 24 to 34 from sViewsWithIds. A cast below fails if any layout
        // element has a different type.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.layoutAddressHeader = (android.widget.LinearLayout) bindings[1];
        // Clears the binding tag that marked this view during mapping, so the tag is not processed
        // again.
        this.layoutAddressHeader.setTag(null);
        this.layoutChannelHeader = (android.widget.LinearLayout) bindings[12];
        this.layoutChannelHeader.setTag(null);
        this.ivExpandAddress = (android.widget.ImageView) bindings[2];
        this.ivExpandAddress.setTag(null);
        this.ivExpandChannel = (android.widget.ImageView) bindings[13];
        this.ivExpandChannel.setTag(null);
        this.inputTin = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[9];
        this.inputTin.setTag(null);
        // There is no setTag call here, because this view was found by id and has no binding tag
        // to clear.
        this.imageBankPlus = (android.widget.ImageView) bindings[30];
        this.imageCash = (android.widget.ImageView) bindings[27];
        this.imageWellet = (android.widget.ImageView) bindings[33];
        this.layoutAddressContent = (android.widget.LinearLayout) bindings[3];
        this.layoutAddressContent.setTag(null);
        this.layoutChannelContent = (android.widget.LinearLayout) bindings[14];
        this.layoutChannelContent.setTag(null);
        this.tilAddress = (android.support.design.widget.TextInputLayout) bindings[10];
        this.tilAddress.setTag(null);
        this.tilCustomerId = (android.support.design.widget.TextInputLayout) bindings[4];
        this.tilCustomerId.setTag(null);
        this.tilChannelName = (android.support.design.widget.TextInputLayout) bindings[6];
        this.tilChannelName.setTag(null);
        this.toolbar = (com.jalrolix.mbccs.databinding.ToolbarBinding) bindings[23];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputCoupon = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[15];
        this.inputCoupon.setTag(null);
        this.layoutCalculation = (android.widget.LinearLayout) bindings[16];
        this.layoutCalculation.setTag(null);
        this.textAmountNotTax = (com.jalrolix.mbccs.widget.CustomTextView) bindings[17];
        this.textAmountNotTax.setTag(null);
        this.textTax = (com.jalrolix.mbccs.widget.CustomTextView) bindings[18];
        this.textTax.setTag(null);
        this.textDiscount = (com.jalrolix.mbccs.widget.CustomTextView) bindings[19];
        this.textDiscount.setTag(null);
        this.textTaxAmount = (com.jalrolix.mbccs.widget.CustomTextView) bindings[20];
        this.textTaxAmount.setTag(null);
        this.btnCancel = (com.jalrolix.mbccs.widget.CustomButton) bindings[21];
        this.btnCancel.setTag(null);
        this.btnPay = (com.jalrolix.mbccs.widget.CustomButton) bindings[22];
        this.btnPay.setTag(null);
        this.tilTax = (android.support.design.widget.TextInputLayout) bindings[8];
        this.tilTax.setTag(null);
        this.paymentBankPlus = (android.widget.LinearLayout) bindings[29];
        this.paymentCash = (android.widget.LinearLayout) bindings[26];
        this.paymentWellet = (android.widget.LinearLayout) bindings[32];
        this.radioBankPlus = (com.jalrolix.mbccs.widget.CustomRadioButton) bindings[31];
        this.radioCash = (com.jalrolix.mbccs.widget.CustomRadioButton) bindings[28];
        this.radioPayment = (android.widget.RadioGroup) bindings[25];
        this.radioWellet = (com.jalrolix.mbccs.widget.CustomRadioButton) bindings[34];
        this.textView = (com.jalrolix.mbccs.widget.CustomTextView) bindings[24];
        this.edtAddress = (com.jalrolix.mbccs.widget.CustomEditText) bindings[11];
        this.edtAddress.setTag(null);
        this.edtCustomerId = (com.jalrolix.mbccs.widget.CustomEditText) bindings[5];
        this.edtCustomerId.setTag(null);
        this.edtCustomerName = (com.jalrolix.mbccs.widget.CustomEditText) bindings[7];
        this.edtCustomerName.setTag(null);
        // Stores this binding on the root view, so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback99 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them in its static block.
        mCallback101 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Sets the static bit so that the first pass reads all 17 fields and attaches the
        // listeners, hints and toolbar settings.
        invalidateAll();
    }
    /**
     * Sets only bit 18, 0x40000, by plain assignment rather than OR. Every per-field mask in
     * executeBindings includes 0x40000, so this one bit is enough to make the next pass re-read
     * every field and redo the static setup. For example, 0x40000 & 0x60001 is not zero, so the
     * customerName block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately from this
        // binding.
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it here on the calling thread.
        requestRebind();
    }

    /**
     * Reports true while this binding has any dirty bit or while the toolbar binding has pending
     * work. The lock is held only while reading this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the model and sets bit 17, 0x20000, which appears in every field mask (0x6xxxx). The
     * next pass therefore re-reads all 17 fields from the new model, and updateRegistration moves
     * the listeners off the old model's fields. The static bit stays clear, so the click and text
     * listeners are not reattached; they read mViewModel at event time. A null model leaves every
     * text value null and every Boolean false.
     */
    public void setViewModel(com.jalrolix.mbccs.screen.sell.channel.payment.ChannelSalePresenterImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false, which tells the caller this layout
     * has no such variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((com.jalrolix.mbccs.screen.sell.channel.payment.ChannelSalePresenterImpl) variable);
                return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings, so the
     * cases here must line up with those calls. A true return makes the base class request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPayLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelExpandedFirst((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCustomerIdError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelExpandedSecond((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelNeedsCalculation((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDiscountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAmountNotTaxText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCustomerNameError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTaxText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelTaxAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTinError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCouponCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCustomerId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and asks for no rebind.
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, which an ObservableField sends for a change to its
     * whole value, and sets the bit 1 << slot. For customerName, slot 0 becomes 0x1, so only the
     * 0x60001 block re-runs and only edtCustomerName is updated.
     */
    private boolean onChangeViewModelCustomerName(android.databinding.ObservableField<java.lang.String> ViewModelCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, is payLabel. It re-runs the read and the btnPay label update.
     */
    private boolean onChangeViewModelPayLabel(android.databinding.ObservableField<java.lang.String> ViewModelPayLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, is registered to viewModel.isdnError, and its value becomes tilAddress's
     * error text.
     */
    private boolean onChangeViewModelAddressError(android.databinding.ObservableField<java.lang.String> ViewModelAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, is address, which feeds edtAddress.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, is tin, which feeds inputTin.
     */
    private boolean onChangeViewModelTin(android.databinding.ObservableField<java.lang.String> ViewModelTin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, is expandedFirst, which drives the address section's visibility and its
     * arrow rotation.
     */
    private boolean onChangeViewModelExpandedFirst(android.databinding.ObservableField<java.lang.Boolean> ViewModelExpandedFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, is customerIdError, which sets tilCustomerId's error text.
     */
    private boolean onChangeViewModelCustomerIdError(android.databinding.ObservableField<java.lang.String> ViewModelCustomerIdError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, is expandedSecond, which drives the channel section's visibility and its
     * arrow rotation.
     */
    private boolean onChangeViewModelExpandedSecond(android.databinding.ObservableField<java.lang.Boolean> ViewModelExpandedSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, is needsCalculation, which shows or hides layoutCalculation.
     */
    private boolean onChangeViewModelNeedsCalculation(android.databinding.ObservableField<java.lang.Boolean> ViewModelNeedsCalculation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, is discountText, which feeds textDiscount.
     */
    private boolean onChangeViewModelDiscountText(android.databinding.ObservableField<java.lang.String> ViewModelDiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, is amountNotTaxText, which feeds textAmountNotTax.
     */
    private boolean onChangeViewModelAmountNotTaxText(android.databinding.ObservableField<java.lang.String> ViewModelAmountNotTaxText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, is customerNameError, which sets tilChannelName's error text.
     */
    private boolean onChangeViewModelCustomerNameError(android.databinding.ObservableField<java.lang.String> ViewModelCustomerNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, is taxText, which feeds textTax.
     */
    private boolean onChangeViewModelTaxText(android.databinding.ObservableField<java.lang.String> ViewModelTaxText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, is taxAmountText, which feeds textTaxAmount.
     */
    private boolean onChangeViewModelTaxAmountText(android.databinding.ObservableField<java.lang.String> ViewModelTaxAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, is tinError, which sets tilTax's error text.
     */
    private boolean onChangeViewModelTinError(android.databinding.ObservableField<java.lang.String> ViewModelTinError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, is couponCode, which feeds inputCoupon.
     */
    private boolean onChangeViewModelCouponCode(android.databinding.ObservableField<java.lang.String> ViewModelCouponCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, is customerId. Its mask 0x70000 is this bit together with bits 17 and
     * 18.
     */
    private boolean onChangeViewModelCustomerId(android.databinding.ObservableField<java.lang.String> ViewModelCustomerId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes the dirty bits, then for each set field bit it reads and
     * re-registers that field. Next, it applies the static setup if bit 18 is set, writes the
     * gathered values into their views, and last flushes the toolbar. Views whose bits are clear
     * are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means that a field changing during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The whole pass works from one snapshot of the model.
        com.jalrolix.mbccs.screen.sell.channel.payment.ChannelSalePresenterImpl viewModel = mViewModel;
        java.lang.String viewModelCustomerNameGet = null;
        java.lang.String viewModelPayLabelGet = null;
        java.lang.String viewModelAddressErrorGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelTinGet = null;
        int expandedFirstVisibility = 0;
        float expandedFirstRotation = 0f;
        java.lang.String viewModelCustomerIdErrorGet = null;
        int expandedSecondVisibility = 0;
        float expandedSecondRotation = 0f;
        int needsCalculationVisibility = 0;
        java.lang.String viewModelDiscountTextGet = null;
        java.lang.String viewModelAmountNotTaxTextGet = null;
        java.lang.String viewModelCustomerNameErrorGet = null;
        java.lang.String viewModelTaxTextGet = null;
        java.lang.String viewModelTaxAmountTextGet = null;
        java.lang.String viewModelTinErrorGet = null;
        java.lang.String viewModelCouponCodeGet = null;
        java.lang.String viewModelCustomerIdGet = null;

        // 0x7ffff covers bits 0 to 18, so this is true whenever anything at all is dirty.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // The mask 0x60001 is bit 0 plus bits 17 and 18. For example, if only customerId
            // changed, the flags are 0x10000; then 0x10000 & 0x60001 is 0, so this block is
            // skipped and only the 0x70000 block runs.
            if ((dirtyFlags & 0x60001L) != 0) {
                android.databinding.ObservableField<java.lang.String> ViewModelCustomerName = null;
                if (viewModel != null) {
                    // read viewModel.customerName
                    ViewModelCustomerName = viewModel.customerName;
                }
                // Moves the slot 0 listener onto whichever ObservableField the current model
                // holds. Passing null removes the listener for this slot.
                updateRegistration(0, ViewModelCustomerName);

                // A null field leaves the value null, which is then passed to setText on
                // edtCustomerName.
                if (ViewModelCustomerName != null) {
                    // read viewModel.customerName.get()
                    viewModelCustomerNameGet = ViewModelCustomerName.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                android.databinding.ObservableField<java.lang.String> ViewModelPayLabel = null;
                if (viewModel != null) {
                    // read viewModel.payLabel
                    ViewModelPayLabel = viewModel.payLabel;
                }
                updateRegistration(1, ViewModelPayLabel);

                if (ViewModelPayLabel != null) {
                    // read viewModel.payLabel.get()
                    viewModelPayLabelGet = ViewModelPayLabel.get();
                }
            }
            // Reads isdnError into the slot used for tilAddress's error text.
            if ((dirtyFlags & 0x60004L) != 0) {
                android.databinding.ObservableField<java.lang.String> ViewModelAddressError = null;
                if (viewModel != null) {
                    // read viewModel.isdnError
                    ViewModelAddressError = viewModel.isdnError;
                }
                updateRegistration(2, ViewModelAddressError);

                if (ViewModelAddressError != null) {
                    // read viewModel.isdnError.get()
                    viewModelAddressErrorGet = ViewModelAddressError.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                android.databinding.ObservableField<java.lang.String> ViewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    ViewModelAddress = viewModel.address;
                }
                updateRegistration(3, ViewModelAddress);

                if (ViewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = ViewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                android.databinding.ObservableField<java.lang.String> ViewModelTin = null;
                if (viewModel != null) {
                    // read viewModel.tin
                    ViewModelTin = viewModel.tin;
                }
                updateRegistration(4, ViewModelTin);

                if (ViewModelTin != null) {
                    // read viewModel.tin.get()
                    viewModelTinGet = ViewModelTin.get();
                }
            }
            // Reads expandedFirst through safeUnbox, which turns a null field or a null value into
            // false. False gives GONE for the address content and 180f for the arrow; true gives
            // VISIBLE and 0f.
            if ((dirtyFlags & 0x60020L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelExpandedFirst = null;
                if (viewModel != null) {
                    // read viewModel.expandedFirst
                    viewModelExpandedFirst = viewModel.expandedFirst;
                }
                // Slot 5 has to be registered even when the value is null, so that a later set on
                // this field still marks bit 0x20.
                updateRegistration(5, viewModelExpandedFirst);

                // read viewModel.expandedFirst.get()
                boolean expandedFirst = android.databinding.DynamicUtil.safeUnbox(viewModelExpandedFirst != null ? viewModelExpandedFirst.get() : null);
                if ((dirtyFlags & 0x60020L) != 0) {
                    if (expandedFirst) {
                        dirtyFlags |= 0x400000L | 0x10000000L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x8000000L;
                    }
                }

                // read viewModel.expandedFirst.get() ? View.VISIBLE : View.GONE
                expandedFirstVisibility = (expandedFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.expandedFirst.get() ? 0f : 180f
                expandedFirstRotation = (expandedFirst) ? (0f) : (180f);
            }
            // customerIdError becomes tilCustomerId's error text.
            if ((dirtyFlags & 0x60040L) != 0) {
                android.databinding.ObservableField<java.lang.String> ViewModelCustomerIdError = null;
                if (viewModel != null) {
                    // read viewModel.customerIdError
                    ViewModelCustomerIdError = viewModel.customerIdError;
                }
                updateRegistration(6, ViewModelCustomerIdError);

                if (ViewModelCustomerIdError != null) {
                    // read viewModel.customerIdError.get()
                    viewModelCustomerIdErrorGet = ViewModelCustomerIdError.get();
                }
            }
            // Works like expandedFirst, but controls layoutChannelContent and ivExpandChannel. A
            // null value reads as false, which means collapsed, with the arrow at 180f.
            if ((dirtyFlags & 0x60080L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelExpandedSecond = null;
                if (viewModel != null) {
                    // read viewModel.expandedSecond
                    viewModelExpandedSecond = viewModel.expandedSecond;
                }
                updateRegistration(7, viewModelExpandedSecond);

                // read viewModel.expandedSecond.get()
                boolean expandedSecond = android.databinding.DynamicUtil.safeUnbox(viewModelExpandedSecond != null ? viewModelExpandedSecond.get() : null);
                if ((dirtyFlags & 0x60080L) != 0) {
                    if (expandedSecond) {
                        dirtyFlags |= 0x100000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x80000L | 0x2000000L;
                    }
                }

                // read viewModel.expandedSecond.get() ? View.VISIBLE : View.GONE
                expandedSecondVisibility = (expandedSecond) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.expandedSecond.get() ? 0f : 180f
                expandedSecondRotation = (expandedSecond) ? (0f) : (180f);
            }
            // needsCalculation, also passed through safeUnbox, chooses only between VISIBLE and
            // GONE for layoutCalculation; there is no rotation for this one.
            if ((dirtyFlags & 0x60100L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelNeedsCalculation = null;
                if (viewModel != null) {
                    // read viewModel.needsCalculation
                    viewModelNeedsCalculation = viewModel.needsCalculation;
                }
                updateRegistration(8, viewModelNeedsCalculation);

                // read viewModel.needsCalculation.get()
                boolean needsCalculation = android.databinding.DynamicUtil.safeUnbox(viewModelNeedsCalculation != null ? viewModelNeedsCalculation.get() : null);
                if ((dirtyFlags & 0x60100L) != 0) {
                    if (needsCalculation) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // read viewModel.needsCalculation.get() ? View.VISIBLE : View.GONE
                needsCalculationVisibility = (needsCalculation) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // discountText feeds textDiscount.
            if ((dirtyFlags & 0x60200L) != 0) {
                android.databinding.ObservableField<java.lang.String> ViewModelDiscountText = null;
                if (viewModel != null) {
                    // read viewModel.discountText
                    ViewModelDiscountText = viewModel.discountText;
                }
                updateRegistration(9, ViewModelDiscountText);

                if (ViewModelDiscountText != null) {
                    // read viewModel.discountText.get()
                    viewModelDiscountTextGet = ViewModelDiscountText.get();
                }
            }
            // amountNotTaxText feeds textAmountNotTax. Writing it also fires that view's inverse
            // listener.
            if ((dirtyFlags & 0x60400L) != 0) {
                android.databinding.ObservableField<java.lang.String> ViewModelAmountNotTaxText = null;
                if (viewModel != null) {
                    // read viewModel.amountNotTaxText
                    ViewModelAmountNotTaxText = viewModel.amountNotTaxText;
                }
                updateRegistration(10, ViewModelAmountNotTaxText);

                if (ViewModelAmountNotTaxText != null) {
                    // read viewModel.amountNotTaxText.get()
                    viewModelAmountNotTaxTextGet = ViewModelAmountNotTaxText.get();
                }
            }
            // customerNameError becomes tilChannelName's error text.
            if ((dirtyFlags & 0x60800L) != 0) {
                android.databinding.ObservableField<java.lang.String> ViewModelCustomerNameError = null;
                if (viewModel != null) {
                    // read viewModel.customerNameError
                    ViewModelCustomerNameError = viewModel.customerNameError;
                }
                updateRegistration(11, ViewModelCustomerNameError);

                if (ViewModelCustomerNameError != null) {
                    // read viewModel.customerNameError.get()
                    viewModelCustomerNameErrorGet = ViewModelCustomerNameError.get();
                }
            }
            // taxText feeds textTax.
            if ((dirtyFlags & 0x61000L) != 0) {
                android.databinding.ObservableField<java.lang.String> ViewModelTaxText = null;
                if (viewModel != null) {
                    // read viewModel.taxText
                    ViewModelTaxText = viewModel.taxText;
                }
                updateRegistration(12, ViewModelTaxText);

                if (ViewModelTaxText != null) {
                    // read viewModel.taxText.get()
                    viewModelTaxTextGet = ViewModelTaxText.get();
                }
            }
            // taxAmountText feeds textTaxAmount.
            if ((dirtyFlags & 0x62000L) != 0) {
                android.databinding.ObservableField<java.lang.String> ViewModelTaxAmountText = null;
                if (viewModel != null) {
                    // read viewModel.taxAmountText
                    ViewModelTaxAmountText = viewModel.taxAmountText;
                }
                updateRegistration(13, ViewModelTaxAmountText);

                if (ViewModelTaxAmountText != null) {
                    // read viewModel.taxAmountText.get()
                    viewModelTaxAmountTextGet = ViewModelTaxAmountText.get();
                }
            }
            // tinError becomes tilTax's error text.
            if ((dirtyFlags & 0x64000L) != 0) {
                android.databinding.ObservableField<java.lang.String> ViewModelTinError = null;
                if (viewModel != null) {
                    // read viewModel.tinError
                    ViewModelTinError = viewModel.tinError;
                }
                updateRegistration(14, ViewModelTinError);

                if (ViewModelTinError != null) {
                    // read viewModel.tinError.get()
                    viewModelTinErrorGet = ViewModelTinError.get();
                }
            }
            // couponCode feeds inputCoupon.
            if ((dirtyFlags & 0x68000L) != 0) {
                android.databinding.ObservableField<java.lang.String> ViewModelCouponCode = null;
                if (viewModel != null) {
                    // read viewModel.couponCode
                    ViewModelCouponCode = viewModel.couponCode;
                }
                updateRegistration(15, ViewModelCouponCode);

                if (ViewModelCouponCode != null) {
                    // read viewModel.couponCode.get()
                    viewModelCouponCodeGet = ViewModelCouponCode.get();
                }
            }
            // customerId feeds edtCustomerId.
            if ((dirtyFlags & 0x70000L) != 0) {
                android.databinding.ObservableField<java.lang.String> ViewModelCustomerId = null;
                if (viewModel != null) {
                    // read viewModel.customerId
                    ViewModelCustomerId = viewModel.customerId;
                }
                updateRegistration(16, ViewModelCustomerId);

                if (ViewModelCustomerId != null) {
                    // read viewModel.customerId.get()
                    viewModelCustomerIdGet = ViewModelCustomerId.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {
            // This block runs only when bit 18 is set, that is, after invalidateAll. setViewModel
            // does not repeat it, so the listeners attached here stay in place across model
            // changes.
            this.layoutAddressHeader.setOnClickListener(mCallback101);
            this.layoutChannelHeader.setOnClickListener(mCallback102);
            // Attaches a watcher that carries only the inverse listener. The adapter tracks the
            // watcher it added and replaces it, so a second invalidateAll does not stack up
            // watchers.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTin,
                    (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    tinandroidTextAttrChanged
            );
            // Hints come from string resources, resolved through each view's own resources on
            // every static pass.
            com.jalrolix.mbccs.util.ViewBindings.setHint(this.tilAddress, this.tilAddress.getResources().getString(com.jalrolix.mbccs.por.R.string.address));
            com.jalrolix.mbccs.util.ViewBindings.setHint(this.tilCustomerId, this.tilCustomerId.getResources().getString(com.jalrolix.mbccs.por.R.string.channel_label_code));
            com.jalrolix.mbccs.util.ViewBindings.setHint(this.tilChannelName, this.tilChannelName.getResources().getString(com.jalrolix.mbccs.por.R.string.channel_label_name));
            // These toolbar setters only mark the toolbar binding as dirty. Its views change when
            // executeBindingsOn runs at the end of this pass.
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), com.jalrolix.mbccs.por.R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), com.jalrolix.mbccs.por.R.drawable.ic_arrow_left_white_24dp));
            // The back arrow uses callback id 1, which calls onCancel.
            this.toolbar.setLeftClickListener(mCallback99);
            this.toolbar.setTitle(getRoot().getResources().getString(com.jalrolix.mbccs.por.R.string.sale_channel));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCoupon,
                    (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    couponCodeandroidTextAttrChanged
            );
            // Because textAmountNotTax is not normally typed into, this watcher mainly fires on
            // programmatic text changes, such as the amountNotTaxText update further down in this
            // pass.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textAmountNotTax,
                    (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    amountNotTextAttrChanged
            );
            // btnCancel uses callback id 4, which calls onCancel; btnPay uses id 5, which calls
            // onPayClicked.
            this.btnCancel.setOnClickListener(mCallback104);
            this.btnPay.setOnClickListener(mCallback105);
            com.jalrolix.mbccs.util.ViewBindings.setHint(this.tilTax, this.tilTax.getResources().getString(com.jalrolix.mbccs.por.R.string.common_label_tax_code));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress,
                    (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    addressandroidTextAttrChanged
            );
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCustomerId,
                    (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    customerIdandroidTextAttrChanged
            );
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCustomerName,
                    (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    customerNameandroidTextAttrChanged
            );
        }
        // View.setRotation exists only from API 11. Below that level the arrow does not turn, but
        // the section's visibility still toggles.
        if ((dirtyFlags & 0x60020L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.ivExpandAddress.setRotation(expandedFirstRotation);
            }
            this.layoutAddressContent.setVisibility(expandedFirstVisibility);
        }
        // The same pattern as the address section, driven by expandedSecond.
        if ((dirtyFlags & 0x60080L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.ivExpandChannel.setRotation(expandedSecondRotation);
            }
            this.layoutChannelContent.setVisibility(expandedSecondVisibility);
        }
        // On the first pass the watcher from the static block is already attached. If the model's
        // value differs from the text on screen, setting it runs tinandroidTextAttrChanged, which
        // writes that same string back into tin.
        if ((dirtyFlags & 0x60010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputTin, viewModelTinGet);
        }
        // The address input's error text comes from isdnError, not from a field named after the
        // address.
        if ((dirtyFlags & 0x60004L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.tilAddress, viewModelAddressErrorGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.tilCustomerId, viewModelCustomerIdErrorGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.tilChannelName, viewModelCustomerNameErrorGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputCoupon, viewModelCouponCodeGet);
        }
        // Hides or shows the whole calculation area in one step.
        if ((dirtyFlags & 0x60100L) != 0) {
            this.layoutCalculation.setVisibility(needsCalculationVisibility);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textAmountNotTax, viewModelAmountNotTaxTextGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTax, viewModelTaxTextGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textDiscount, viewModelDiscountTextGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTaxAmount, viewModelTaxAmountTextGet);
        }
        // The pay button's text comes from payLabel and changes whenever that field is set.
        if ((dirtyFlags & 0x60002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnPay, viewModelPayLabelGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.tilTax, viewModelTinErrorGet);
        }
        // Receives viewModel.address and, through its watcher, sends typed text back into the same
        // field.
        if ((dirtyFlags & 0x60008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, viewModelAddressGet);
        }
        // The mask 0x70000 means this runs for a customerId change, a model swap or an
        // invalidateAll.
        if ((dirtyFlags & 0x70000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCustomerId, viewModelCustomerIdGet);
        }
        // edtCustomerName's value comes from customerName, while its error appears on
        // tilChannelName through customerNameError.
        if ((dirtyFlags & 0x60001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCustomerName, viewModelCustomerNameGet);
        }

        // Runs the toolbar's pending bindings on every pass, after the toolbar setters in the
        // static block, so they take effect in the same pass.
        android.databinding.ViewDataBinding.executeBindingsOn(toolbar);

    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handles all five click sources. The model is read at click time, so clicks made before
        // setViewModel, or after a null model is set, do nothing.
        com.jalrolix.mbccs.screen.sell.channel.payment.ChannelSalePresenterImpl viewModel = mViewModel;

        switch(sourceId) {
            // Id 1 comes from the toolbar's left icon. Id 4, further down, comes from btnCancel;
            // both call onCancel.
            case 1: {
                if (viewModel != null) {
                    viewModel.onCancel();
                }
                break;
            }
            // Id 2 comes from layoutAddressHeader.
            case 2: {
                if (viewModel != null) {
                    viewModel.toggleExpandedFirst();
                }
                break;
            }
            // Id 3 comes from layoutChannelHeader.
            case 3: {
                if (viewModel != null) {
                    viewModel.toggleExpandedSecond();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onCancel();
                }
                break;
            }
            // Id 5 comes from btnPay.
            case 5: {
                if (viewModel != null) {
                    viewModel.onPayClicked();
                }
                break;
            }
        }
    }

    /**
     * Binds an already inflated view of this layout. It accepts the view only if its tag is
     * exactly the string checked below.
     */
    public static FragmentPaymentInforChannelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a different tag, or with no tag at all, throws RuntimeException. The message
        // includes the tag it found, which is "null" when the tag is missing.
        if (!"layout/fragment_payment_infor_channel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Goes through the same constructor as inflation, so the view mapping, the callback
        // creation and the first invalidateAll all happen here too.
        return new FragmentPaymentInforChannelBinding(bindingComponent, view);
    }
}
