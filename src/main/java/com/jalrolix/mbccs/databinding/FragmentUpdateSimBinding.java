package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changesim.presenter.ChangeSimPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;

import java.util.List;

/**
 * Data binding for the fragment_update_sim layout. It pushes ChangeSimPresenter's observable
 * fields into the views, writes edited text back through inverse listeners, and sends the submit
 * click to the presenter. Each observable owns one bit of mDirtyFlags; bit 22 (0x400000) requests
 * everything.
 */
public class FragmentUpdateSimBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Null because the layout includes no other bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are located through this table.
        // il_old_serial lands at index 23 of the array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.il_old_serial, 23);
    }

    public final TextInputLayout tilOldSerial;
    public final TextInputLayout tilIdentityNote;
    public final TextInputLayout tilNewSerial;
    public final TextInputLayout tilConfirmSerial;
    public final TextInputLayout tilPhone;
    public final TextInputLayout tilAddress;
    public final TextInputLayout tilName;
    public final CustomSelectImageNo selectImage;
    private final ScrollView scrollView;
    private final CustomEditTextInput etOldSerial;
    private final CustomEditTextInput etNewSerial;
    private final CustomEditTextInput etConfirmSerial;
    private final CustomEditTextInput etPhone;
    private final CustomEditTextInput etAddress;
    private final CustomEditTextInput etName;
    private final CustomEditTextInput etIdentity;
    private final CustomButton submitButton;
    private final CustomEditTextInput etDate;
    private final LinearLayout loadingContainer;
    private final CustomEditTextInput etReason;
    private final CustomEditTextInput etNote;
    public final TextView lblOldSerial;
    public final TextView lblNewSerial;
    public final TextView lblTitle;
    private ChangeSimPresenter mViewModel;
    /**
     * Runs after each edit of etOldSerial and copies its text into the view model's oldSerialText.
     * With no view model or a null field, the edit stays only in the view.
     */
    private InverseBindingListener serialListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String serialTextlValue = TextViewBindingAdapter.getTextString(etOldSerial);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.oldSerial : null
            ObservableField<String> viewModelSerialText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSerialText = viewModel.oldSerial;

                boolean viewModelSerialTextJavaLangObjectNull = false;
                viewModelSerialTextJavaLangObjectNull = (viewModelSerialText) != (null);
                if (viewModelSerialTextJavaLangObjectNull) {


                    viewModelSerialText.set(((serialTextlValue)));
                }
            }
        }
    };
    /**
     * Copies etNewSerial's text into newSerialText; the edit is not stored when the view model or
     * the field is null.
     */
    private InverseBindingListener newSerialListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newSeriallValue = TextViewBindingAdapter.getTextString(etNewSerial);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.newSerial : null
            ObservableField<String> viewModelNewSerialText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewSerialText = viewModel.newSerial;

                boolean viewModelNewSerialTextJavaLangObjectNull = false;
                viewModelNewSerialTextJavaLangObjectNull = (viewModelNewSerialText) != (null);
                if (viewModelNewSerialTextJavaLangObjectNull) {


                    viewModelNewSerialText.set(((newSeriallValue)));
                }
            }
        }
    };
    /**
     * Copies etConfirmSerial's text into confirmSerialText; the edit is not stored when the view
     * model or the field is null.
     */
    private InverseBindingListener confirmSerialListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmSeriallValue = TextViewBindingAdapter.getTextString(etConfirmSerial);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.recentContact1 : null
            ObservableField<String> viewModelConfirmSerialText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmSerialText = viewModel.recentContact1;

                boolean viewModelConfirmSerialTextJavaLangObjectNull = false;
                viewModelConfirmSerialTextJavaLangObjectNull = (viewModelConfirmSerialText) != (null);
                if (viewModelConfirmSerialTextJavaLangObjectNull) {


                    viewModelConfirmSerialText.set(((confirmSeriallValue)));
                }
            }
        }
    };
    /**
     * Copies etPhone's text into phoneText; the edit is not stored when the view model or the
     * field is null.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phonelValue = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.recentContact2 : null
            ObservableField<String> viewModelPhoneText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneText = viewModel.recentContact2;

                boolean viewModelPhoneTextJavaLangObjectNull = false;
                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {


                    viewModelPhoneText.set(((phonelValue)));
                }
            }
        }
    };
    /**
     * Copies etAddress's text into addressText; the edit is not stored when the view model or the
     * field is null.
     */
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressltValue = TextViewBindingAdapter.getTextString(etAddress);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.address : null
            ObservableField<String> viewModelAddressText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressText = viewModel.address;

                boolean viewModelAddressTextJavaLangObjectNull = false;
                viewModelAddressTextJavaLangObjectNull = (viewModelAddressText) != (null);
                if (viewModelAddressTextJavaLangObjectNull) {


                    viewModelAddressText.set(((addressltValue)));
                }
            }
        }
    };
    /**
     * Copies etName's text into nameText; the edit is not stored when the view model or the field
     * is null.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameltValue = TextViewBindingAdapter.getTextString(etName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.customerName : null
            ObservableField<String> viewModelNameText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameText = viewModel.customerName;

                boolean viewModelNameTextJavaLangObjectNull = false;
                viewModelNameTextJavaLangObjectNull = (viewModelNameText) != (null);
                if (viewModelNameTextJavaLangObjectNull) {


                    viewModelNameText.set(((nameltValue)));
                }
            }
        }
    };
    /**
     * Copies etIdentity's text into identityText; the edit is not stored when the view model or
     * the field is null.
     */
    private InverseBindingListener idListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String idltValue = TextViewBindingAdapter.getTextString(etIdentity);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.idNo : null
            ObservableField<String> viewModelIdText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdText = viewModel.idNo;

                boolean viewModelIdTextJavaLangObjectNull = false;
                viewModelIdTextJavaLangObjectNull = (viewModelIdText) != (null);
                if (viewModelIdTextJavaLangObjectNull) {


                    viewModelIdText.set(((idltValue)));
                }
            }
        }
    };
    /**
     * Copies etDate's text into dateText; the edit is not stored when the view model or the field
     * is null.
     */
    private InverseBindingListener dateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dateltValue = TextViewBindingAdapter.getTextString(etDate);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.recentContact3 : null
            ObservableField<String> viewModelDateText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateText = viewModel.recentContact3;

                boolean viewModelDateTextJavaLangObjectNull = false;
                viewModelDateTextJavaLangObjectNull = (viewModelDateText) != (null);
                if (viewModelDateTextJavaLangObjectNull) {


                    viewModelDateText.set(((dateltValue)));
                }
            }
        }
    };
    /**
     * Copies etReason's text into reasonText; the edit is not stored when the view model or the
     * field is null.
     */
    private InverseBindingListener reasonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reasonltValue = TextViewBindingAdapter.getTextString(etReason);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.recentContact4 : null
            ObservableField<String> viewModelReasonText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReasonText = viewModel.recentContact4;

                boolean viewModelReasonTextJavaLangObjectNull = false;
                viewModelReasonTextJavaLangObjectNull = (viewModelReasonText) != (null);
                if (viewModelReasonTextJavaLangObjectNull) {


                    viewModelReasonText.set(((reasonltValue)));
                }
            }
        }
    };
    /**
     * Copies etNote's text into noteText; the edit is not stored when the view model or the field
     * is null.
     */
    private InverseBindingListener noteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String noteltValue = TextViewBindingAdapter.getTextString(etNote);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.recentContact5 : null
            ObservableField<String> viewModelNoteText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNoteText = viewModel.recentContact5;

                boolean viewModelNoteTextJavaLangObjectNull = false;
                viewModelNoteTextJavaLangObjectNull = (viewModelNoteText) != (null);
                if (viewModelNoteTextJavaLangObjectNull) {


                    viewModelNoteText.set(((noteltValue)));
                }
            }
        }
    };
    /**
     * Starts with every bit set (-1), so hasPendingBindings is true from construction. The
     * constructor's invalidateAll then narrows it to 0x400000.
     */
    private long mDirtyFlags = -1;

    public FragmentUpdateSimBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the number of observable slots, matching localFieldId 0 to 20 in onFieldChange and
        // the updateRegistration slots in executeBindings.
        super(bindingComponent, root, 21);
        // 24 is the length of the view array, so valid indices run from 0 to 23.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.tilOldSerial = (TextInputLayout) bindings[7];
        // Clearing the tag removes the marker the layout processor placed for lookup, leaving the
        // tag free for other use.
        this.tilOldSerial.setTag(null);
        // Found by id through sViewsWithIds instead of a binding marker, so there is no tag to
        // clear.
        this.tilIdentityNote = (TextInputLayout) bindings[23];
        this.tilNewSerial = (TextInputLayout) bindings[9];
        this.tilNewSerial.setTag(null);
        this.tilConfirmSerial = (TextInputLayout) bindings[11];
        this.tilConfirmSerial.setTag(null);
        this.tilPhone = (TextInputLayout) bindings[13];
        this.tilPhone.setTag(null);
        this.tilAddress = (TextInputLayout) bindings[15];
        this.tilAddress.setTag(null);
        this.tilName = (TextInputLayout) bindings[17];
        this.tilName.setTag(null);
        this.selectImage = (CustomSelectImageNo) bindings[5];
        this.selectImage.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.etOldSerial = (CustomEditTextInput) bindings[1];
        this.etOldSerial.setTag(null);
        this.etNewSerial = (CustomEditTextInput) bindings[10];
        this.etNewSerial.setTag(null);
        this.etConfirmSerial = (CustomEditTextInput) bindings[12];
        this.etConfirmSerial.setTag(null);
        this.etPhone = (CustomEditTextInput) bindings[14];
        this.etPhone.setTag(null);
        this.etAddress = (CustomEditTextInput) bindings[16];
        this.etAddress.setTag(null);
        this.etName = (CustomEditTextInput) bindings[18];
        this.etName.setTag(null);
        this.etIdentity = (CustomEditTextInput) bindings[2];
        this.etIdentity.setTag(null);
        this.submitButton = (CustomButton) bindings[22];
        this.submitButton.setTag(null);
        this.etDate = (CustomEditTextInput) bindings[3];
        this.etDate.setTag(null);
        this.loadingContainer = (LinearLayout) bindings[4];
        this.loadingContainer.setTag(null);
        this.etReason = (CustomEditTextInput) bindings[6];
        this.etReason.setTag(null);
        this.etNote = (CustomEditTextInput) bindings[8];
        this.etNote.setTag(null);
        this.lblOldSerial = (TextView) bindings[19];
        this.lblOldSerial.setTag(null);
        this.lblNewSerial = (TextView) bindings[20];
        this.lblNewSerial.setTag(null);
        this.lblTitle = (TextView) bindings[21];
        this.lblTitle.setTag(null);
        // Marks the root so the library can later return this binding for the view.
        setRootTag(root);
        // click callback with source id 1, routed back to this binding
        submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come last: the rebind it schedules writes to every view and attaches the click
        // listener, so all of them have to be assigned first.
        invalidateAll();
    }

    public static FragmentUpdateSimBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's generated tag is accepted. Any other tag, null
        // included, throws, because equals on the literal is false for null.
        if (!"layout/fragment_update_sim_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUpdateSimBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing, so pending bits are replaced by the full-rebind bit.
            // Every mask in executeBindings includes that bit, so no specific change is lost.
            mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts; there are no included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(ChangeSimPresenter viewModel) {
        // Registering slot 0 before storing the view model routes its property changes to
        // onChangeViewModel and unregisters the previous one, if any. Bit 0x1 is part of every
        // read mask in executeBindings.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about id 123 before the rebind is requested.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ChangeSimPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ChangeSimPresenter) object, fieldId);
            case 1:
                return onChangeSerialText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeNewSerialText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeConfirmSerialText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangePhoneText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeAddressText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeNameText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeIdentityText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeDateText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeReasonText((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeNoteText((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeOldSerialLabel((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeNewSerialLabel((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeImageList((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeErrorOldSerial((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeErrorNewSerial((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeErrorConfirm((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 19:
                return onChangeErrorPhone((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeErrorAddress((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each field handler reacts only to field id 0, the whole-value change an ObservableField or
     * ObservableBoolean reports on set. It sets one bit so executeBindings rereads just that
     * value.
     */
    private boolean onChangeIsLoading(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSerialText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ChangeSimPresenter ChangeSimPresenter, int fieldId) {
        // Field id 0 is a change to the whole view model and rereads everything. Property 82 sets
        // 0x200000, which only the image-list mask 0x600001 contains.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewSerialText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmSerialText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIdentityText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReasonText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoteText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOldSerialLabel(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewSerialLabel(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageList(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorOldSerial(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorNewSerial(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorConfirm(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorPhone(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorAddress(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the change handlers use. A change that
        // arrives while views are being written sets fresh bits and schedules another pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, or 0 for the visibility. A null view model or a null field
        // therefore yields null text. A block skipped because its bit is clear leaves its view
        // untouched, since each view write below is guarded by the same mask as the read.
        java.lang.String oldSerialErrorValue = null;
        java.lang.String confirmSerialTextValue = null;
        java.lang.String oldSerialLabelValue = null;
        java.lang.String newSerialLabelValue = null;
        java.lang.String reasonTextValue = null;
        java.lang.String phoneTextValue = null;
        java.lang.String titleTextValue = null;
        java.lang.String noteTextValue = null;
        java.lang.String identityTextValue = null;
        java.lang.String dateTextValue = null;
        java.lang.String confirmSerialErrorValue = null;
        java.lang.String addressTextValue = null;
        java.lang.String newSerialErrorValue = null;
        java.lang.String phoneErrorValue = null;
        java.lang.String addressErrorValue = null;
        java.lang.String nameErrorValue = null;
        java.util.List<ImageSelect> imageListViewModelImageListGet = null;
        java.lang.String oldSerialTextValue = null;
        int hasImagesViewModelHasImagesViewBVISIBLEVIEWGONE = 0;
        java.lang.String newSerialTextValue = null;
        java.lang.String nameTextValue = null;
        // mViewModel is read once, so every value in this pass comes from the same view model even
        // if setViewModel runs meanwhile.
        ChangeSimPresenter viewModel = mViewModel;

        // each bit marks one changed observable; 0x400000 requests a full rebind
        if ((dirtyFlags & 0x7fffffL) != 0) {
            if ((dirtyFlags & 0x400003L) != 0) {
                ObservableField<String> confirmSerialText = null;
                if (viewModel != null) {
                    confirmSerialText = viewModel.recentContact1;
                }
                // The slot passed to updateRegistration is the localFieldId that onFieldChange
                // later receives for this observable. Passing null drops whatever the slot
                // observed before, so replacing or clearing a field on the view model stops
                // updates from the old instance.
                updateRegistration(1, confirmSerialText);
                if (confirmSerialText != null) {
                    confirmSerialTextValue = confirmSerialText.get();
                }
            }
            if ((dirtyFlags & 0x400005L) != 0) {
                ObservableField<String> oldSerialLabel = null;
                if (viewModel != null) {
                    oldSerialLabel = viewModel.priceLabel;
                }
                updateRegistration(2, oldSerialLabel);
                if (oldSerialLabel != null) {
                    oldSerialLabelValue = oldSerialLabel.get();
                }
            }
            if ((dirtyFlags & 0x400009L) != 0) {
                ObservableField<String> newSerialLabel = null;
                if (viewModel != null) {
                    newSerialLabel = viewModel.simFeeLabel;
                }
                updateRegistration(3, newSerialLabel);
                if (newSerialLabel != null) {
                    newSerialLabelValue = newSerialLabel.get();
                }
            }
            if ((dirtyFlags & 0x400011L) != 0) {
                ObservableField<String> reasonText = null;
                if (viewModel != null) {
                    reasonText = viewModel.recentContact4;
                }
                updateRegistration(4, reasonText);
                if (reasonText != null) {
                    reasonTextValue = reasonText.get();
                }
            }
            if ((dirtyFlags & 0x400021L) != 0) {
                ObservableField<String> phoneText = null;
                if (viewModel != null) {
                    phoneText = viewModel.recentContact2;
                }
                updateRegistration(5, phoneText);
                if (phoneText != null) {
                    phoneTextValue = phoneText.get();
                }
            }
            if ((dirtyFlags & 0x400041L) != 0) {
                ObservableField<String> titleText = null;
                if (viewModel != null) {
                    titleText = viewModel.totalLabel;
                }
                updateRegistration(6, titleText);
                if (titleText != null) {
                    titleTextValue = titleText.get();
                }
            }
            if ((dirtyFlags & 0x400081L) != 0) {
                ObservableField<String> oldSerialError = null;
                if (viewModel != null) {
                    oldSerialError = viewModel.oldSerialError;
                }
                updateRegistration(7, oldSerialError);
                if (oldSerialError != null) {
                    oldSerialErrorValue = oldSerialError.get();
                }
            }
            if ((dirtyFlags & 0x400101L) != 0) {
                ObservableField<String> noteText = null;
                if (viewModel != null) {
                    noteText = viewModel.recentContact5;
                }
                updateRegistration(8, noteText);
                if (noteText != null) {
                    noteTextValue = noteText.get();
                }
            }
            if ((dirtyFlags & 0x400201L) != 0) {
                ObservableField<String> identityText = null;
                if (viewModel != null) {
                    identityText = viewModel.idNo;
                }
                updateRegistration(9, identityText);
                if (identityText != null) {
                    identityTextValue = identityText.get();
                }
            }
            if ((dirtyFlags & 0x400401L) != 0) {
                ObservableField<String> dateText = null;
                if (viewModel != null) {
                    dateText = viewModel.recentContact3;
                }
                updateRegistration(10, dateText);
                if (dateText != null) {
                    dateTextValue = dateText.get();
                }
            }
            if ((dirtyFlags & 0x400801L) != 0) {
                ObservableField<String> confirmSerialError = null;
                if (viewModel != null) {
                    confirmSerialError = viewModel.recentContact1Error;
                }
                updateRegistration(11, confirmSerialError);
                if (confirmSerialError != null) {
                    confirmSerialErrorValue = confirmSerialError.get();
                }
            }
            if ((dirtyFlags & 0x401001L) != 0) {
                ObservableField<String> addressText = null;
                if (viewModel != null) {
                    addressText = viewModel.address;
                }
                updateRegistration(12, addressText);
                if (addressText != null) {
                    addressTextValue = addressText.get();
                }
            }
            if ((dirtyFlags & 0x402001L) != 0) {
                ObservableField<String> newSerialError = null;
                if (viewModel != null) {
                    newSerialError = viewModel.newSerialError;
                }
                updateRegistration(13, newSerialError);
                if (newSerialError != null) {
                    newSerialErrorValue = newSerialError.get();
                }
            }
            if ((dirtyFlags & 0x404001L) != 0) {
                ObservableField<String> phoneError = null;
                if (viewModel != null) {
                    phoneError = viewModel.recentContact2Error;
                }
                updateRegistration(14, phoneError);
                if (phoneError != null) {
                    phoneErrorValue = phoneError.get();
                }
            }
            if ((dirtyFlags & 0x408001L) != 0) {
                ObservableField<String> addressError = null;
                if (viewModel != null) {
                    addressError = viewModel.addressError;
                }
                updateRegistration(15, addressError);
                if (addressError != null) {
                    addressErrorValue = addressError.get();
                }
            }
            if ((dirtyFlags & 0x410001L) != 0) {
                ObservableField<String> nameError = null;
                if (viewModel != null) {
                    nameError = viewModel.customerNameError;
                }
                updateRegistration(16, nameError);
                if (nameError != null) {
                    nameErrorValue = nameError.get();
                }
            }
            // getImageList is a plain getter with no registration. The list is refreshed only on a
            // view model change, on the view model's property 82 (flag 0x200000, set in
            // onChangeViewModel) or on a full rebind.
            if ((dirtyFlags & 0x600001L) != 0 && viewModel != null) {
                imageListViewModelImageListGet = viewModel.getImageList();
            }
            if ((dirtyFlags & 0x420001L) != 0) {
                ObservableField<String> oldSerialText = null;
                if (viewModel != null) {
                    oldSerialText = viewModel.oldSerial;
                }
                updateRegistration(17, oldSerialText);
                if (oldSerialText != null) {
                    oldSerialTextValue = oldSerialText.get();
                }
            }
            if ((dirtyFlags & 0x440001L) != 0) {
                ObservableBoolean hasImagesViewModelHasImages = null;
                boolean hasImagesViewModelHasImagesGet = false;
                if (viewModel != null) {
                    hasImagesViewModelHasImages = viewModel.hasImages;
                }
                updateRegistration(18, hasImagesViewModelHasImages);
                if (hasImagesViewModelHasImages != null) {
                    hasImagesViewModelHasImagesGet = hasImagesViewModelHasImages.get();
                }
                if ((dirtyFlags & 0x440001L) != 0) {
                    if (hasImagesViewModelHasImagesGet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // hasImages.get() ? View.GONE : View.VISIBLE
                hasImagesViewModelHasImagesViewBVISIBLEVIEWGONE = ((hasImagesViewModelHasImagesGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x480001L) != 0) {
                ObservableField<String> newSerialText = null;
                if (viewModel != null) {
                    newSerialText = viewModel.newSerial;
                }
                updateRegistration(19, newSerialText);
                if (newSerialText != null) {
                    newSerialTextValue = newSerialText.get();
                }
            }
            if ((dirtyFlags & 0x500001L) != 0) {
                ObservableField<String> nameText = null;
                if (viewModel != null) {
                    nameText = viewModel.customerName;
                }
                updateRegistration(20, nameText);
                if (nameText != null) {
                    nameTextValue = nameText.get();
                }
            }
        }
        if ((dirtyFlags & 0x400081L) != 0) {
            // The input layout and its edit text receive the same value, null included, whenever
            // that value's flag or the view model flag is set.
            ViewBindings.setErrorText(this.tilOldSerial, oldSerialErrorValue);
            ViewBindings.setError(this.etNote, oldSerialErrorValue);
        }
        if ((dirtyFlags & 0x402001L) != 0) {
            ViewBindings.setErrorText(this.tilNewSerial, newSerialErrorValue);
            ViewBindings.setError(this.etNewSerial, newSerialErrorValue);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
            ViewBindings.setErrorText(this.tilConfirmSerial, confirmSerialErrorValue);
            ViewBindings.setError(this.etConfirmSerial, confirmSerialErrorValue);
        }
        if ((dirtyFlags & 0x404001L) != 0) {
            ViewBindings.setErrorText(this.tilPhone, phoneErrorValue);
            ViewBindings.setError(this.etPhone, phoneErrorValue);
        }
        if ((dirtyFlags & 0x408001L) != 0) {
            ViewBindings.setErrorText(this.tilAddress, addressErrorValue);
            ViewBindings.setError(this.etAddress, addressErrorValue);
        }
        if ((dirtyFlags & 0x410001L) != 0) {
            ViewBindings.setErrorText(this.tilName, nameErrorValue);
            ViewBindings.setError(this.etName, nameErrorValue);
        }
        // Runs whenever the list may have changed; with no view model, null is passed to
        // setDataImage.
        if ((dirtyFlags & 0x600001L) != 0) {
            this.selectImage.setDataImage(imageListViewModelImageListGet);
        }
        if ((dirtyFlags & 0x420001L) != 0) {
            // The data binding setText leaves the view alone when its content already matches.
            // Text written back by an inverse listener therefore does not reset the cursor when
            // the observable echoes it.
            TextViewBindingAdapter.setText(this.etOldSerial, oldSerialTextValue);
        }
        // The listeners and the click handler are fixed fields, so they are attached only on the
        // full-rebind flag: once after construction and again after each invalidateAll, not on
        // every field change.
        if ((dirtyFlags & 0x400000L) != 0) {
            // two-way binding: edited text is written back to the view model
            TextViewBindingAdapter.setTextWatcher(this.etOldSerial, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, serialListener);
            TextViewBindingAdapter.setTextWatcher(this.etNewSerial, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, newSerialListener);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmSerial, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, confirmSerialListener);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, addressListener);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.etIdentity, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, idListener);
            this.submitButton.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etDate, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, dateListener);
            TextViewBindingAdapter.setTextWatcher(this.etReason, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, reasonListener);
            TextViewBindingAdapter.setTextWatcher(this.etNote, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, noteListener);
        }
        if ((dirtyFlags & 0x480001L) != 0) {
            TextViewBindingAdapter.setText(this.etNewSerial, newSerialTextValue);
        }
        if ((dirtyFlags & 0x400003L) != 0) {
            TextViewBindingAdapter.setText(this.etConfirmSerial, confirmSerialTextValue);
        }
        if ((dirtyFlags & 0x400021L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, phoneTextValue);
        }
        if ((dirtyFlags & 0x401001L) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, addressTextValue);
        }
        if ((dirtyFlags & 0x500001L) != 0) {
            TextViewBindingAdapter.setText(this.etName, nameTextValue);
        }
        if ((dirtyFlags & 0x400201L) != 0) {
            TextViewBindingAdapter.setText(this.etIdentity, identityTextValue);
        }
        if ((dirtyFlags & 0x400401L) != 0) {
            TextViewBindingAdapter.setText(this.etDate, dateTextValue);
        }
        if ((dirtyFlags & 0x440001L) != 0) {
            // hasImages true gives GONE; false, a null view model or a null field gives VISIBLE.
            this.loadingContainer.setVisibility(hasImagesViewModelHasImagesViewBVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x400011L) != 0) {
            TextViewBindingAdapter.setText(this.etReason, reasonTextValue);
        }
        if ((dirtyFlags & 0x400101L) != 0) {
            TextViewBindingAdapter.setText(this.etNote, noteTextValue);
        }
        if ((dirtyFlags & 0x400005L) != 0) {
            TextViewBindingAdapter.setText(this.lblOldSerial, oldSerialLabelValue);
        }
        if ((dirtyFlags & 0x400009L) != 0) {
            TextViewBindingAdapter.setText(this.lblNewSerial, newSerialLabelValue);
        }
        if ((dirtyFlags & 0x400041L) != 0) {
            TextViewBindingAdapter.setText(this.lblTitle, titleTextValue);
        }
    }

    /**
     * Created once in the constructor with source id 1 and attached only on a full rebind.
     */
    private final View.OnClickListener submitClickListener;

    /**
     * Only source id 1 is ever created, so sourceId is not inspected. A click with no view model
     * set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        ChangeSimPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.validateInput();
        }
    }
}
