/*
 * Binds a form's views (text inputs, three date pickers, a reason picker, two buttons, a clickable
 * row and an included toolbar) to the ObservableField members of an UpdateSimDetailPresenterImpl,
 * and sends the screen's clicks back to that presenter. The constructor finds every view from the
 * inflated root, then invalidateAll schedules a first pass of executeBindings. A change to any
 * watched field, or a new presenter from setPresenter, sets a bit in mDirtyFlags. executeBindings
 * takes and clears those bits under the object lock, re-reads only the fields whose bits are set,
 * and pushes the values into the views. Edits flow back through the InverseBindingListener fields,
 * and clicks reach _internalCallbackOnClick through five numbered callback wrappers.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.swapSim.detail.UpdateSimDetailPresenterImpl;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomDatePicker;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;

/**
 * Implementing the callback Listener interface lets each mCallback wrapper pass its numeric source
 * id to one method, _internalCallbackOnClick, so no listener class per button is needed.
 */
public class ActivityUpdateSimDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: under root index 0, the "toolbar" layout goes into
     * bindings slot 17, so mapBindings creates a ToolbarBinding there instead of a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots for views that carry no binding expression; mapBindings
     * finds them by id, which is why their fields below are assigned without a setTag(null) call.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 22 is the total slot count, the same size passed to mapBindings: slots 0 to 16 are
        // tagged bound views, 17 is the toolbar include, and 18 to 21 are the id-only views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{17},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.old_serial, 18);
        sViewsWithIds.put(R.id.isdn, 19);
        sViewsWithIds.put(R.id.il_old_serial, 20);
        sViewsWithIds.put(R.id.btn_scanbarcode, 21);
    }

    /**
     * The included toolbar keeps its own dirty state; changes it reports arrive as local field 11
     * (bit 0x800), and its pending work is flushed at the end of each executeBindings through
     * executeBindingsOn.
     */
    public final ToolbarBinding toolbar;
    public final ImageView btnScanBarcode;
    public final CustomDatePicker contractDatePicker;
    public final CustomDatePicker fromDatePicker;
    public final CustomDatePicker issueDatePicker;
    public final CustomEditText serialInput;
    public final TextInputLayout tilIsdn;
    /**
     * Not exposed; this binding sets its hint once in the full-invalidate branch and its error
     * text from serialError on each relevant pass.
     */
    private final TextInputLayout tilNewSerial;
    public final TextInputLayout tilOldSerial;
    public final TextInputLayout tilOldSerialLayout;
    public final CustomEditText edtSerial;
    /**
     * The private mboundView fields are views this binding drives itself. Their suffixes do not
     * match their bindings slots: for example mboundView10 reads slot 12 and mboundView14 reads
     * slot 15.
     */
    private final LinearLayout mboundView0;
    private final CustomEditTextInput mboundView1;
    private final CustomButton mboundView14;
    private final CustomButton mboundView15;
    private final CustomEditTextInput mboundView2;
    private final CustomEditTextInput mboundView3;
    private final CustomEditTextInput mboundView4;
    private final CustomEditTextInput mboundView6;
    private final LinearLayout mboundView9;
    private final CustomTextView mboundView10;
    private final FakeSpinner mboundView11;
    /**
     * The five click wrappers are made once in the constructor with source ids 1 to 5 and attached
     * only in the full-invalidate branch; because they read mViewModel at click time, replacing
     * the presenter needs no reattachment.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    /**
     * Current presenter, null until setPresenter runs. Every read, write and click path checks it
     * for null; a rebind with null writes null into each bound view and drops every field
     * observer, since updateRegistration then receives null.
     */
    private UpdateSimDetailPresenterImpl mViewModel;
    /**
     * Two-way path for serialInput: on each text change it copies the view's text into
     * viewModel.serial. That set notifies local field 6, which marks bit 0x40 and schedules a
     * rebind that writes the same text back; the library's TextViewBindingAdapter.setText returns
     * early when contents are unchanged, so the round trip stops there.
     */
    private InverseBindingListener serialInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.serial.get()
            java.lang.String serialInputandroidTextGet = TextViewBindingAdapter.getTextString(serialInput);
            UpdateSimDetailPresenterImpl viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelSerial = viewModel.serial;
                // A presenter whose serial field is null discards the edit; no field is created
                // here.
                if (viewModelSerial != null) {
                    viewModelSerial.set(serialInputandroidTextGet);
                }
            }
        }
    };
    /**
     * Edits in mboundView1 go to viewModel.isdn, watched as local field 12; the matching read in
     * executeBindings uses mask 0xd000, so such an edit dirties bit 0x1000.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isdn.get()
            java.lang.String moveIsdnCustomerGet = TextViewBindingAdapter.getTextString(mboundView1);
            UpdateSimDetailPresenterImpl viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelMoveIsdnCustomer = viewModel.isdn;
                if (viewModelMoveIsdnCustomer != null) {
                    viewModelMoveIsdnCustomer.set(moveIsdnCustomerGet);
                }
            }
        }
    };
    /**
     * This listener and the mboundView6 one both write serialField, so the last edited input
     * decides its value; the rebind under mask 0xc002 then pushes that value into both inputs.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.serialField.get()
            java.lang.String newSerialGet = TextViewBindingAdapter.getTextString(mboundView2);
            UpdateSimDetailPresenterImpl viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelNewSerial = viewModel.serialField;
                if (viewModelNewSerial != null) {
                    viewModelNewSerial.set(newSerialGet);
                }
            }
        }
    };
    /**
     * Address edits land in local field 10 (bit 0x400) and come back through mboundView3 on the
     * next pass.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            java.lang.String addressGet = TextViewBindingAdapter.getTextString(mboundView3);
            UpdateSimDetailPresenterImpl viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelAddress = viewModel.address;
                if (viewModelAddress != null) {
                    viewModelAddress.set(addressGet);
                }
            }
        }
    };
    /**
     * mboundView4 is tied to viewModel.name, watched as local field 3 with dirty bit 0x8.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            java.lang.String otpCustomerGet = TextViewBindingAdapter.getTextString(mboundView4);
            UpdateSimDetailPresenterImpl viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelOtpCustomer = viewModel.name;
                if (viewModelOtpCustomer != null) {
                    viewModelOtpCustomer.set(otpCustomerGet);
                }
            }
        }
    };
    /**
     * Same target as the mboundView2 listener; see the serialField write at the end of
     * executeBindings.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.serialField.get()
            java.lang.String newSerialGet = TextViewBindingAdapter.getTextString(mboundView6);
            UpdateSimDetailPresenterImpl viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelNewSerial = viewModel.serialField;
                if (viewModelNewSerial != null) {
                    viewModelNewSerial.set(newSerialGet);
                }
            }
        }
    };
    /**
     * edtSerial carries viewModel.otp (local field 13, bit 0x2000); its error text is driven
     * separately from otpError.
     */
    private InverseBindingListener edtSerialandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otp.get()
            java.lang.String otpSerialGet = TextViewBindingAdapter.getTextString(edtSerial);
            UpdateSimDetailPresenterImpl viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelOtpSerial = viewModel.otp;
                if (viewModelOtpSerial != null) {
                    viewModelOtpSerial.set(otpSerialGet);
                }
            }
        }
    };
    /**
     * One bit per dirty source: bits 0x1 through 0x2000 match local field ids 0 through 13 (bit =
     * 1 << id, so id 12 gives 0x1000), 0x4000 marks a new presenter and 0x8000 a full invalidate.
     * Starting at -1L marks everything dirty until the constructor's invalidateAll narrows it to
     * 0x8000, which still re-reads every field because each read mask includes that bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpdateSimDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the number of local observable slots, matching ids 0 to 13 handled in
        // onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 14);
        // mapBindings walks the view tree once and fills the 22-slot array: tagged views by their
        // tag index, id-only views through sViewsWithIds and the toolbar through sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnScanBarcode = (ImageView) bindings[21];
        this.contractDatePicker = (CustomDatePicker) bindings[5];
        // Bound views have their tags cleared once found; the id-only views in slots 18 to 21 are
        // left untouched.
        this.contractDatePicker.setTag(null);
        this.fromDatePicker = (CustomDatePicker) bindings[2];
        this.fromDatePicker.setTag(null);
        this.issueDatePicker = (CustomDatePicker) bindings[4];
        this.issueDatePicker.setTag(null);
        this.serialInput = (CustomEditText) bindings[10];
        this.serialInput.setTag(null);
        this.tilIsdn = (TextInputLayout) bindings[19];
        this.tilNewSerial = (TextInputLayout) bindings[9];
        this.tilNewSerial.setTag(null);
        this.tilOldSerial = (TextInputLayout) bindings[18];
        this.tilOldSerialLayout = (TextInputLayout) bindings[20];
        this.toolbar = (ToolbarBinding) bindings[17];
        // Registering the toolbar as a contained binding makes its rebind requests go through this
        // binding, so both update in one pass.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomEditTextInput) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (CustomTextView) bindings[12];
        this.mboundView10.setTag(null);
        this.mboundView11 = (FakeSpinner) bindings[13];
        this.mboundView11.setTag(null);
        this.mboundView14 = (CustomButton) bindings[15];
        this.mboundView14.setTag(null);
        this.mboundView15 = (CustomButton) bindings[16];
        this.mboundView15.setTag(null);
        this.mboundView2 = (CustomEditTextInput) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomEditTextInput) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomEditTextInput) bindings[7];
        this.mboundView4.setTag(null);
        this.mboundView6 = (CustomEditTextInput) bindings[8];
        this.mboundView6.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[11];
        this.mboundView9.setTag(null);
        this.edtSerial = (CustomEditText) bindings[14];
        this.edtSerial.setTag(null);
        // Records this binding on the root view so the library can find it from the view later;
        // the root's own tag was cleared just above with mboundView0.
        setRootTag(root);
        // listeners
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after all fields are assigned: invalidateAll calls toolbar.invalidateAll,
        // which would throw a NullPointerException while toolbar was still null.
        invalidateAll();
    }

    /**
     * Binds an existing root view; the tag check rejects a view from a different layout before the
     * constructor casts any slot. A view with no tag fails too, and the message then ends in
     * "null".
     */
    public static ActivityUpdateSimDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_update_sim_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateSimDetailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x8000 alone is enough, because every read mask in
        // executeBindings includes it and the 0x8000 branch reattaches all listeners and fixed
        // content.
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        // The toolbar is invalidated as well so its own setup reruns; requestRebind then schedules
        // one pass, which flushes the toolbar at its end.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending when any bit is set here, or when the included toolbar reports its
            // own.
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
     * Replacing the presenter sets bit 0x4000, which is in every field's read mask, so the next
     * pass re-reads all thirteen fields of the new presenter and moves each observer registration
     * to it. It does not set 0x8000, so watchers and click wrappers are not reattached.
     */
    public void setPresenter(UpdateSimDetailPresenterImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(123);
        // Several setPresenter calls made before the scheduled pass runs are served by that one
        // executeBindings, which sees only the last presenter.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter variable is accepted; any other id returns false so the caller knows
        // nothing was applied. A value of another type fails the cast with ClassCastException,
        // while null passes and clears the presenter.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.presenter:
                setPresenter((UpdateSimDetailPresenterImpl) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case matches one read
        // block in executeBindings; for example slot 10 is viewModel.address and sets bit 0x400.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIdExpireDate((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelNewSerial((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelReasonName((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelOtpCustomer((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelSerialError((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelSerial((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelIdIssueDate((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelOtpError((ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelBirthDate((ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelAddress((ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 12:
                return onChangeViewModelMoveIsdnCustomer((ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelOtpSerial((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below marks its bit only for fieldId 0, the id an ObservableField reports when
     * its value is set; returning true makes the library schedule a rebind, while other ids change
     * nothing.
     */
    private boolean onChangeViewModelIdExpireDate(ObservableField<java.lang.String> ViewModelIdExpireDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewSerial(ObservableField<java.lang.String> ViewModelNewSerial, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonName(ObservableField<java.lang.String> ViewModelReasonName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCustomer(ObservableField<java.lang.String> ViewModelOtpCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSerialError(ObservableField<java.lang.String> ViewModelSerialError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSerial(ObservableField<java.lang.String> ViewModelSerial, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdIssueDate(ObservableField<java.lang.String> ViewModelIdIssueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpError(ObservableField<java.lang.String> ViewModelOtpError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDate(ObservableField<java.lang.String> ViewModelBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is left out of the 0xf7ff gate in executeBindings, so a toolbar change reads no
     * presenter fields; the pass still ends by flushing the toolbar.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoveIsdnCustomer(ObservableField<java.lang.String> ViewModelMoveIsdnCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 gives 0x2000 (1 << 13), the highest field bit; the two bits above it belong to
     * presenter replacement and full invalidation.
     */
    private boolean onChangeViewModelOtpSerial(ObservableField<java.lang.String> ViewModelOtpSerial, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. A concurrent setPresenter cannot mix fields
        // from two models within one pass.
        UpdateSimDetailPresenterImpl viewModel = mViewModel;
        // Each field has an ObservableField local and a value local; both stay null when the
        // presenter or field is null, and the matching view write then receives null. When a bit
        // is clear, read and write are both skipped since they share one mask.
        ObservableField<java.lang.String> viewModelIdExpireDate = null;
        java.lang.String viewModelIdExpireDateGet = null;
        ObservableField<java.lang.String> viewModelNewSerial = null;
        java.lang.String viewModelNewSerialGet = null;
        ObservableField<java.lang.String> viewModelReasonName = null;
        java.lang.String viewModelReasonNameGet = null;
        ObservableField<java.lang.String> viewModelOtpCustomer = null;
        java.lang.String viewModelOtpCustomerGet = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        ObservableField<java.lang.String> viewModelSerialError = null;
        java.lang.String viewModelSerialErrorGet = null;
        ObservableField<java.lang.String> viewModelSerial = null;
        java.lang.String viewModelSerialGet = null;
        ObservableField<java.lang.String> viewModelIdIssueDate = null;
        java.lang.String viewModelIdIssueDateGet = null;
        ObservableField<java.lang.String> viewModelOtpError = null;
        java.lang.String viewModelOtpErrorGet = null;
        ObservableField<java.lang.String> viewModelBirthDate = null;
        java.lang.String viewModelBirthDateGet = null;
        ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        ObservableField<java.lang.String> viewModelMoveIsdnCustomer = null;
        java.lang.String viewModelMoveIsdnCustomerGet = null;
        ObservableField<java.lang.String> viewModelOtpSerial = null;
        java.lang.String viewModelOtpSerialGet = null;

        // every dirty bit except the toolbar's own
        if ((dirtyFlags & 0xf7ffL) != 0) {

            // The masks are built the same way for every field. 0xc000 covers the full-invalidate
            // bit (0x8000) and the view-model-replaced bit (0x4000), and the low bit is the
            // field's own. For idExpireDate, 0xc001 means it is re-read on the first bind, after
            // setPresenter, or when idExpireDate itself changes.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.idExpireDate
                        viewModelIdExpireDate = viewModel.idExpireDate;
                    }
                    // Called even when the field is null: it moves the listener from the
                    // previously watched object to this one, or removes it, so a replaced
                    // presenter's old fields stop triggering rebinds.
                    updateRegistration(0, viewModelIdExpireDate);

                    if (viewModelIdExpireDate != null) {
                        // read viewModel.idExpireDate.get()
                        viewModelIdExpireDateGet = viewModelIdExpireDate.get();
                    }
            }
            // serialField is read once here and feeds two views at the end of the pass.
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.serialField
                        viewModelNewSerial = viewModel.serialField;
                    }
                    updateRegistration(1, viewModelNewSerial);

                    if (viewModelNewSerial != null) {
                        // read viewModel.serialField.get()
                        viewModelNewSerialGet = viewModelNewSerial.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reasonName
                        viewModelReasonName = viewModel.reasonName;
                    }
                    updateRegistration(2, viewModelReasonName);

                    if (viewModelReasonName != null) {
                        // read viewModel.reasonName.get()
                        viewModelReasonNameGet = viewModelReasonName.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelOtpCustomer = viewModel.name;
                    }
                    updateRegistration(3, viewModelOtpCustomer);

                    if (viewModelOtpCustomer != null) {
                        // read viewModel.name.get()
                        viewModelOtpCustomerGet = viewModelOtpCustomer.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(4, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.serialError
                        viewModelSerialError = viewModel.serialError;
                    }
                    updateRegistration(5, viewModelSerialError);

                    if (viewModelSerialError != null) {
                        // read viewModel.serialError.get()
                        viewModelSerialErrorGet = viewModelSerialError.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.serial
                        viewModelSerial = viewModel.serial;
                    }
                    updateRegistration(6, viewModelSerial);

                    if (viewModelSerial != null) {
                        // read viewModel.serial.get()
                        viewModelSerialGet = viewModelSerial.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.idIssueDate
                        viewModelIdIssueDate = viewModel.idIssueDate;
                    }
                    updateRegistration(7, viewModelIdIssueDate);

                    if (viewModelIdIssueDate != null) {
                        // read viewModel.idIssueDate.get()
                        viewModelIdIssueDateGet = viewModelIdIssueDate.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.otpError
                        viewModelOtpError = viewModel.otpError;
                    }
                    updateRegistration(8, viewModelOtpError);

                    if (viewModelOtpError != null) {
                        // read viewModel.otpError.get()
                        viewModelOtpErrorGet = viewModelOtpError.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.birthDate
                        viewModelBirthDate = viewModel.birthDate;
                    }
                    updateRegistration(9, viewModelBirthDate);

                    if (viewModelBirthDate != null) {
                        // read viewModel.birthDate.get()
                        viewModelBirthDateGet = viewModelBirthDate.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(10, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000, so isdn is re-read on full invalidate, a new
            // presenter, or a change in slot 12; 0xe000 below does the same for slot 13 with
            // 0x2000.
            if ((dirtyFlags & 0xd000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isdn
                        viewModelMoveIsdnCustomer = viewModel.isdn;
                    }
                    updateRegistration(12, viewModelMoveIsdnCustomer);

                    if (viewModelMoveIsdnCustomer != null) {
                        // read viewModel.isdn.get()
                        viewModelMoveIsdnCustomerGet = viewModelMoveIsdnCustomer.get();
                    }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.otp
                        viewModelOtpSerial = viewModel.otp;
                    }
                    updateRegistration(13, viewModelOtpSerial);

                    if (viewModelOtpSerial != null) {
                        // read viewModel.otp.get()
                        viewModelOtpSerialGet = viewModelOtpSerial.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc200L) != 0) {
            // Writes follow all reads and reuse the same masks, so a view is written only when its
            // value was re-read this pass. The three date pickers are one-way: they receive values
            // through setDateToCalendar but have no inverse listener.
            this.fromDatePicker.setDateToCalendar(viewModelBirthDateGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.serialInput, viewModelSerialGet);
        }
        // Runs only on full invalidation (the constructor or any later invalidateAll), not on
        // setPresenter: it attaches the text watchers, click wrappers and fixed resources, none of
        // which depend on the presenter.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.serialInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serialInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback16);
            // The label text and the new-serial hint come from string resources and are set only
            // in this branch, so later passes never touch them.
            ViewBindings.setHtmlText(this.mboundView10, this.mboundView10.getResources().getString(R.string.txt_reson_change_sim));
            FakeSpinner.setOnClick(this.mboundView11, mCallback17);
            FakeSpinner.applyLightTheme(this.mboundView11, false);
            this.mboundView14.setOnClickListener(mCallback18);
            this.mboundView15.setOnClickListener(mCallback19);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            ViewBindings.setHint(this.tilNewSerial, this.tilNewSerial.getResources().getString(R.string.fragment_create_update_information_create_serial));
            // The toolbar's colour, visibility, left icon and close callback are set once here;
            // only its title follows the presenter, further down.
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(mCallback20);
            TextViewBindingAdapter.setTextWatcher(this.edtSerial, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSerialandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.contractDatePicker.setDateToCalendar(viewModelIdExpireDateGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.issueDatePicker.setDateToCalendar(viewModelIdIssueDateGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMoveIsdnCustomerGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            FakeSpinner.setText(this.mboundView11, viewModelReasonNameGet);
        }
        // Both inputs take the same value; since each also writes back to serialField, typing in
        // one fires its listener and the following pass copies the text into the other.
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNewSerialGet);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelNewSerialGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOtpCustomerGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // tilNewSerial's error comes from serialError (slot 5), apart from the serialField
            // text in its inputs, so either can change without rewriting the other; null is passed
            // through as is.
            ViewBindings.setErrorText(this.tilNewSerial, viewModelSerialErrorGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.toolbar.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.edtSerial, viewModelOtpSerialGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // The OTP input's error follows otpError (slot 8), independent of the otp text set
            // just above.
            ViewBindings.setErrorMessage(this.edtSerial, viewModelOtpErrorGet);
        }
        // Flushed last so values set on the toolbar earlier in this pass, including the title, are
        // applied before the pass returns.
        executeBindingsOn(this.toolbar);
    }

    /**
     * Runs on a click with the source id bound in the constructor; each case reads mViewModel at
     * click time, so it calls the presenter that is current when the click happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids come from the constructor. 1 is mboundView9 (confirm), 2 is the
        // mboundView11 spinner (reason), 3 is mboundView14 (scan barcode), 4 is mboundView15
        // (OTP), and 5 is the toolbar's left icon (close).
        switch(sourceId) {
            case 1: {
                UpdateSimDetailPresenterImpl viewModel = mViewModel;
                // A click that arrives before setPresenter, or after the model is set to null, is
                // dropped. The same rule holds for every case.
                if (viewModel != null) {
                    viewModel.confirmUpgrade();
                }
                break;
            }
            case 2: {
                UpdateSimDetailPresenterImpl viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showReasonDialog();
                }
                break;
            }
            case 3: {
                UpdateSimDetailPresenterImpl viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openScanner();
                }
                break;
            }
            case 4: {
                UpdateSimDetailPresenterImpl viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendOtp();
                }
                break;
            }
            case 5: {
                UpdateSimDetailPresenterImpl viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goBack();
                }
                break;
            }
            // Ids outside 1 to 5 are not produced by the wrappers made here and are ignored.
            default:
                break;
        }
    }
}
