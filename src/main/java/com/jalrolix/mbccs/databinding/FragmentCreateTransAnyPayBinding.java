/*
 * Connects a form layout to a SellAnyPayPresenter: the presenter's observable fields are copied
 * into text fields, error messages, radio buttons, spinners, visibilities and backgrounds, and
 * user input flows back into the presenter. All pending work lives in one long mask: observed
 * slots 0 to 19 own bits 0x1 to 0x80000, setViewModel owns 0x100000 and invalidateAll owns
 * 0x200000. Handlers only set bits and request a rebind. executeBindings then takes and clears the
 * mask, re-reads and re-registers the flagged fields, and writes only the matching views. Click
 * and checked listeners carry numeric ids that pick presenter methods in the two callback
 * dispatchers.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.adapter.DefaultPaymentAmountAdapter;
import com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayPresenter;
import com.jalrolix.mbccs.util.ViewBindings;

/**
 * The two generated callback interfaces let the twelve wrapper listeners built in the constructor
 * hand events back here along with their source id. Clicks and checks reach the presenter's
 * methods through _internalCallbackOnClick and _internalCallbackOnCheckedChanged. Typed text and
 * the radioWallet state reach presenter fields directly through the inverse listeners declared
 * below.
 */
public class FragmentCreateTransAnyPayBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnCheckedChangeListener.Listener, android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings receives null for them, and all 36 array
     * positions are filled from this layout alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that have no binding expression to positions 32 to 35 of the
     * bindings array, after the 32 tagged views at 0 to 31. The constructor reads groupPayment,
     * imageCash, imageBankPlus and imageWallet from these positions.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.radio_payment, 32);
        viewsWithIds.put(R.id.image_cash, 33);
        viewsWithIds.put(R.id.image_bank_plus, 34);
        viewsWithIds.put(R.id.image_wellet, 35);
    }

    public final LinearLayout layoutMethodThree;
    public final LinearLayout layoutMethodTwo;
    public final LinearLayout layoutMethodOne;
    public final RadioButton radioMethodThree;
    public final RadioButton radioMethodTwo;
    public final RadioButton radioMethodOne;
    /**
     * Taken from position 32 via R.id.radio_payment. Nothing in this class writes to it or
     * attaches a listener after construction, and its tag is left unchanged.
     */
    public final RadioGroup groupPayment;
    public final RadioButton radioCash;
    public final RadioButton radioWallet;
    public final RecyclerView recyclerItems;
    public final com.jalrolix.mbccs.widget.CustomEditTextInput inputCardNumber;
    /**
     * The current presenter, possibly null, replaced only through setViewModel. Every listener and
     * callback reads this field at the moment it fires and drops the event when it is null, so
     * input that arrives before the first setViewModel is lost rather than queued.
     */
    private SellAnyPayPresenter viewModel;
    /**
     * Two-way partner of inputIsdn. Typed text goes to viewModel.accountNo, the same field that
     * executeBindings writes back into inputIsdn under bit 0x20000 (slot 17). If there is no view
     * model or no field, the change is dropped.
     */
    private InverseBindingListener isdnWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelIsdnPay = TextViewBindingAdapter.getTextString(inputIsdn);
            com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayPresenter viewModel = FragmentCreateTransAnyPayBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                android.databinding.ObservableField<String> viewModelAccountNo = viewModel.accountNo;
                boolean viewModelIsdnPayNotNull = (viewModelAccountNo != null);
                if (viewModelIsdnPayNotNull) {
                    viewModelAccountNo.set(viewModelIsdnPay);
                }
            }
        }
    };
    /**
     * Two-way partner of inputAmount. Typed text goes to viewModel.walletIsdn, which
     * executeBindings writes back into inputAmount under bit 0x800 (slot 11). If there is no view
     * model or no field, the change is dropped.
     */
    private InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelAmountPay = TextViewBindingAdapter.getTextString(inputAmount);
            com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayPresenter viewModel = FragmentCreateTransAnyPayBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                android.databinding.ObservableField<String> viewModelWalletIsdn = viewModel.walletIsdn;
                boolean viewModelAmountPayNotNull = (viewModelWalletIsdn != null);
                if (viewModelAmountPayNotNull) {
                    viewModelWalletIsdn.set(viewModelAmountPay);
                }
            }
        }
    };
    /**
     * Two-way partner of inputMobile. Typed text goes to viewModel.isdn. If there is no view
     * model or no field, the change is dropped.
     */
    private InverseBindingListener mobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelIsdnValue = TextViewBindingAdapter.getTextString(inputMobile);
            com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayPresenter viewModel = FragmentCreateTransAnyPayBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                android.databinding.ObservableField<String> viewModelIsdn = viewModel.isdn;
                boolean viewModelIsdnValueNotNull = (viewModelIsdn != null);
                if (viewModelIsdnValueNotNull) {
                    // Setting isdn fires slot 2, so the next pass writes the same text back into
                    // inputMobile. TextViewBindingAdapter.setText leaves text that is already
                    // equal untouched, which keeps this echo from firing the watcher again.
                    viewModelIsdn.set(viewModelIsdnValue);
                }
            }
        }
    };
    /**
     * Two-way partner of radioWallet. Its checked state goes to viewModel.showDefault. If there
     * is no view model or no field, the change is dropped.
     */
    private InverseBindingListener checkedWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean viewModelWalletCheckedValueAsBoolean = radioWallet.isChecked();
            com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayPresenter viewModel = FragmentCreateTransAnyPayBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                android.databinding.ObservableBoolean viewModelIsShowDefault = viewModel.showDefault;
                boolean viewModelWalletCheckedValueAsBooleanNotNull = (viewModelIsShowDefault != null);
                if (viewModelWalletCheckedValueAsBooleanNotNull) {
                    // Setting showDefault marks bit 0x8000, and the next pass feeds it back to
                    // radioWallet through CompoundButtonBindingAdapter.setChecked, which does
                    // nothing when the state already matches.
                    viewModelIsShowDefault.set(viewModelWalletCheckedValueAsBoolean);
                }
            }
        }
    };
    /**
     * Two-way partner of inputCardNumber. Typed text goes to viewModel.amountText, which
     * executeBindings writes back under bit 0x100 (slot 8). Whether the field can be edited at all
     * follows viewModel.isOtherAmount. If there is no view model or no field, the change is
     * dropped.
     */
    private InverseBindingListener cardWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelCardPay = TextViewBindingAdapter.getTextString(inputCardNumber);
            com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayPresenter viewModel = FragmentCreateTransAnyPayBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                android.databinding.ObservableField<String> viewModelAmountText = viewModel.amountText;
                boolean viewModelCardPayNotNull = (viewModelAmountText != null);
                if (viewModelCardPayNotNull) {
                    viewModelAmountText.set(viewModelCardPay);
                }
            }
        }
    };
    /**
     * Pending-update mask, read and written under synchronized(this). Bit 1<<n belongs to
     * observable slot n for n from 0 to 19, 0x100000 to setViewModel and 0x200000 to
     * invalidateAll. The -1 start value is overwritten by the invalidateAll call at the end of the
     * constructor, which leaves 0x200000 as the first pending state.
     */
    private long mDirtyFlags = -1;
    /**
     * These three image views come from positions 33 to 35 by resource id. No value or listener is
     * bound to them here.
     */
    public final android.widget.ImageView imageBankPlus;
    public final android.widget.ImageView imageCash;
    public final android.widget.ImageView imageWallet;

    private final android.widget.ScrollView scrollView;
    private final com.jalrolix.mbccs.widget.CustomTextView labelCustType;
    private final com.jalrolix.mbccs.widget.CustomTextView labelAmountDefault;
    private final android.widget.TextView labelCurrency;
    private final com.jalrolix.mbccs.widget.CustomTextView labelPayMethod;
    private final android.widget.LinearLayout containerMethodTwo;
    private final android.widget.LinearLayout containerMethodThree;
    private final android.widget.RadioButton radioOther;
    private final com.jalrolix.mbccs.widget.CustomEditTextInput inputIsdn;
    private final android.widget.LinearLayout containerMethodOne;
    private final android.widget.TextView labelIsdnWallet;
    private final com.jalrolix.mbccs.widget.CustomEditTextInput inputAmount;
    private final android.widget.TextView textCustType;
    private final android.widget.TextView textInfo;
    private final android.widget.TextView textDetail;
    private final com.jalrolix.mbccs.widget.CustomButton buttonSubmit;
    private final android.widget.LinearLayout layoutAmount;
    private final com.jalrolix.mbccs.widget.FakeSpinner spinnerFirst;
    private final com.jalrolix.mbccs.widget.FakeSpinner spinnerSecond;
    private final com.jalrolix.mbccs.widget.FakeSpinner spinnerThird;
    private final android.support.design.widget.TextInputLayout layoutIsdn;
    private final com.jalrolix.mbccs.widget.CustomEditTextInput inputMobile;
    /**
     * Callback wrappers. Each one forwards to this binding with the numeric id given in the
     * constructor, and that id, not the field name, selects the switch case that runs. For
     * example, onCheckedPayMethodTwo carries id 9 and is attached to radioMethodThree, so checking
     * that radio calls onPaymentMethodChecked.
     */
    private final android.view.View.OnClickListener onClickPayMethodOne;
    private final android.widget.CompoundButton.OnCheckedChangeListener onCheckedPayMethodOne;
    private final android.view.View.OnClickListener onClickPayMethodThree;
    private final android.widget.CompoundButton.OnCheckedChangeListener onCheckedPayMethodTwo;
    private final android.widget.CompoundButton.OnCheckedChangeListener onCheckedPayMethodThree;
    private final android.view.View.OnClickListener onClickSubmit;
    private final android.widget.CompoundButton.OnCheckedChangeListener onCheckedWallet;
    private final android.view.View.OnClickListener onClickSpinnerFirst;
    private final android.view.View.OnClickListener onClickPayMethodTwoDetail;
    private final android.widget.CompoundButton.OnCheckedChangeListener onCheckedBankPlus;
    private final android.view.View.OnClickListener onClickSpinnerSecond;
    private final android.view.View.OnClickListener onClickSpinnerThird;

    /**
     * Resolves the 36 views from root, builds the twelve callback wrappers and queues a full first
     * pass. The 20 passed to super is the number of observable slots that updateRegistration uses,
     * numbered 0 to 19. Views at positions 0 to 31 get their tag set to null after lookup, while
     * 32 to 35, found by id, keep theirs.
     */
    public FragmentCreateTransAnyPayBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 20);
        // Array positions are fixed by the layout: 0 to 31 come from binding tags and 32 to 35
        // from viewsWithIds. Each cast below assumes its position holds that view type, and a
        // mismatch fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, viewsWithIds);
        this.imageBankPlus = (android.widget.ImageView) bindings[34];
        this.imageCash = (android.widget.ImageView) bindings[33];
        this.imageWallet = (android.widget.ImageView) bindings[35];
        this.layoutMethodThree = (android.widget.LinearLayout) bindings[17];
        this.layoutMethodThree.setTag(null);
        this.layoutMethodTwo = (android.widget.LinearLayout) bindings[15];
        this.layoutMethodTwo.setTag(null);
        this.layoutMethodOne = (android.widget.LinearLayout) bindings[19];
        this.layoutMethodOne.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.labelCustType = (com.jalrolix.mbccs.widget.CustomTextView) bindings[1];
        this.labelCustType.setTag(null);
        this.labelAmountDefault = (com.jalrolix.mbccs.widget.CustomTextView) bindings[10];
        this.labelAmountDefault.setTag(null);
        this.labelCurrency = (android.widget.TextView) bindings[13];
        this.labelCurrency.setTag(null);
        this.labelPayMethod = (com.jalrolix.mbccs.widget.CustomTextView) bindings[14];
        this.labelPayMethod.setTag(null);
        this.containerMethodTwo = (android.widget.LinearLayout) bindings[21];
        this.containerMethodTwo.setTag(null);
        this.containerMethodThree = (android.widget.LinearLayout) bindings[22];
        this.containerMethodThree.setTag(null);
        this.radioOther = (android.widget.RadioButton) bindings[23];
        this.radioOther.setTag(null);
        this.inputIsdn = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[24];
        this.inputIsdn.setTag(null);
        this.containerMethodOne = (android.widget.LinearLayout) bindings[25];
        this.containerMethodOne.setTag(null);
        this.labelIsdnWallet = (android.widget.TextView) bindings[26];
        this.labelIsdnWallet.setTag(null);
        this.inputAmount = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[27];
        this.inputAmount.setTag(null);
        this.textCustType = (android.widget.TextView) bindings[28];
        this.textCustType.setTag(null);
        this.textInfo = (android.widget.TextView) bindings[29];
        this.textInfo.setTag(null);
        this.textDetail = (android.widget.TextView) bindings[30];
        this.textDetail.setTag(null);
        this.buttonSubmit = (com.jalrolix.mbccs.widget.CustomButton) bindings[31];
        this.buttonSubmit.setTag(null);
        this.layoutAmount = (android.widget.LinearLayout) bindings[4];
        this.layoutAmount.setTag(null);
        this.spinnerFirst = (com.jalrolix.mbccs.widget.FakeSpinner) bindings[5];
        this.spinnerFirst.setTag(null);
        this.spinnerSecond = (com.jalrolix.mbccs.widget.FakeSpinner) bindings[6];
        this.spinnerSecond.setTag(null);
        this.spinnerThird = (com.jalrolix.mbccs.widget.FakeSpinner) bindings[7];
        this.spinnerThird.setTag(null);
        this.layoutIsdn = (android.support.design.widget.TextInputLayout) bindings[8];
        this.layoutIsdn.setTag(null);
        this.inputMobile = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[9];
        this.inputMobile.setTag(null);
        this.radioMethodThree = (android.widget.RadioButton) bindings[18];
        this.radioMethodThree.setTag(null);
        this.radioMethodTwo = (android.widget.RadioButton) bindings[16];
        this.radioMethodTwo.setTag(null);
        this.radioMethodOne = (android.widget.RadioButton) bindings[20];
        this.radioMethodOne.setTag(null);
        this.groupPayment = (android.widget.RadioGroup) bindings[32];
        this.radioCash = (android.widget.RadioButton) bindings[3];
        this.radioCash.setTag(null);
        this.radioWallet = (android.widget.RadioButton) bindings[2];
        this.radioWallet.setTag(null);
        this.recyclerItems = (android.support.v7.widget.RecyclerView) bindings[11];
        this.recyclerItems.setTag(null);
        this.inputCardNumber = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[12];
        this.inputCardNumber.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickPayMethodOne = new android.databinding.generated.callback.OnClickListener(this, 10);
        this.onCheckedPayMethodOne = new android.databinding.generated.callback.OnCheckedChangeListener(this, 11);
        this.onClickPayMethodThree = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.onCheckedPayMethodTwo = new android.databinding.generated.callback.OnCheckedChangeListener(this, 9);
        this.onCheckedPayMethodThree = new android.databinding.generated.callback.OnCheckedChangeListener(this, 2);
        this.onClickSubmit = new android.databinding.generated.callback.OnClickListener(this, 12);
        this.onCheckedWallet = new android.databinding.generated.callback.OnCheckedChangeListener(this, 1);
        this.onClickSpinnerFirst = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.onClickPayMethodTwoDetail = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.onCheckedBankPlus = new android.databinding.generated.callback.OnCheckedChangeListener(this, 7);
        this.onClickSpinnerSecond = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.onClickSpinnerThird = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Sets only bit 0x200000, which every read and write block in executeBindings tests. The
        // first pass therefore attaches all listeners and fills every bound view, with nulls and
        // false while no presenter is set yet.
        invalidateAll();
    }

    /**
     * Accepts only a root whose tag equals the layout tag string. Any other tag, null included,
     * throws RuntimeException with the tag in the message before any binding is built.
     */
    public static FragmentCreateTransAnyPayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_create_trans_any_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateTransAnyPayBinding(bindingComponent, view);
    }


    /**
     * Dispatches click callbacks by source id. Ids 3, 4 and 5 come from spinnerFirst,
     * spinnerSecond and spinnerThird and call showShops, showOwnerCodes and showChannels. Ids 6, 8
     * and 10 come from layoutMethodTwo, layoutMethodThree and layoutMethodOne. Id 12 is
     * buttonSubmit and calls submit. An id with no case, or a null presenter, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int mSourceId, android.view.View callbackArg_0) {
        boolean isClick;
        switch (mSourceId) {
            case 3: {
                com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayPresenter viewModel = this.viewModel;
                isClick = (viewModel != null);
                if (isClick) {
                    viewModel.showShops();
                }
                break;
            }
            case 4: {
                com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayPresenter viewModel = this.viewModel;
                isClick = (viewModel != null);
                if (isClick) {
                    viewModel.showOwnerCodes();
                }
                break;
            }
            case 5: {
                com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayPresenter viewModel = this.viewModel;
                isClick = (viewModel != null);
                if (isClick) {
                    viewModel.showChannels();
                }
                break;
            }
            case 6: {
                com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayPresenter viewModel = this.viewModel;
                isClick = (viewModel != null);
                if (isClick) {
                    // Ids 6, 8 and 10 all end in this same call, so the clicked row travels only
                    // as the view argument.
                    viewModel.onPaymentMethodClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayPresenter viewModel = this.viewModel;
                isClick = (viewModel != null);
                if (isClick) {
                    viewModel.onPaymentMethodClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayPresenter viewModel = this.viewModel;
                isClick = (viewModel != null);
                if (isClick) {
                    viewModel.onPaymentMethodClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayPresenter viewModel = this.viewModel;
                isClick = (viewModel != null);
                if (isClick) {
                    viewModel.submit();
                }
                break;
            }
        }
    }

    /**
     * Dispatches checked-change callbacks by source id. Ids 1 and 2 come from radioWallet and
     * radioCash and go to onCustomerTypeChecked. Ids 7, 9 and 11 come from radioMethodTwo,
     * radioMethodThree and radioMethodOne and go to onPaymentMethodChecked. The button and its new
     * state are both forwarded, so unchecking reaches the presenter as well as checking.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int mSourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.jalrolix.mbccs.screen.sellanypay.form.SellAnyPayPresenter viewModel;
        boolean viewModelNotNull;
        switch (mSourceId) {
            case 1: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onCustomerTypeChecked(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onCustomerTypeChecked(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 7: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onPaymentMethodChecked(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 9: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onPaymentMethodChecked(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 11: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onPaymentMethodChecked(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }

    /**
     * Stores the presenter, then marks bit 0x100000. That bit is in every value mask but not in
     * the setup mask 0x200000, so the next pass re-reads and re-registers all 20 fields of the new
     * presenter without re-attaching listeners. Null is accepted: texts are then set to null,
     * radios are unchecked, labelCurrency and inputCardNumber are disabled, and the method
     * containers and layoutAmount become GONE.
     */
    public void setViewModel(SellAnyPayPresenter value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        // Announces the variable change to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Generic setter for callers that only know variable ids. The viewModel id is forwarded to
     * setViewModel and reported as handled, while any other id returns false and changes nothing.
     * A value of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SellAnyPayPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot number given to updateRegistration, not the order of the handler
     * names. For example, slot 2 is registered with viewModel.isdn and sets bit 0x4. Only a
     * whole-value change (fieldId 0) is handled, and any other id returns false with no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to field, as registered in executeBindings: 0 isOtherAmount, 1 payMethod, 2 isdn, 3
        // paymentAmountAdapterObservable, 4 staffName, 5 preTaxAmount, 6 totalAmount, 7
        // isPhoneNumber, 8 amountText, 9 shopName, 10 isdnName, 11 walletIsdn, 12 customerType, 13
        // isdnError, 14 amountError, 15 showDefault, 16 accountError, 17 accountNo, 18
        // walletError, 19 taxAmount. Each cast must match that field's type.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangePaymentMethod((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeWalletIsdn((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSelectedItem((android.databinding.ObservableField<com.jalrolix.mbccs.screen.common.adapter.DefaultPaymentAmountAdapter>) object, fieldId);
            case 4:
                return onChangeCustomerName((android.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 6:
                return onChangeFee((android.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onChangeOtherChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeCardNumber((android.databinding.ObservableField<String>) object, fieldId);
            case 9:
                return onChangeDiscount((android.databinding.ObservableField<String>) object, fieldId);
            case 10:
                return onChangeTotal((android.databinding.ObservableField<String>) object, fieldId);
            case 11:
                return onChangeAmountInput((android.databinding.ObservableField<String>) object, fieldId);
            case 12:
                return onChangePaymentType((android.databinding.ObservableField<String>) object, fieldId);
            case 13:
                return onChangeNote((android.databinding.ObservableField<String>) object, fieldId);
            case 14:
                return onChangeMessage((android.databinding.ObservableField<String>) object, fieldId);
            case 15:
                return onChangeWalletChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 16:
                return onChangeHint((android.databinding.ObservableField<String>) object, fieldId);
            case 17:
                return onChangeIsdnValue((android.databinding.ObservableField<String>) object, fieldId);
            case 18:
                return onChangeLabel((android.databinding.ObservableField<String>) object, fieldId);
            case 19:
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, viewModel.isOtherAmount. Bit 0x1 re-reads the flag and resets the enabled state of
     * labelCurrency and inputCardNumber.
     */
    private boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            // The bit is ORed under the same lock that executeBindings uses to take the mask, so a
            // change arriving during a pass survives to the next one. Returning true lets the base
            // class schedule that pass.
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 1, viewModel.payMethod. Bit 0x2 recomputes the three selection flags and rewrites the
     * three row backgrounds, the three container visibilities and the three method radios
     * together.
     */
    private boolean onChangePaymentMethod(android.databinding.ObservableField<String> PaymentMethod, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 7, viewModel.isPhoneNumber. Bit 0x80 re-reads it and rewrites only radioOther's checked
     * state.
     */
    private boolean onChangeOtherChecked(android.databinding.ObservableBoolean OtherChecked, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 2, viewModel.isdn. Bit 0x4 puts its text back into inputMobile. For example, a mask of
     * 0x4 passes the 0x3fffff test and 0x300004 but fails every other mask, so inputMobile is the
     * only view touched.
     */
    private boolean onChangeWalletIsdn(android.databinding.ObservableField<String> WalletIsdn, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 15, viewModel.showDefault. Bit 0x8000 rewrites radioWallet's checked state, which
     * closes the loop started by checkedWatcher.
     */
    private boolean onChangeWalletChecked(android.databinding.ObservableBoolean WalletChecked, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 3, viewModel.paymentAmountAdapterObservable. Bit 0x8 passes the adapter held at that
     * moment to ViewBindings.setRecyclerLayout for recyclerItems.
     */
    private boolean onChangeSelectedItem(android.databinding.ObservableField<com.jalrolix.mbccs.screen.common.adapter.DefaultPaymentAmountAdapter> SelectedItem, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 4, viewModel.staffName. Bit 0x10 rewrites the second text of spinnerSecond.
     */
    private boolean onChangeCustomerName(android.databinding.ObservableField<String> CustomerName, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 5, viewModel.preTaxAmount. Bit 0x20 rewrites textCustType.
     */
    private boolean onChangeAmount(android.databinding.ObservableField<String> Amount, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 6, viewModel.totalAmount. Bit 0x40 rewrites textDetail.
     */
    private boolean onChangeFee(android.databinding.ObservableField<String> Fee, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 8, viewModel.amountText. Bit 0x100 rewrites the text of inputCardNumber, the partner of
     * cardWatcher.
     */
    private boolean onChangeCardNumber(android.databinding.ObservableField<String> CardNumber, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 9, viewModel.shopName. Bit 0x200 rewrites the second text of spinnerFirst.
     */
    private boolean onChangeDiscount(android.databinding.ObservableField<String> Discount, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 10, viewModel.isdnName. Bit 0x400 rewrites the second text of spinnerThird.
     */
    private boolean onChangeTotal(android.databinding.ObservableField<String> Total, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 11, viewModel.walletIsdn. Bit 0x800 rewrites the text of inputAmount, the partner of
     * amountWatcher.
     */
    private boolean onChangeAmountInput(android.databinding.ObservableField<String> AmountInput, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 12, viewModel.customerType. Bit 0x1000 recomputes whether layoutAmount is VISIBLE or
     * GONE.
     */
    private boolean onChangePaymentType(android.databinding.ObservableField<String> PaymentType, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 13, viewModel.isdnError. Bit 0x2000 pushes the message to both layoutIsdn and
     * inputMobile.
     */
    private boolean onChangeNote(android.databinding.ObservableField<String> Note, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 14, viewModel.amountError. Bit 0x4000 sets the error shown on inputCardNumber.
     */
    private boolean onChangeMessage(android.databinding.ObservableField<String> Message, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 16, viewModel.accountError. Bit 0x10000 sets the error shown on inputIsdn.
     */
    private boolean onChangeHint(android.databinding.ObservableField<String> Hint, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 17, viewModel.accountNo. Bit 0x20000 rewrites the text of inputIsdn, the partner of
     * isdnWatcher.
     */
    private boolean onChangeIsdnValue(android.databinding.ObservableField<String> IsdnValue, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 18, viewModel.walletError. Bit 0x40000 sets the error shown on inputAmount.
     */
    private boolean onChangeLabel(android.databinding.ObservableField<String> Label, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 19, viewModel.taxAmount. Bit 0x80000 rewrites textInfo.
     */
    private boolean onChangeTitle(android.databinding.ObservableField<String> Title, int fieldId) {
        boolean onChangeNothing = (fieldId == 0);
        if (onChangeNothing) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Works in two phases. First it takes and clears the mask, then for each flagged slot it
     * re-reads the presenter field and re-registers it. Only after all reads does it push values
     * into views, block by block, using the same masks as the reads. Locals start as null, false
     * or 0, so a block whose source is missing writes those defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. Bits that handlers set after this
        // point stay in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledValueAsBoolean = false;
        int containerMethodOneVisibility = 0;
        int containerMethodThreeVisibility = 0;
        boolean isMethodOneSelected = false;
        java.lang.String viewModelTotalValue = null;
        java.lang.String viewModelPreTaxAmountValue = null;
        boolean isMethodTwoSelected = false;
        int containerMethodTwoVisibility = 0;
        boolean isMethodThreeSelected = false;
        SellAnyPayPresenter viewModel = this.viewModel;
        DefaultPaymentAmountAdapter viewModelSelectedItemValue = null;
        Drawable layoutMethodThreeBackground = null;
        Drawable layoutMethodOneBackground = null;
        Drawable layoutMethodTwoBackground = null;
        boolean viewModelIsPhoneNumberValue = false;
        java.lang.String viewModelTaxAmountValue = null;
        java.lang.String viewModelWalletErrorValue = null;
        boolean viewModelIsShowDefaultValue = false;
        java.lang.String viewModelAmountTextValue = null;
        int layoutAmountVisibility = 0;
        java.lang.String viewModelWalletIsdnValue = null;
        java.lang.String viewModelCustomerNameValue = null;
        java.lang.String viewModelIsdnPayValue = null;
        java.lang.String viewModelIsdnErrorValue = null;
        java.lang.String viewModelAmountErrorValue = null;
        java.lang.String viewModelAccountErrorValue = null;
        java.lang.String viewModelAccountNoValue = null;
        java.lang.String viewModelShopNameValue = null;
        java.lang.String viewModelIsdnNameValue = null;

        // 0x3fffff covers all 22 bits that handlers, setViewModel and invalidateAll can set. If
        // none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            // Every read block tests its own slot bit together with 0x300000, the setViewModel and
            // invalidateAll bits, so a new presenter or a full invalidation re-reads every field.
            // For example, a mask of 0x100000 enters all 20 blocks, while 0x1 enters only this
            // one.
            if ((dirtyFlags & 0x300001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOtherAmount
                    viewModelEnabled = viewModel.isOtherAmount;
                }
                // The slot is re-registered on every entry, with null when there is no presenter,
                // so its change events follow the isOtherAmount object of the current presenter.
                updateRegistration(0, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.isOtherAmount.get()
                    viewModelEnabledValueAsBoolean = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelPaymentMethod = null;
                if (viewModel != null) {
                    // read viewModel.payMethod
                    viewModelPaymentMethod = viewModel.payMethod;
                }
                updateRegistration(1, viewModelPaymentMethod);

                java.lang.String viewModelPaymentMethodValue = null;
                if (viewModelPaymentMethod != null) {
                    // read viewModel.payMethod.get()
                    viewModelPaymentMethodValue = viewModelPaymentMethod.get();
                }
                // Each selection flag is tied to one literal: "10" for row one, "1" for row two
                // and "2" for row three. The literals differ, so at most one row is selected. A
                // null payMethod leaves all three false: every container is GONE, every row gets
                // bg_pay_method_none and no method radio is checked.
                isMethodOneSelected = viewModelPaymentMethodValue == "10";
                isMethodTwoSelected = viewModelPaymentMethodValue == "1";
                isMethodThreeSelected = viewModelPaymentMethodValue == "2";

                if ((dirtyFlags & 0x300002L) != 0) {
                    if (isMethodOneSelected) {
                        dirtyFlags |= 0x800000L | 0x200000000L;
                    } else {
                        dirtyFlags |= 0x400000L | 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x300002L) != 0) {
                    if (isMethodTwoSelected) {
                        dirtyFlags |= 0x8000000L | 0x800000000L;
                    } else {
                        dirtyFlags |= 0x4000000L | 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x300002L) != 0) {
                    if (isMethodThreeSelected) {
                        dirtyFlags |= 0x2000000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x1000000L | 0x10000000L;
                    }
                }

                // Example: payMethod "1" makes isMethodTwoSelected true, so containerMethodTwo
                // becomes VISIBLE and layoutMethodTwo gets bg_pay_method_selected, while rows one
                // and three get GONE and bg_pay_method_none.
                containerMethodOneVisibility = isMethodOneSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                layoutMethodOneBackground = isMethodOneSelected
                        ? getDrawableFromResource(this.layoutMethodOne, R.drawable.bg_pay_method_selected)
                        : getDrawableFromResource(this.layoutMethodOne, R.drawable.bg_pay_method_none);
                containerMethodTwoVisibility = isMethodTwoSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                layoutMethodTwoBackground = isMethodTwoSelected
                        ? getDrawableFromResource(this.layoutMethodTwo, R.drawable.bg_pay_method_selected)
                        : getDrawableFromResource(this.layoutMethodTwo, R.drawable.bg_pay_method_none);
                containerMethodThreeVisibility = isMethodThreeSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                layoutMethodThreeBackground = isMethodThreeSelected
                        ? getDrawableFromResource(this.layoutMethodThree, R.drawable.bg_pay_method_selected)
                        : getDrawableFromResource(this.layoutMethodThree, R.drawable.bg_pay_method_none);
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelIsdnPay = null;
                if (viewModel != null) {
                    // read viewModel.isdn
                    viewModelIsdnPay = viewModel.isdn;
                }
                updateRegistration(2, viewModelIsdnPay);

                if (viewModelIsdnPay != null) {
                    viewModelIsdnPayValue = viewModelIsdnPay.get();
                }
            }
            // The adapter object itself is read here, and recyclerItems receives it in the write
            // phase even when it is null.
            if ((dirtyFlags & 0x300008L) != 0) {
                android.databinding.ObservableField<DefaultPaymentAmountAdapter> viewModelSelectedItem = null;
                if (viewModel != null) {
                    // read viewModel.paymentAmountAdapterObservable
                    viewModelSelectedItem = viewModel.paymentAmountAdapterObservable;
                }
                updateRegistration(3, viewModelSelectedItem);

                if (viewModelSelectedItem != null) {
                    viewModelSelectedItemValue = viewModelSelectedItem.get();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelCustomerName = null;
                if (viewModel != null) {
                    // read viewModel.staffName
                    viewModelCustomerName = viewModel.staffName;
                }
                updateRegistration(4, viewModelCustomerName);

                if (viewModelCustomerName != null) {
                    viewModelCustomerNameValue = viewModelCustomerName.get();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelPreTaxAmount = null;
                if (viewModel != null) {
                    // read viewModel.preTaxAmount
                    viewModelPreTaxAmount = viewModel.preTaxAmount;
                }
                updateRegistration(5, viewModelPreTaxAmount);

                if (viewModelPreTaxAmount != null) {
                    viewModelPreTaxAmountValue = viewModelPreTaxAmount.get();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelTotal = null;
                if (viewModel != null) {
                    // read viewModel.totalAmount
                    viewModelTotal = viewModel.totalAmount;
                }
                updateRegistration(6, viewModelTotal);

                if (viewModelTotal != null) {
                    viewModelTotalValue = viewModelTotal.get();
                }
            }
            // isPhoneNumber is one-way. radioOther gets no listener in this class, so tapping it
            // does not write back.
            if ((dirtyFlags & 0x300080L) != 0) {
                android.databinding.ObservableBoolean viewModelIsPhoneNumber = null;
                if (viewModel != null) {
                    // read viewModel.isPhoneNumber
                    viewModelIsPhoneNumber = viewModel.isPhoneNumber;
                }
                updateRegistration(7, viewModelIsPhoneNumber);

                if (viewModelIsPhoneNumber != null) {
                    viewModelIsPhoneNumberValue = viewModelIsPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelAmountText = null;
                if (viewModel != null) {
                    // read viewModel.amountText
                    viewModelAmountText = viewModel.amountText;
                }
                updateRegistration(8, viewModelAmountText);

                if (viewModelAmountText != null) {
                    viewModelAmountTextValue = viewModelAmountText.get();
                }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelShopName = null;
                if (viewModel != null) {
                    // read viewModel.shopName
                    viewModelShopName = viewModel.shopName;
                }
                updateRegistration(9, viewModelShopName);

                if (viewModelShopName != null) {
                    viewModelShopNameValue = viewModelShopName.get();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelIsdnName = null;
                if (viewModel != null) {
                    // read viewModel.isdnName
                    viewModelIsdnName = viewModel.isdnName;
                }
                updateRegistration(10, viewModelIsdnName);

                if (viewModelIsdnName != null) {
                    viewModelIsdnNameValue = viewModelIsdnName.get();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelWalletIsdn = null;
                if (viewModel != null) {
                    // read viewModel.walletIsdn
                    viewModelWalletIsdn = viewModel.walletIsdn;
                }
                updateRegistration(11, viewModelWalletIsdn);

                if (viewModelWalletIsdn != null) {
                    viewModelWalletIsdnValue = viewModelWalletIsdn.get();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelCustomerType = null;
                if (viewModel != null) {
                    // read viewModel.customerType
                    viewModelCustomerType = viewModel.customerType;
                }
                updateRegistration(12, viewModelCustomerType);

                // customerType is read inline. layoutAmount is VISIBLE only when the value is ==
                // "1", and a null field or null value gives GONE.
                boolean isCustomerTypeOne = (viewModelCustomerType != null ? viewModelCustomerType.get() : null) == "1";
                if ((dirtyFlags & 0x301000L) != 0) {
                    if (isCustomerTypeOne) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                layoutAmountVisibility = isCustomerTypeOne ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelIsdnError = null;
                if (viewModel != null) {
                    // read viewModel.isdnError
                    viewModelIsdnError = viewModel.isdnError;
                }
                updateRegistration(13, viewModelIsdnError);

                if (viewModelIsdnError != null) {
                    viewModelIsdnErrorValue = viewModelIsdnError.get();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelAmountError = null;
                if (viewModel != null) {
                    // read viewModel.amountError
                    viewModelAmountError = viewModel.amountError;
                }
                updateRegistration(14, viewModelAmountError);

                if (viewModelAmountError != null) {
                    viewModelAmountErrorValue = viewModelAmountError.get();
                }
            }
            // showDefault is the one boolean with a two-way partner, radioWallet, through
            // checkedWatcher.
            if ((dirtyFlags & 0x308000L) != 0) {
                android.databinding.ObservableBoolean viewModelIsShowDefault = null;
                if (viewModel != null) {
                    // read viewModel.showDefault
                    viewModelIsShowDefault = viewModel.showDefault;
                }
                updateRegistration(15, viewModelIsShowDefault);

                if (viewModelIsShowDefault != null) {
                    viewModelIsShowDefaultValue = viewModelIsShowDefault.get();
                }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelAccountError = null;
                if (viewModel != null) {
                    // read viewModel.accountError
                    viewModelAccountError = viewModel.accountError;
                }
                updateRegistration(16, viewModelAccountError);

                if (viewModelAccountError != null) {
                    viewModelAccountErrorValue = viewModelAccountError.get();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelAccountNo = null;
                if (viewModel != null) {
                    // read viewModel.accountNo
                    viewModelAccountNo = viewModel.accountNo;
                }
                updateRegistration(17, viewModelAccountNo);

                if (viewModelAccountNo != null) {
                    viewModelAccountNoValue = viewModelAccountNo.get();
                }
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelWalletError = null;
                if (viewModel != null) {
                    // read viewModel.walletError
                    viewModelWalletError = viewModel.walletError;
                }
                updateRegistration(18, viewModelWalletError);

                if (viewModelWalletError != null) {
                    viewModelWalletErrorValue = viewModelWalletError.get();
                }
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelTaxAmount = null;
                if (viewModel != null) {
                    // read viewModel.taxAmount
                    viewModelTaxAmount = viewModel.taxAmount;
                }
                updateRegistration(19, viewModelTaxAmount);

                if (viewModelTaxAmount != null) {
                    viewModelTaxAmountValue = viewModelTaxAmount.get();
                }
            }
        }

        // The write phase starts here. Each block uses the same mask as its read block, so a view
        // is touched only when its source was re-read. For all three rows, the background,
        // container visibility and method radio are set in one block, so after a pass they agree
        // with payMethod.
        if ((dirtyFlags & 0x300002L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutMethodThree, layoutMethodThreeBackground);
            ViewBindingAdapter.setBackground(this.layoutMethodTwo, layoutMethodTwoBackground);
            ViewBindingAdapter.setBackground(this.layoutMethodOne, layoutMethodOneBackground);
            this.containerMethodTwo.setVisibility(containerMethodTwoVisibility);
            this.containerMethodThree.setVisibility(containerMethodThreeVisibility);
            this.containerMethodOne.setVisibility(containerMethodOneVisibility);
            // On the first pass these calls run before the checked listeners are attached below,
            // so the starting state does not reach the presenter. On later passes, a state change
            // here fires onPaymentMethodChecked just like a tap.
            CompoundButtonBindingAdapter.setChecked(this.radioMethodThree, isMethodThreeSelected);
            CompoundButtonBindingAdapter.setChecked(this.radioMethodTwo, isMethodTwoSelected);
            CompoundButtonBindingAdapter.setChecked(this.radioMethodOne, isMethodOneSelected);
        }
        // Setup that runs only for a full invalidation (bit 0x200000): click listeners, fixed
        // label texts, text watchers and checked listeners. setViewModel does not reach this
        // block, so listeners look up this.viewModel when they fire rather than holding a
        // presenter.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.layoutMethodThree.setOnClickListener(this.onClickPayMethodThree);
            this.layoutMethodTwo.setOnClickListener(this.onClickPayMethodTwoDetail);
            this.layoutMethodOne.setOnClickListener(this.onClickPayMethodOne);
            ViewBindings.setHtmlText(this.labelCustType, labelCustType.getResources().getString(R.string.sell_anypay_label_cust_type));
            ViewBindings.setHtmlText(this.labelAmountDefault, labelAmountDefault.getResources().getString(R.string.sell_anypay_label_amount_default));
            // labelCurrency's text is formatted from common_label_default_currency with the fixed
            // argument "USD" and does not depend on the presenter.
            TextViewBindingAdapter.setText(this.labelCurrency, labelCurrency.getResources().getString(R.string.common_label_default_currency, "USD"));
            ViewBindings.setHtmlText(this.labelPayMethod, labelPayMethod.getResources().getString(R.string.sell_anypay_label_pay_method));
            // Text watchers carry only the inverse listener, and the before, on and after hooks
            // are null. The pairs are inputIsdn with accountNo, inputAmount with walletIsdn,
            // inputMobile with isdn and inputCardNumber with amountText.
            TextViewBindingAdapter.setTextWatcher(this.inputIsdn, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, isdnWatcher);
            ViewBindings.setHtmlText(this.labelIsdnWallet, labelIsdnWallet.getResources().getString(R.string.sell_anypay_label_isdn_wallet));
            TextViewBindingAdapter.setTextWatcher(this.inputAmount, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, amountWatcher);
            this.buttonSubmit.setOnClickListener(this.onClickSubmit);
            // Taps on the three spinners reach click ids 3, 4 and 5 through
            // FakeSpinner.setRootOnClickListener.
            com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(this.spinnerFirst, this.onClickSpinnerFirst);
            com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(this.spinnerSecond, this.onClickSpinnerSecond);
            com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(this.spinnerThird, this.onClickSpinnerThird);
            TextViewBindingAdapter.setTextWatcher(this.inputMobile, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mobileWatcher);
            // Method radios are paired crosswise to their field names: radioMethodThree gets id 9,
            // radioMethodTwo id 7 and radioMethodOne id 11, and all of them end in
            // onPaymentMethodChecked. Their inverse slot is null, so checking one does not write
            // payMethod, and the selection shown changes only when the presenter sets payMethod.
            CompoundButtonBindingAdapter.setListeners(this.radioMethodThree, onCheckedPayMethodTwo, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.radioMethodTwo, onCheckedBankPlus, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.radioMethodOne, onCheckedPayMethodOne, (InverseBindingListener) null);
            // radioCash (id 2) and radioWallet (id 1) both go to onCustomerTypeChecked. Only
            // radioWallet also gets checkedWatcher, which makes it two-way with showDefault.
            CompoundButtonBindingAdapter.setListeners(this.radioCash, onCheckedPayMethodThree, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.radioWallet, onCheckedWallet, checkedWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputCardNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cardWatcher);
        }
        // labelCurrency and inputCardNumber share viewModel.isOtherAmount. When the field is absent they
        // are disabled, because the default is false.
        if ((dirtyFlags & 0x300001L) != 0) {
            this.labelCurrency.setEnabled(viewModelEnabledValueAsBoolean);
            this.inputCardNumber.setEnabled(viewModelEnabledValueAsBoolean);
        }
        // radioOther follows isPhoneNumber in one direction only.
        if ((dirtyFlags & 0x300080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioOther, viewModelIsPhoneNumberValue);
        }
        // inputIsdn takes its text and its error from different slots, 17 and 16, so a new error
        // message does not retype the field and new text does not clear the error.
        if ((dirtyFlags & 0x320000L) != 0) {
            TextViewBindingAdapter.setText(this.inputIsdn, viewModelAccountNoValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            ViewBindings.setErrorMessage(this.inputIsdn, viewModelAccountErrorValue);
        }
        // inputAmount shows walletIsdn, the field that amountWatcher fills, and takes its error
        // from walletError in slot 18.
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(this.inputAmount, viewModelWalletIsdnValue);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            ViewBindings.setErrorMessage(this.inputAmount, viewModelWalletErrorValue);
        }
        // textCustType, textInfo and textDetail show preTaxAmount, taxAmount and totalAmount, each
        // under its own slot bit.
        if ((dirtyFlags & 0x300020L) != 0) {
            TextViewBindingAdapter.setText(this.textCustType, viewModelPreTaxAmountValue);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            TextViewBindingAdapter.setText(this.textInfo, viewModelTaxAmountValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            TextViewBindingAdapter.setText(this.textDetail, viewModelTotalValue);
        }
        // layoutAmount changes only when customerType or the presenter changes, or on a full
        // invalidation.
        if ((dirtyFlags & 0x301000L) != 0) {
            this.layoutAmount.setVisibility(layoutAmountVisibility);
        }
        // The second text of spinnerFirst, spinnerSecond and spinnerThird comes from shopName,
        // staffName and isdnName in that order.
        if ((dirtyFlags & 0x300200L) != 0) {
            com.jalrolix.mbccs.widget.FakeSpinner.setText2(this.spinnerFirst, viewModelShopNameValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            com.jalrolix.mbccs.widget.FakeSpinner.setText2(this.spinnerSecond, viewModelCustomerNameValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            com.jalrolix.mbccs.widget.FakeSpinner.setText2(this.spinnerThird, viewModelIsdnNameValue);
        }
        // A single value, isdnError, goes to two views in the same block: the TextInputLayout
        // layoutIsdn and the field inputMobile.
        if ((dirtyFlags & 0x302000L) != 0) {
            ViewBindings.setErrorText(this.layoutIsdn, viewModelIsdnErrorValue);
            ViewBindings.setErrorMessage(this.inputMobile, viewModelIsdnErrorValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            TextViewBindingAdapter.setText(this.inputMobile, viewModelIsdnPayValue);
        }
        // This runs after radioWallet's listeners were attached above. If the state changes here,
        // even on the first pass, onCustomerTypeChecked and checkedWatcher fire.
        if ((dirtyFlags & 0x308000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioWallet, viewModelIsShowDefaultValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            // The adapter, null included, and the fixed arguments 0, 1 and 0 are handed to
            // ViewBindings.setRecyclerLayout.
            ViewBindings.setRecyclerLayout(this.recyclerItems, viewModelSelectedItemValue, 0, 1, 0);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            // inputCardNumber takes its text from amountText, its error from amountError and its
            // enabled state from isOtherAmount, three separate blocks driven by slots 8, 14 and 0.
            TextViewBindingAdapter.setText(this.inputCardNumber, viewModelAmountTextValue);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            ViewBindings.setErrorMessage(this.inputCardNumber, viewModelAmountErrorValue);
        }
    }


    /**
     * Replaces any pending bits with 0x200000 instead of adding to it. Nothing is lost, because
     * that bit alone opens every read and write block, listener setup included.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Pending work is judged from the mask alone. Any set bit counts, including the 0x200000 that
     * the constructor leaves before the first pass.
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
}
