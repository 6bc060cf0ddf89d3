/*
 * Binds the create/update information form to a CreateInformationPresenter and keeps views and
 * presenter in step in both directions. The constructor finds the views once. executeBindings then
 * reads the presenter's observable fields, registers a listener on each in a numbered slot, and
 * writes the values into the views. A later change in any field reaches onFieldChange, which sets
 * that slot's bit in mDirtyFlags and schedules another pass. That pass rewrites only views whose
 * masks hit a set bit. Edits to check boxes and text fields flow back through inverse listeners,
 * clicks go to presenter methods, and each path first checks that a presenter is set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.por.BR;
import com.jalrolix.mbccs.screen.information.presenter.CreateInformationPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomDatePicker;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomSelectAddress;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.address.AddressProvider;
import com.jalrolix.mbccs.widget.listener.DrawableClickListener;

import java.util.Date;
import java.util.List;

/**
 * One object is the target of both callback kinds. Plain click wrappers call the two-argument
 * _internalCallbackOnClick and drawable-click wrappers call the three-argument one. Each passes
 * the integer id it was built with, and the switch uses that id to pick the presenter method.
 */
public class FragmentCreateUpdateInformationBinding extends ViewDataBinding implements android.databinding.generated.callback.DrawableClickListener.Listener, android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the toolbar layout sits inside the view at index 0,
     * and its binding lands at index 32 of the array mapBindings returns, which the constructor
     * casts to ToolbarBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by resource id rather than by binding tag; btn_scanbarcode is placed at
     * index 33, the last of the 34 mapped slots.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only located here; no binding expression, listener or value in this class touches it.
     */
    public final ImageView btnScanBarcode;
    /**
     * Two-way bound to noticeEmail: executeBindings sets its checked state and checkBoxOneListener
     * copies user changes back into the presenter.
     */
    public final CheckBox checkBoxOne;
    /**
     * Two-way bound to noticeSms (slot 26) through checkBoxTwoListener.
     */
    public final CheckBox checkBoxTwo;
    /**
     * Two-way bound to noticePaper (slot 14) through checkBoxThreeListener.
     */
    public final CheckBox checkBoxThree;
    /**
     * Its enabled state comes from the presenter's contactLocked field and its address from
     * addressInfo; each is applied only in a pass where its own bit is dirty.
     */
    public final CustomSelectAddress addressSelect;
    /**
     * Receives birthDate as a string through setDateToCalendar; its enabled state and its date
     * limits also come from presenter fields, each under its own mask.
     */
    public final CustomDatePicker datePicker;
    /**
     * Two-way bound to isdn through etField1Listener; isdnEditable sets its enabled state, and
     * isdnError is shown on inputLayout1.
     */
    public final CustomEditText etField1;
    /**
     * Two-way bound to idNumber; a tap on its drawable arrives as callback id 9 and reaches
     * onItemClick with this view as the argument.
     */
    public final CustomEditText etField2;
    /**
     * Two-way bound to serial; a tap on its drawable arrives as callback id 3. It shares
     * serialEditable with layoutSection4, so the two are enabled and disabled together.
     */
    public final CustomEditText etField3;
    /**
     * Shows idExpireDate, passed as a string; its enabled flag is the same value datePickerTo
     * receives.
     */
    public final CustomDatePicker datePickerFrom;
    /**
     * Shows idIssueDate, passed as a string through setDateToCalendar.
     */
    public final CustomDatePicker datePickerTo;
    /**
     * Its image list comes from getSelectedImages(), a method call rather than an observable
     * field, so it is refreshed only when a bit in its own mask is set.
     */
    public final CustomSelectImageNo imageSelect;
    /**
     * The view at index 0 of the mapped array, the layout that holds the included toolbar.
     */
    private final LinearLayout layoutRoot;
    /**
     * Displays isdnError through ViewBindings.setErrorText.
     */
    private final TextInputLayout inputLayout1;
    /**
     * Shows busTypeName. A tap on it goes out as click id 5, and search is turned off once in the
     * full-pass block.
     */
    private final FakeSpinner spinner1;
    /**
     * Carries a fixed hint read from a string resource, plus the presenter's nameError.
     */
    private final TextInputLayout inputLayout2;
    /**
     * Its checked state comes only from maleChecked, since no inverse listener exists for it. A
     * tap reaches the presenter solely as click id 6, and the next pass that re-reads maleChecked
     * sets the view to the presenter's value, whatever was tapped.
     */
    private final RadioButton radioButtonOne;
    /**
     * Mirrors radioButtonOne with femaleChecked and click id 7; both buttons take their enabled
     * state from the same confirmEnabled value.
     */
    private final RadioButton radioButtonTwo;
    /**
     * Shows idTypeName, sends click id 8 and takes its editable flag from idTypeLocked.
     */
    private final FakeSpinner spinner2;
    /**
     * Displays idNumberError.
     */
    private final TextInputLayout inputLayout3;
    /**
     * Visible only while contractVisible is true. It is GONE otherwise, including when no
     * presenter is set.
     */
    private final LinearLayout layoutSection1;
    /**
     * Shows paymentMethodName and sends click id 10; no editable flag is bound for it.
     */
    private final FakeSpinner spinner3;
    /**
     * Visible only while updateMode is true, GONE otherwise.
     */
    private final LinearLayout layoutSection2;
    /**
     * Shows offerName, sends click id 2 and takes its editable flag from offerLocked.
     */
    private final FakeSpinner spinner4;
    /**
     * Only a click target (id 11); its label and state are not bound here.
     */
    private final CustomButton btnOne;
    /**
     * Its label follows actionText, and a tap sends click id 12.
     */
    private final CustomButton btnTwo;
    /**
     * Visible only while serialScanEnabled is true.
     */
    private final LinearLayout layoutSection3;
    /**
     * Carries a fixed hint from a string resource plus the presenter's serialError.
     */
    private final TextInputLayout inputLayout4;
    /**
     * Sends click id 4 when tapped; its enabled state is the same serialEditable value given to
     * etField3.
     */
    private final LinearLayout layoutSection4;
    /**
     * Visible only while registerMode is true.
     */
    private final LinearLayout layoutSection5;
    /**
     * Set once, in the full-pass block, to HTML text from a string resource.
     */
    private final CustomTextView textLabel;
    /**
     * Included child binding: its title follows titleText on each pass where bit 7 is dirty, while
     * background, left icon and left click are set only in the full-pass block.
     */
    public final ToolbarBinding toolbar;
    /**
     * Drawable-click wrapper attached to etField3; it reports id 3 to the three-argument callback.
     */
    private final DrawableClickListener eventListenerThree;
    /**
     * Plain click wrappers; the number in each name equals the id it carries. All are final and
     * assigned before the constructor's invalidateAll, so the first pass can attach them.
     */
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener7;
    private final android.view.View.OnClickListener clickListener8;
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener11;
    private final android.view.View.OnClickListener clickListener12;
    /**
     * Drawable-click wrapper attached to etField2; it reports id 9.
     */
    private final DrawableClickListener eventListenerNine;
    private final android.view.View.OnClickListener clickListener10;
    /**
     * Two-way bound to customerName; reviewEnabled sets its enabled state.
     */
    public final CustomEditTextInput etInput;
    /**
     * Two-way bound to otp; otpError is shown on it through ViewBindings.setErrorMessage rather
     * than on a surrounding input layout.
     */
    public final CustomEditText etInputPlain;
    /**
     * The presenter all bindings read from; it may be null and changes only through setViewModel,
     * which setVariable also uses.
     */
    private CreateInformationPresenter mViewModel;
    /**
     * Inverse half of checkBoxOne's binding, attached in the full-pass block. On each toggle the
     * new state is pushed into the presenter. If the presenter or its noticeEmail field is null,
     * the toggle stays only in the view.
     */
    private InverseBindingListener checkBoxOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean textCheckBoxOne = checkBoxOne.isChecked();
            ObservableBoolean viewModelNoticeEmail = null;
            CreateInformationPresenter viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelNoticeEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNoticeEmail = viewModel.noticeEmail;

                viewModelNoticeEmailJavaLangObjectNull = (viewModelNoticeEmail) != (null);
                if (viewModelNoticeEmailJavaLangObjectNull) {

                    // Example: ticking the box sets noticeEmail to true. Its change notice reaches
                    // onChangeBoolean21, which sets bit 21 (0x200000). The next pass then calls
                    // setChecked with true, which leaves an already ticked box alone, so the round
                    // trip does not loop.
                    viewModelNoticeEmail.set(textCheckBoxOne);
                }
            }
        }
    };
    /**
     * Same inverse pattern for checkBoxTwo, writing into noticeSms.
     */
    private InverseBindingListener checkBoxTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean textCheckBoxTwo = checkBoxTwo.isChecked();
            ObservableBoolean viewModelNoticeSms = null;
            CreateInformationPresenter viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelNoticeSmsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNoticeSms = viewModel.noticeSms;

                viewModelNoticeSmsJavaLangObjectNull = (viewModelNoticeSms) != (null);
                if (viewModelNoticeSmsJavaLangObjectNull) {

                    // Writing noticeSms sets bit 26 through onChangeBoolean26, and checkBoxTwo's
                    // write mask 0x400006000000 contains that bit, so the box is re-synced on the
                    // next pass.
                    viewModelNoticeSms.set(textCheckBoxTwo);
                }
            }
        }
    };
    /**
     * Same inverse pattern for checkBoxThree, writing into noticePaper, whose slot is 14.
     */
    private InverseBindingListener checkBoxThreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean textCheckBoxThree = checkBoxThree.isChecked();
            ObservableBoolean viewModelNoticePaper = null;
            CreateInformationPresenter viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelNoticePaperJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNoticePaper = viewModel.noticePaper;

                viewModelNoticePaperJavaLangObjectNull = (viewModelNoticePaper) != (null);
                if (viewModelNoticePaperJavaLangObjectNull) {

                    viewModelNoticePaper.set(textCheckBoxThree);
                }
            }
        }
    };
    /**
     * Copies etField1's text into isdn on every text change; the text watcher attached in the
     * full-pass block calls it.
     */
    private InverseBindingListener etField1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString yields the whole current text as a String, so the field receives the
            // full content rather than the typed change.
            String textEtField1 = TextViewBindingAdapter.getTextString(etField1);
            ObservableField<String> viewModelIsdn = null;
            CreateInformationPresenter viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelIsdnJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsdn = viewModel.isdn;

                viewModelIsdnJavaLangObjectNull = (viewModelIsdn) != (null);
                if (viewModelIsdnJavaLangObjectNull) {

                    // Example: typing "12" sets isdn to "12". onChangeString36 marks bit 36
                    // (0x1000000000), and the next pass re-reads isdn under mask 0x401002000000.
                    // It hands "12" to setText, which skips text equal to what the view already
                    // shows, so the user's content is not replaced.
                    viewModelIsdn.set(textEtField1);
                }
            }
        }
    };
    /**
     * Copies etField2's text into idNumber (slot 44); the reverse direction is written under mask
     * 0x500002000000, bits 46, 44 and 25.
     */
    private InverseBindingListener etField2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textEtField2 = TextViewBindingAdapter.getTextString(etField2);
            ObservableField<String> viewModelIdNumber = null;
            CreateInformationPresenter viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelIdNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIdNumber = viewModel.idNumber;

                viewModelIdNumberJavaLangObjectNull = (viewModelIdNumber) != (null);
                if (viewModelIdNumberJavaLangObjectNull) {

                    viewModelIdNumber.set(textEtField2);
                }
            }
        }
    };
    /**
     * Copies etField3's text into serial (slot 31), whether it was typed or set by other code on
     * the view.
     */
    private InverseBindingListener etField3Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textEtField3 = TextViewBindingAdapter.getTextString(etField3);
            ObservableField<String> viewModelSerial = null;
            CreateInformationPresenter viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelSerialJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSerial = viewModel.serial;

                viewModelSerialJavaLangObjectNull = (viewModelSerial) != (null);
                if (viewModelSerialJavaLangObjectNull) {

                    viewModelSerial.set(textEtField3);
                }
            }
        }
    };
    /**
     * Copies etInput's text into customerName (slot 35); etInput goes through the same
     * TextViewBindingAdapter calls as the plain text fields.
     */
    private InverseBindingListener etInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textEtInput = TextViewBindingAdapter.getTextString(etInput);
            ObservableField<String> viewModelCustomerName = null;
            CreateInformationPresenter viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCustomerNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCustomerName = viewModel.customerName;

                viewModelCustomerNameJavaLangObjectNull = (viewModelCustomerName) != (null);
                if (viewModelCustomerNameJavaLangObjectNull) {

                    viewModelCustomerName.set(textEtInput);
                }
            }
        }
    };
    /**
     * Copies etInputPlain's text into otp (slot 20); the error shown on this view comes separately
     * from otpError.
     */
    private InverseBindingListener etInputPlainListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textEtInputPlain = TextViewBindingAdapter.getTextString(etInputPlain);
            ObservableField<String> viewModelOtp = null;
            CreateInformationPresenter viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelOtpJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOtp = viewModel.otp;

                viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {

                    viewModelOtp.set(textEtInputPlain);
                }
            }
        }
    };
    /**
     * Bit n, for n from 0 to 44, marks observable slot n dirty. Bit 45 marks the presenter's field
     * 82, and bit 46 asks for a full pass that also attaches listeners and fixed resources. The
     * start value -1 has every bit set, but the constructor's invalidateAll replaces it with bit
     * 46 alone.
     */
    private long mDirtyFlags = -1L;

    static {
        // 34 is the number of mapped views, indices 0 through 33, the same count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Index 0 is the layout holding the include, "toolbar" is its tag, 32 is the array slot
        // for the child binding, and the layout resource tells mapBindings what binding to create
        // there.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{32}, new int[]{com.jalrolix.mbccs.por.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.mbccs.por.R.id.btn_scanbarcode, 33);
    }

    /**
     * Finds every view, creates the listener wrappers, then invalidates so that the first pass
     * fills every view; inflate and bind both end here.
     */
    public FragmentCreateUpdateInformationBinding(DataBindingComponent bindingComponent, View root) {
        // 45 is the number of observable slots, 0 to 44, used by updateRegistration in
        // executeBindings and by onFieldChange.
        super(bindingComponent, root, 45);
        // Walks the view tree once and returns views at their tagged positions; each cast below
        // depends on the layout keeping those positions.
        final Object[] objects = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.btnScanBarcode = (ImageView) objects[33];
        this.checkBoxOne = (CheckBox) objects[25];
        // The tags served only to find views during mapping; clearing them leaves each view's tag
        // null for other uses.
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo = (CheckBox) objects[24];
        this.checkBoxTwo.setTag(null);
        this.checkBoxThree = (CheckBox) objects[26];
        this.checkBoxThree.setTag(null);
        this.addressSelect = (CustomSelectAddress) objects[16];
        this.addressSelect.setTag(null);
        this.datePicker = (CustomDatePicker) objects[15];
        this.datePicker.setTag(null);
        this.etField1 = (CustomEditText) objects[2];
        this.etField1.setTag(null);
        this.etField2 = (CustomEditText) objects[19];
        this.etField2.setTag(null);
        this.etField3 = (CustomEditText) objects[6];
        this.etField3.setTag(null);
        this.datePickerFrom = (CustomDatePicker) objects[21];
        this.datePickerFrom.setTag(null);
        this.datePickerTo = (CustomDatePicker) objects[20];
        this.datePickerTo.setTag(null);
        this.imageSelect = (CustomSelectImageNo) objects[22];
        this.imageSelect.setTag(null);
        this.layoutRoot = (LinearLayout) objects[0];
        this.layoutRoot.setTag(null);
        this.inputLayout1 = (TextInputLayout) objects[1];
        this.inputLayout1.setTag(null);
        this.spinner1 = (FakeSpinner) objects[10];
        this.spinner1.setTag(null);
        this.inputLayout2 = (TextInputLayout) objects[11];
        this.inputLayout2.setTag(null);
        this.radioButtonOne = (RadioButton) objects[13];
        this.radioButtonOne.setTag(null);
        this.radioButtonTwo = (RadioButton) objects[14];
        this.radioButtonTwo.setTag(null);
        this.spinner2 = (FakeSpinner) objects[17];
        this.spinner2.setTag(null);
        this.inputLayout3 = (TextInputLayout) objects[18];
        this.inputLayout3.setTag(null);
        this.layoutSection1 = (LinearLayout) objects[23];
        this.layoutSection1.setTag(null);
        this.spinner3 = (FakeSpinner) objects[27];
        this.spinner3.setTag(null);
        this.layoutSection2 = (LinearLayout) objects[28];
        this.layoutSection2.setTag(null);
        this.spinner4 = (FakeSpinner) objects[3];
        this.spinner4.setTag(null);
        this.btnOne = (CustomButton) objects[30];
        this.btnOne.setTag(null);
        this.btnTwo = (CustomButton) objects[31];
        this.btnTwo.setTag(null);
        this.layoutSection3 = (LinearLayout) objects[4];
        this.layoutSection3.setTag(null);
        this.inputLayout4 = (TextInputLayout) objects[5];
        this.inputLayout4.setTag(null);
        this.layoutSection4 = (LinearLayout) objects[7];
        this.layoutSection4.setTag(null);
        this.layoutSection5 = (LinearLayout) objects[8];
        this.layoutSection5.setTag(null);
        this.textLabel = (CustomTextView) objects[9];
        this.textLabel.setTag(null);
        this.toolbar = (ToolbarBinding) objects[32];
        // Links the toolbar as a child binding, so that this binding drives its rebinds and
        // hasPendingBindings reports them.
        setContainedBinding(this.toolbar);
        this.etInput = (CustomEditTextInput) objects[12];
        this.etInput.setTag(null);
        this.etInputPlain = (CustomEditText) objects[29];
        this.etInputPlain.setTag(null);
        // Marks the root so that DataBindingUtil.getBinding(root) returns this binding.
        setRootTag(root);
        // listeners
        this.eventListenerThree = new android.databinding.generated.callback.DrawableClickListener(this, 3);
        // Each click listener carries the source id that _internalCallbackOnClick(int, View)
        // switches on. Id 1 is the toolbar left icon and calls goBack; 2 is spinner4 and calls
        // checkOfferEditable; 4 is layoutSection4 and calls openScanner; 5 is spinner1 and calls
        // showBusTypePicker. Id 6 is radioButtonOne and calls selectMale; 7 is radioButtonTwo and
        // calls selectFemale; 8 is spinner2 and calls showIdTypePicker; 10 is spinner3 and calls
        // showPaymentPicker. Id 11 is btnOne and calls sendOtp, and 12 is btnTwo and calls submit.
        this.clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.clickListener4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.clickListener7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.clickListener8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.clickListener5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.clickListener6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.clickListener11 = new android.databinding.generated.callback.OnClickListener(this, 11);
        this.clickListener12 = new android.databinding.generated.callback.OnClickListener(this, 12);
        // Second drawable-click wrapper; ids 3 and 9 are the only ones that reach the
        // three-argument callback.
        this.eventListenerNine = new android.databinding.generated.callback.DrawableClickListener(this, 9);
        this.clickListener10 = new android.databinding.generated.callback.OnClickListener(this, 10);
        // Must follow every listener assignment, because the first pass requested here attaches
        // those fields to the views in the full-pass block.
        invalidateAll();
    }

    /**
     * Inflates with the default binding component set on DataBindingUtil.
     */
    public static FragmentCreateUpdateInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout resource and returns its binding; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    public static FragmentCreateUpdateInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCreateUpdateInformationBinding>inflate(inflater, com.jalrolix.mbccs.por.R.layout.fragment_create_update_information, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view without inflating again.
     */
    public static FragmentCreateUpdateInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, one with a null tag included,
        // is rejected with a RuntimeException that names the tag found.
        if (!"layout/fragment_create_update_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateUpdateInformationBinding(bindingComponent, view);
    }

    /**
     * Slot 0 handler (femaleChecked). Only BR._all, the id that set() on ObservableBoolean and
     * ObservableField sends, marks the slot. Any other field id returns false, meaning no rebind.
     * A true result makes the base class schedule executeBindings.
     */
    private boolean onChangeBoolean0(ObservableBoolean Boolean0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (idIssueDate) marks bit 1, which only datePickerTo's write mask contains besides the
     * shared bits 25 and 46.
     */
    private boolean onChangeString1(ObservableField<String> String1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 is the only bit that the read section's mask 0x7fffffffefff leaves out. A
     * toolbar-only change therefore skips every presenter read and view write and reaches only
     * executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar12(ToolbarBinding Toolbar12, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * BR._all sets bit 25, which every read mask contains, so all fields are read again from the
     * presenter. Field id 82 sets only bit 45, and only the getSelectedImages() mask
     * 0x600002000000 contains it, so just the image list is refreshed.
     */
    private boolean onChangeViewModel(CreateInformationPresenter ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (paymentLocked) marks bit 2; its value becomes spinner1's editable flag.
     */
    private boolean onChangeBoolean2(ObservableBoolean Boolean2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (busTypeName) marks bit 6 (0x40), which refreshes spinner1's text.
     */
    private boolean onChangeString6(ObservableField<String> String6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds contactLocked; bit 3 (0x8) refreshes addressSelect's enabled state.
     */
    private boolean onChangeBoolean3(ObservableBoolean Boolean3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString7(ObservableField<String> String7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean4(ObservableBoolean Boolean4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString8(ObservableField<String> String8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean5(ObservableBoolean Boolean5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString10(ObservableField<String> String10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 (maleChecked) marks bit 9 (0x200); only radioButtonOne's checked state uses it.
     */
    private boolean onChangeBoolean9(ObservableBoolean Boolean9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString11(ObservableField<String> String11, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean13(ObservableBoolean Boolean13, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 holds startDate, a Date observable; the Date is passed to datePicker as it is.
     */
    private boolean onChangeDate16(ObservableField<Date> Date16, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean14(ObservableBoolean Boolean14, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 (offerName) marks bit 17, which refreshes spinner4's text.
     */
    private boolean onChangeString17(ObservableField<String> String17, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean15(ObservableBoolean Boolean15, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDate18(ObservableField<Date> Date18, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean19(ObservableBoolean Boolean19, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString20(ObservableField<String> String20, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 (noticeEmail) is the bit that checkBoxOneListener's writes come back through.
     */
    private boolean onChangeBoolean21(ObservableBoolean Boolean21, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString23(ObservableField<String> String23, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean22(ObservableBoolean Boolean22, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString29(ObservableField<String> String29, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean24(ObservableBoolean Boolean24, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 30 (idTypeName) marks bit 30, which refreshes spinner2's text.
     */
    private boolean onChangeString30(ObservableField<String> String30, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean26(ObservableBoolean Boolean26, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString31(ObservableField<String> String31, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean27(ObservableBoolean Boolean27, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString32(ObservableField<String> String32, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean28(ObservableBoolean Boolean28, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString34(ObservableField<String> String34, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 33 (nameLocked) marks bit 33; its value becomes imageSelect's enabled state.
     */
    private boolean onChangeBoolean33(ObservableBoolean Boolean33, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString35(ObservableField<String> String35, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString36(ObservableField<String> String36, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean37(ObservableBoolean Boolean37, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean38(ObservableBoolean Boolean38, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString39(ObservableField<String> String39, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeString40(ObservableField<String> String40, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 41 (registerMode) marks bit 41, which decides layoutSection5's visibility.
     */
    private boolean onChangeBoolean41(ObservableBoolean Boolean41, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoolean42(ObservableBoolean Boolean42, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 43 holds the AddressProvider observable; bit 43 leads to
     * addressSelect.setProvideAddress on the next pass.
     */
    private boolean onChangeAddress43(ObservableField<AddressProvider> Address43, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 44 (idNumber) is the highest slot; its bit 0x100000000000 sits just below bit 45, the
     * one onChangeViewModel sets for field 82.
     */
    private boolean onChangeString44(ObservableField<String> String44, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Three-argument route used by the drawable-click wrappers. Ids 3 and 9 both end in
     * onItemClick and differ only in the view passed, etField3 or etField2. The integer argument
     * is forwarded unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0, int callbackArg_1) {
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreateInformationPresenter viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onItemClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreateInformationPresenter viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onItemClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreateInformationPresenter viewModel = mViewModel;

                // With no presenter set, the click is dropped without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreateInformationPresenter viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.checkOfferEditable();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreateInformationPresenter viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openScanner();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreateInformationPresenter viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showBusTypePicker();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreateInformationPresenter viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectMale();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreateInformationPresenter viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectFemale();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreateInformationPresenter viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showIdTypePicker();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreateInformationPresenter viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showPaymentPicker();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreateInformationPresenter viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendOtp();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CreateInformationPresenter viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submit();
                }
                break;
            }
        }
    }

    /**
     * Registers the presenter in slot 25 before storing it, then marks bit 25 and requests a
     * rebind. Since every read mask contains bit 25, the next pass re-reads all fields and moves
     * each slot's registration to the new presenter. Bit 46 stays clear, so listeners and fixed
     * resources remain as attached.
     */
    public void setViewModel(CreateInformationPresenter ViewModel) {
        // Listens to the presenter's own property notices, which arrive in onChangeViewModel; a
        // null argument only drops the listener on the previous presenter.
        updateRegistration(25, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(123);
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        super.requestRebind();
    }

    /**
     * Generic setter keyed by variable id. Only the viewModel id is handled; any other id returns
     * false and changes nothing. A value of another type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((CreateInformationPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so each
     * case's cast matches the type registered there. A new observable needs a slot, a case here, a
     * handler and a bit in its masks.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBoolean0((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeString1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeBoolean2((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeBoolean3((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeBoolean4((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeBoolean5((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeString6((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeString7((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeString8((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeBoolean9((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeString10((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeString11((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeToolbar12((ToolbarBinding) object, fieldId);
            case 13:
                return onChangeBoolean13((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeBoolean14((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeBoolean15((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeDate16((ObservableField<Date>) object, fieldId);
            case 17:
                return onChangeString17((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeDate18((ObservableField<Date>) object, fieldId);
            case 19:
                return onChangeBoolean19((ObservableBoolean) object, fieldId);
            case 20:
                return onChangeString20((ObservableField<String>) object, fieldId);
            case 21:
                return onChangeBoolean21((ObservableBoolean) object, fieldId);
            case 22:
                return onChangeBoolean22((ObservableBoolean) object, fieldId);
            case 23:
                return onChangeString23((ObservableField<String>) object, fieldId);
            case 24:
                return onChangeBoolean24((ObservableBoolean) object, fieldId);
            case 25:
                return onChangeViewModel((CreateInformationPresenter) object, fieldId);
            case 26:
                return onChangeBoolean26((ObservableBoolean) object, fieldId);
            case 27:
                return onChangeBoolean27((ObservableBoolean) object, fieldId);
            case 28:
                return onChangeBoolean28((ObservableBoolean) object, fieldId);
            case 29:
                return onChangeString29((ObservableField<String>) object, fieldId);
            case 30:
                return onChangeString30((ObservableField<String>) object, fieldId);
            case 31:
                return onChangeString31((ObservableField<String>) object, fieldId);
            case 32:
                return onChangeString32((ObservableField<String>) object, fieldId);
            case 33:
                return onChangeBoolean33((ObservableBoolean) object, fieldId);
            case 34:
                return onChangeString34((ObservableField<String>) object, fieldId);
            case 35:
                return onChangeString35((ObservableField<String>) object, fieldId);
            case 36:
                return onChangeString36((ObservableField<String>) object, fieldId);
            case 37:
                return onChangeBoolean37((ObservableBoolean) object, fieldId);
            case 38:
                return onChangeBoolean38((ObservableBoolean) object, fieldId);
            case 39:
                return onChangeString39((ObservableField<String>) object, fieldId);
            case 40:
                return onChangeString40((ObservableField<String>) object, fieldId);
            case 41:
                return onChangeBoolean41((ObservableBoolean) object, fieldId);
            case 42:
                return onChangeBoolean42((ObservableBoolean) object, fieldId);
            case 43:
                return onChangeAddress43((ObservableField<AddressProvider>) object, fieldId);
            case 44:
                return onChangeString44((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change arriving during this pass sets a
        // fresh bit and brings another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when the presenter or a field is null: false,
        // null, and 0 for the visibility ints, which the read blocks set to GONE for a false flag.
        boolean viewModelFemaleCheckedGet = false;
        String viewModelIdIssueDateGet = null;
        boolean viewModelPaymentLockedGet = false;
        boolean viewModelAddressEnabledGet = false;
        boolean viewModelOfferLockedGet = false;
        boolean viewModelImageLockedGet = false;
        String viewModelBusTypeNameGet = null;
        String viewModelTitleTextGet = null;
        String viewModelPaymentMethodNameGet = null;
        boolean viewModelMaleCheckedGet = false;
        String viewModelOtpErrorGet = null;
        String viewModelActionTextGet = null;
        List<ImageSelect> viewModelGetSelectedImages = null;
        boolean viewModelIdNumberHiddenGet = false;
        boolean viewModelNoticePaperGet = false;
        boolean viewModelReviewEnabledGet = false;
        Date viewModelStartDateGet = null;
        String viewModelOfferNameGet = null;
        Date viewModelEndDateGet = null;
        int viewModelUpdateModeGetViewVISIBLEViewGONE = 0;
        String viewModelOtpGet = null;
        boolean viewModelNoticeEmailGet = false;
        boolean viewModelIdTypeLockedGet = false;
        String viewModelSerialErrorGet = null;
        boolean viewModelSerialEditableGet = false;
        boolean viewModelNoticeSmsGet = false;
        boolean viewModelConfirmEnabledGet = false;
        boolean viewModelAddressLockedGet = false;
        String viewModelIsdnErrorGet = null;
        String viewModelIdTypeNameGet = null;
        String viewModelSerialGet = null;
        String viewModelNameErrorGet = null;
        boolean viewModelNameLockedGet = false;
        String viewModelBirthDateGet = null;
        String viewModelCustomerNameGet = null;
        String viewModelIsdnGet = null;
        boolean viewModelIsdnEditableGet = false;
        int viewModelContractVisibleGetViewVISIBLEViewGONE = 0;
        String viewModelIdExpireDateGet = null;
        String viewModelIdNumberErrorGet = null;
        int viewModelRegisterModeGetViewVISIBLEViewGONE = 0;
        int viewModelSerialScanEnabledGetViewVISIBLEViewGONE = 0;
        AddressProvider viewModelAddressInfoGet = null;
        String viewModelIdNumberGet = null;
        // Read once, so that every block in this pass sees the same presenter.
        CreateInformationPresenter viewModel = mViewModel;

        // The mask covers bits 0 to 46 except 12, so any change other than a toolbar-only one
        // enters the read section.
        if ((dirtyFlags & 0x7fffffffefffL) != 0) {

            // Each read mask joins bit 46 (full pass), bit 25 (presenter replaced or fully
            // changed) and the field's own slot bit. Here 0x400002000001 is bits 46, 25 and 0, so
            // femaleChecked is read again when any of them is set.
            if ((dirtyFlags & 0x400002000001L) != 0) {
                ObservableBoolean viewModelFemaleChecked = null;
                if (viewModel != null) {
                    // read viewModel.femaleChecked
                    viewModelFemaleChecked = viewModel.femaleChecked;
                }
                // Points slot 0 at the current field. When the presenter or field is null this
                // passes null, which drops any earlier registration, so a discarded presenter's
                // fields stop starting passes.
                updateRegistration(0, viewModelFemaleChecked);

                if (viewModelFemaleChecked != null) {
                    // read viewModel.femaleChecked.get()
                    viewModelFemaleCheckedGet = viewModelFemaleChecked.get();
                }
            }
            if ((dirtyFlags & 0x400002000002L) != 0) {
                ObservableField<String> viewModelIdIssueDate = null;
                if (viewModel != null) {
                    // read viewModel.idIssueDate
                    viewModelIdIssueDate = viewModel.idIssueDate;
                }
                updateRegistration(1, viewModelIdIssueDate);

                if (viewModelIdIssueDate != null) {
                    // read viewModel.idIssueDate.get()
                    viewModelIdIssueDateGet = viewModelIdIssueDate.get();
                }
            }
            if ((dirtyFlags & 0x400002000004L) != 0) {
                ObservableBoolean viewModelPaymentLocked = null;
                if (viewModel != null) {
                    // read viewModel.paymentLocked
                    viewModelPaymentLocked = viewModel.paymentLocked;
                }
                updateRegistration(2, viewModelPaymentLocked);

                if (viewModelPaymentLocked != null) {
                    // read viewModel.paymentLocked.get()
                    viewModelPaymentLockedGet = viewModelPaymentLocked.get();
                }
            }
            // contactLocked is read into the variable named viewModelAddressEnabled and registered
            // in slot 3; below, its value becomes addressSelect's enabled state.
            if ((dirtyFlags & 0x400002000008L) != 0) {
                ObservableBoolean viewModelAddressEnabled = null;
                if (viewModel != null) {
                    // read viewModel.contactLocked
                    viewModelAddressEnabled = viewModel.contactLocked;
                }
                updateRegistration(3, viewModelAddressEnabled);

                if (viewModelAddressEnabled != null) {
                    // read viewModel.contactLocked.get()
                    viewModelAddressEnabledGet = viewModelAddressEnabled.get();
                }
            }
            if ((dirtyFlags & 0x400002000010L) != 0) {
                ObservableBoolean viewModelOfferLocked = null;
                if (viewModel != null) {
                    // read viewModel.offerLocked
                    viewModelOfferLocked = viewModel.offerLocked;
                }
                updateRegistration(4, viewModelOfferLocked);

                if (viewModelOfferLocked != null) {
                    // read viewModel.offerLocked.get()
                    viewModelOfferLockedGet = viewModelOfferLocked.get();
                }
            }
            if ((dirtyFlags & 0x400002000020L) != 0) {
                ObservableBoolean viewModelImageLocked = null;
                if (viewModel != null) {
                    // read viewModel.imageLocked
                    viewModelImageLocked = viewModel.imageLocked;
                }
                updateRegistration(5, viewModelImageLocked);

                if (viewModelImageLocked != null) {
                    // read viewModel.imageLocked.get()
                    viewModelImageLockedGet = viewModelImageLocked.get();
                }
            }
            if ((dirtyFlags & 0x400002000040L) != 0) {
                ObservableField<String> viewModelBusTypeName = null;
                if (viewModel != null) {
                    // read viewModel.busTypeName
                    viewModelBusTypeName = viewModel.busTypeName;
                }
                updateRegistration(6, viewModelBusTypeName);

                if (viewModelBusTypeName != null) {
                    // read viewModel.busTypeName.get()
                    viewModelBusTypeNameGet = viewModelBusTypeName.get();
                }
            }
            if ((dirtyFlags & 0x400002000080L) != 0) {
                ObservableField<String> viewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                updateRegistration(7, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x400002000100L) != 0) {
                ObservableField<String> viewModelPaymentMethodName = null;
                if (viewModel != null) {
                    // read viewModel.paymentMethodName
                    viewModelPaymentMethodName = viewModel.paymentMethodName;
                }
                updateRegistration(8, viewModelPaymentMethodName);

                if (viewModelPaymentMethodName != null) {
                    // read viewModel.paymentMethodName.get()
                    viewModelPaymentMethodNameGet = viewModelPaymentMethodName.get();
                }
            }
            if ((dirtyFlags & 0x400002000200L) != 0) {
                ObservableBoolean viewModelMaleChecked = null;
                if (viewModel != null) {
                    // read viewModel.maleChecked
                    viewModelMaleChecked = viewModel.maleChecked;
                }
                updateRegistration(9, viewModelMaleChecked);

                if (viewModelMaleChecked != null) {
                    // read viewModel.maleChecked.get()
                    viewModelMaleCheckedGet = viewModelMaleChecked.get();
                }
            }
            if ((dirtyFlags & 0x400002000400L) != 0) {
                ObservableField<String> viewModelOtpError = null;
                if (viewModel != null) {
                    // read viewModel.otpError
                    viewModelOtpError = viewModel.otpError;
                }
                updateRegistration(10, viewModelOtpError);

                if (viewModelOtpError != null) {
                    // read viewModel.otpError.get()
                    viewModelOtpErrorGet = viewModelOtpError.get();
                }
            }
            if ((dirtyFlags & 0x400002000800L) != 0) {
                ObservableField<String> viewModelActionText = null;
                if (viewModel != null) {
                    // read viewModel.actionText
                    viewModelActionText = viewModel.actionText;
                }
                updateRegistration(11, viewModelActionText);

                if (viewModelActionText != null) {
                    // read viewModel.actionText.get()
                    viewModelActionTextGet = viewModelActionText.get();
                }
            }
            // getSelectedImages() is called, not registered, because it is not an observable
            // field. It is re-read only when bit 46, 45 or 25 is set, the last two coming from
            // onChangeViewModel.
            if ((dirtyFlags & 0x600002000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedImages()
                    viewModelGetSelectedImages = viewModel.getSelectedImages();
                }
            }
            if ((dirtyFlags & 0x400002002000L) != 0) {
                ObservableBoolean viewModelIdNumberHidden = null;
                if (viewModel != null) {
                    // read viewModel.idNumberHidden
                    viewModelIdNumberHidden = viewModel.idNumberHidden;
                }
                updateRegistration(13, viewModelIdNumberHidden);

                if (viewModelIdNumberHidden != null) {
                    // read viewModel.idNumberHidden.get()
                    viewModelIdNumberHiddenGet = viewModelIdNumberHidden.get();
                }
            }
            if ((dirtyFlags & 0x400002004000L) != 0) {
                ObservableBoolean viewModelNoticePaper = null;
                if (viewModel != null) {
                    // read viewModel.noticePaper
                    viewModelNoticePaper = viewModel.noticePaper;
                }
                updateRegistration(14, viewModelNoticePaper);

                if (viewModelNoticePaper != null) {
                    // read viewModel.noticePaper.get()
                    viewModelNoticePaperGet = viewModelNoticePaper.get();
                }
            }
            if ((dirtyFlags & 0x400002008000L) != 0) {
                ObservableBoolean viewModelReviewEnabled = null;
                if (viewModel != null) {
                    // read viewModel.reviewEnabled
                    viewModelReviewEnabled = viewModel.reviewEnabled;
                }
                updateRegistration(15, viewModelReviewEnabled);

                if (viewModelReviewEnabled != null) {
                    // read viewModel.reviewEnabled.get()
                    viewModelReviewEnabledGet = viewModelReviewEnabled.get();
                }
            }
            if ((dirtyFlags & 0x400002010000L) != 0) {
                ObservableField<Date> viewModelStartDate = null;
                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.startDate;
                }
                // Date observables are registered like the string ones; a null field leaves
                // viewModelStartDateGet null for the date picker.
                updateRegistration(16, viewModelStartDate);

                if (viewModelStartDate != null) {
                    // read viewModel.startDate.get()
                    viewModelStartDateGet = viewModelStartDate.get();
                }
            }
            if ((dirtyFlags & 0x400002020000L) != 0) {
                ObservableField<String> viewModelOfferName = null;
                if (viewModel != null) {
                    // read viewModel.offerName
                    viewModelOfferName = viewModel.offerName;
                }
                updateRegistration(17, viewModelOfferName);

                if (viewModelOfferName != null) {
                    // read viewModel.offerName.get()
                    viewModelOfferNameGet = viewModelOfferName.get();
                }
            }
            if ((dirtyFlags & 0x400002040000L) != 0) {
                ObservableField<Date> viewModelEndDate = null;
                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.endDate;
                }
                updateRegistration(18, viewModelEndDate);

                if (viewModelEndDate != null) {
                    // read viewModel.endDate.get()
                    viewModelEndDateGet = viewModelEndDate.get();
                }
            }
            // Example: with updateMode false, or no presenter, the value becomes View.GONE and
            // layoutSection2 is hidden; with true it becomes View.VISIBLE.
            if ((dirtyFlags & 0x400002080000L) != 0) {
                ObservableBoolean viewModelUpdateMode = null;
                boolean viewModelUpdateModeGet = false;
                if (viewModel != null) {
                    // read viewModel.updateMode
                    viewModelUpdateMode = viewModel.updateMode;
                }
                updateRegistration(19, viewModelUpdateMode);

                if (viewModelUpdateMode != null) {
                    // read viewModel.updateMode.get()
                    viewModelUpdateModeGet = viewModelUpdateMode.get();
                }
                if ((dirtyFlags & 0x400002080000L) != 0) {
                    if (viewModelUpdateModeGet) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                // val viewModel.updateMode.get() ? View.VISIBLE : View.GONE
                viewModelUpdateModeGetViewVISIBLEViewGONE = ((viewModelUpdateModeGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x400002100000L) != 0) {
                ObservableField<String> viewModelOtp = null;
                if (viewModel != null) {
                    // read viewModel.otp
                    viewModelOtp = viewModel.otp;
                }
                updateRegistration(20, viewModelOtp);

                if (viewModelOtp != null) {
                    // read viewModel.otp.get()
                    viewModelOtpGet = viewModelOtp.get();
                }
            }
            if ((dirtyFlags & 0x400002200000L) != 0) {
                ObservableBoolean viewModelNoticeEmail = null;
                if (viewModel != null) {
                    // read viewModel.noticeEmail
                    viewModelNoticeEmail = viewModel.noticeEmail;
                }
                updateRegistration(21, viewModelNoticeEmail);

                if (viewModelNoticeEmail != null) {
                    // read viewModel.noticeEmail.get()
                    viewModelNoticeEmailGet = viewModelNoticeEmail.get();
                }
            }
            if ((dirtyFlags & 0x400002400000L) != 0) {
                ObservableBoolean viewModelIdTypeLocked = null;
                if (viewModel != null) {
                    // read viewModel.idTypeLocked
                    viewModelIdTypeLocked = viewModel.idTypeLocked;
                }
                updateRegistration(22, viewModelIdTypeLocked);

                if (viewModelIdTypeLocked != null) {
                    // read viewModel.idTypeLocked.get()
                    viewModelIdTypeLockedGet = viewModelIdTypeLocked.get();
                }
            }
            if ((dirtyFlags & 0x400002800000L) != 0) {
                ObservableField<String> viewModelSerialError = null;
                if (viewModel != null) {
                    // read viewModel.serialError
                    viewModelSerialError = viewModel.serialError;
                }
                updateRegistration(23, viewModelSerialError);

                if (viewModelSerialError != null) {
                    // read viewModel.serialError.get()
                    viewModelSerialErrorGet = viewModelSerialError.get();
                }
            }
            // Mask 0x400003000000 is bits 46, 25 and 24; the value read here goes to both etField3
            // and layoutSection4.
            if ((dirtyFlags & 0x400003000000L) != 0) {
                ObservableBoolean viewModelSerialEditable = null;
                if (viewModel != null) {
                    // read viewModel.serialEditable
                    viewModelSerialEditable = viewModel.serialEditable;
                }
                updateRegistration(24, viewModelSerialEditable);

                if (viewModelSerialEditable != null) {
                    // read viewModel.serialEditable.get()
                    viewModelSerialEditableGet = viewModelSerialEditable.get();
                }
            }
            // Mask 0x400006000000 is bits 46, 26 and 25; slot 26 sits next to the presenter's bit
            // 25, so their hex digits merge into 6.
            if ((dirtyFlags & 0x400006000000L) != 0) {
                ObservableBoolean viewModelNoticeSms = null;
                if (viewModel != null) {
                    // read viewModel.noticeSms
                    viewModelNoticeSms = viewModel.noticeSms;
                }
                updateRegistration(26, viewModelNoticeSms);

                if (viewModelNoticeSms != null) {
                    // read viewModel.noticeSms.get()
                    viewModelNoticeSmsGet = viewModelNoticeSms.get();
                }
            }
            // Slot 27 joins bit 25 as hex digit a in 0x40000a000000; the value goes to both radio
            // buttons.
            if ((dirtyFlags & 0x40000a000000L) != 0) {
                ObservableBoolean viewModelConfirmEnabled = null;
                if (viewModel != null) {
                    // read viewModel.confirmEnabled
                    viewModelConfirmEnabled = viewModel.confirmEnabled;
                }
                updateRegistration(27, viewModelConfirmEnabled);

                if (viewModelConfirmEnabled != null) {
                    // read viewModel.confirmEnabled.get()
                    viewModelConfirmEnabledGet = viewModelConfirmEnabled.get();
                }
            }
            if ((dirtyFlags & 0x400012000000L) != 0) {
                ObservableBoolean viewModelAddressLocked = null;
                if (viewModel != null) {
                    // read viewModel.addressLocked
                    viewModelAddressLocked = viewModel.addressLocked;
                }
                updateRegistration(28, viewModelAddressLocked);

                if (viewModelAddressLocked != null) {
                    // read viewModel.addressLocked.get()
                    viewModelAddressLockedGet = viewModelAddressLocked.get();
                }
            }
            if ((dirtyFlags & 0x400022000000L) != 0) {
                ObservableField<String> viewModelIsdnError = null;
                if (viewModel != null) {
                    // read viewModel.isdnError
                    viewModelIsdnError = viewModel.isdnError;
                }
                updateRegistration(29, viewModelIsdnError);

                if (viewModelIsdnError != null) {
                    // read viewModel.isdnError.get()
                    viewModelIsdnErrorGet = viewModelIsdnError.get();
                }
            }
            if ((dirtyFlags & 0x400042000000L) != 0) {
                ObservableField<String> viewModelIdTypeName = null;
                if (viewModel != null) {
                    // read viewModel.idTypeName
                    viewModelIdTypeName = viewModel.idTypeName;
                }
                updateRegistration(30, viewModelIdTypeName);

                if (viewModelIdTypeName != null) {
                    // read viewModel.idTypeName.get()
                    viewModelIdTypeNameGet = viewModelIdTypeName.get();
                }
            }
            if ((dirtyFlags & 0x400082000000L) != 0) {
                ObservableField<String> viewModelSerial = null;
                if (viewModel != null) {
                    // read viewModel.serial
                    viewModelSerial = viewModel.serial;
                }
                updateRegistration(31, viewModelSerial);

                if (viewModelSerial != null) {
                    // read viewModel.serial.get()
                    viewModelSerialGet = viewModelSerial.get();
                }
            }
            if ((dirtyFlags & 0x400102000000L) != 0) {
                ObservableField<String> viewModelNameError = null;
                if (viewModel != null) {
                    // read viewModel.nameError
                    viewModelNameError = viewModel.nameError;
                }
                updateRegistration(32, viewModelNameError);

                if (viewModelNameError != null) {
                    // read viewModel.nameError.get()
                    viewModelNameErrorGet = viewModelNameError.get();
                }
            }
            if ((dirtyFlags & 0x400202000000L) != 0) {
                ObservableBoolean viewModelNameLocked = null;
                if (viewModel != null) {
                    // read viewModel.nameLocked
                    viewModelNameLocked = viewModel.nameLocked;
                }
                updateRegistration(33, viewModelNameLocked);

                if (viewModelNameLocked != null) {
                    // read viewModel.nameLocked.get()
                    viewModelNameLockedGet = viewModelNameLocked.get();
                }
            }
            if ((dirtyFlags & 0x400402000000L) != 0) {
                ObservableField<String> viewModelBirthDate = null;
                if (viewModel != null) {
                    // read viewModel.birthDate
                    viewModelBirthDate = viewModel.birthDate;
                }
                updateRegistration(34, viewModelBirthDate);

                if (viewModelBirthDate != null) {
                    // read viewModel.birthDate.get()
                    viewModelBirthDateGet = viewModelBirthDate.get();
                }
            }
            if ((dirtyFlags & 0x400802000000L) != 0) {
                ObservableField<String> viewModelCustomerName = null;
                if (viewModel != null) {
                    // read viewModel.customerName
                    viewModelCustomerName = viewModel.customerName;
                }
                updateRegistration(35, viewModelCustomerName);

                if (viewModelCustomerName != null) {
                    // read viewModel.customerName.get()
                    viewModelCustomerNameGet = viewModelCustomerName.get();
                }
            }
            if ((dirtyFlags & 0x401002000000L) != 0) {
                ObservableField<String> viewModelIsdn = null;
                if (viewModel != null) {
                    // read viewModel.isdn
                    viewModelIsdn = viewModel.isdn;
                }
                updateRegistration(36, viewModelIsdn);

                if (viewModelIsdn != null) {
                    // read viewModel.isdn.get()
                    viewModelIsdnGet = viewModelIsdn.get();
                }
            }
            if ((dirtyFlags & 0x402002000000L) != 0) {
                ObservableBoolean viewModelIsdnEditable = null;
                if (viewModel != null) {
                    // read viewModel.isdnEditable
                    viewModelIsdnEditable = viewModel.isdnEditable;
                }
                updateRegistration(37, viewModelIsdnEditable);

                if (viewModelIsdnEditable != null) {
                    // read viewModel.isdnEditable.get()
                    viewModelIsdnEditableGet = viewModelIsdnEditable.get();
                }
            }
            // contractVisible becomes a visibility int for layoutSection1: true gives VISIBLE,
            // false or a missing field gives GONE.
            if ((dirtyFlags & 0x404002000000L) != 0) {
                ObservableBoolean viewModelContractVisible = null;
                boolean viewModelContractVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.contractVisible
                    viewModelContractVisible = viewModel.contractVisible;
                }
                updateRegistration(38, viewModelContractVisible);

                if (viewModelContractVisible != null) {
                    // read viewModel.contractVisible.get()
                    viewModelContractVisibleGet = viewModelContractVisible.get();
                }
                if ((dirtyFlags & 0x404002000000L) != 0) {
                    if (viewModelContractVisibleGet) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                // val viewModel.contractVisible.get() ? View.VISIBLE : View.GONE
                viewModelContractVisibleGetViewVISIBLEViewGONE = ((viewModelContractVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x408002000000L) != 0) {
                ObservableField<String> viewModelIdExpireDate = null;
                if (viewModel != null) {
                    // read viewModel.idExpireDate
                    viewModelIdExpireDate = viewModel.idExpireDate;
                }
                updateRegistration(39, viewModelIdExpireDate);

                if (viewModelIdExpireDate != null) {
                    // read viewModel.idExpireDate.get()
                    viewModelIdExpireDateGet = viewModelIdExpireDate.get();
                }
            }
            if ((dirtyFlags & 0x410002000000L) != 0) {
                ObservableField<String> viewModelIdNumberError = null;
                if (viewModel != null) {
                    // read viewModel.idNumberError
                    viewModelIdNumberError = viewModel.idNumberError;
                }
                updateRegistration(40, viewModelIdNumberError);

                if (viewModelIdNumberError != null) {
                    // read viewModel.idNumberError.get()
                    viewModelIdNumberErrorGet = viewModelIdNumberError.get();
                }
            }
            // registerMode becomes a visibility int for layoutSection5, using the same
            // true-to-VISIBLE rule.
            if ((dirtyFlags & 0x420002000000L) != 0) {
                ObservableBoolean viewModelRegisterMode = null;
                boolean viewModelRegisterModeGet = false;
                if (viewModel != null) {
                    // read viewModel.registerMode
                    viewModelRegisterMode = viewModel.registerMode;
                }
                updateRegistration(41, viewModelRegisterMode);

                if (viewModelRegisterMode != null) {
                    // read viewModel.registerMode.get()
                    viewModelRegisterModeGet = viewModelRegisterMode.get();
                }
                if ((dirtyFlags & 0x420002000000L) != 0) {
                    if (viewModelRegisterModeGet) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                // val viewModel.registerMode.get() ? View.VISIBLE : View.GONE
                viewModelRegisterModeGetViewVISIBLEViewGONE = ((viewModelRegisterModeGet) ? (View.VISIBLE) : (View.GONE));
            }
            // serialScanEnabled becomes a visibility int for layoutSection3, using the same
            // true-to-VISIBLE rule.
            if ((dirtyFlags & 0x440002000000L) != 0) {
                ObservableBoolean viewModelSerialScanEnabled = null;
                boolean viewModelSerialScanEnabledGet = false;
                if (viewModel != null) {
                    // read viewModel.serialScanEnabled
                    viewModelSerialScanEnabled = viewModel.serialScanEnabled;
                }
                updateRegistration(42, viewModelSerialScanEnabled);

                if (viewModelSerialScanEnabled != null) {
                    // read viewModel.serialScanEnabled.get()
                    viewModelSerialScanEnabledGet = viewModelSerialScanEnabled.get();
                }
                if ((dirtyFlags & 0x440002000000L) != 0) {
                    if (viewModelSerialScanEnabledGet) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                // val viewModel.serialScanEnabled.get() ? View.VISIBLE : View.GONE
                viewModelSerialScanEnabledGetViewVISIBLEViewGONE = ((viewModelSerialScanEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            // addressInfo (slot 43) holds an AddressProvider rather than text; it may be null when
            // no presenter or field is set.
            if ((dirtyFlags & 0x480002000000L) != 0) {
                ObservableField<AddressProvider> viewModelAddressInfo = null;
                if (viewModel != null) {
                    // read viewModel.addressInfo
                    viewModelAddressInfo = viewModel.addressInfo;
                }
                updateRegistration(43, viewModelAddressInfo);

                if (viewModelAddressInfo != null) {
                    // read viewModel.addressInfo.get()
                    viewModelAddressInfoGet = viewModelAddressInfo.get();
                }
            }
            if ((dirtyFlags & 0x500002000000L) != 0) {
                ObservableField<String> viewModelIdNumber = null;
                // idNumber (slot 44) feeds etField2's text; etField2Listener writes into this same
                // field.
                if (viewModel != null) {
                    // read viewModel.idNumber
                    viewModelIdNumber = viewModel.idNumber;
                }
                updateRegistration(44, viewModelIdNumber);

                if (viewModelIdNumber != null) {
                    // read viewModel.idNumber.get()
                    viewModelIdNumberGet = viewModelIdNumber.get();
                }
            }
        }
        // Each write repeats its value's read mask, so a view is touched only when its value was
        // re-read this pass. A write outside its mask would push the null or false defaults over
        // live values, so any new binding needs the same mask for reading and writing.
        if ((dirtyFlags & 0x400002200000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxOne, viewModelNoticeEmailGet);
        }
        // Runs only when bit 46 is set, and only invalidateAll sets it, the constructor's call
        // included. Listeners and fixed resources are therefore attached once per full pass, not
        // on each field change.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            // The null argument leaves no plain check listener. The inverse listener is called on
            // each check change and copies the state into the presenter.
            CompoundButtonBindingAdapter.setListeners(this.checkBoxOne, (CompoundButton.OnCheckedChangeListener) null, checkBoxOneListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxTwo, (CompoundButton.OnCheckedChangeListener) null, checkBoxTwoListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxThree, (CompoundButton.OnCheckedChangeListener) null, checkBoxThreeListener);
            // Only the inverse listener is given, so every text change in etField1 reaches
            // etField1Listener and nothing else.
            TextViewBindingAdapter.setTextWatcher(this.etField1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etField1Listener);
            // A tap on etField2's drawable reaches the three-argument callback with id 9.
            ViewBindings.setDrawableClick(this.etField2, this.eventListenerNine);
            TextViewBindingAdapter.setTextWatcher(this.etField2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etField2Listener);
            ViewBindings.setDrawableClick(this.etField3, this.eventListenerThree);
            TextViewBindingAdapter.setTextWatcher(this.etField3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etField3Listener);
            // Taps on the spinner's root go out as click id 5, and search is turned off for it.
            FakeSpinner.setRootOnClickListener(this.spinner1, clickListener5);
            FakeSpinner.setSearchable(this.spinner1, false);
            // The hint is looked up from resources in each full pass and does not follow any
            // presenter field.
            ViewBindings.setHint(this.inputLayout2, this.inputLayout2.getResources().getString(com.jalrolix.mbccs.por.R.string.fragment_create_update_information_create_ten_khach_hang));
            this.radioButtonOne.setOnClickListener(this.clickListener6);
            this.radioButtonTwo.setOnClickListener(this.clickListener7);
            FakeSpinner.setRootOnClickListener(this.spinner2, clickListener8);
            FakeSpinner.setSearchable(this.spinner2, false);
            FakeSpinner.setRootOnClickListener(this.spinner3, clickListener10);
            FakeSpinner.setSearchable(this.spinner3, false);
            FakeSpinner.setRootOnClickListener(this.spinner4, clickListener2);
            FakeSpinner.setSearchable(this.spinner4, false);
            this.btnOne.setOnClickListener(this.clickListener11);
            this.btnTwo.setOnClickListener(this.clickListener12);
            ViewBindings.setHint(this.inputLayout4, this.inputLayout4.getResources().getString(com.jalrolix.mbccs.por.R.string.fragment_create_update_information_create_serial));
            this.layoutSection4.setOnClickListener(this.clickListener4);
            ViewBindings.setHtmlText(this.textLabel, this.textLabel.getResources().getString(com.jalrolix.mbccs.por.R.string.fragment_create_update_information_create_loai_khach_hang));
            // Colour, visibility, left icon and left click of the toolbar are fixed here; only its
            // title follows the presenter.
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), com.jalrolix.mbccs.por.R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), com.jalrolix.mbccs.por.R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(clickListener1);
            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etInputListener);
            TextViewBindingAdapter.setTextWatcher(this.etInputPlain, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etInputPlainListener);
        }
        if ((dirtyFlags & 0x400006000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxTwo, viewModelNoticeSmsGet);
        }
        if ((dirtyFlags & 0x400002004000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxThree, viewModelNoticePaperGet);
        }
        if ((dirtyFlags & 0x400002000008L) != 0) {
            this.addressSelect.setEnabled(viewModelAddressEnabledGet);
        }
        if ((dirtyFlags & 0x480002000000L) != 0) {
            // Receives the AddressProvider itself; with no presenter or field this is null.
            this.addressSelect.setProvideAddress(viewModelAddressInfoGet);
        }
        if ((dirtyFlags & 0x400012000000L) != 0) {
            this.datePicker.setEnabled(viewModelAddressLockedGet);
        }
        if ((dirtyFlags & 0x400002010000L) != 0) {
            this.datePicker.setMaxDate(viewModelStartDateGet);
        }
        if ((dirtyFlags & 0x400002040000L) != 0) {
            this.datePicker.setMinDate(viewModelEndDateGet);
        }
        if ((dirtyFlags & 0x400402000000L) != 0) {
            // birthDate is passed as a string; how it is parsed is up to CustomDatePicker.
            this.datePicker.setDateToCalendar(viewModelBirthDateGet);
        }
        if ((dirtyFlags & 0x402002000000L) != 0) {
            this.etField1.setEnabled(viewModelIsdnEditableGet);
        }
        if ((dirtyFlags & 0x401002000000L) != 0) {
            TextViewBindingAdapter.setText(this.etField1, viewModelIsdnGet);
        }
        if ((dirtyFlags & 0x400002002000L) != 0) {
            this.etField2.setEnabled(viewModelIdNumberHiddenGet);
        }
        if ((dirtyFlags & 0x500002000000L) != 0) {
            TextViewBindingAdapter.setText(this.etField2, viewModelIdNumberGet);
        }
        if ((dirtyFlags & 0x400003000000L) != 0) {
            this.etField3.setEnabled(viewModelSerialEditableGet);
            this.layoutSection4.setEnabled(viewModelSerialEditableGet);
        }
        if ((dirtyFlags & 0x400082000000L) != 0) {
            TextViewBindingAdapter.setText(this.etField3, viewModelSerialGet);
        }
        if ((dirtyFlags & 0x400002000020L) != 0) {
            this.datePickerFrom.setEnabled(viewModelImageLockedGet);
            this.datePickerTo.setEnabled(viewModelImageLockedGet);
        }
        if ((dirtyFlags & 0x408002000000L) != 0) {
            this.datePickerFrom.setDateToCalendar(viewModelIdExpireDateGet);
        }
        if ((dirtyFlags & 0x400002000002L) != 0) {
            this.datePickerTo.setDateToCalendar(viewModelIdIssueDateGet);
        }
        if ((dirtyFlags & 0x400202000000L) != 0) {
            this.imageSelect.setEnabled(viewModelNameLockedGet);
        }
        if ((dirtyFlags & 0x600002000000L) != 0) {
            // Receives the list from getSelectedImages(), or null when no presenter is set.
            this.imageSelect.setDataImage(viewModelGetSelectedImages);
        }
        if ((dirtyFlags & 0x400022000000L) != 0) {
            // The error text may be null, for example when no presenter is set.
            ViewBindings.setErrorText(this.inputLayout1, viewModelIsdnErrorGet);
        }
        if ((dirtyFlags & 0x400002000040L) != 0) {
            FakeSpinner.setText2(this.spinner1, viewModelBusTypeNameGet);
        }
        if ((dirtyFlags & 0x400002000004L) != 0) {
            FakeSpinner.setEditable(this.spinner1, viewModelPaymentLockedGet);
        }
        if ((dirtyFlags & 0x400102000000L) != 0) {
            ViewBindings.setErrorText(this.inputLayout2, viewModelNameErrorGet);
        }
        if ((dirtyFlags & 0x40000a000000L) != 0) {
            // Both radio buttons get one enabled flag, so they are enabled or disabled together.
            this.radioButtonOne.setEnabled(viewModelConfirmEnabledGet);
            this.radioButtonTwo.setEnabled(viewModelConfirmEnabledGet);
        }
        if ((dirtyFlags & 0x400002000200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonOne, viewModelMaleCheckedGet);
        }
        if ((dirtyFlags & 0x400002000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonTwo, viewModelFemaleCheckedGet);
        }
        if ((dirtyFlags & 0x400042000000L) != 0) {
            FakeSpinner.setText2(this.spinner2, viewModelIdTypeNameGet);
        }
        if ((dirtyFlags & 0x400002400000L) != 0) {
            FakeSpinner.setEditable(this.spinner2, viewModelIdTypeLockedGet);
        }
        if ((dirtyFlags & 0x410002000000L) != 0) {
            ViewBindings.setErrorText(this.inputLayout3, viewModelIdNumberErrorGet);
        }
        if ((dirtyFlags & 0x404002000000L) != 0) {
            // Applies the visibility int computed in the contractVisible read block.
            this.layoutSection1.setVisibility(viewModelContractVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400002000100L) != 0) {
            FakeSpinner.setText2(this.spinner3, viewModelPaymentMethodNameGet);
        }
        if ((dirtyFlags & 0x400002080000L) != 0) {
            this.layoutSection2.setVisibility(viewModelUpdateModeGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400002020000L) != 0) {
            FakeSpinner.setText2(this.spinner4, viewModelOfferNameGet);
        }
        if ((dirtyFlags & 0x400002000010L) != 0) {
            FakeSpinner.setEditable(this.spinner4, viewModelOfferLockedGet);
        }
        if ((dirtyFlags & 0x400002000800L) != 0) {
            // btnTwo's label follows actionText; btnOne's label is not bound here.
            TextViewBindingAdapter.setText(this.btnTwo, viewModelActionTextGet);
        }
        if ((dirtyFlags & 0x440002000000L) != 0) {
            this.layoutSection3.setVisibility(viewModelSerialScanEnabledGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400002800000L) != 0) {
            ViewBindings.setErrorText(this.inputLayout4, viewModelSerialErrorGet);
        }
        if ((dirtyFlags & 0x420002000000L) != 0) {
            this.layoutSection5.setVisibility(viewModelRegisterModeGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400002000080L) != 0) {
            this.toolbar.setTitle(viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x400002008000L) != 0) {
            this.etInput.setEnabled(viewModelReviewEnabledGet);
        }
        if ((dirtyFlags & 0x400802000000L) != 0) {
            TextViewBindingAdapter.setText(this.etInput, viewModelCustomerNameGet);
        }
        if ((dirtyFlags & 0x400002100000L) != 0) {
            TextViewBindingAdapter.setText(this.etInputPlain, viewModelOtpGet);
        }
        if ((dirtyFlags & 0x400002000400L) != 0) {
            // etInputPlain shows its error on the view itself, unlike the other text fields, whose
            // errors go to their TextInputLayouts.
            ViewBindings.setErrorMessage(this.etInputPlain, viewModelOtpErrorGet);
        }
        // Runs the toolbar binding's pending work after this pass's setTitle and styling calls, so
        // those reach its views in this same pass.
        executeBindingsOn(toolbar);
    }

    /**
     * Sets bit 46 instead of OR-ing it in. Every read and write mask contains bit 46, so any other
     * pending bit adds nothing. The toolbar is invalidated too, so its own values are rewritten as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400000000000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the toolbar has pending bits; the toolbar is checked outside the
     * lock because it keeps its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
