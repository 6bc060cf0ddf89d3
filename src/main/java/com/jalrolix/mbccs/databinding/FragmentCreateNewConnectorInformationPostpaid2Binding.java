/*
 * Connects the 21 views of one form layout to an observable ConnectFormModel and a
 * CreateConnectorPresenter. A model property change arrives through onFieldChange, which ORs one
 * bit into mDirtyFlags. The pass scheduled by requestRebind then runs executeBindings, which
 * copies and clears those bits and pushes only the matching model values into spinners, text
 * fields, error hints and visibility. Text edited in etIsdn, etSerial and tvIsdnAction flows back
 * into the model through three InverseBindingListener fields. Nine click listeners carry ids 1 to
 * 9 into _internalCallbackOnClick, which calls one presenter method per id. Until setViewModel and
 * setEventHandler run, directly or through setVariable, views get null values and clicks are
 * ignored.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.create.ConnectFormModel;
import com.jalrolix.mbccs.screen.connector.create.CreateConnectorPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomSelectAddress;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.address.AddressProvider;

/**
 * Binds the postpaid connector form layout to a ConnectFormModel and routes clicks to a
 * CreateConnectorPresenter. Bits in mDirtyFlags decide which views executeBindings() refreshes.
 */
public class FragmentCreateNewConnectorInformationPostpaid2Binding extends ViewDataBinding
    implements OnClickListener.Listener {
    /**
     * Both are passed as null to mapBindings in the constructor, which then fills its 21-slot
     * array from the tagged views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These three views are public. The other views are private and only executeBindings and the
     * constructor touch them.
     */
    public final CustomEditTextInput etIsdn;
    public final CustomEditTextInput etSerial;
    public final CustomSelectAddress addressView;
    private final ScrollView scrollView;
    private final CustomTextView tvServiceName;
    private final LinearLayout layoutPackage;
    private final FakeSpinner spinnerServiceType;
    private final FakeSpinner spinnerProvider;
    private final TextInputLayout tilIsdn;
    private final TextInputLayout tilSerial;
    private final CustomTextView tvSubscriptionLabel;
    private final CustomTextView tvIsdnAction;
    private final CustomButton btnSearchIsdn;
    private final FakeSpinner spinnerPackageType;
    private final CustomButton btnNext;
    private final CustomTextView tvPackageLabel;
    private final FakeSpinner spinnerPackageName;
    private final CustomTextView tvSubscriptionTypeLabel;
    private final FakeSpinner spinnerSubscriptionType;
    private final CustomTextView tvNetworkLabel;
    private final FakeSpinner spinnerNetwork;
    /**
     * Each listener pairs this binding with a fixed id and calls back into
     * _internalCallbackOnClick with that id. They are built once in the constructor and attached
     * to views only during a full rebind.
     */
    private final View.OnClickListener onServiceClickListener;
    private final View.OnClickListener onNextClickListener;
    private final View.OnClickListener onProviderClickListener;
    private final View.OnClickListener onSubscriptionTypeClickListener;
    private final View.OnClickListener onNetworkClickListener;
    private final View.OnClickListener onSearchClickListener;
    private final View.OnClickListener onIsdnActionClickListener;
    private final View.OnClickListener onPackageTypeClickListener;
    private final View.OnClickListener onPackageNameClickListener;
    /**
     * On each text change in etIsdn, this reads the current text and stores it with setSerial.
     * executeBindings reads that same property back with getSerial to fill etIsdn, so the field
     * and the property form one two-way pair.
     */
    private InverseBindingListener isdnWatcher = new InverseBindingListener() {

        @Override public void onChange() {
            String isdnFlagString = TextViewBindingAdapter.getTextString(etIsdn);
            ConnectFormModel viewModel = FragmentCreateNewConnectorInformationPostpaid2Binding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // Without a model the edited text is dropped, and nothing keeps it for a later
            // setViewModel.
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.setSerial(isdnFlagString);
            }
        }
    };
    /**
     * Pairs etSerial with the isdn property: edited text goes to setIsdn, and executeBindings
     * fills etSerial from getIsdn.
     */
    private InverseBindingListener serialWatcher = new InverseBindingListener() {

        @Override public void onChange() {
            String serialString = TextViewBindingAdapter.getTextString(etSerial);
            ConnectFormModel viewModel = FragmentCreateNewConnectorInformationPostpaid2Binding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.setIsdn(serialString);
            }
        }
    };
    /**
     * Sends the text shown in tvIsdnAction to setStockModelNames. executeBindings writes the same
     * property back into that view when bit 0x8000 is set.
     */
    private InverseBindingListener isdnActionWatcher = new InverseBindingListener() {

        @Override public void onChange() {
            String isdnActionIdString = TextViewBindingAdapter.getTextString(tvIsdnAction);
            ConnectFormModel viewModel = FragmentCreateNewConnectorInformationPostpaid2Binding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.setStockModelNames(isdnActionIdString);
            }
        }
    };
    /**
     * Observed through local slot 0, registered in setViewModel. Its property changes are what set
     * bit 0x1 and bits 0x4 through 0x8000.
     */
    private ConnectFormModel viewModel;
    /**
     * Read at click time rather than captured by the listeners, so replacing it redirects every
     * later click at once.
     */
    private CreateConnectorPresenter eventHandler;
    /**
     * Starts with all bits set, and the constructor's call to invalidateAll() narrows it to
     * 0x10000, the full-rebind bit. Bit 0x1 marks the model as changed as a whole, 0x2 the event
     * handler, and 0x4 through 0x8000 single model properties.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root must carry this layout's binding tags, because mapBindings finds the 21 views by
     * them. bind checks the root tag before calling this.
     */
    public FragmentCreateNewConnectorInformationPostpaid2Binding(DataBindingComponent bindingComponent,
        View root) {
        // The final 1 is the number of observable slots. Only slot 0, the model, is ever
        // registered.
        super(bindingComponent, root, 1);
        // Array indices follow the layout's tags. A view of a different type at an index makes the
        // cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.etIsdn = (CustomEditTextInput) bindings[16];
        // Clears the marker tag mapBindings read, leaving the view's tag unused by the binding.
        this.etIsdn.setTag(null);
        this.etSerial = (CustomEditTextInput) bindings[14];
        this.etSerial.setTag(null);
        this.addressView = (CustomSelectAddress) bindings[5];
        this.addressView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvServiceName = (CustomTextView) bindings[1];
        this.tvServiceName.setTag(null);
        this.layoutPackage = (LinearLayout) bindings[10];
        this.layoutPackage.setTag(null);
        this.spinnerServiceType = (FakeSpinner) bindings[11];
        this.spinnerServiceType.setTag(null);
        this.spinnerProvider = (FakeSpinner) bindings[12];
        this.spinnerProvider.setTag(null);
        this.tilIsdn = (TextInputLayout) bindings[13];
        this.tilIsdn.setTag(null);
        this.tilSerial = (TextInputLayout) bindings[15];
        this.tilSerial.setTag(null);
        this.tvSubscriptionLabel = (CustomTextView) bindings[17];
        this.tvSubscriptionLabel.setTag(null);
        this.tvIsdnAction = (CustomTextView) bindings[18];
        this.tvIsdnAction.setTag(null);
        this.btnSearchIsdn = (CustomButton) bindings[19];
        this.btnSearchIsdn.setTag(null);
        this.spinnerPackageType = (FakeSpinner) bindings[2];
        this.spinnerPackageType.setTag(null);
        this.btnNext = (CustomButton) bindings[20];
        this.btnNext.setTag(null);
        this.tvPackageLabel = (CustomTextView) bindings[3];
        this.tvPackageLabel.setTag(null);
        this.spinnerPackageName = (FakeSpinner) bindings[4];
        this.spinnerPackageName.setTag(null);
        this.tvSubscriptionTypeLabel = (CustomTextView) bindings[6];
        this.tvSubscriptionTypeLabel.setTag(null);
        this.spinnerSubscriptionType = (FakeSpinner) bindings[7];
        this.spinnerSubscriptionType.setTag(null);
        this.tvNetworkLabel = (CustomTextView) bindings[8];
        this.tvNetworkLabel.setTag(null);
        this.spinnerNetwork = (FakeSpinner) bindings[9];
        this.spinnerNetwork.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        this.onServiceClickListener = new OnClickListener(this, 5);
        // These ids must match the cases in _internalCallbackOnClick(int, View). A mismatch sends
        // the click to a different presenter method.
        this.onNextClickListener = new OnClickListener(this, 9);
        // Resulting routes: service spinner id 5 opens showDepositDialog, provider id 6
        // showQuotaDialog, subscription type id 3 showSubTypeDialog, network id 4
        // showRegTypeDialog, ISDN action id 7 showStockModelsView, search button id 8
        // showDepositError, package type id 1 showServiceDialog, package name id 2
        // showProductDialog, and next id 9 onSubmitClicked.
        this.onProviderClickListener = new OnClickListener(this, 6);
        this.onSubscriptionTypeClickListener = new OnClickListener(this, 3);
        this.onNetworkClickListener = new OnClickListener(this, 4);
        this.onSearchClickListener = new OnClickListener(this, 8);
        this.onIsdnActionClickListener = new OnClickListener(this, 7);
        this.onPackageTypeClickListener = new OnClickListener(this, 1);
        this.onPackageNameClickListener = new OnClickListener(this, 2);
        // Runs last so every listener field exists before the first pass. It narrows the all-ones
        // initial flags to 0x10000 and schedules the pass that attaches listeners, watchers,
        // labels and hints.
        invalidateAll();
    }

    public static FragmentCreateNewConnectorInformationPostpaid2Binding inflate(LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreateNewConnectorInformationPostpaid2Binding inflate(LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class mapped to this layout id.
        return (FragmentCreateNewConnectorInformationPostpaid2Binding) DataBindingUtil.inflate(inflater,
            R.layout.fragment_create_new_connector_information_postpaid_2, root, attachToRoot,
            bindingComponent);
    }

    public static FragmentCreateNewConnectorInformationPostpaid2Binding bind(View view,
        DataBindingComponent bindingComponent) {
        // The root tag must name this exact layout variant. A view from another layout fails here
        // before any cast, and so does an untagged view, since equals(null) is false. The message
        // shows the tag found, or "null".
        if (!"layout/fragment_create_new_connector_information_postpaid_2_0".equals(
            view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateNewConnectorInformationPostpaid2Binding(bindingComponent, view);
    }

    /**
     * Maps a property change of the observed model to its dirty bit. fieldId 0 marks the whole
     * model, which forces every model read in executeBindings(). Returns true only for the ids
     * listed here, and any other id triggers no rebind.
     */
    private boolean onFieldChange(ConnectFormModel ConnectForm, int fieldId) {
        // Every branch takes the lock because executeBindings reads and clears mDirtyFlags under
        // the same monitor. Without it, a bit set between that read and the reset could be lost.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 189) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 190) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 140) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 193) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 191) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 188) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 192) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 146) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 145) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 148) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 147) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 136) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 143) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // One flag is reused by every case. It only records whether a presenter is set when the
        // click happens.
        boolean viewModelLOptionalBattrollerNull = false;
        // The ids come from the listeners built in the constructor. An id outside 1 to 9 matches
        // no case, and the click is dropped.
        switch (sourceId) {
            case 1: {
                // presenter != null
                viewModelLOptionalBattrollerNull = (eventHandler) != null;
                // With no presenter the click does nothing, and every case below repeats the same
                // check.
                if (viewModelLOptionalBattrollerNull) {
                    // presenter
                    eventHandler.showServiceDialog();
                }
                break;
            }
            case 2: {
                // presenter != null
                viewModelLOptionalBattrollerNull = (eventHandler) != null;
                if (viewModelLOptionalBattrollerNull) {
                    // presenter
                    eventHandler.showProductDialog();
                }
                break;
            }
            case 3: {
                // presenter != null
                viewModelLOptionalBattrollerNull = (eventHandler) != null;
                if (viewModelLOptionalBattrollerNull) {
                    // presenter
                    eventHandler.showSubTypeDialog();
                }
                break;
            }
            case 4: {
                // presenter != null
                viewModelLOptionalBattrollerNull = (eventHandler) != null;
                if (viewModelLOptionalBattrollerNull) {
                    // presenter
                    eventHandler.showRegTypeDialog();
                }
                break;
            }
            case 5: {
                // presenter != null
                viewModelLOptionalBattrollerNull = (eventHandler) != null;
                if (viewModelLOptionalBattrollerNull) {
                    // presenter
                    eventHandler.showDepositDialog();
                }
                break;
            }
            case 6: {
                // presenter != null
                viewModelLOptionalBattrollerNull = (eventHandler) != null;
                if (viewModelLOptionalBattrollerNull) {
                    // presenter
                    eventHandler.showQuotaDialog();
                }
                break;
            }
            case 7: {
                // presenter != null
                viewModelLOptionalBattrollerNull = (eventHandler) != null;
                if (viewModelLOptionalBattrollerNull) {
                    // presenter
                    eventHandler.showStockModelsView();
                }
                break;
            }
            case 8: {
                // presenter != null
                viewModelLOptionalBattrollerNull = (eventHandler) != null;
                if (viewModelLOptionalBattrollerNull) {
                    // presenter
                    eventHandler.showDepositError();
                }
                break;
            }
            // btnNext's click runs through this case, so a submit without a presenter is skipped
            // with no feedback.
            case 9: {
                // presenter != null
                viewModelLOptionalBattrollerNull = (eventHandler) != null;
                if (viewModelLOptionalBattrollerNull) {
                    // presenter
                    eventHandler.onSubmitClicked();
                }
                break;
            }
        }
    }

    /**
     * Sets only bit 0x2, which no binding in executeBindings() reads. The new handler takes effect
     * at the next click without any view update.
     */
    public void setEventHandler(CreateConnectorPresenter eventHandler) {
        // Clicks read this field directly, so the new handler is used even before the requested
        // pass runs.
        this.eventHandler = eventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * The field is assigned before bit 0x1 is set, so the pass that follows reads the new model.
     * Null is accepted, because every read in executeBindings() checks for it and falls back to
     * null text and hidden views.
     */
    public void setViewModel(ConnectFormModel viewModel) {
        // Registers the new model in slot 0 and drops the previous model's registration. After
        // that, only the current model's property changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        // requestRebind schedules the pass rather than running it, so changes from several calls
        // in a row can be applied together.
        super.requestRebind();
    }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                // Routes by BR id and returns false for any other id, so the caller can tell that
                // the variable is not part of this layout. A value of the wrong type throws
                // ClassCastException on the cast.
                switch (variableId) {
                        case com.jalrolix.mbccs.por.BR.eventHandler:
                                setEventHandler((CreateConnectorPresenter) variable);
                                return true;
                        case com.jalrolix.mbccs.por.BR.viewModel:
                                setViewModel((ConnectFormModel) variable);
                                return true;
                }
                return false;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is reported as unchanged.
        switch (localFieldId) {
            case 0:
                return onFieldChange((ConnectFormModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means bits set by a model change during this pass
        // survive for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscriptionTypeError = null;
        int viewModelIsServiceTrueViewVisible = 0;
        java.lang.String subscriptionTypeName = null;
        AddressProvider viewModelItemProvider = null;
        java.lang.String subscriptionType = null;
        int safeUnboxViewModelIsServiceType = 0;
        java.lang.String networkName = null;
        int safeUnboxViewModelIsServiceTypeViewInvisible = 0;
        java.lang.String serviceTypeError = null;
        java.lang.String viewModelServiceType = null;
        java.lang.String viewModelSubscriptionType = null;
        java.lang.String viewModelPackageName = null;
        java.lang.String packageTypeName = null;
        java.lang.String serial = null;
        java.lang.String isdnError = null;
        CreateConnectorPresenter eventHandler = this.eventHandler;
        // 0x1FFFD holds the full-rebind bit, the model bit and all fourteen property bits, leaving
        // out only 0x2. The model is read only when something tied to the model is dirty.
        if ((dirtyFlags & 0x1FFFDL) != 0) {
            boolean viewModelIsService = false;
            ConnectFormModel viewModel = this.viewModel;
            // Each read below uses a mask made of the full-rebind bit, the model bit and one
            // property bit. For example, 0x10401 reads getIsdnError on a full rebind, on a new
            // model, or on fieldId 146, and the value later becomes tilIsdn's error text.
            if ((dirtyFlags & 0x10401L) != 0) {
                // With a null model the local stays null, and the view below receives null.
                if (viewModel != null) {// read viewModel.isdnError
                    subscriptionTypeError = viewModel.getIsdnError();
                }
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                if (viewModel != null) {// read viewModel.serialError
                    subscriptionTypeName = viewModel.getSerialError();
                }
            }
            if ((dirtyFlags & 0x10011L) != 0) {
                if (viewModel != null) {// read viewModel.addressProvider
                    viewModelItemProvider = viewModel.getDefaultAddress();
                }
            }
            if ((dirtyFlags & 0x10201L) != 0) {
                if (viewModel != null) {// read viewModel.provider
                    subscriptionType = viewModel.getQuotaValue();
                }
            }
            if ((dirtyFlags & 0x10041L) != 0) {
                if (viewModel != null) {// read viewModel.networkName
                    networkName = viewModel.getRegTypeName();
                }
            }
            if ((dirtyFlags & 0x10101L) != 0) {
                if (viewModel != null) {// read viewModel.serviceType
                    viewModelServiceType = viewModel.getDepositName();
                }
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {// read viewModel.isdnAction
                    serviceTypeError = viewModel.getStockModelNames();
                }
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                if (viewModel != null) {// read viewModel.packageName
                    viewModelPackageName = viewModel.getProductName();
                }
            }
            if ((dirtyFlags & 0x10021L) != 0) {
                if (viewModel != null) {// read viewModel.subscriptionType
                    viewModelSubscriptionType = viewModel.getSubTypeName();
                }
            }
            // The result drives tvSubscriptionLabel and tvIsdnAction. True gives VISIBLE, while
            // false or a missing model gives GONE, which removes the views from the layout instead
            // of leaving empty space.
            if ((dirtyFlags & 0x14001L) != 0) {
                if (viewModel != null) {// read viewModel.isService
                    viewModelIsService = viewModel.isStockModelsAvailable();
                }
                if ((dirtyFlags & 0x14001L) != 0) {
                    if (viewModelIsService) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                viewModelIsServiceTrueViewVisible = (viewModelIsService) ? View.VISIBLE : View.GONE;
            }
            // Only a getSelectedIndex of exactly 1 shows layoutPackage. Index 2, or 0 from a
            // missing model, yields false and GONE.
            if ((dirtyFlags & 0x10081L) != 0) {
                ConnectFormModel viewModelIsServiceTypeValue = viewModel;
                int viewModelIsServiceType = 0;
                if (viewModelIsServiceTypeValue != null) {// read viewModel.type
                    viewModelIsServiceType = viewModelIsServiceTypeValue.getSelectedIndex();
                }
                safeUnboxViewModelIsServiceType = viewModelIsServiceType;
                boolean viewModelIsServiceTypeViewVisible = (safeUnboxViewModelIsServiceType) == 1;
                if ((dirtyFlags & 0x10081L) != 0) {
                    if (viewModelIsServiceTypeViewVisible) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                safeUnboxViewModelIsServiceTypeViewInvisible =
                    (viewModelIsServiceTypeViewVisible) ? View.VISIBLE : View.GONE;
            }
            // The getServiceName value ends up in spinnerPackageType.
            if ((dirtyFlags & 0x10005L) != 0) {
                if (viewModel != null) {// read viewModel.packageType
                    packageTypeName = viewModel.getServiceName();
                }
            }
            // getSerial fills etIsdn, which closes the loop with isdnWatcher, since that watcher
            // writes etIsdn's text back through setSerial.
            if ((dirtyFlags & 0x12001L) != 0) {
                if (viewModel != null) {// read viewModel.isdn
                    isdnError = viewModel.getSerial();
                }
            }
            // getIsdn fills etSerial, pairing with serialWatcher's call to setIsdn.
            if ((dirtyFlags & 0x10801L) != 0) {
                if (viewModel != null) {// read viewModel.serial
                    serial = viewModel.getIsdn();
                }
            }
        }
        // On a full rebind this text is set before isdnWatcher is attached below, so that first
        // write is not reported back through setSerial.
        if ((dirtyFlags & 0x12001L) != 0) {
            TextViewBindingAdapter.setText(this.etIsdn, isdnError);
        }
        // Only the full-rebind bit opens this block, so listeners, watchers, labels and hints are
        // attached once per full pass. Ordinary property changes leave them alone.
        if ((dirtyFlags & 0x10000L) != 0) {
            // The three nulls leave the before, on and after text callbacks unset, so only the
            // InverseBindingListener is installed.
            TextViewBindingAdapter.setTextWatcher(this.etIsdn, null, null, null, isdnWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etSerial, null, null, null, serialWatcher);
            ViewBindings.setHtmlText(this.tvServiceName,
                this.tvServiceName.getResources()
                    .getString(R.string.create_new_connector_information_dich_vu));
            FakeSpinner.setRootOnClickListener(this.spinnerServiceType, onServiceClickListener);
            FakeSpinner.applyLightTheme(this.spinnerServiceType, false);
            FakeSpinner.setRootOnClickListener(this.spinnerProvider, onProviderClickListener);
            FakeSpinner.applyLightTheme(this.spinnerProvider, false);
            ViewBindings.setHint(this.tilIsdn, this.tilIsdn.getResources()
                .getString(R.string.create_new_connector_information_so_isdn));
            ViewBindings.setHint(this.tilSerial, this.tilSerial.getResources()
                .getString(R.string.create_new_connector_information_serial));
            // tvIsdnAction is both clickable, opening showStockModelsView through id 7, and
            // watched, which sends its text to setStockModelNames.
            this.tvIsdnAction.setOnClickListener(onIsdnActionClickListener);
            TextViewBindingAdapter.setTextWatcher(this.tvIsdnAction, null, null, null, isdnActionWatcher);
            this.btnSearchIsdn.setOnClickListener(onSearchClickListener);
            FakeSpinner.setRootOnClickListener(this.spinnerPackageType, onPackageTypeClickListener);
            FakeSpinner.applyLightTheme(this.spinnerPackageType, false);
            this.btnNext.setOnClickListener(onNextClickListener);
            ViewBindings.setHtmlText(this.tvPackageLabel, this.tvPackageLabel.getResources()
                .getString(R.string.create_new_connector_information_goi_cuoc));
            FakeSpinner.setRootOnClickListener(this.spinnerPackageName, onPackageNameClickListener);
            FakeSpinner.applyLightTheme(this.spinnerPackageName, false);
            ViewBindings.setHtmlText(this.tvSubscriptionTypeLabel,
                this.tvSubscriptionTypeLabel.getResources()
                    .getString(R.string.create_new_connector_information_loai_thue_bao));
            FakeSpinner.setRootOnClickListener(this.spinnerSubscriptionType, onSubscriptionTypeClickListener);
            FakeSpinner.applyLightTheme(this.spinnerSubscriptionType, false);
            ViewBindings.setHtmlText(this.tvNetworkLabel, this.tvNetworkLabel.getResources()
                .getString(R.string.create_new_connector_information_hinh_thuc_hoa_mang));
            FakeSpinner.setRootOnClickListener(this.spinnerNetwork, onNetworkClickListener);
            FakeSpinner.applyLightTheme(this.spinnerNetwork, false);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            TextViewBindingAdapter.setText(this.etSerial, serial);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            this.addressView.setProvideAddress(viewModelItemProvider);
        }
        // The value comes from the getSelectedIndex block above, which runs under the same mask.
        // The int's default 0 is never written to the view.
        if ((dirtyFlags & 0x10081L) != 0) {
            this.layoutPackage.setVisibility(safeUnboxViewModelIsServiceTypeViewInvisible);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            FakeSpinner.setText2(this.spinnerServiceType, viewModelServiceType);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            FakeSpinner.setText2(this.spinnerProvider, subscriptionType);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            ViewBindings.setErrorText(this.tilIsdn, subscriptionTypeError);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            ViewBindings.setErrorText(this.tilSerial, subscriptionTypeName);
        }
        // Both views share one visibility value, so they appear and disappear together.
        if ((dirtyFlags & 0x14001L) != 0) {
            this.tvSubscriptionLabel.setVisibility(viewModelIsServiceTrueViewVisible);
            this.tvIsdnAction.setVisibility(viewModelIsServiceTrueViewVisible);
        }
        // Text and visibility of tvIsdnAction hang on different bits, 0x8000 and 0x4000, so either
        // can change without the other.
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.tvIsdnAction, serviceTypeError);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            FakeSpinner.setText2(this.spinnerPackageType, packageTypeName);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            FakeSpinner.setText2(this.spinnerPackageName, viewModelPackageName);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            FakeSpinner.setText2(this.spinnerSubscriptionType, viewModelSubscriptionType);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            FakeSpinner.setText2(this.spinnerNetwork, networkName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which drops any pending property bits. No update is
            // lost, because every mask in executeBindings includes 0x10000, so the next pass
            // rereads all model values.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x2 alone. That case schedules a pass that updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
