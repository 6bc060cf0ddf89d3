/*
 * Keeps a customer form model and the views of a postpaid connector-information layout in step,
 * using the Android data binding library. Setting the model through setViewModel registers it for
 * change events; onFieldChange and setFieldDirty turn each changed property id into a bit in
 * mDirtyFlags, and executeBindings later reads only the model getters whose bits are set and
 * pushes the values into the widgets. Text the user types flows back the other way: per-field
 * InverseBindingListeners write into the model's setters. Clicks on the spinner and the two
 * buttons reach the presenter set through setConnectorInfoListener. All pending-change state lives
 * in mDirtyFlags, and every access to it is guarded by this object's lock.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.create.ConnectFormModel;
import com.jalrolix.mbccs.screen.connector.create.CreateConnectorPresenter;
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

/**
 * Implements the click Listener interface so that the three click callbacks built in the
 * constructor can each pass their numeric id into _internalCallbackOnClick.
 */
public class FragmentCreateNewConnectorInformationPostpaidBinding
        extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has nothing extra to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no views are looked up by id alone; every bound view is found through the tags
     * that mapBindings reads.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Reads the text of customerTypeInput and stores it with setContactTitle. executeBindings
     * registers it on customerTypeInput, and the value flows back into the same view from
     * getContactTitle under mask 0x4100001, so the two directions meet on one field.
     */
    private android.databinding.InverseBindingListener taxCodeWatcher =
            new android.databinding.InverseBindingListener() {

                @Override
                public void onChange() {

                    String text = TextViewBindingAdapter.getTextString(customerTypeInput);

                    ConnectFormModel model = mViewModel;

                    // With no model attached, for example before setViewModel or after
                    // setViewModel(null), the typed text is dropped and not buffered. The same
                    // holds in every watcher below.
                    boolean noModelNull = (model != null);
                    if (noModelNull) {
                        model.setContactTitle(text);
                    }
                }
            };

    /**
     * Reads taxCodeInput and stores the text with setRepresentativeIdNo. The opposite direction
     * writes getRepresentativeIdNo into taxCodeInput under mask 0x4400001.
     */
    private android.databinding.InverseBindingListener representativeNameWatcher =
            new android.databinding.InverseBindingListener() {

                @Override
                public void onChange() {

                    String text = TextViewBindingAdapter.getTextString(taxCodeInput);

                    ConnectFormModel model = mViewModel;

                    boolean noModelNull = (model != null);
                    if (noModelNull) {
                        model.setRepresentativeIdNo(text);
                    }
                }
            };

    /**
     * Reads representativeNameInput and stores the text with setRepresentativePhone. The display
     * side writes getRepresentativePhone into the same view under mask 0x5000001.
     */
    private android.databinding.InverseBindingListener positionWatcher =
            new android.databinding.InverseBindingListener() {

                @Override
                public void onChange() {

                    String text = TextViewBindingAdapter.getTextString(representativeNameInput);

                    ConnectFormModel model = mViewModel;

                    boolean noModelNull = (model != null);
                    if (noModelNull) {
                        model.setRepresentativePhone(text);
                    }
                }
            };

    /**
     * Reads positionInput and stores the text with setRepresentativeName, matching the one-way
     * setText of getRepresentativeName into positionInput under mask 0x4040001.
     */
    private android.databinding.InverseBindingListener idNumberWatcher =
            new android.databinding.InverseBindingListener() {

                @Override
                public void onChange() {

                    String text = TextViewBindingAdapter.getTextString(positionInput);

                    ConnectFormModel model = mViewModel;

                    boolean noModelNull = (model != null);
                    if (noModelNull) {
                        model.setRepresentativeName(text);
                    }
                }
            };

    /**
     * Reads idNumberInput and stores the text with setCustomerName. getCustomerName is written
     * back into idNumberInput under mask 0x4000011.
     */
    private android.databinding.InverseBindingListener phoneWatcher =
            new android.databinding.InverseBindingListener() {

                @Override
                public void onChange() {

                    String text = TextViewBindingAdapter.getTextString(idNumberInput);

                    ConnectFormModel model = mViewModel;

                    boolean noModelNull = (model != null);
                    if (noModelNull) {
                        model.setCustomerName(text);
                    }
                }
            };

    /**
     * Reads issuePlaceInput and stores the text with setIssuePlace, which pairs with getIssuePlace
     * shown in the same view under mask 0x4000401.
     */
    private android.databinding.InverseBindingListener contactNameWatcher =
            new android.databinding.InverseBindingListener() {

                @Override
                public void onChange() {

                    String text = TextViewBindingAdapter.getTextString(issuePlaceInput);

                    ConnectFormModel model = mViewModel;

                    boolean noModelNull = (model != null);
                    if (noModelNull) {
                        model.setIssuePlace(text);
                    }
                }
            };

    /**
     * Reads contactEmailInput and stores the text with setIdNo. That view also shows getIdNo (mask
     * 0x4002001), and isIdNoEnabled decides whether it can be edited.
     */
    private android.databinding.InverseBindingListener contactEmailWatcher =
            new android.databinding.InverseBindingListener() {

                @Override
                public void onChange() {

                    String text = TextViewBindingAdapter.getTextString(contactEmailInput);

                    ConnectFormModel model = mViewModel;

                    boolean noModelNull = (model != null);
                    if (noModelNull) {
                        model.setIdNo(text);
                    }
                }
            };

    /**
     * Reads contactNameInput and stores the text with setTaxCode. getTaxCode is written back into
     * contactNameInput under mask 0x4008001.
     */
    private android.databinding.InverseBindingListener licenseNumberWatcher =
            new android.databinding.InverseBindingListener() {

                @Override
                public void onChange() {

                    String text = TextViewBindingAdapter.getTextString(contactNameInput);

                    ConnectFormModel model = mViewModel;

                    boolean noModelNull = (model != null);
                    if (noModelNull) {
                        model.setTaxCode(text);
                    }
                }
            };

    final public CustomEditTextInput contactEmailInput;

    final public CustomEditTextInput contactNameInput;

    /**
     * Public so that fragment code can reach these widgets directly. Which model property each one
     * shows or edits is set in executeBindings and the watchers above.
     */
    final public CustomSelectAddress addressSelector; public final CustomDatePicker datePicker; public final CustomEditTextInput customerTypeInput; public final CustomEditTextInput taxCodeInput; public final CustomEditTextInput representativeNameInput; public final CustomDatePicker expiryDatePicker; public final CustomEditTextInput positionInput; public final CustomEditTextInput idNumberInput; public final CustomEditTextInput issuePlaceInput; public final CustomSelectImageNo documentImagePicker;

    /**
     * These views are only touched here, for hints, error texts, visibility and click listeners,
     * so they stay private.
     */
    private final ScrollView mboundView0;
    private final CustomTextView mboundView1;
    private final TextInputLayout mboundView10;
    private final LinearLayout mboundView14;
    private final TextInputLayout mboundView15;
    private final TextInputLayout mboundView17;
    private final TextInputLayout mboundView19;
    private final FakeSpinner mboundView2;
    private final TextInputLayout mboundView21;
    private final CustomButton mboundView24;
    private final CustomButton mboundView25;
    private final TextInputLayout mboundView3;
    private final TextInputLayout mboundView7;
    private final TextInputLayout mboundView9;

    /**
     * Each wraps this binding together with a callback id from 1 to 3. A click on the view holding
     * the callback comes back into _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Builds the binding over an already inflated root view. It resolves the views, clears their
     * tags, creates the click callbacks and schedules the first full bind.
     */
    public FragmentCreateNewConnectorInformationPostpaidBinding(DataBindingComponent bindingComponent, View root) {

        // The 1 is the number of observable slots. Slot 0 is the one setViewModel registers the
        // model in, and onFieldChange only handles that slot.
        super(bindingComponent, root, 1);

        // The array has 26 entries, indexes 0 to 25, and each index matches the tag position of
        // one view in the layout.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);

        // After mapBindings has used the layout tags to find each view, setTag(null) clears them,
        // so the views carry no binding tag afterwards.
        this.datePicker = (CustomDatePicker) bindings[5]; this.datePicker.setTag(null);
        this.customerTypeInput = (CustomEditTextInput) bindings[18]; this.customerTypeInput.setTag(null);
        this.taxCodeInput = (CustomEditTextInput) bindings[20]; this.taxCodeInput.setTag(null);
        this.representativeNameInput = (CustomEditTextInput) bindings[22]; this.representativeNameInput.setTag(null);
        this.expiryDatePicker = (CustomDatePicker) bindings[6]; this.expiryDatePicker.setTag(null);
        this.positionInput = (CustomEditTextInput) bindings[16]; this.positionInput.setTag(null);
        this.addressSelector = (CustomSelectAddress) bindings[13]; this.addressSelector.setTag(null);
        this.idNumberInput = (CustomEditTextInput) bindings[4]; this.idNumberInput.setTag(null);
        this.issuePlaceInput = (CustomEditTextInput) bindings[8]; this.issuePlaceInput.setTag(null);
        this.documentImagePicker = (CustomSelectImageNo) bindings[23]; this.documentImagePicker.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0]; this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1]; this.mboundView1.setTag(null);
        this.mboundView10 = (TextInputLayout) bindings[11]; this.mboundView10.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14]; this.mboundView14.setTag(null);
        this.mboundView15 = (TextInputLayout) bindings[15]; this.mboundView15.setTag(null);
        this.mboundView17 = (TextInputLayout) bindings[17]; this.mboundView17.setTag(null);
        this.mboundView19 = (TextInputLayout) bindings[19]; this.mboundView19.setTag(null);
        this.mboundView2 = (FakeSpinner) bindings[2]; this.mboundView2.setTag(null);
        this.mboundView21 = (TextInputLayout) bindings[21]; this.mboundView21.setTag(null);
        this.mboundView24 = (CustomButton) bindings[24]; this.mboundView24.setTag(null);
        this.mboundView25 = (CustomButton) bindings[25]; this.mboundView25.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3]; this.mboundView3.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[7]; this.mboundView7.setTag(null);
        this.mboundView9 = (TextInputLayout) bindings[9]; this.mboundView9.setTag(null);
        this.contactEmailInput = (CustomEditTextInput) bindings[10]; this.contactEmailInput.setTag(null);
        this.contactNameInput = (CustomEditTextInput) bindings[12]; this.contactNameInput.setTag(null);
        // Ties the root view to this binding so that the library can later return the binding for
        // that view.
        setRootTag(root);

        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty. The first executeBindings therefore installs the watchers, hints
        // and click listeners as well as the model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 0x4000000 is part of every mask in
            // executeBindings and makes any other bit redundant. This also replaces the -1 that
            // mDirtyFlags starts with.
            mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit, counts as pending. The check runs under the
        // lock that the setters and setFieldDirty also use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the presenter that receives clicks. It does not need the model to be set first.
     */
    public void setConnectorInfoListener(CreateConnectorPresenter connectorInfoListener) {

        this.mConnectorInfoListener = connectorInfoListener;

        synchronized (this) {
            // Bit 0x2 is left out of the 0x7fffffd mask in executeBindings, so no view values are
            // recomputed for it. The click handlers read mConnectorInfoListener at click time, so
            // a new presenter takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Attaches the form model and schedules a rebind. Passing null detaches the old model, and the
     * next executeBindings writes defaults (null text, false, GONE) into the bound views.
     */
    public void setViewModel(ConnectFormModel viewModel) {

        // Runs before the field is assigned and moves observer slot 0 from the old model to the
        // new one. Property changes on the old model then stop reaching onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;

        synchronized (this) {
            // Bit 0x1 is in every model-backed mask, so a new model refreshes every model-bound
            // view in the next pass.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two variables this layout declares. Any other id returns false
        // and changes nothing.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.connectorInfoListener:
                setConnectorInfoListener((CreateConnectorPresenter) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ConnectFormModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model registered by setViewModel, is observed. Events from any other
        // slot are reported as not handled.
        switch (localFieldId) {
            case 0:
                {
                    return setFieldDirty((ConnectFormModel) object, fieldId);
                }
            default:
                {
                    break;
                }
        }
        return false;
    }

    /**
     * Maps a model property id to its own dirty bit and returns whether the id was known. For
     * example, fieldId 56 sets 0x8, which lies in mask 0x4000009, so only getCustomerNameError is
     * read and set on mboundView3 in the next pass.
     */
    private boolean setFieldDirty(ConnectFormModel ConnectorInfoModel,
                                  int fieldId) {
        boolean fieldSet = true;
        // Id 0 is the data binding library's id for a change to the whole object. It sets the
        // model bit, which makes every model-bound view refresh.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else if (fieldId == 55) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
        } else if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
        } else if (fieldId == 61) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
        } else if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
        } else if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
        } else if (fieldId == 59) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
        } else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
        } else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
        }
        else {
            // Property ids not listed here leave mDirtyFlags unchanged and return false, so they
            // cause no rebind.
            fieldSet = false;
        }
        return fieldSet;
    }

    @Override
    protected void executeBindings() {

        // Runs on the binding's rebind pass. It first computes the values for every dirty group
        // and then applies them to the views, touching only views whose mask matches.
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and leads to another pass, and it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CreateConnectorPresenter connectorInfoListener = mConnectorInfoListener;
        ConnectFormModel viewModel = mViewModel;
        java.lang.String viewModelTaxCode = null;
        java.lang.String viewModelLicenseNumber = null;
        java.lang.String viewModelLicenseNumberError = null;
        java.lang.String viewModelTaxCodeError = null;
        java.lang.String viewModelIdNumber = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelPositionError = null;
        java.lang.String viewModelRepresentativeName = null;
        java.lang.String viewModelPhoneError = null;
        boolean viewModelLicenseNumberEnabled = false;
        java.lang.String viewModelCustomerTypeName = null;
        Date viewModelExpiryMinDate = null;
        List viewModelImages = null;
        AddressProvider viewModelAddressProvider = null;
        int representativeVisibility = 0;
        java.lang.String viewModelExpiryDate = null;
        java.lang.String viewModelIdNumberError = null;
        java.lang.String viewModelCustomerNameError = null;
        Date viewModelMaxDate = null;
        java.lang.String viewModelIssuePlaceError = null;
        java.lang.String viewModelRepresentativeNameError = null;
        java.lang.String viewModelCustomerName = null;
        java.lang.String viewModelPosition = null;
        java.lang.String viewModelIssuePlace = null;

        // 0x7fffffd covers bits 0 to 26 except 0x2, so a presenter change on its own skips all
        // model reads.
        if ((dirtyFlags & 0x7fffffdL) != 0) {

            // Each mask is the full-refresh bit 0x4000000, the model bit 0x1 and one property bit.
            // Here 0x8000 comes from fieldId 59, so a change of that property alone reads
            // getTaxCode and later sets contactNameInput.
            if ((dirtyFlags & 0x4008001L) != 0 && viewModel != null) {
                viewModelTaxCode = viewModel.getTaxCode();
            }
            if ((dirtyFlags & 0x4002001L) != 0 && viewModel != null) {
                viewModelLicenseNumber = viewModel.getIdNo();
            }
            if ((dirtyFlags & 0x4000801L) != 0 && viewModel != null) {
                viewModelLicenseNumberError = null;
            }
            if ((dirtyFlags & 0x4004001L) != 0 && viewModel != null) {
                viewModelTaxCodeError = null;
            }
            if ((dirtyFlags & 0x4400001L) != 0 && viewModel != null) {
                viewModelIdNumber = viewModel.getRepresentativeIdNo();
            }
            if ((dirtyFlags & 0x5000001L) != 0 && viewModel != null) {
                viewModelPhone = viewModel.getRepresentativePhone();
            }
            if ((dirtyFlags & 0x4000041L) != 0 && viewModel != null) {
                viewModelDate = viewModel.getBirthDateText();
            }
            if ((dirtyFlags & 0x4080001L) != 0 && viewModel != null) {
                viewModelPositionError = null;
            }
            if ((dirtyFlags & 0x4040001L) != 0 && viewModel != null) {
                viewModelRepresentativeName = viewModel.getRepresentativeName();
            }
            if ((dirtyFlags & 0x4800001L) != 0 && viewModel != null) {
                viewModelPhoneError = null;
            }
            if ((dirtyFlags & 0x4001001L) != 0 && viewModel != null) {
                viewModelLicenseNumberEnabled = viewModel.isIdNoEnabled();
            }
            if ((dirtyFlags & 0x4000005L) != 0 && viewModel != null) {
                viewModelCustomerTypeName = viewModel.getBusTypeName();
            }
            if ((dirtyFlags & 0x4000081L) != 0 && viewModel != null) {
                viewModelExpiryMinDate = viewModel.getIssueDateMin();
            }
            if ((dirtyFlags & 0x6000001L) != 0 && viewModel != null) {
                viewModelImages = viewModel.getImages();
            }
            if ((dirtyFlags & 0x4000001L) != 0 && viewModel != null) {
                viewModelAddressProvider = viewModel.getCustomerAddress();
            }
            // Runs even when the model is null. getSelectedIndex is then taken as 0, which yields
            // GONE, so the representative section is hidden without a model.
            if ((dirtyFlags & 0x4010001L) != 0) {

                // the representative section is shown only for customer type 1
                boolean viewModelCustomerTypeInt1 = (viewModel != null ? viewModel.getSelectedIndex() : 0) == 1;
                if ((dirtyFlags & 0x4010001L) != 0) {
                    if (viewModelCustomerTypeInt1) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                representativeVisibility = viewModelCustomerTypeInt1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4000101L) != 0 && viewModel != null) {
                viewModelExpiryDate = viewModel.getIssueDateText();
            }
            if ((dirtyFlags & 0x4200001L) != 0 && viewModel != null) {
                viewModelIdNumberError = null;
            }
            if ((dirtyFlags & 0x4000009L) != 0 && viewModel != null) {
                viewModelCustomerNameError = viewModel.getCustomerNameError();
            }
            if ((dirtyFlags & 0x4000021L) != 0 && viewModel != null) {
                viewModelMaxDate = viewModel.getBirthDateMax();
            }
            if ((dirtyFlags & 0x4000201L) != 0 && viewModel != null) {
                viewModelIssuePlaceError = null;
            }
            if ((dirtyFlags & 0x4020001L) != 0 && viewModel != null) {
                viewModelRepresentativeNameError = viewModel.getRepresentativeNameError();
            }
            if ((dirtyFlags & 0x4000011L) != 0 && viewModel != null) {
                viewModelCustomerName = viewModel.getCustomerName();
            }
            if ((dirtyFlags & 0x4100001L) != 0 && viewModel != null) {
                viewModelPosition = viewModel.getContactTitle();
            }
            if ((dirtyFlags & 0x4000401L) != 0 && viewModel != null) {
                viewModelIssuePlace = viewModel.getIssuePlace();
            }
        }
        // From here on the computed values are pushed into the views. Under a matching mask a null
        // model writes the defaults, which clears text, dates and images.
        if ((dirtyFlags & 0x4000021L) != 0) {

            this.datePicker.setMaxDate(viewModelMaxDate);
        }
        // Under mask 0x4000041, set by fieldId 50 (0x40), getBirthDateText goes to datePicker. Its
        // upper limit is set separately under 0x4000021.
        if ((dirtyFlags & 0x4000041L) != 0) {

            this.datePicker.setDateToCalendar(viewModelDate);
        }
        if ((dirtyFlags & 0x4100001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerTypeInput, viewModelPosition);
        }
        // Only the full-refresh bit reaches this block. The watchers, static hints and click
        // listeners are therefore installed once per invalidateAll and are not repeated on
        // property changes.
        if ((dirtyFlags & 0x4000000L) != 0) {

            // Only the last argument is set, so the only code that runs when the text changes is
            // the InverseBindingListener that writes the text into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerTypeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taxCodeWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taxCodeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, representativeNameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.representativeNameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, positionWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positionInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issuePlaceInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactNameWatcher);
            // Fills the header text view from a string resource through ViewBindings.setHtmlText.
            // The TextInputLayout hints below come from string resources in the same way.
            ViewBindings.setHtmlText(this.mboundView1, this.mboundView1.getResources().getString(R.string.create_new_connector_information_loai_khach_hang));
            ViewBindings.setHint(this.mboundView10, this.mboundView10.getResources().getString(R.string.create_new_connector_information_postpaid_ma_so_thue));
            ViewBindings.setHint(this.mboundView15, this.mboundView15.getResources().getString(R.string.create_new_connector_information_postpaid_ten_nguoi_dai_dien));
            ViewBindings.setHint(this.mboundView17, this.mboundView17.getResources().getString(R.string.create_new_connector_information_postpaid_chu_vu));
            ViewBindings.setHint(this.mboundView19, this.mboundView19.getResources().getString(R.string.create_new_connector_information_postpaid_cmtnd_ho_chieu));
            // A click on the FakeSpinner reaches callback id 1, which asks the presenter to show
            // its bus-type dialog.
            FakeSpinner.setOnClick(this.mboundView2, mCallback4);
            FakeSpinner.applyLightTheme(this.mboundView2, false);
            ViewBindings.setHint(this.mboundView21, this.mboundView21.getResources().getString(R.string.create_new_connector_information_postpaid_dien_thoai));
            // mboundView24 is tied to callback id 2 (back) and mboundView25 to callback id 3
            // (next).
            this.mboundView24.setOnClickListener(mCallback11);
            this.mboundView25.setOnClickListener(mCallback12);
            ViewBindings.setHint(this.mboundView3, this.mboundView3.getResources().getString(R.string.create_new_connector_information_ten_khach_hang));
            ViewBindings.setHint(this.mboundView7, this.mboundView7.getResources().getString(R.string.create_new_connector_information_postpaid_noi_cap));
            ViewBindings.setHint(this.mboundView9, this.mboundView9.getResources().getString(R.string.create_new_connector_information_postpaid_so_giay_phep_kinh_đoan));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEmailInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactEmailWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactNameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licenseNumberWatcher);
        }
        if ((dirtyFlags & 0x4400001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.taxCodeInput, viewModelIdNumber);
        }
        if ((dirtyFlags & 0x4200001L) != 0) {

            // The same error value goes to the input and to its surrounding layout mboundView19.
            ViewBindings.setError(this.taxCodeInput, viewModelIdNumberError);
            ViewBindings.setError(this.mboundView19, viewModelIdNumberError);
        }
        if ((dirtyFlags & 0x5000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.representativeNameInput, viewModelPhone);
        }
        // Under mask 0x4000081, set by fieldId 54 (0x80), getIssueDateMin becomes the lower limit
        // of expiryDatePicker. Its displayed date comes from getIssueDateText under 0x4000101.
        if ((dirtyFlags & 0x4000081L) != 0) {

            this.expiryDatePicker.setMinDate(viewModelExpiryMinDate);
        }
        if ((dirtyFlags & 0x4000101L) != 0) {

            this.expiryDatePicker.setDateToCalendar(viewModelExpiryDate);
        }
        if ((dirtyFlags & 0x4040001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.positionInput, viewModelRepresentativeName);
        }
        if ((dirtyFlags & 0x4000001L) != 0) {

            // No property bit of its own feeds this mask. The address provider is refreshed only
            // on a full refresh, a new model or a whole-object change (fieldId 0).
            this.addressSelector.setProvideAddress(viewModelAddressProvider);
        }
        if ((dirtyFlags & 0x4000011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberInput, viewModelCustomerName);
        }
        if ((dirtyFlags & 0x4000401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.issuePlaceInput, viewModelIssuePlace);
        }
        // fieldId 82 sets 0x2000000, which refreshes the image list in documentImagePicker.
        if ((dirtyFlags & 0x6000001L) != 0) {

            this.documentImagePicker.setDataImage(viewModelImages);
        }
        if ((dirtyFlags & 0x4004001L) != 0) {

            ViewBindings.setError(this.mboundView10, viewModelTaxCodeError);
        }
        // fieldId 26 sets 0x10000. The visibility computed from getSelectedIndex is applied to the
        // representative container mboundView14.
        if ((dirtyFlags & 0x4010001L) != 0) {

            this.mboundView14.setVisibility(representativeVisibility);
        }
        if ((dirtyFlags & 0x4020001L) != 0) {

            ViewBindings.setError(this.mboundView15, viewModelRepresentativeNameError);
        }
        if ((dirtyFlags & 0x4080001L) != 0) {

            ViewBindings.setError(this.mboundView17, viewModelPositionError);
        }
        // fieldId 49 sets 0x4, and the bus type name is then shown on the spinner view.
        if ((dirtyFlags & 0x4000005L) != 0) {

            FakeSpinner.setText2(this.mboundView2, viewModelCustomerTypeName);
        }
        if ((dirtyFlags & 0x4800001L) != 0) {

            ViewBindings.setError(this.mboundView21, viewModelPhoneError);
        }
        if ((dirtyFlags & 0x4000009L) != 0) {

            ViewBindings.setError(this.mboundView3, viewModelCustomerNameError);
        }
        if ((dirtyFlags & 0x4000201L) != 0) {

            ViewBindings.setError(this.mboundView7, viewModelIssuePlaceError);
        }
        // The same error value goes to the layout mboundView9 and to contactEmailInput itself.
        if ((dirtyFlags & 0x4000801L) != 0) {

            ViewBindings.setError(this.mboundView9, viewModelLicenseNumberError);
            ViewBindings.setError(this.contactEmailInput, viewModelLicenseNumberError);
        }
        if ((dirtyFlags & 0x4001001L) != 0) {

            // fieldId 52 sets 0x1000. With a null model the value stays false, so
            // contactEmailInput is disabled.
            this.contactEmailInput.setEnabled(viewModelLicenseNumberEnabled);
        }
        if ((dirtyFlags & 0x4002001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactEmailInput, viewModelLicenseNumber);
        }
        if ((dirtyFlags & 0x4008001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactNameInput, viewModelTaxCode);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View view) {
        // Dispatches on the id given to each callback in the constructor. Each case reads
        // mConnectorInfoListener at click time, so it needs no rebind after
        // setConnectorInfoListener.
        switch(callbackId) {
            case 1: {
                // ConnectorInfoListener
                CreateConnectorPresenter connectorInfoListener = mConnectorInfoListener;
                // ConnectorInfoListener != null
                boolean mConnectorInfoListenerJavaLangObjectNull = false;



                // ConnectorInfoListener != null
                mConnectorInfoListenerJavaLangObjectNull = (connectorInfoListener) != (null);
                // Without a presenter the click is ignored and nothing is thrown.
                if (mConnectorInfoListenerJavaLangObjectNull) {




                    connectorInfoListener.showBusTypeDialog();
                }
                break;
            }
            case 2: {
                // ConnectorInfoListener
                CreateConnectorPresenter connectorInfoListener = mConnectorInfoListener;
                // ConnectorInfoListener != null
                boolean mConnectorInfoListenerJavaLangObjectNull = false;



                // ConnectorInfoListener != null
                mConnectorInfoListenerJavaLangObjectNull = (connectorInfoListener) != (null);
                // Without a presenter the click on mboundView24 does nothing.
                if (mConnectorInfoListenerJavaLangObjectNull) {




                    connectorInfoListener.onBackPressed();
                }
                break;
            }
            case 3: {
                // ConnectorInfoListener
                CreateConnectorPresenter connectorInfoListener = mConnectorInfoListener;
                // ConnectorInfoListener != null
                boolean mConnectorInfoListenerJavaLangObjectNull = false;



                // ConnectorInfoListener != null
                mConnectorInfoListenerJavaLangObjectNull = (connectorInfoListener) != (null);
                // Without a presenter the click on mboundView25 does nothing.
                if (mConnectorInfoListenerJavaLangObjectNull) {




                    connectorInfoListener.onNextClicked();
                }
                break;
            }
        }
    }

    public static FragmentCreateNewConnectorInformationPostpaidBinding inflate(LayoutInflater inflater,
                                                                               ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, which is the component that is set
        // app-wide, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreateNewConnectorInformationPostpaidBinding inflate(LayoutInflater inflater,
                                                                               ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which builds this binding over the new root
        // and returns it.
        return (FragmentCreateNewConnectorInformationPostpaidBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_create_new_connector_information_postpaid_1, root, attachToRoot, bindingComponent);
    }

    public static FragmentCreateNewConnectorInformationPostpaidBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root view whose tag marks it as this layout. Any other view fails early
        // with a RuntimeException instead of a wrong cast inside mapBindings.
        if (!"layout/fragment_create_new_connector_information_postpaid_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateNewConnectorInformationPostpaidBinding(bindingComponent, view);
    }

    /**
     * Bit layout: 0x1 model, 0x2 presenter, 0x4 to 0x2000000 single model properties (see
     * setFieldDirty), 0x4000000 full refresh, and 0x8000000 and 0x10000000 set only in
     * executeBindings. The -1 start value is replaced by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;


    /**
     * Receives the clicks. It is read at click time, and nothing in executeBindings uses it.
     */
    private CreateConnectorPresenter mConnectorInfoListener;

    /**
     * Model shown by the views and filled by the text watchers. It may be null, which the watchers
     * and executeBindings allow for.
     */
    private ConnectFormModel mViewModel;


}
