/*
 * Binds the add-branch form to an AddBranchPresenter in both directions. executeBindings reads the
 * presenter's ObservableField<String> values into inputs, spinner texts and error texts, and
 * registers each field in an observable slot so a later set marks a dirty bit and schedules
 * another pass. Five InverseBindingListeners copy typed text back into the presenter. Clicks on
 * the three spinners and the save button go through _internalCallbackOnClick to presenter methods.
 * The shared dirty mask uses 0x1 for the presenter, 1<<n for slot n (1 to 11), 0x1000 for
 * presenter property 82 and 0x2000 for a full refresh.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.branches.form.AddBranchPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;

public class FragmentAddBranchBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has tagged views and the single id-only view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivLocationPicker is the only view found by id; it gets slot 17 and no bound expressions.
        sViewsWithIds.put(R.id.ivLocationPicker, 17);
    }

    public final CustomSelectImageNo selectImageView;
    public final ImageView locationPickerView;
    private final ScrollView rootScroll;
    private final CustomTextView labelChannelType;
    private final CustomEditTextInput inputName;
    private final CustomTextView textFieldSecond;
    private final CustomTextView textFieldThird;
    private final CustomTextView labelBts;
    private final CustomButton buttonSave;
    private final CustomEditTextInput inputDocumentNumber;
    private final CustomTextView labelDocumentType;
    private final CustomEditTextInput inputNote;
    public final FakeSpinner spinnerBts;
    public final FakeSpinner spinnerChannelType;
    public final FakeSpinner spinnerDocumentType;
    public final TextInputLayout layoutInputOne;
    public final TextInputLayout layoutInputTwo;
    public final TextInputLayout layoutInputThree;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2000
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;
    // Each listener copies the edited text back into the matching presenter field
    private InverseBindingListener inputNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputNameGet = TextViewBindingAdapter.getTextString(inputName);

            AddBranchPresenter viewModelGet = viewModel;
            if ((viewModelGet != null ? 1 : 0) != 0) {

                ObservableField<String> address = viewModelGet.address;

                if ((address == null ? 0 : 1) != 0) {
                    address.set(inputNameGet);
                }
            }
        }
    };
    /**
     * Text in textFieldSecond is written into presenter.latitude, with the same null checks.
     */
    private InverseBindingListener textFieldSecondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textFieldSecondGet = TextViewBindingAdapter.getTextString(textFieldSecond);

            AddBranchPresenter viewModelGet = viewModel;
            if ((viewModelGet != null ? 1 : 0) != 0) {

                ObservableField<String> latitude = viewModelGet.latitude;

                if ((latitude == null ? 0 : 1) != 0) {
                    latitude.set(textFieldSecondGet);
                }
            }
        }
    };
    /**
     * Text in textFieldThird is written into presenter.longitude, with the same null checks.
     */
    private InverseBindingListener textFieldThirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textFieldThirdGet = TextViewBindingAdapter.getTextString(textFieldThird);

            AddBranchPresenter viewModelGet = viewModel;
            if ((viewModelGet != null ? 1 : 0) != 0) {

                ObservableField<String> longitude = viewModelGet.longitude;

                if ((longitude == null ? 0 : 1) != 0) {
                    longitude.set(textFieldThirdGet);
                }
            }
        }
    };
    /**
     * inputDocumentNumber edits are written into presenter.phoneNumber, with the same null checks.
     */
    private InverseBindingListener inputDocumentNumberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputDocumentNumberGet = TextViewBindingAdapter.getTextString(inputDocumentNumber);

            AddBranchPresenter viewModelGet = viewModel;
            if ((viewModelGet != null ? 1 : 0) != 0) {

                ObservableField<String> phoneNumber = viewModelGet.phoneNumber;

                if ((phoneNumber == null ? 0 : 1) != 0) {
                    phoneNumber.set(inputDocumentNumberGet);
                }
            }
        }
    };
    /**
     * inputNote edits are written into presenter.documentId, with the same null checks.
     */
    private InverseBindingListener inputNoteTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputNoteGet = TextViewBindingAdapter.getTextString(inputNote);

            AddBranchPresenter viewModelGet = viewModel;
            if ((viewModelGet != null ? 1 : 0) != 0) {

                ObservableField<String> documentId = viewModelGet.documentId;

                if ((documentId == null ? 0 : 1) != 0) {
                    documentId.set(inputNoteGet);
                }
            }
        }
    };
    private AddBranchPresenter viewModel;
    private final View.OnClickListener listenerBtsSpinner;
    private final View.OnClickListener listenerSave;
    private final View.OnClickListener listenerChannelType;
    private final View.OnClickListener listenerDocumentType;

    public FragmentAddBranchBinding(DataBindingComponent bindingComponent, View root) {
        // 12 observable slots: slot 0 is the presenter itself and slots 1 to 11 are presenter
        // fields that executeBindings registers.
        super(bindingComponent, root, 12);

        // Fills 18 slots. Slots 0 to 16 are the tagged views and slot 17 is the location picker.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);

        this.selectImageView = (CustomSelectImageNo) bindings[9];
        this.selectImageView.setTag(null);
        // Found by id rather than by a binding tag, so its tag is not cleared.
        this.locationPickerView = (ImageView) bindings[17];

        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.labelChannelType = (CustomTextView) bindings[1];
        this.labelChannelType.setTag(null);
        this.inputName = (CustomEditTextInput) bindings[11];
        this.inputName.setTag(null);
        this.textFieldSecond = (CustomTextView) bindings[12];
        this.textFieldSecond.setTag(null);
        this.textFieldThird = (CustomTextView) bindings[13];
        this.textFieldThird.setTag(null);
        this.labelBts = (CustomTextView) bindings[14];
        this.labelBts.setTag(null);
        this.buttonSave = (CustomButton) bindings[16];
        this.buttonSave.setTag(null);
        this.inputDocumentNumber = (CustomEditTextInput) bindings[4];
        this.inputDocumentNumber.setTag(null);
        this.labelDocumentType = (CustomTextView) bindings[5];
        this.labelDocumentType.setTag(null);
        this.inputNote = (CustomEditTextInput) bindings[8];
        this.inputNote.setTag(null);
        this.spinnerBts = (FakeSpinner) bindings[15];
        this.spinnerBts.setTag(null);
        this.spinnerChannelType = (FakeSpinner) bindings[2];
        this.spinnerChannelType.setTag(null);
        this.spinnerDocumentType = (FakeSpinner) bindings[6];
        this.spinnerDocumentType.setTag(null);
        this.layoutInputOne = (TextInputLayout) bindings[10];
        this.layoutInputOne.setTag(null);
        this.layoutInputTwo = (TextInputLayout) bindings[7];
        this.layoutInputTwo.setTag(null);
        this.layoutInputThree = (TextInputLayout) bindings[3];
        this.layoutInputThree.setTag(null);
        setRootTag(root);
        // listeners
        this.listenerBtsSpinner = new OnClickListener(this, 3);
        this.listenerSave = new OnClickListener(this, 4);
        this.listenerChannelType = new OnClickListener(this, 1);
        this.listenerDocumentType = new OnClickListener(this, 2);

        // Sets only the full-refresh bit and requests the first pass, which installs the watchers,
        // listeners, labels and hints.
        invalidateAll();
    }

    public static FragmentAddBranchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view lacking this exact layout tag is rejected with a RuntimeException before its
        // children are read.
        if (!"layout/fragment_add_branch_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddBranchBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Id 1 asks the presenter for channel types, 2 for document types, 3 for the BTS list and
        // 4 submits the branch. With no presenter set, the click does nothing.
        switch (sourceId) {
            case 1: {
                AddBranchPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showChannelTypes();
                }
                break;
            }
            case 3: {
                AddBranchPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showBtses();
                }
                break;
            }
            case 4: {
                AddBranchPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submitBranch();
                }
                break;
            }
            case 2: {
                AddBranchPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showDocumentTypes();
                }
                break;
            }
        }
    }

    public void setViewModel(AddBranchPresenter viewModel) {
        // Registering the presenter in slot 0 before storing it makes its property notifications
        // reach onChangeViewModel. Passing null drops any earlier registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 passes every read block in executeBindings, so slots 1 to 11 are moved onto
            // the new presenter's fields and every view is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and leaves state unchanged.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((AddBranchPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is routed to a handler that sets bit 1<<n. Which presenter field a slot watches
        // is fixed only by the updateRegistration calls in executeBindings, not by the handler
        // names; slot 1, for example, watches documentType.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AddBranchPresenter) object, fieldId);
            case 1:
                return onChangeNote((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeBts((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeTextTwo((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeTextThree((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeDocument((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeChannel((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeStatus((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeAddress((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeCode((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, the presenter. A full change (0) sets 0x1 and rereads everything. Property 82 sets
     * 0x1000, which only the image-list block tests. Any other property id returns false and
     * changes nothing.
     */
    private boolean onChangeViewModel(AddBranchPresenter ViewModel, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, registered to documentType. Bit 0x2 is tested by the 0x2003 blocks, which refresh
     * spinnerDocumentType.
     */
    private boolean onChangeNote(ObservableField<String> Note, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, registered to documentId. Bit 0x4 is tested by the 0x2005 blocks, which refresh
     * inputNote.
     */
    private boolean onChangeBts(ObservableField<String> Bts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, registered to address. Bit 0x8 is tested by the 0x2009 blocks, which refresh
     * inputName's text.
     */
    private boolean onChangeTextTwo(ObservableField<String> textTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, registered to documentIdError. Bit 0x10 is tested by the 0x2011 blocks, which set
     * layoutInputTwo's error.
     */
    private boolean onChangeTextThree(ObservableField<String> textThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, registered to phoneNumberError. Bit 0x20 is tested by the 0x2021 blocks, which set
     * layoutInputThree's error.
     */
    private boolean onChangeDocument(ObservableField<String> Document, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, registered to channelTypeName. Bit 0x40 is tested by the 0x2041 blocks, which
     * refresh spinnerChannelType.
     */
    private boolean onChangeChannel(ObservableField<String> Channel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, registered to addressError. Bit 0x80 is tested by the 0x2081 blocks, which set both
     * inputName's and layoutInputOne's error.
     */
    private boolean onChangeStatus(ObservableField<String> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, registered to latitude. Bit 0x100 is tested by the 0x2101 blocks, which refresh
     * textFieldSecond.
     */
    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, registered to btsName. Bit 0x200 is tested by the 0x2201 blocks, which refresh
     * spinnerBts.
     */
    private boolean onChangeAddress(ObservableField<String> Address, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, registered to phoneNumber. Bit 0x400 is tested by the 0x2401 blocks, which refresh
     * inputDocumentNumber.
     */
    private boolean onChangeCode(ObservableField<String> Code, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, registered to longitude. Bit 0x800 is tested by the 0x2801 blocks, which refresh
     * textFieldThird.
     */
    private boolean onChangeName(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so bits set while this pass runs start another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddBranchPresenter viewModel = this.viewModel;

        // Locals stay null unless their read block runs. Each view is written under the same mask
        // as its read block, so a value skipped in this pass never reaches a view.
        java.util.List<com.jalrolix.mbccs.data.model.ImageSelect> viewModelGetImageList = null;

        // viewModel.address
        ObservableField<String> viewModelAddress = null;
        // viewModel.address.get()
        java.lang.String viewModelAddressGet = null;
        // viewModel.documentType
        ObservableField<String> viewModelDocumentType = null;
        // viewModel.phoneNumberError
        ObservableField<String> viewModelPhoneNumberError = null;
        // viewModel.addressError
        ObservableField<String> viewModelAddressError = null;
        // viewModel.longitude.get()
        java.lang.String viewModelLongitudeGet = null;
        // viewModel.btsName
        ObservableField<String> viewModelBtsName = null;
        // viewModel.phoneNumber
        ObservableField<String> viewModelPhoneNumber = null;
        // viewModel.phoneNumber.get()
        java.lang.String viewModelPhoneNumberGet = null;
        // viewModel.channelTypeName
        ObservableField<String> viewModelChannelTypeName = null;
        // viewModel.documentIdError
        ObservableField<String> viewModelDocumentIdError = null;

        boolean viewModelJavaLangObjectNull2 = false;

        // viewModel.addressError.get()
        java.lang.String viewModelAddressErrorGet = null;
        // viewModel.latitude
        ObservableField<String> viewModelLatitude = null;
        // viewModel.latitude.get()
        java.lang.String viewModelLatitudeGet = null;
        // viewModel.documentType.get()
        java.lang.String viewModelDocumentTypeGet = null;
        // viewModel.btsName.get()
        java.lang.String viewModelBtsNameGet = null;
        // viewModel.phoneNumberError.get()
        java.lang.String viewModelPhoneNumberErrorGet = null;
        // viewModel.documentId
        ObservableField<String> viewModelDocumentId = null;
        // viewModel.documentId.get()
        java.lang.String viewModelDocumentIdGet = null;
        // viewModel.longitude
        ObservableField<String> viewModelLongitude = null;

        // Computed once. Every read below falls back to null when there is no presenter, which
        // clears the matching view.
        viewModelJavaLangObjectNull2 = (viewModel) != (null);
        // viewModel.documentIdError.get()
        java.lang.String viewModelDocumentIdErrorGet = null;
        // viewModel.channelTypeName.get()
        java.lang.String viewModelChannelTypeNameGet = null;

        // 0x3fff covers every bit from 0x1 to 0x2000, so this test passes whenever anything at all
        // is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each read mask is full refresh, presenter, and the field's own bit. After
            // documentType.set the mask is 0x2: this block passes (0x2 & 0x2003), the address
            // block does not (0x2 & 0x2009 is 0), so only spinnerDocumentType is rewritten.
            if ((dirtyFlags & 0x2003L) != 0) {

                if (viewModelJavaLangObjectNull2) {
                    // read viewModel.documentType
                    viewModelDocumentType = viewModel.documentType;
                }
                // Called even with null, so slot 1 always follows the presenter's current
                // documentType object, or drops the registration when there is none.
                updateRegistration(1, viewModelDocumentType);

                if (viewModelDocumentType != null) {
                    // read viewModel.documentType.get()
                    viewModelDocumentTypeGet = viewModelDocumentType.get();
                }
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                if (viewModelJavaLangObjectNull2) {
                    // read viewModel.documentId
                    viewModelDocumentId = viewModel.documentId;
                }
                updateRegistration(2, viewModelDocumentId);

                if (viewModelDocumentId != null) {
                    // read viewModel.documentId.get()
                    viewModelDocumentIdGet = viewModelDocumentId.get();
                }
            }
            if ((dirtyFlags & 0x2009L) != 0) {

                if (viewModelJavaLangObjectNull2) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(3, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                if (viewModelJavaLangObjectNull2) {
                    // read viewModel.documentIdError
                    viewModelDocumentIdError = viewModel.documentIdError;
                }
                updateRegistration(4, viewModelDocumentIdError);

                if (viewModelDocumentIdError != null) {
                    // read viewModel.documentIdError.get()
                    viewModelDocumentIdErrorGet = viewModelDocumentIdError.get();
                }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                if (viewModelJavaLangObjectNull2) {
                    // read viewModel.phoneNumberError
                    viewModelPhoneNumberError = viewModel.phoneNumberError;
                }
                updateRegistration(5, viewModelPhoneNumberError);

                if (viewModelPhoneNumberError != null) {
                    // read viewModel.phoneNumberError.get()
                    viewModelPhoneNumberErrorGet = viewModelPhoneNumberError.get();
                }
            }
            if ((dirtyFlags & 0x2041L) != 0) {

                if (viewModelJavaLangObjectNull2) {
                    // read viewModel.channelTypeName
                    viewModelChannelTypeName = viewModel.channelTypeName;
                }
                updateRegistration(6, viewModelChannelTypeName);

                if (viewModelChannelTypeName != null) {
                    // read viewModel.channelTypeName.get()
                    viewModelChannelTypeNameGet = viewModelChannelTypeName.get();
                }
            }
            // getImageList is a plain call that is not registered as an observable. It is reread
            // only when the presenter is set (0x1), property 82 fires (0x1000) or on a full
            // refresh.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModelJavaLangObjectNull2) {
                    // read viewModel.getImageList()
                    viewModelGetImageList = viewModel.getImageList();
                }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                if (viewModelJavaLangObjectNull2) {
                    // read viewModel.addressError
                    viewModelAddressError = viewModel.addressError;
                }
                updateRegistration(7, viewModelAddressError);

                if (viewModelAddressError != null) {
                    // read viewModel.addressError.get()
                    viewModelAddressErrorGet = viewModelAddressError.get();
                }
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                if (viewModelJavaLangObjectNull2) {
                    // read viewModel.latitude
                    viewModelLatitude = viewModel.latitude;
                }
                updateRegistration(8, viewModelLatitude);

                if (viewModelLatitude != null) {
                    // read viewModel.latitude.get()
                    viewModelLatitudeGet = viewModelLatitude.get();
                }
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                if (viewModelJavaLangObjectNull2) {
                    // read viewModel.btsName
                    viewModelBtsName = viewModel.btsName;
                }
                updateRegistration(9, viewModelBtsName);

                if (viewModelBtsName != null) {
                    // read viewModel.btsName.get()
                    viewModelBtsNameGet = viewModelBtsName.get();
                }
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                if (viewModelJavaLangObjectNull2) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateRegistration(10, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x2801L) != 0) {

                if (viewModelJavaLangObjectNull2) {
                    // read viewModel.longitude
                    viewModelLongitude = viewModel.longitude;
                }
                updateRegistration(11, viewModelLongitude);

                if (viewModelLongitude != null) {
                    // read viewModel.longitude.get()
                    viewModelLongitudeGet = viewModelLongitude.get();
                }
            }
        }
        // Receives null when there is no presenter.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.selectImageView.setDataImage(viewModelGetImageList);
        }
        // One-time setup on a full refresh: HTML labels, text watchers, click listeners and
        // spinner hints. None of these depend on the presenter, so they are not redone when it
        // changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            ViewBindings.setHtmlText(this.labelChannelType, this.labelChannelType.getResources().getString(R.string.branches_add_label_channel_type));
            TextViewBindingAdapter.setTextWatcher(this.inputName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputNameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.textFieldSecond, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textFieldSecondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.textFieldThird, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textFieldThirdTextListener);
            ViewBindings.setHtmlText(this.labelBts, this.labelBts.getResources().getString(R.string.branches_add_label_bts));
            this.buttonSave.setOnClickListener(this.listenerSave);
            TextViewBindingAdapter.setTextWatcher(this.inputDocumentNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputDocumentNumberTextListener);
            ViewBindings.setHtmlText(this.labelDocumentType, this.labelDocumentType.getResources().getString(R.string.branches_add_label_document_type));
            TextViewBindingAdapter.setTextWatcher(this.inputNote, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputNoteTextListener);
            FakeSpinner.setRootOnClickListener(this.spinnerBts, this.listenerBtsSpinner);
            FakeSpinner.setHint2(this.spinnerBts, this.spinnerBts.getResources().getString(R.string.branches_add_hint_bts));
            FakeSpinner.setRootOnClickListener(this.spinnerChannelType, this.listenerChannelType);
            FakeSpinner.setHint2(this.spinnerChannelType, this.spinnerChannelType.getResources().getString(R.string.branches_add_hint_channel_type));
            FakeSpinner.setRootOnClickListener(this.spinnerDocumentType, this.listenerDocumentType);
            FakeSpinner.setHint2(this.spinnerDocumentType, this.spinnerDocumentType.getResources().getString(R.string.branches_add_hint_document_type));
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // Round trip for inputName: typing calls inputNameTextListener, address.set fires slot
            // 3, bit 0x8 passes 0x2009, and the same text is written back here.
            TextViewBindingAdapter.setText(this.inputName, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            // addressError drives two views, the input's own error message and layoutInputOne's
            // error text.
            ViewBindings.setErrorMessage(this.inputName, viewModelAddressErrorGet);
            ViewBindings.setErrorText(this.layoutInputOne, viewModelAddressErrorGet);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            TextViewBindingAdapter.setText(this.textFieldSecond, viewModelLatitudeGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            TextViewBindingAdapter.setText(this.textFieldThird, viewModelLongitudeGet);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            TextViewBindingAdapter.setText(this.inputDocumentNumber, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            TextViewBindingAdapter.setText(this.inputNote, viewModelDocumentIdGet);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            FakeSpinner.setText2(this.spinnerBts, viewModelBtsNameGet);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            FakeSpinner.setText2(this.spinnerChannelType, viewModelChannelTypeNameGet);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // Shows the document type name.
            FakeSpinner.setText2(this.spinnerDocumentType, viewModelDocumentTypeGet);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            // Shows the documentId error under layoutInputTwo.
            ViewBindings.setErrorText(this.layoutInputTwo, viewModelDocumentIdErrorGet);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // Shows the phone number error under layoutInputThree.
            ViewBindings.setErrorText(this.layoutInputThree, viewModelPhoneNumberErrorGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask tested in executeBindings includes
            // 0x2000, so this single bit reruns all blocks.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only from this mask, since there are no child bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
