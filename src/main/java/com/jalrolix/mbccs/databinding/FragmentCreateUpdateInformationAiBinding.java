/*
 * Binds the form layout fragment_create_update_information_ai to a
 * CreateUpdateInformationViewModel in both directions. When an observable field of the view model
 * changes, onFieldChange sets a bit in mDirtyFlags. The base class then runs executeBindings,
 * which takes and clears those bits and pushes only the affected values into the widgets. In the
 * other direction, checkbox and text listeners write user edits straight back into the matching
 * observable fields, and click wrappers route numbered source ids to view model actions.
 * setViewModel and invalidateAll start rebinds, and the included toolbar binding is flushed at the
 * end of each pass.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.infomationai.registration.CreateUpdateInformationViewModel;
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
 * Keeps one field per widget that has a binding expression and implements both callback listener
 * interfaces, so every click wrapper built in the constructor calls back into this object with its
 * source id. A rebind reads three things: the view model reference, the 46 observable slots, and
 * the dirty bits described at mDirtyFlags.
 */
public class FragmentCreateUpdateInformationAiBinding extends ViewDataBinding
        implements android.databinding.generated.callback.DrawableClickListener.Listener, OnClickListener.Listener {

    /**
     * Describes the one included layout: the toolbar layout nested under root view 0, whose
     * binding is stored at slot 32 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Views that are located by resource id rather than by binding tag. Only the scan-barcode
     * image is listed, and it goes to slot 33.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * Current view model, possibly null. Every read in this class checks for null before touching
     * its fields, and only setViewModel replaces it.
     */
    private CreateUpdateInformationViewModel viewModel;

    /**
     * Reverse half of the checkBox1 binding: when the user toggles the box, its checked state is
     * copied into noticeEmailChecked. The forward half is the setChecked call under bit 22. A
     * toggle therefore travels from checkbox to observable, to slot 22, to dirty bit 22, and back
     * to setChecked. That adapter leaves an unchanged state alone, so the round trip stops there.
     */
    private InverseBindingListener checkBoxListener1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean checkBox1IsChecked = checkBox1.isChecked();
            final CreateUpdateInformationViewModel viewModel = FragmentCreateUpdateInformationAiBinding.this.viewModel;
            final boolean viewModelNoticeEmailChecked = (viewModel != null);
            // The view model is read when the callback fires, not captured when the listener is
            // built, so the listener always follows whichever model setViewModel installed last.
            final ObservableBoolean viewModelNoticeEmailChecked1 = (viewModelNoticeEmailChecked ? viewModel.noticeEmailChecked : null);
            final boolean viewModelNoticeEmailCheckedJavaLangObjectNull = (viewModelNoticeEmailChecked1 != null);
            // If there is no view model, or its field is null, the toggle is dropped and the model
            // keeps its previous value.
            if (viewModelNoticeEmailCheckedJavaLangObjectNull) {
                viewModelNoticeEmailChecked1.set(checkBox1IsChecked);
            }
        }
    };
    /**
     * Same pattern for checkBox2, writing into noticeSmsChecked, which lives in slot 27 and dirty
     * bit 27.
     */
    private InverseBindingListener checkBoxListener2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean checkBox2IsChecked = checkBox2.isChecked();
            final CreateUpdateInformationViewModel viewModel = FragmentCreateUpdateInformationAiBinding.this.viewModel;
            final boolean viewModelNoticeSmsChecked = (viewModel != null);
            final ObservableBoolean viewModelNoticeSmsChecked1 = (viewModelNoticeSmsChecked ? viewModel.noticeSmsChecked : null);
            final boolean viewModelNoticeSmsCheckedJavaLangObjectNull = (viewModelNoticeSmsChecked1 != null);
            if (viewModelNoticeSmsCheckedJavaLangObjectNull) {
                viewModelNoticeSmsChecked1.set(checkBox2IsChecked);
            }
        }
    };
    /**
     * Same pattern for checkBox3, writing into noticeMailChecked, which lives in slot 15 and dirty
     * bit 15.
     */
    private InverseBindingListener checkBoxListener3 = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean checkBox3IsChecked = checkBox3.isChecked();
            final CreateUpdateInformationViewModel viewModel = FragmentCreateUpdateInformationAiBinding.this.viewModel;
            final boolean viewModelNoticeMailChecked = (viewModel != null);
            final ObservableBoolean viewModelNoticeMailChecked1 = (viewModelNoticeMailChecked ? viewModel.noticeMailChecked : null);
            final boolean viewModelNoticeMailCheckedJavaLangObjectNull = (viewModelNoticeMailChecked1 != null);
            if (viewModelNoticeMailCheckedJavaLangObjectNull) {
                viewModelNoticeMailChecked1.set(checkBox3IsChecked);
            }
        }
    };
    /**
     * Reverse half of the two-way text binding between editText1 and isdnText (slot 37). It is
     * passed as the attribute-change listener of the text watcher installed on a full pass.
     */
    private InverseBindingListener editText1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the widget's current CharSequence into a String, so the model
            // receives a plain String rather than the editable text object.
            final String editText1TextValue = TextViewBindingAdapter.getTextString(editText1);
            final CreateUpdateInformationViewModel viewModel = FragmentCreateUpdateInformationAiBinding.this.viewModel;
            final boolean viewModelJavaLangObjectNull = (viewModel != null);
            final ObservableField<String> viewModelIsdnText = (viewModelJavaLangObjectNull ? viewModel.isdnText : null);
            final boolean viewModelIsdnTextJavaLangObjectNull = (viewModelIsdnText != null);
            if (viewModelIsdnTextJavaLangObjectNull) {
                viewModelIsdnText.set(editText1TextValue);
            }
        }
    };
    /**
     * Links editText2 to idNoText in slot 45. Worked path: typing one character sets idNoText, and
     * slot 45 reports id 0. onStringChanged19 then sets bit 45 (35184372088832). The next pass
     * finds that bit under mask 0xa00004000000 and calls setText on editText2 with the same text,
     * which the adapter skips because it already matches.
     */
    private InverseBindingListener editText2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String editText2TextValue = TextViewBindingAdapter.getTextString(editText2);
            final CreateUpdateInformationViewModel viewModel = FragmentCreateUpdateInformationAiBinding.this.viewModel;
            final boolean viewModelJavaLangObjectNull = (viewModel != null);
            final ObservableField<String> viewModelIdNoText = (viewModelJavaLangObjectNull ? viewModel.idNoText : null);
            final boolean viewModelIdNoTextJavaLangObjectNull = (viewModelIdNoText != null);
            if (viewModelIdNoTextJavaLangObjectNull) {
                viewModelIdNoText.set(editText2TextValue);
            }
        }
    };
    /**
     * Links editText3 to serialText in slot 32. The same widget also has a drawable tap wired to
     * source id 3.
     */
    private InverseBindingListener editText3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String editText3TextValue = TextViewBindingAdapter.getTextString(editText3);
            final CreateUpdateInformationViewModel viewModel = FragmentCreateUpdateInformationAiBinding.this.viewModel;
            final boolean viewModelJavaLangObjectNull = (viewModel != null);
            final ObservableField<String> viewModelSerialText = (viewModelJavaLangObjectNull ? viewModel.serialText : null);
            final boolean viewModelSerialTextJavaLangObjectNull = (viewModelSerialText != null);
            if (viewModelSerialTextJavaLangObjectNull) {
                viewModelSerialText.set(editText3TextValue);
            }
        }
    };
    /**
     * Links tvName to nameText in slot 36. The forward write is guarded by mask 0x801004000000.
     */
    private InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String tvNameTextValue = TextViewBindingAdapter.getTextString(tvName);
            final CreateUpdateInformationViewModel viewModel = FragmentCreateUpdateInformationAiBinding.this.viewModel;
            final boolean viewModelJavaLangObjectNull = (viewModel != null);
            final ObservableField<String> viewModelNameText = (viewModelJavaLangObjectNull ? viewModel.nameText : null);
            final boolean viewModelNameTextJavaLangObjectNull = (viewModelNameText != null);
            if (viewModelNameTextJavaLangObjectNull) {
                viewModelNameText.set(tvNameTextValue);
            }
        }
    };
    /**
     * Links tvPhone to otpText in slot 21. The same widget also shows otpError through
     * setErrorMessage.
     */
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String tvPhoneTextValue = TextViewBindingAdapter.getTextString(tvPhone);
            final CreateUpdateInformationViewModel viewModel = FragmentCreateUpdateInformationAiBinding.this.viewModel;
            final boolean viewModelJavaLangObjectNull = (viewModel != null);
            final ObservableField<String> viewModelOtpText = (viewModelJavaLangObjectNull ? viewModel.otpText : null);
            final boolean viewModelOtpTextJavaLangObjectNull = (viewModelOtpText != null);
            if (viewModelOtpTextJavaLangObjectNull) {
                viewModelOtpText.set(tvPhoneTextValue);
            }
        }
    };
    /**
     * Set of pending work, read and written only under synchronized(this). Bit n, for n from 0 to
     * 45, means observable slot n changed; slot 12 is the toolbar and slot 26 is the view model
     * itself. Bit 46 means the view model reported property 82. Bit 47 asks for a full pass,
     * including listener setup. The starting value -1 is replaced by invalidateAll at the end of
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public, but no binding expression uses it. Only the view reference is kept, for callers to
     * wire up themselves.
     */
    public final ImageView btnScanBarcode;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final CustomSelectAddress selectAddress;
    public final CustomDatePicker datePicker1;
    public final CustomEditText editText1;
    public final CustomEditText editText2;
    public final CustomEditText editText3;
    public final CustomDatePicker editText4;
    public final CustomDatePicker editText5;
    public final CustomSelectImageNo selectImageNo;
    /**
     * Widgets without a public field. The number in each name is its index in the mapped array,
     * and only executeBindings reaches them.
     */
    private final LinearLayout mboundView0;
    private final TextInputLayout mboundView1;
    private final FakeSpinner mboundView10;
    private final TextInputLayout mboundView11;
    private final RadioButton mboundView13;
    private final RadioButton mboundView14;
    private final FakeSpinner mboundView17;
    private final TextInputLayout mboundView18;
    private final LinearLayout mboundView23;
    private final FakeSpinner mboundView27;
    private final LinearLayout mboundView28;
    private final FakeSpinner mboundView3;
    private final CustomButton mboundView30;
    private final CustomButton mboundView31;
    private final LinearLayout mboundView4;
    private final TextInputLayout mboundView5;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView8;
    private final CustomTextView mboundView9;
    /**
     * Binding of the included toolbar layout. It keeps its own pending state, which
     * executeBindings flushes at the end and hasPendingBindings also checks.
     */
    public final ToolbarBinding toolbar;
    public final CustomEditTextInput tvName;
    public final CustomEditText tvPhone;
    /**
     * Click wrappers, each carrying a fixed source id that _internalCallbackOnClick switches on.
     * The field suffix and the source id differ, so find the id in the constructor before editing
     * a case.
     */
    private final View.OnClickListener mCallback28;
    private final DrawableClickListener mCallback32;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback31;
    private final DrawableClickListener mCallback37;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback39;

    static {
        // 34 is the size of the mapped array, covering slots 0 through 33.
        final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(34);
        includes = includedLayouts;
        // The included toolbar sits under root slot 0 and is stored at slot 32. Its layout
        // resource tells mapBindings which binding to create for it.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{32}, new int[]{R.layout.toolbar});
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // btn_scanbarcode is matched by its id and stored in slot 33, the last one.
        sparseIntArray.put(R.id.btn_scanbarcode, 33);
    }

    public FragmentCreateUpdateInformationAiBinding(
            final DataBindingComponent bindingComponent,
            final View root) {
        // 46 is the number of observable slots, 0 through 45, available to updateRegistration.
        super(bindingComponent, root, 46);
        // mapBindings walks the view tree once. It returns each tagged view, the toolbar binding
        // and the id-matched image at the slot indexes used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, includes, viewsWithIds);
        // No setTag call here: this view was matched by id, so there is no binding tag to clear.
        this.btnScanBarcode = ((ImageView) bindings[33]);
        this.checkBox1 = ((CheckBox) bindings[25]);
        // The binding tag is cleared once the lookup has used it, so it is not read again as a
        // binding marker. Every tagged widget below gets the same treatment.
        this.checkBox1.setTag(null);
        this.checkBox2 = ((CheckBox) bindings[24]);
        this.checkBox2.setTag(null);
        this.checkBox3 = ((CheckBox) bindings[26]);
        this.checkBox3.setTag(null);
        this.selectAddress = ((CustomSelectAddress) bindings[16]);
        this.selectAddress.setTag(null);
        this.datePicker1 = ((CustomDatePicker) bindings[15]);
        this.datePicker1.setTag(null);
        this.editText1 = ((CustomEditText) bindings[2]);
        this.editText1.setTag(null);
        this.editText2 = ((CustomEditText) bindings[19]);
        this.editText2.setTag(null);
        this.editText3 = ((CustomEditText) bindings[6]);
        this.editText3.setTag(null);
        this.editText4 = ((CustomDatePicker) bindings[21]);
        this.editText4.setTag(null);
        this.editText5 = ((CustomDatePicker) bindings[20]);
        this.editText5.setTag(null);
        this.selectImageNo = ((CustomSelectImageNo) bindings[22]);
        this.selectImageNo.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextInputLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((FakeSpinner) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((TextInputLayout) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView13 = ((RadioButton) bindings[13]);
        this.mboundView13.setTag(null);
        this.mboundView14 = ((RadioButton) bindings[14]);
        this.mboundView14.setTag(null);
        this.mboundView17 = ((FakeSpinner) bindings[17]);
        this.mboundView17.setTag(null);
        this.mboundView18 = ((TextInputLayout) bindings[18]);
        this.mboundView18.setTag(null);
        this.mboundView23 = ((LinearLayout) bindings[23]);
        this.mboundView23.setTag(null);
        this.mboundView27 = ((FakeSpinner) bindings[27]);
        this.mboundView27.setTag(null);
        this.mboundView28 = ((LinearLayout) bindings[28]);
        this.mboundView28.setTag(null);
        this.mboundView3 = ((FakeSpinner) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView30 = ((CustomButton) bindings[30]);
        this.mboundView30.setTag(null);
        this.mboundView31 = ((CustomButton) bindings[31]);
        this.mboundView31.setTag(null);
        this.mboundView4 = ((LinearLayout) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((TextInputLayout) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView7 = ((LinearLayout) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((LinearLayout) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((CustomTextView) bindings[9]);
        this.mboundView9.setTag(null);
        this.toolbar = ((ToolbarBinding) bindings[32]);
        // Registers the toolbar as a child binding, so a rebind that the toolbar requests is
        // forwarded to this root binding.
        setContainedBinding(this.toolbar);
        this.tvName = ((CustomEditTextInput) bindings[12]);
        this.tvName.setTag(null);
        this.tvPhone = ((CustomEditText) bindings[29]);
        this.tvPhone.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil can retrieve it from the view
        // later.
        setRootTag(root);
        // Source ids and the views they are attached to: 8 is mboundView17, 9 is the editText2
        // drawable, 12 is mboundView31, 1 is the toolbar left icon, 10 is mboundView27, 11 is
        // mboundView30, 4 is mboundView7, 5 is mboundView10, 2 is mboundView3, 3 is the editText3
        // drawable, and 6 and 7 are mboundView13 and mboundView14. The attachments themselves
        // happen in executeBindings.
        this.mCallback28 = new OnClickListener(this, 8);
        this.mCallback32 = new android.databinding.generated.callback.DrawableClickListener(this, 9);
        this.mCallback29 = new OnClickListener(this, 12);
        this.mCallback33 = new OnClickListener(this, 1);
        this.mCallback34 = new OnClickListener(this, 10);
        this.mCallback35 = new OnClickListener(this, 11);
        this.mCallback30 = new OnClickListener(this, 4);
        this.mCallback36 = new OnClickListener(this, 5);
        this.mCallback31 = new OnClickListener(this, 2);
        this.mCallback37 = new android.databinding.generated.callback.DrawableClickListener(this, 3);
        this.mCallback38 = new OnClickListener(this, 6);
        this.mCallback39 = new OnClickListener(this, 7);
        // Must stay last: it sets bit 47 and requests the first pass, and that pass needs every
        // field above to be assigned.
        invalidateAll();
    }

    /**
     * Inflates with the default binding component; otherwise identical to the four-argument
     * overload.
     */
    public static FragmentCreateUpdateInformationAiBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreateUpdateInformationAiBinding inflate(
            final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for this layout id.
        return (FragmentCreateUpdateInformationAiBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_create_update_information_ai, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a root view that is already inflated. The view must carry the exact layout tag checked
     * below.
     */
    public static FragmentCreateUpdateInformationAiBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A wrong tag throws at once rather than letting mapBindings put views into the wrong
        // slots. Calling equals on the literal means a null tag simply fails the check.
        if (!"layout/fragment_create_update_information_ai_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateUpdateInformationAiBinding(bindingComponent, view);
    }

    /**
     * Handles slot 0 (femaleChecked). Only id 0, which ObservableBoolean and ObservableField use
     * for their own change, sets bit 0 and returns true, so the base class schedules a rebind. Any
     * other id returns false and nothing is scheduled. Every handler below follows the same rule
     * with the bit of its own slot.
     */
    private boolean onObservableChanged(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1 (idIssueDateText) by setting bit 1 (value 2); the text feeds editText5.
     */
    private boolean onStringChanged(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 12 by setting bit 4096 (2^12). The large outer mask in executeBindings leaves
     * this bit out, so a toolbar change alone skips all view model reads and only reaches the
     * final executeBindingsOn(toolbar).
     */
    private boolean onToolbarChanged(final ToolbarBinding toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 26, the view model object itself. Id 0 sets bit 26 (67108864), which every
     * view-model field mask contains, so every field is re-read and re-registered on the next
     * pass.
     */
    private boolean onViewModelChanged(final CreateUpdateInformationViewModel viewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 67108864L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized (this) {
                this.mDirtyFlags |= 70368744177664L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2 (approvedLocked) by setting bit 2 (value 4); the flag enables mboundView10.
     */
    private boolean onObservableChanged2(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 6 (busTypeNameText) by setting bit 6 (value 64). The handler suffix counts
     * handlers, not slots.
     */
    private boolean onStringChanged2(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3 (areaEditable) by setting bit 3 (value 8); the flag enables selectAddress.
     */
    private boolean onObservableChanged3(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 7 (titleText) by setting bit 7 (value 128); the text becomes the toolbar title.
     */
    private boolean onStringChanged3(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4 (productEditable) by setting bit 4 (value 16); the flag enables mboundView3.
     */
    private boolean onObservableChanged4(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 8 (payMethodNameText) by setting bit 8 (value 256); the text is shown on
     * mboundView27.
     */
    private boolean onStringChanged4(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 5 (idExpireEditable) by setting bit 5 (value 32); the flag enables editText4.
     */
    private boolean onObservableChanged5(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 10 (otpError) by setting bit 10 (value 1024).
     */
    private boolean onStringChanged5(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 9 (maleChecked) by setting bit 9 (value 512).
     */
    private boolean onObservableChanged6(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 11 (subtitleText) by setting bit 11 (value 2048).
     */
    private boolean onStringChanged6(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 13 (passportEditable) by setting bit 13 (value 8192); the flag enables
     * editText2.
     */
    private boolean onObservableChanged7(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 17 (birthDateMax) by setting bit 17 (value 131072); the date goes to
     * datePicker1.setMaxDate.
     */
    private boolean onDateChanged(final ObservableField<Date> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 14 (idIssueEditable) by setting bit 14 (value 16384); the flag enables
     * editText5.
     */
    private boolean onObservableChanged8(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 18 (productNameText) by setting bit 18 (value 262144).
     */
    private boolean onStringChanged7(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 15 (noticeMailChecked) by setting bit 15 (value 32768). This is the field
     * checkBox3 writes back into.
     */
    private boolean onObservableChanged9(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 19 (birthDateMin) by setting bit 19 (value 524288).
     */
    private boolean onDateChanged2(final ObservableField<Date> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 16 (nameEditable) by setting bit 16 (value 65536); the flag enables tvName.
     */
    private boolean onObservableChanged10(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 21 (otpText) by setting bit 21 (value 2097152).
     */
    private boolean onStringChanged8(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 20 (specialVisible) by setting bit 20 (value 1048576); the flag drives the
     * visibility of mboundView28.
     */
    private boolean onObservableChanged11(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 24 (serialError) by setting bit 24 (value 16777216).
     */
    private boolean onStringChanged9(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 22 (noticeEmailChecked) by setting bit 22 (value 4194304).
     */
    private boolean onObservableChanged12(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 30 (isdnError) by setting bit 30 (value 1073741824).
     */
    private boolean onStringChanged10(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1073741824L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 23 (idTypeEnabled) by setting bit 23 (value 8388608).
     */
    private boolean onObservableChanged13(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 31 (idTypeNameText) by setting bit 31. The value 2147483648 exceeds the int
     * range, so the constant must be a long; every higher slot bit lives in the upper half of
     * mDirtyFlags.
     */
    private boolean onStringChanged11(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2147483648L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 25 (serialEditable) by setting bit 25 (value 33554432).
     */
    private boolean onObservableChanged14(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 33554432L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 32 (serialText) by setting bit 32 (value 4294967296).
     */
    private boolean onStringChanged12(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4294967296L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 27 (noticeSmsChecked) by setting bit 27 (value 134217728).
     */
    private boolean onObservableChanged15(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 134217728L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 33 (nameError) by setting bit 33.
     */
    private boolean onStringChanged13(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8589934592L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 28 (sexEditable) by setting bit 28; the flag enables both radio buttons.
     */
    private boolean onObservableChanged16(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 268435456L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 35 (birthDateText) by setting bit 35.
     */
    private boolean onStringChanged14(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 34359738368L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 29 (birthDateEditable) by setting bit 29.
     */
    private boolean onObservableChanged17(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 536870912L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 36 (nameText) by setting bit 36.
     */
    private boolean onStringChanged15(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 68719476736L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 34 (customerLoaded) by setting bit 34; the flag enables selectImageNo.
     */
    private boolean onObservableChanged18(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 17179869184L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 37 (isdnText) by setting bit 37.
     */
    private boolean onStringChanged16(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 137438953472L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 38 (isdnEditable) by setting bit 38.
     */
    private boolean onObservableChanged19(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 274877906944L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 40 (idExpireDateText) by setting bit 40.
     */
    private boolean onStringChanged17(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1099511627776L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 39 (contractRequired) by setting bit 39; the flag drives the visibility of
     * mboundView23.
     */
    private boolean onObservableChanged20(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 549755813888L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 41 (idNoError) by setting bit 41.
     */
    private boolean onStringChanged18(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2199023255552L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 42 (createMode) by setting bit 42.
     */
    private boolean onObservableChanged21(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4398046511104L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 44 (areaSelection) by setting bit 44; the value feeds
     * selectAddress.setProvideAddress.
     */
    private boolean onAddressChanged(final ObservableField<AddressProvider> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 17592186044416L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 43 (extraFieldVisible) by setting bit 43.
     */
    private boolean onObservableChanged22(final ObservableBoolean ObservableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8796093022208L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 45 (idNoText) by setting bit 45, the highest slot bit. Bits 46 and 47 are set
     * only by onViewModelChanged and invalidateAll.
     */
    private boolean onStringChanged19(final ObservableField<String> ObservableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 35184372088832L;
            }
            return true;
        }
        return false;
    }

    /**
     * Entry point for the plain click wrappers: the source id picks the view model action. A click
     * that arrives while no view model is set is ignored, and callbackArg is never passed on.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId,
                              final View callbackArg) {
        switch(sourceId) {
            // Fired by a spinner click on mboundView17.
            case 8: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showIdTypeDialog();
                }
                break;
            }
            // Fired by a click on the button mboundView31.
            case 12: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submitForm();
                }
                break;
            }
            // Fired by the toolbar's left icon, which is wired in the listener setup.
            case 1: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextClicked();
                }
                break;
            }
            // Fired by a spinner click on mboundView27.
            case 10: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showPayMethodDialog();
                }
                break;
            }
            // Fired by a click on the button mboundView30.
            case 11: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestOtp();
                }
                break;
            }
            // Fired by a click on the layout mboundView7, which serialEditable also enables and
            // disables.
            case 4: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goBack();
                }
                break;
            }
            // Fired by a spinner click on mboundView10.
            case 5: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showBusTypeDialog();
                }
                break;
            }
            // Fired by a spinner click on mboundView3.
            case 2: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.checkProductCode();
                }
                break;
            }
            // Fired by the radio button mboundView13. Its checked state comes back only through
            // maleChecked on the next pass.
            case 6: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectMale();
                }
                break;
            }
            // Fired by the radio button mboundView14, which is paired with femaleChecked.
            case 7: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectFemale();
                }
                break;
            }
        }
    }

    /**
     * Entry point for the drawable-click wrappers, which also report an index. Both ids pass the
     * view and index unchanged to onViewAction, so the view model must use callbackArg to tell
     * editText2 from editText3.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId,
                                       final View callbackArg, final int capturedIndex) {
        switch(sourceId) {
            // Source id 9 comes from the drawable of editText2.
            case 9: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onViewAction(callbackArg, capturedIndex);
                }
                break;
            }
            // Source id 3 comes from the drawable of editText3.
            case 3: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onViewAction(callbackArg, capturedIndex);
                }
                break;
            }
        }
    }

    /**
     * Swaps the view model. updateRegistration moves slot 26 to the new object, so the old model's
     * notifications stop arriving. Setting bit 26 makes the next pass re-read every field and
     * re-register every slot against the new model. Listeners are not reattached, because bit 47
     * is not set. Passing null resets all views to false, null or GONE on that pass.
     */
    public void setViewModel(final CreateUpdateInformationViewModel Viewmodel) {
        updateRegistration(26, Viewmodel);
        this.viewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 67108864L;
        }
        notifyPropertyChanged(123);
        // Only schedules executeBindings. The views change on the next frame or on
        // executePendingBindings, not inside this call.
        super.requestRebind();
    }

    /**
     * Generic setter used when a variable is assigned by id. Only the viewModel id is accepted and
     * any other id returns false; a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((CreateUpdateInformationViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Called by the base class when the observable in slot localFieldId reports fieldId. Dispatch
     * is by slot, each case casts to the type registered in that slot, and the returned boolean
     * decides whether a rebind is requested.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onObservableChanged((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onStringChanged((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onObservableChanged2((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onObservableChanged3((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onObservableChanged4((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onObservableChanged5((ObservableBoolean) object, fieldId);
            }
            case 6: {
                return onStringChanged2((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onStringChanged3((ObservableField<String>) object, fieldId);
            }
            case 8: {
                return onStringChanged4((ObservableField<String>) object, fieldId);
            }
            case 9: {
                return onObservableChanged6((ObservableBoolean) object, fieldId);
            }
            case 10: {
                return onStringChanged5((ObservableField<String>) object, fieldId);
            }
            case 11: {
                return onStringChanged6((ObservableField<String>) object, fieldId);
            }
            // Slot 12 belongs to the toolbar binding, not to a view model field.
            case 12: {
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            }
            case 13: {
                return onObservableChanged7((ObservableBoolean) object, fieldId);
            }
            case 14: {
                return onObservableChanged8((ObservableBoolean) object, fieldId);
            }
            case 15: {
                return onObservableChanged9((ObservableBoolean) object, fieldId);
            }
            case 16: {
                return onObservableChanged10((ObservableBoolean) object, fieldId);
            }
            case 17: {
                return onDateChanged((ObservableField<Date>) object, fieldId);
            }
            case 18: {
                return onStringChanged7((ObservableField<String>) object, fieldId);
            }
            case 19: {
                return onDateChanged2((ObservableField<Date>) object, fieldId);
            }
            case 20: {
                return onObservableChanged11((ObservableBoolean) object, fieldId);
            }
            case 21: {
                return onStringChanged8((ObservableField<String>) object, fieldId);
            }
            case 22: {
                return onObservableChanged12((ObservableBoolean) object, fieldId);
            }
            case 23: {
                return onObservableChanged13((ObservableBoolean) object, fieldId);
            }
            case 24: {
                return onStringChanged9((ObservableField<String>) object, fieldId);
            }
            case 25: {
                return onObservableChanged14((ObservableBoolean) object, fieldId);
            }
            // Slot 26 holds the view model, registered by setViewModel rather than by
            // executeBindings.
            case 26: {
                return onViewModelChanged((CreateUpdateInformationViewModel) object, fieldId);
            }
            case 27: {
                return onObservableChanged15((ObservableBoolean) object, fieldId);
            }
            case 28: {
                return onObservableChanged16((ObservableBoolean) object, fieldId);
            }
            case 29: {
                return onObservableChanged17((ObservableBoolean) object, fieldId);
            }
            case 30: {
                return onStringChanged10((ObservableField<String>) object, fieldId);
            }
            case 31: {
                return onStringChanged11((ObservableField<String>) object, fieldId);
            }
            case 32: {
                return onStringChanged12((ObservableField<String>) object, fieldId);
            }
            case 33: {
                return onStringChanged13((ObservableField<String>) object, fieldId);
            }
            case 34: {
                return onObservableChanged18((ObservableBoolean) object, fieldId);
            }
            case 35: {
                return onStringChanged14((ObservableField<String>) object, fieldId);
            }
            case 36: {
                return onStringChanged15((ObservableField<String>) object, fieldId);
            }
            case 37: {
                return onStringChanged16((ObservableField<String>) object, fieldId);
            }
            case 38: {
                return onObservableChanged19((ObservableBoolean) object, fieldId);
            }
            case 39: {
                return onObservableChanged20((ObservableBoolean) object, fieldId);
            }
            case 40: {
                return onStringChanged17((ObservableField<String>) object, fieldId);
            }
            case 41: {
                return onStringChanged18((ObservableField<String>) object, fieldId);
            }
            case 42: {
                return onObservableChanged21((ObservableBoolean) object, fieldId);
            }
            case 43: {
                return onObservableChanged22((ObservableBoolean) object, fieldId);
            }
            case 44: {
                return onAddressChanged((ObservableField<AddressProvider>) object, fieldId);
            }
            case 45: {
                return onStringChanged19((ObservableField<String>) object, fieldId);
            }
        }
        // A slot outside 0 to 45 never triggers a rebind.
        return false;
    }

    /**
     * Runs one rebind pass. It takes the pending bits and re-reads only the fields whose mask
     * matches, re-registering each in its slot. It then writes only the matching views and finally
     * flushes the toolbar. Each mask is bit 47 plus bit 26 plus the field's own bit, with bit 46
     * added for the image list. A full pass or a new model therefore touches everything, while a
     * single field change touches one block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change reported while the pass runs sets fresh bits
        // in mDirtyFlags and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A local copy, so one pass works against one model even if setViewModel runs meanwhile.
        final CreateUpdateInformationViewModel viewModel = this.viewModel;
        // Defaults used when the model or a field is null: false, null or 0. Each visibility block
        // below replaces its 0 with View.GONE whenever it runs.
        boolean femaleChecked = false;
        String idIssueDateText = null;
        boolean approvedLocked = false;
        boolean addressEnabled = false;
        boolean productEditable = false;
        boolean idExpireEditable = false;
        String busTypeNameText = null;
        String titleText = null;
        String payMethodNameText = null;
        boolean maleChecked = false;
        String otpError = null;
        String subtitleText = null;
        List<ImageSelect> imageSelects = null;
        boolean idNoEditable = false;
        boolean idIssueEditable = false;
        boolean noticeMailChecked = false;
        boolean nameEditable = false;
        Date birthDateMax = null;
        String productNameText = null;
        Date birthDateMin = null;
        int specialVisibility = 0;
        String otpText = null;
        boolean noticeEmailChecked = false;
        boolean idTypeEnabled = false;
        String serialError = null;
        boolean serialEditable = false;
        boolean noticeSmsChecked = false;
        boolean sexEditable = false;
        boolean birthDateEditable = false;
        String isdnError = null;
        String idTypeNameText = null;
        String serialText = null;
        String nameError = null;
        boolean imageEditable = false;
        String birthDateText = null;
        String nameText = null;
        String isdnText = null;
        boolean isdnEditable = false;
        int contractVisibility = 0;
        String idExpireDateText = null;
        String idNoError = null;
        int createModeVisibility = 0;
        int extraFieldVisibility = 0;
        AddressProvider addressProvider = null;
        String idNoText = null;

        // every flag except the toolbar's own
        if ((dirtyFlags & 0xffffffffefffL) != 0L) {
            // Worked mask: 0x800004000001 is bit 47 (full pass), bit 26 (new view model) and bit 0
            // (femaleChecked itself).
            if ((dirtyFlags & 0x800004000001L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.femaleChecked : null;
                // updateRegistration runs even with a null field, so a missing model or field
                // releases whatever the slot watched before.
                updateRegistration(0, flag);
                if (flag != null) {
                    femaleChecked = flag.get();
                }
            }
            if ((dirtyFlags & 0x800004000002L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.idIssueDateText : null;
                updateRegistration(1, text);
                if (text != null) {
                    idIssueDateText = text.get();
                }
            }
            if ((dirtyFlags & 0x800004000004L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.approvedLocked : null;
                updateRegistration(2, flag);
                if (flag != null) {
                    approvedLocked = flag.get();
                }
            }
            if ((dirtyFlags & 0x800004000008L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.areaEditable : null;
                updateRegistration(3, flag);
                if (flag != null) {
                    addressEnabled = flag.get();
                }
            }
            if ((dirtyFlags & 0x800004000010L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.productEditable : null;
                updateRegistration(4, flag);
                if (flag != null) {
                    productEditable = flag.get();
                }
            }
            if ((dirtyFlags & 0x800004000020L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.idExpireEditable : null;
                updateRegistration(5, flag);
                if (flag != null) {
                    idExpireEditable = flag.get();
                }
            }
            if ((dirtyFlags & 0x800004000040L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.busTypeNameText : null;
                updateRegistration(6, text);
                if (text != null) {
                    busTypeNameText = text.get();
                }
            }
            if ((dirtyFlags & 0x800004000080L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.titleText : null;
                updateRegistration(7, text);
                if (text != null) {
                    titleText = text.get();
                }
            }
            if ((dirtyFlags & 0x800004000100L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.payMethodNameText : null;
                updateRegistration(8, text);
                if (text != null) {
                    payMethodNameText = text.get();
                }
            }
            if ((dirtyFlags & 0x800004000200L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.maleChecked : null;
                updateRegistration(9, flag);
                if (flag != null) {
                    maleChecked = flag.get();
                }
            }
            if ((dirtyFlags & 0x800004000400L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.otpError : null;
                updateRegistration(10, text);
                if (text != null) {
                    otpError = text.get();
                }
            }
            if ((dirtyFlags & 0x800004000800L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.subtitleText : null;
                updateRegistration(11, text);
                if (text != null) {
                    subtitleText = text.get();
                }
            }
            // getImageSelects is a plain getter with no slot of its own. The list is re-read only
            // on bit 26, bit 46 (property 82) or bit 47.
            if ((dirtyFlags & 0xc00004000000L) != 0L && viewModel != null) {
                imageSelects = viewModel.getImageSelects();
            }
            if ((dirtyFlags & 0x800004002000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.passportEditable : null;
                updateRegistration(13, flag);
                if (flag != null) {
                    idNoEditable = flag.get();
                }
            }
            if ((dirtyFlags & 0x800004004000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.idIssueEditable : null;
                updateRegistration(14, flag);
                if (flag != null) {
                    idIssueEditable = flag.get();
                }
            }
            if ((dirtyFlags & 0x800004008000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.noticeMailChecked : null;
                updateRegistration(15, flag);
                if (flag != null) {
                    noticeMailChecked = flag.get();
                }
            }
            if ((dirtyFlags & 0x800004010000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.nameEditable : null;
                updateRegistration(16, flag);
                if (flag != null) {
                    nameEditable = flag.get();
                }
            }
            if ((dirtyFlags & 0x800004020000L) != 0L) {
                final ObservableField<Date> date = viewModel != null ? viewModel.birthDateMax : null;
                updateRegistration(17, date);
                if (date != null) {
                    birthDateMax = date.get();
                }
            }
            if ((dirtyFlags & 0x800004040000L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.productNameText : null;
                updateRegistration(18, text);
                if (text != null) {
                    productNameText = text.get();
                }
            }
            if ((dirtyFlags & 0x800004080000L) != 0L) {
                final ObservableField<Date> date = viewModel != null ? viewModel.birthDateMin : null;
                updateRegistration(19, date);
                if (date != null) {
                    birthDateMin = date.get();
                }
            }
            // A null model or field counts as not visible, so mboundView28 gets View.GONE and
            // takes no layout space.
            if ((dirtyFlags & 0x800004100000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.specialVisible : null;
                updateRegistration(20, flag);
                final boolean visible = flag != null && flag.get();
                if ((dirtyFlags & 0x800004100000L) != 0L) {
                    // The chosen branch is also recorded in bit 55 or bit 54 of the local copy;
                    // the view writes below test only bits 0 to 47.
                    dirtyFlags |= visible ? 0x80000000000000L : 0x40000000000000L;
                }
                specialVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800004200000L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.otpText : null;
                updateRegistration(21, text);
                if (text != null) {
                    otpText = text.get();
                }
            }
            if ((dirtyFlags & 0x800004400000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.noticeEmailChecked : null;
                updateRegistration(22, flag);
                if (flag != null) {
                    noticeEmailChecked = flag.get();
                }
            }
            if ((dirtyFlags & 0x800004800000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.idTypeEnabled : null;
                updateRegistration(23, flag);
                if (flag != null) {
                    idTypeEnabled = flag.get();
                }
            }
            if ((dirtyFlags & 0x800005000000L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.serialError : null;
                updateRegistration(24, text);
                if (text != null) {
                    serialError = text.get();
                }
            }
            if ((dirtyFlags & 0x800006000000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.serialEditable : null;
                updateRegistration(25, flag);
                if (flag != null) {
                    serialEditable = flag.get();
                }
            }
            if ((dirtyFlags & 0x80000c000000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.noticeSmsChecked : null;
                updateRegistration(27, flag);
                if (flag != null) {
                    noticeSmsChecked = flag.get();
                }
            }
            if ((dirtyFlags & 0x800014000000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.sexEditable : null;
                updateRegistration(28, flag);
                if (flag != null) {
                    sexEditable = flag.get();
                }
            }
            if ((dirtyFlags & 0x800024000000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.birthDateEditable : null;
                updateRegistration(29, flag);
                if (flag != null) {
                    birthDateEditable = flag.get();
                }
            }
            if ((dirtyFlags & 0x800044000000L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.isdnError : null;
                updateRegistration(30, text);
                if (text != null) {
                    isdnError = text.get();
                }
            }
            if ((dirtyFlags & 0x800084000000L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.idTypeNameText : null;
                updateRegistration(31, text);
                if (text != null) {
                    idTypeNameText = text.get();
                }
            }
            if ((dirtyFlags & 0x800104000000L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.serialText : null;
                updateRegistration(32, text);
                if (text != null) {
                    serialText = text.get();
                }
            }
            if ((dirtyFlags & 0x800204000000L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.nameError : null;
                updateRegistration(33, text);
                if (text != null) {
                    nameError = text.get();
                }
            }
            if ((dirtyFlags & 0x800404000000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.customerLoaded : null;
                updateRegistration(34, flag);
                if (flag != null) {
                    imageEditable = flag.get();
                }
            }
            if ((dirtyFlags & 0x800804000000L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.birthDateText : null;
                updateRegistration(35, text);
                if (text != null) {
                    birthDateText = text.get();
                }
            }
            if ((dirtyFlags & 0x801004000000L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.nameText : null;
                updateRegistration(36, text);
                if (text != null) {
                    nameText = text.get();
                }
            }
            if ((dirtyFlags & 0x802004000000L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.isdnText : null;
                updateRegistration(37, text);
                if (text != null) {
                    isdnText = text.get();
                }
            }
            if ((dirtyFlags & 0x804004000000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.isdnEditable : null;
                updateRegistration(38, flag);
                if (flag != null) {
                    isdnEditable = flag.get();
                }
            }
            // contractRequired drives mboundView23 in the same way, recording bit 51 or bit 50.
            if ((dirtyFlags & 0x808004000000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.contractRequired : null;
                updateRegistration(39, flag);
                final boolean visible = flag != null && flag.get();
                if ((dirtyFlags & 0x808004000000L) != 0L) {
                    dirtyFlags |= visible ? 0x8000000000000L : 0x4000000000000L;
                }
                contractVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x810004000000L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.idExpireDateText : null;
                updateRegistration(40, text);
                if (text != null) {
                    idExpireDateText = text.get();
                }
            }
            if ((dirtyFlags & 0x820004000000L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.idNoError : null;
                updateRegistration(41, text);
                if (text != null) {
                    idNoError = text.get();
                }
            }
            // createMode shows or hides mboundView8, recording bit 53 or bit 52.
            if ((dirtyFlags & 0x840004000000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.createMode : null;
                updateRegistration(42, flag);
                final boolean visible = flag != null && flag.get();
                if ((dirtyFlags & 0x840004000000L) != 0L) {
                    dirtyFlags |= visible ? 0x20000000000000L : 0x10000000000000L;
                }
                createModeVisibility = visible ? View.VISIBLE : View.GONE;
            }
            // extraFieldVisible controls mboundView4, recording bit 49 or bit 48.
            if ((dirtyFlags & 0x880004000000L) != 0L) {
                final ObservableBoolean flag = viewModel != null ? viewModel.extraFieldVisible : null;
                updateRegistration(43, flag);
                final boolean visible = flag != null && flag.get();
                if ((dirtyFlags & 0x880004000000L) != 0L) {
                    dirtyFlags |= visible ? 0x2000000000000L : 0x1000000000000L;
                }
                extraFieldVisibility = visible ? View.VISIBLE : View.GONE;
            }
            // areaSelection holds the address provider that is later handed to selectAddress.
            if ((dirtyFlags & 0x900004000000L) != 0L) {
                final ObservableField<AddressProvider> address = viewModel != null ? viewModel.areaSelection : null;
                updateRegistration(44, address);
                if (address != null) {
                    addressProvider = address.get();
                }
            }
            if ((dirtyFlags & 0xa00004000000L) != 0L) {
                final ObservableField<String> text = viewModel != null ? viewModel.idNoText : null;
                updateRegistration(45, text);
                if (text != null) {
                    idNoText = text.get();
                }
            }
        }
        // On a full pass, checkBox1 gets its state before its reverse listener is attached in the
        // block below, so this write cannot echo back into noticeEmailChecked.
        if ((dirtyFlags & 0x800004400000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox1, noticeEmailChecked);
        }
        // listeners and fixed values, set on the first pass only
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            // Listener setup runs only on passes with bit 47, that is the constructor's and any
            // later invalidateAll. A new view model does not need it, because every listener reads
            // the model when it fires.
            CompoundButtonBindingAdapter.setListeners(checkBox1, null, checkBoxListener1);
            CompoundButtonBindingAdapter.setListeners(checkBox2, null, checkBoxListener2);
            CompoundButtonBindingAdapter.setListeners(checkBox3, null, checkBoxListener3);
            TextViewBindingAdapter.setTextWatcher(editText1, null, null, null, editText1androidTextAttrChanged);
            // Drawable taps on editText2 go to source id 9. The text watcher attached next is
            // separate from that.
            ViewBindings.setDrawableClick(editText2, mCallback32);
            TextViewBindingAdapter.setTextWatcher(editText2, null, null, null, editText2androidTextAttrChanged);
            ViewBindings.setDrawableClick(editText3, mCallback37);
            TextViewBindingAdapter.setTextWatcher(editText3, null, null, null, editText3androidTextAttrChanged);
            // Each FakeSpinner receives its click wrapper and a fixed not-required flag here; its
            // text and enabled state come from the per-field updates below.
            FakeSpinner.setSpinnerClickListener(mboundView10, mCallback36);
            FakeSpinner.setRequired(mboundView10, false);
            // Hint and label texts come from string resources and never change, so they are set
            // only on a full pass.
            ViewBindings.setRequiredHint(mboundView11,
                    mboundView11.getResources()
                    .getString(R.string.fragment_create_update_information_create_ten_khach_hang));
            // The radio buttons only report clicks. Their checked state is pushed from maleChecked
            // and femaleChecked and never read back.
            mboundView13.setOnClickListener(mCallback38);
            mboundView14.setOnClickListener(mCallback39);
            FakeSpinner.setSpinnerClickListener(mboundView17, mCallback28);
            FakeSpinner.setRequired(mboundView17, false);
            FakeSpinner.setSpinnerClickListener(mboundView27, mCallback34);
            FakeSpinner.setRequired(mboundView27, false);
            FakeSpinner.setSpinnerClickListener(mboundView3, mCallback31);
            FakeSpinner.setRequired(mboundView3, false);
            mboundView30.setOnClickListener(mCallback35);
            mboundView31.setOnClickListener(mCallback29);
            ViewBindings.setRequiredHint(mboundView5,
                    mboundView5.getResources()
                    .getString(R.string.fragment_create_update_information_create_serial));
            // mboundView7 is a LinearLayout that becomes clickable through source id 4.
            mboundView7.setOnClickListener(mCallback30);
            ViewBindings.setRequiredText(mboundView9,
                    mboundView9.getResources()
                    .getString(R.string.fragment_create_update_information_create_loai_khach_hang));
            // The toolbar's look is fixed here: accent background, visible container, left arrow
            // icon, and a left click wired to source id 1. The title follows titleText further
            // down.
            toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            toolbar.setContainerVisible(true);
            toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            toolbar.setLeftClickListener(mCallback33);
            // Text watchers for tvName and tvPhone complete the five two-way text bindings.
            TextViewBindingAdapter.setTextWatcher(tvName, null, null, null, tvNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(tvPhone, null, null, null, tvPhoneandroidTextAttrChanged);
        }
        // checkBox2 and checkBox3 receive their state after their listeners exist, so on a full
        // pass a differing state can echo back. ObservableBoolean.set ignores a value equal to the
        // current one, which ends that loop.
        if ((dirtyFlags & 0x80000c000000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox2, noticeSmsChecked);
        }
        if ((dirtyFlags & 0x800004008000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox3, noticeMailChecked);
        }
        // The enabled state of selectAddress comes from areaEditable.
        if ((dirtyFlags & 0x800004000008L) != 0L) {
            selectAddress.setEnabled(addressEnabled);
        }
        if ((dirtyFlags & 0x900004000000L) != 0L) {
            // When the model or field is absent, null is passed through unchanged.
            selectAddress.setProvideAddress(addressProvider);
        }
        if ((dirtyFlags & 0x800024000000L) != 0L) {
            datePicker1.setEnabled(birthDateEditable);
        }
        if ((dirtyFlags & 0x800004020000L) != 0L) {
            datePicker1.setMaxDate(birthDateMax);
        }
        if ((dirtyFlags & 0x800004080000L) != 0L) {
            datePicker1.setMinDate(birthDateMin);
        }
        if ((dirtyFlags & 0x800804000000L) != 0L) {
            // datePicker1 takes its date as text from birthDateText, bounded by the max and min
            // dates set just above.
            datePicker1.setDateToCalendar(birthDateText);
        }
        if ((dirtyFlags & 0x804004000000L) != 0L) {
            editText1.setEnabled(isdnEditable);
        }
        if ((dirtyFlags & 0x802004000000L) != 0L) {
            // setText compares against the current text and skips an equal value, so an echo from
            // editText1androidTextAttrChanged does not loop or rewrite the field.
            TextViewBindingAdapter.setText(editText1, isdnText);
        }
        if ((dirtyFlags & 0x800004002000L) != 0L) {
            editText2.setEnabled(idNoEditable);
        }
        if ((dirtyFlags & 0xa00004000000L) != 0L) {
            TextViewBindingAdapter.setText(editText2, idNoText);
        }
        // serialEditable enables or disables editText3 and the clickable mboundView7 together.
        if ((dirtyFlags & 0x800006000000L) != 0L) {
            editText3.setEnabled(serialEditable);
            mboundView7.setEnabled(serialEditable);
        }
        if ((dirtyFlags & 0x800104000000L) != 0L) {
            TextViewBindingAdapter.setText(editText3, serialText);
        }
        if ((dirtyFlags & 0x800004000020L) != 0L) {
            editText4.setEnabled(idExpireEditable);
        }
        if ((dirtyFlags & 0x810004000000L) != 0L) {
            editText4.setDateToCalendar(idExpireDateText);
        }
        if ((dirtyFlags & 0x800004004000L) != 0L) {
            editText5.setEnabled(idIssueEditable);
        }
        if ((dirtyFlags & 0x800004000002L) != 0L) {
            editText5.setDateToCalendar(idIssueDateText);
        }
        if ((dirtyFlags & 0x800404000000L) != 0L) {
            selectImageNo.setEnabled(imageEditable);
        }
        // Runs only on bit 47, bit 46 or bit 26. With no view model a null list is passed.
        if ((dirtyFlags & 0xc00004000000L) != 0L) {
            selectImageNo.setDataImage(imageSelects);
        }
        if ((dirtyFlags & 0x800044000000L) != 0L) {
            // isdnError goes to the input layout mboundView1. A null value is passed through as
            // is.
            ViewBindings.setErrorText(mboundView1, isdnError);
        }
        if ((dirtyFlags & 0x800004000040L) != 0L) {
            FakeSpinner.setSpinnerText(mboundView10, busTypeNameText);
        }
        if ((dirtyFlags & 0x800004000004L) != 0L) {
            // The enabled state of mboundView10 is taken directly from approvedLocked, without
            // inversion.
            FakeSpinner.setSpinnerEnabled(mboundView10, approvedLocked);
        }
        if ((dirtyFlags & 0x800204000000L) != 0L) {
            ViewBindings.setErrorText(mboundView11, nameError);
        }
        if ((dirtyFlags & 0x800014000000L) != 0L) {
            mboundView13.setEnabled(sexEditable);
            mboundView14.setEnabled(sexEditable);
        }
        if ((dirtyFlags & 0x800004000200L) != 0L) {
            // maleChecked and femaleChecked are applied independently, one per button.
            CompoundButtonBindingAdapter.setChecked(mboundView13, maleChecked);
        }
        if ((dirtyFlags & 0x800004000001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView14, femaleChecked);
        }
        if ((dirtyFlags & 0x800084000000L) != 0L) {
            FakeSpinner.setSpinnerText(mboundView17, idTypeNameText);
        }
        if ((dirtyFlags & 0x800004800000L) != 0L) {
            FakeSpinner.setSpinnerEnabled(mboundView17, idTypeEnabled);
        }
        if ((dirtyFlags & 0x820004000000L) != 0L) {
            ViewBindings.setErrorText(mboundView18, idNoError);
        }
        if ((dirtyFlags & 0x808004000000L) != 0L) {
            // The visibility value computed above is GONE whenever the flag or the model is null.
            mboundView23.setVisibility(contractVisibility);
        }
        if ((dirtyFlags & 0x800004000100L) != 0L) {
            FakeSpinner.setSpinnerText(mboundView27, payMethodNameText);
        }
        if ((dirtyFlags & 0x800004100000L) != 0L) {
            mboundView28.setVisibility(specialVisibility);
        }
        if ((dirtyFlags & 0x800004040000L) != 0L) {
            FakeSpinner.setSpinnerText(mboundView3, productNameText);
        }
        if ((dirtyFlags & 0x800004000010L) != 0L) {
            FakeSpinner.setSpinnerEnabled(mboundView3, productEditable);
        }
        if ((dirtyFlags & 0x800004000800L) != 0L) {
            // subtitleText is shown on mboundView31, the same button that fires source id 12.
            TextViewBindingAdapter.setText(mboundView31, subtitleText);
        }
        if ((dirtyFlags & 0x880004000000L) != 0L) {
            mboundView4.setVisibility(extraFieldVisibility);
        }
        if ((dirtyFlags & 0x800005000000L) != 0L) {
            ViewBindings.setErrorText(mboundView5, serialError);
        }
        if ((dirtyFlags & 0x840004000000L) != 0L) {
            mboundView8.setVisibility(createModeVisibility);
        }
        if ((dirtyFlags & 0x800004000080L) != 0L) {
            toolbar.setTitle(titleText);
        }
        if ((dirtyFlags & 0x800004010000L) != 0L) {
            tvName.setEnabled(nameEditable);
        }
        if ((dirtyFlags & 0x801004000000L) != 0L) {
            TextViewBindingAdapter.setText(tvName, nameText);
        }
        if ((dirtyFlags & 0x800004200000L) != 0L) {
            TextViewBindingAdapter.setText(tvPhone, otpText);
        }
        if ((dirtyFlags & 0x800004000400L) != 0L) {
            // tvPhone carries both otpText and otpError, and on a pass that touches both, the
            // error is applied after the text.
            ViewBindings.setErrorMessage(tvPhone, otpError);
        }
        // Always runs, even on a pass with only bit 12 set, so pending toolbar work is flushed
        // here.
        executeBindingsOn(toolbar);
    }

    /**
     * Forces a full pass. Any pending bits are replaced with bit 47 alone, which every mask
     * contains, and the toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 140737488355328 is 2^47, or 0x800000000000.
            mDirtyFlags = 140737488355328L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has any bit set, or while the toolbar still has work of its
     * own.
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
}
