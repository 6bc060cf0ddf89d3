/*
 * Binds a prepaid connector information form to a ConnectorInfoViewModel. It fills spinners,
 * inputs, error texts and the address selector from the model, and sends edits and clicks back to
 * it. Property changes on the model arrive in onFieldChange, and markFieldDirty turns each one
 * into a single bit of dirtyFlags. A requested rebind then runs executeBindings, which takes and
 * clears those bits and refreshes only the views whose masks match. Bit 0x1 (model replaced)
 * refreshes every model-driven view, and bit 0x1000 (invalidateAll) also installs the fixed
 * labels, hints, text watchers and click listeners.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

/**
 * Implementing the callback Listener lets each of the seven OnClickListener instances built in the
 * constructor call back into _internalCallbackOnClick with its own source id.
 */
public class ConnectorInformationPrepaidBinding extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout includes no other bound layouts, so mapBindings collects only the
     * views of this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is collected only by its id; every view kept below is found through its
     * binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.jalrolix.mbccs.widget.CustomSelectAddress selectAddress;
    private final android.widget.ScrollView scrollView;
    private final com.jalrolix.mbccs.widget.CustomTextView serviceLabel;
    private final android.support.design.widget.TextInputLayout isdnLayout;
    private final com.jalrolix.mbccs.widget.CustomEditTextInput isdnInput;
    private final android.support.design.widget.TextInputLayout serialLayout;
    private final com.jalrolix.mbccs.widget.CustomEditTextInput serialInput;
    private final com.jalrolix.mbccs.widget.CustomTextView actionLabel;
    private final com.jalrolix.mbccs.widget.CustomTextView actionText;
    private final com.jalrolix.mbccs.widget.CustomButton searchButton;
    private final com.jalrolix.mbccs.widget.CustomButton nextButton;
    private final com.jalrolix.mbccs.widget.FakeSpinner packageSpinner;
    private final com.jalrolix.mbccs.widget.CustomTextView packageLabel;
    private final com.jalrolix.mbccs.widget.FakeSpinner subscriberTypeSpinner;
    private final com.jalrolix.mbccs.widget.CustomTextView subscriberTypeLabel;
    private final com.jalrolix.mbccs.widget.FakeSpinner typeSpinner;
    private final com.jalrolix.mbccs.widget.CustomTextView typeLabel;
    private final com.jalrolix.mbccs.widget.FakeSpinner modeSpinner;
    // variables
    private com.jalrolix.mbccs.screen.connector.contract.ConnectorInfoViewModel viewModel;
    // listeners
    private android.databinding.InverseBindingListener isdnAttrChanged =
            new android.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Two-way binding for the ISDN input: on each text change the current text is
                    // read and written into the model with setIsdn. If the model then reports the
                    // property, executeBindings writes the same text back through
                    // TextViewBindingAdapter.setText, which leaves the view alone when the text is
                    // unchanged, so the two directions do not loop.
                    String textManaged = android.databinding.adapters.TextViewBindingAdapter.getTextString(isdnInput);
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull1 = false;
                    com.jalrolix.mbccs.screen.connector.contract.ConnectorInfoViewModel
                            viewModel1 = viewModel;

                    // The model is read into a local once, so a concurrent setViewModel cannot
                    // swap it between the null check and the call; with no model, the edit is
                    // dropped.
                    viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        viewModel1.setIsdn(textManaged);
                    }
                }
            };
    /**
     * Same two-way path as the ISDN listener, but the serial input's text goes to setSerial.
     */
    private android.databinding.InverseBindingListener serialAttrChanged =
            new android.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    String textManaged = android.databinding.adapters.TextViewBindingAdapter.getTextString(serialInput);
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull1 = false;
                    com.jalrolix.mbccs.screen.connector.contract.ConnectorInfoViewModel
                            viewModel1 = viewModel;

                    viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        viewModel1.setSerial(textManaged);
                    }
                }
            };
    /**
     * Same two-way path for actionText, whose text goes to setStockModelNames; that view is also
     * clickable and shown or hidden by hasStockModels.
     */
    private android.databinding.InverseBindingListener actionAttrChanged =
            new android.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    String textManaged = android.databinding.adapters.TextViewBindingAdapter.getTextString(actionText);
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull1 = false;
                    com.jalrolix.mbccs.screen.connector.contract.ConnectorInfoViewModel
                            viewModel1 = viewModel;

                    viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        viewModel1.setStockModelNames(textManaged);
                    }
                }
            };
    // State
    private long dirtyFlags = -1;

    /**
     * dirtyFlags starts at -1 so the binding reports pending work from the moment it exists;
     * invalidateAll at the end of this constructor replaces that with 0x1000 for the first full
     * pass.
     */
    public ConnectorInformationPrepaidBinding(
            android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local slots; only slot 0 is used, for the view model
        // registered in setViewModel.
        super(bindingComponent, root, 1);
        // mapBindings returns the 18 tagged views of the layout, indexed 0 to 17; each index below
        // is cast to the widget type the layout must have there, and a mismatch fails with a
        // ClassCastException.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);

        // initialize components
        this.selectAddress = ((com.jalrolix.mbccs.widget.CustomSelectAddress) bindings[5]);
        // Clearing each binding tag after lookup leaves the view tags free for other use; only the
        // root keeps a tag, set by setRootTag.
        this.selectAddress.setTag(null);
        this.scrollView = ((android.widget.ScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.serviceLabel = ((com.jalrolix.mbccs.widget.CustomTextView) bindings[1]);
        this.serviceLabel.setTag(null);
        this.isdnLayout = ((android.support.design.widget.TextInputLayout) bindings[10]);
        this.isdnLayout.setTag(null);
        this.isdnInput = ((com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[11]);
        this.isdnInput.setTag(null);
        this.serialLayout = ((android.support.design.widget.TextInputLayout) bindings[12]);
        this.serialLayout.setTag(null);
        this.serialInput = ((com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[13]);
        this.serialInput.setTag(null);
        this.actionLabel = ((com.jalrolix.mbccs.widget.CustomTextView) bindings[14]);
        this.actionLabel.setTag(null);
        this.actionText = ((com.jalrolix.mbccs.widget.CustomTextView) bindings[15]);
        this.actionText.setTag(null);
        this.searchButton = ((com.jalrolix.mbccs.widget.CustomButton) bindings[16]);
        this.searchButton.setTag(null);
        this.nextButton = ((com.jalrolix.mbccs.widget.CustomButton) bindings[17]);
        this.nextButton.setTag(null);
        this.packageSpinner = ((com.jalrolix.mbccs.widget.FakeSpinner) bindings[2]);
        this.packageSpinner.setTag(null);
        this.packageLabel = ((com.jalrolix.mbccs.widget.CustomTextView) bindings[3]);
        this.packageLabel.setTag(null);
        this.subscriberTypeSpinner = ((com.jalrolix.mbccs.widget.FakeSpinner) bindings[4]);
        this.subscriberTypeSpinner.setTag(null);
        this.subscriberTypeLabel = ((com.jalrolix.mbccs.widget.CustomTextView) bindings[6]);
        this.subscriberTypeLabel.setTag(null);
        this.typeSpinner = ((com.jalrolix.mbccs.widget.FakeSpinner) bindings[7]);
        this.typeSpinner.setTag(null);
        this.typeLabel = ((com.jalrolix.mbccs.widget.CustomTextView) bindings[8]);
        this.typeLabel.setTag(null);
        this.modeSpinner = ((com.jalrolix.mbccs.widget.FakeSpinner) bindings[9]);
        this.modeSpinner.setTag(null);
        setRootTag(root);
        // listeners
        packageListener =
                new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1
        // package, 2 subscriber type, 3 type, 4 mode, 5 action text, 6 search, 7 next.
        actionClickListener =
                new android.databinding.generated.callback.OnClickListener(this, 5);
        modeListener =
                new android.databinding.generated.callback.OnClickListener(this, 4);
        subscriberTypeListener =
                new android.databinding.generated.callback.OnClickListener(this, 2);
        searchClickListener =
                new android.databinding.generated.callback.OnClickListener(this, 6);
        typeListener =
                new android.databinding.generated.callback.OnClickListener(this, 3);
        nextClickListener =
                new android.databinding.generated.callback.OnClickListener(this, 7);
        // Runs last, once every view and listener field is assigned, because the first
        // executeBindings touches all of them.
        invalidateAll();
    }

    /**
     * Uses the default binding component, so any custom binding adapters come from whatever
     * DataBindingUtil has set as default.
     */
    public static ConnectorInformationPrepaidBinding inflate(
            android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ConnectorInformationPrepaidBinding inflate(
            android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the fixed layout and builds the matching binding; the cast
        // holds only while that layout maps to this class.
        return (ConnectorInformationPrepaidBinding)android.databinding.DataBindingUtil.inflate(inflater, com.jalrolix.mbccs.por.R.layout.fragment_create_new_connector_information_prepaid_2, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    public static ConnectorInformationPrepaidBinding bind(View view,
                                                          android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's own tag; a view from any other layout, or one with no
        // tag, fails with a RuntimeException before any cast runs.
        if (!"layout/fragment_create_new_connector_information_prepaid_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConnectorInformationPrepaidBinding(bindingComponent, view);
    }

    // maps a changed property id of the view model to its dirty bit
    private boolean markFieldDirty(
            com.jalrolix.mbccs.screen.connector.contract.ConnectorInfoViewModel object, int fieldId) {
        // Each known property id sets its own bit, which executeBindings tests. For example, id 94
        // sets 0x80, which only the 0x1081 mask matches, so the next pass reads getIsdn and
        // rewrites isdnInput and nothing else. Id 0 sets 0x1, the same bit setViewModel sets, and
        // every model-driven mask includes it.
        if (fieldId == 0) {
            // The lock matches the one in executeBindings, so a bit set here during a running pass
            // is kept for the next pass rather than cleared with the snapshot.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 172) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 173) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 175) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 174) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 136) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        // An unknown property id returns false, so that change asks for no rebind.
        return false;
    }

    /**
     * Receives every click from the seven listeners and turns it into one model call, chosen by
     * the listener's source id. Clicks that arrive while no model is set do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jalrolix.mbccs.screen.connector.contract.ConnectorInfoViewModel viewModel =
                null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // An id outside 1 to 7 falls through the switch and the click is ignored.
        switch (sourceId) {
            // The package spinner (id 1) opens the service dialog; the subscriber type spinner (id
            // 2) opens the product dialog.
            case 1: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showServiceDialog();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showProductDialog();
                }
                break;
            }
            // The type spinner (id 3) opens the sub type dialog, and the mode spinner (id 4) opens
            // the registration type dialog.
            case 3: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showSubTypeDialog();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showRegTypeDialog();
                }
                break;
            }
            // Clicking actionText (id 5) calls onStockModelClick; this view only shows while
            // hasStockModels is true.
            case 5: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onStockModelClick();
                }
                break;
            }
            // The search button (id 6) calls goToFirstStep, and the next button (id 7) calls
            // onConnectClick.
            case 6: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToFirstStep();
                }
                break;
            }
            case 7: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onConnectClick();
                }
                break;
            }
        }
    }

    /**
     * Swaps the bound model and schedules a refresh of every model-driven view; passing null
     * clears the model, and the next pass then writes nulls to the views and hides the stock model
     * views.
     */
    public void setViewModel(
            com.jalrolix.mbccs.screen.connector.contract.ConnectorInfoViewModel ViewModel) {
        // Registering before the field is assigned moves the property observer from the old model
        // to the new one on slot 0, so changes on the old model no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        // Bit 0x1 alone refreshes the model-driven views but not the one-time setup guarded by
        // 0x1000.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the swap to observers of this binding itself before the rebind is requested.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * The generic entry point used when the variable is set by id; only BR.viewModel is accepted,
     * and a value of any other type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((com.jalrolix.mbccs.screen.connector.contract.ConnectorInfoViewModel) variable);
                return true;
        }
        // Any other id is reported back as not handled.
        return false;
    }

    /**
     * Called when an observed object reports a change; slot 0 is the view model, so its property
     * id goes to markFieldDirty, and the return value decides whether a rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markFieldDirty(
                        (com.jalrolix.mbccs.screen.connector.contract.ConnectorInfoViewModel) object,
                        fieldId);
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each value is read from the model only when one of its
     * bits is set, and each view is written under the same mask, so one changed property costs one
     * getter and one view update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so bits set while this pass runs
        // start a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.jalrolix.mbccs.screen.connector.contract.ConnectorInfoViewModel viewModel =
                this.viewModel;
        // viewModel.queryActionNumber()
        String viewModelQueryActionNumber = null;
        // viewModel.typeConnection()
        String viewModelTypeConnection = null;
        // viewModel.isdnErrorMessage()
        String viewModelIsdnErrorMessage = null;
        // viewModel.provideAddress()
        com.jalrolix.mbccs.widget.address.AddressProvider viewModelProvideAddress = null;
        // viewModel.queryIsdn()
        String viewModelQueryIsdn = null;
        // viewModel.subType()
        String viewModelSubType = null;
        // viewModel.modeRegistration()
        String viewModelModeRegistration = null;
        // viewModel.packageName()
        String viewModelPackageName;
        // viewModel.querySerial()
        String viewModelQuerySerial;
        // visibility is used only under mask 0x1401, the same mask under which it is computed.
        int visibility;
        // viewModel.serialErrorMessage()
        String viewModelSerialErrorMessage;

        // 0x1fff covers all thirteen bits, 0x1 to 0x1000. If none is set, the else branch only
        // nulls the locals, and the view writes below are all skipped because their masks cannot
        // match either.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each mask is one property bit plus 0x1 (model swapped) plus 0x1000 (full pass). Here
            // 0x1003 stands for bits 0x2, 0x1 and 0x1000, and the value feeds the package spinner.
            if (((dirtyFlags & 0x1003L) != 0) && viewModel != null) {
                viewModelPackageName = viewModel.getTelServiceName();
            } else {
                viewModelPackageName = null;
            }
            if (((dirtyFlags & 0x1201L) != 0) && viewModel != null) {
                viewModelQuerySerial = viewModel.getSerial();
            } else {
                viewModelQuerySerial = null;
            }
            // With no model, hasStockModels counts as false, so the stock model label and text are
            // hidden.
            if (((dirtyFlags & 0x1401L) != 0)) {
                boolean viewModelActionNumberVisible;
                if (viewModel != null) {
                    viewModelActionNumberVisible = viewModel.hasStockModels();
                } else {
                    viewModelActionNumberVisible = false;
                }
                if (((dirtyFlags & 0x1401L) != 0)) {
                    if (viewModelActionNumberVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // For example, after invalidateAll in the constructor there is no model yet, so
                // the flag is false and both stock model views get View.GONE.
                visibility = viewModelActionNumberVisible ? View.VISIBLE : View.GONE;
            } else {
                visibility = 0;
            }
            // When the mask does not match, the local keeps its null start value, but the matching
            // write below is then skipped as well.
            if (((dirtyFlags & 0x1801L) != 0) && viewModel != null) {
                viewModelQueryActionNumber = viewModel.getStockModelNames();
            }
            // The names of the locals do not match the getters they receive: this one holds
            // getSubTypeName and goes to typeSpinner, while viewModelSubType holds getProductName
            // and goes to subscriberTypeSpinner.
            if (((dirtyFlags & 0x1011L) != 0) && viewModel != null) {
                viewModelTypeConnection = viewModel.getSubTypeName();
            }
            if (((dirtyFlags & 0x1041L) != 0) && viewModel != null) {
                viewModelIsdnErrorMessage = viewModel.getIsdnError();
            }
            // The address provider comes from getContactAddress under bit 0x8 and is passed to
            // selectAddress.
            if (((dirtyFlags & 0x1009L) != 0) && viewModel != null) {
                viewModelProvideAddress = viewModel.getContactAddress();
            }
            if (((dirtyFlags & 0x1081L) != 0) && viewModel != null) {
                viewModelQueryIsdn = viewModel.getIsdn();
            }
            if (((dirtyFlags & 0x1005L) != 0) && viewModel != null) {
                viewModelSubType = viewModel.getProductName();
            }
            if (((dirtyFlags & 0x1021L) != 0) && viewModel != null) {
                viewModelModeRegistration = viewModel.getRegTypeName();
            }
            if (((dirtyFlags & 0x1101L) != 0) && viewModel != null) {
                viewModelSerialErrorMessage = viewModel.getSerialError();
            } else {
                viewModelSerialErrorMessage = null;
            }
        } else {
            viewModelQuerySerial = null;
            viewModelQueryIsdn = null;
            viewModelPackageName = null;
            viewModelQueryActionNumber = null;
            viewModelModeRegistration = null;
            viewModelTypeConnection = null;
            viewModelIsdnErrorMessage = null;
            visibility = 0;
            viewModelProvideAddress = null;
            viewModelSubType = null;
            viewModelSerialErrorMessage = null;
        }
        // Reached only with bit 0x8, 0x1 or 0x1000; the provider can be null when no model is set.
        if ((dirtyFlags & 0x1009L) != 0) {
            this.selectAddress.setProvideAddress(viewModelProvideAddress);
        }
        // labels, text watchers and click listeners are bound only once
        if ((dirtyFlags & 0x1000L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(serviceLabel, serviceLabel.getResources().getString(com.jalrolix.mbccs.por.R.string.create_new_connector_information_dich_vu));
            com.jalrolix.mbccs.util.ViewBindings.setHint(isdnLayout, isdnLayout.getResources().getString(com.jalrolix.mbccs.por.R.string.create_new_connector_information_so_isdn));
            // The text watcher is attached only on the 0x1000 pass, so each input gets one watcher
            // for the life of the binding, and a model swap does not add more.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(isdnInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, isdnAttrChanged);
            com.jalrolix.mbccs.util.ViewBindings.setHint(serialLayout, serialLayout.getResources().getString(com.jalrolix.mbccs.por.R.string.create_new_connector_information_serial));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(serialInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serialAttrChanged);
            // Click listeners on views and spinner roots are also set only in this pass; the
            // listeners read the current model at click time, so a later model swap needs no new
            // listener.
            actionText.setOnClickListener(actionClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(actionText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actionAttrChanged);
            searchButton.setOnClickListener(searchClickListener);
            nextButton.setOnClickListener(nextClickListener);
            com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(packageSpinner, packageListener);
            // Each spinner is styled with applyLightTheme(false) once, in the same pass as its
            // click listener.
            com.jalrolix.mbccs.widget.FakeSpinner.applyLightTheme(packageSpinner, false);
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(packageLabel, packageLabel.getResources().getString(com.jalrolix.mbccs.por.R.string.create_new_connector_information_goi_cuoc));
            com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(subscriberTypeSpinner,
                    subscriberTypeListener);
            com.jalrolix.mbccs.widget.FakeSpinner.applyLightTheme(subscriberTypeSpinner, false);
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(subscriberTypeLabel, subscriberTypeLabel.getResources().getString(com.jalrolix.mbccs.por.R.string.create_new_connector_information_loai_thue_bao));
            com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(typeSpinner, typeListener);
            com.jalrolix.mbccs.widget.FakeSpinner.applyLightTheme(typeSpinner, false);
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(typeLabel, typeLabel.getResources().getString(com.jalrolix.mbccs.por.R.string.create_new_connector_information_hinh_thuc_hoa_mang));
            com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(modeSpinner, modeListener);
            com.jalrolix.mbccs.widget.FakeSpinner.applyLightTheme(modeSpinner, false);
        }
        // Each error text goes to the TextInputLayout around its input, so the error shows on the
        // layout rather than the edit field.
        if ((dirtyFlags & 0x1041L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setErrorText(isdnLayout, viewModelIsdnErrorMessage);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            // This is where model text replaces what is shown in the ISDN input.
            android.databinding.adapters.TextViewBindingAdapter.setText(isdnInput, viewModelQueryIsdn);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setErrorText(serialLayout, viewModelSerialErrorMessage);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(serialInput, viewModelQuerySerial);
        }
        // The label and the text share one visibility value, so they always show or hide together.
        if ((dirtyFlags & 0x1401L) != 0) {
            this.actionLabel.setVisibility(visibility);
            this.actionText.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(actionText, viewModelQueryActionNumber);
        }
        // The four spinners show their texts through FakeSpinner.setText2, each under its own
        // property bit, so a change to one name leaves the other three alone.
        if ((dirtyFlags & 0x1003L) != 0) {
            com.jalrolix.mbccs.widget.FakeSpinner.setText2(packageSpinner, viewModelPackageName);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            com.jalrolix.mbccs.widget.FakeSpinner.setText2(subscriberTypeSpinner, viewModelSubType);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            com.jalrolix.mbccs.widget.FakeSpinner.setText2(typeSpinner, viewModelTypeConnection);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            com.jalrolix.mbccs.widget.FakeSpinner.setText2(modeSpinner, viewModelModeRegistration);
        }
    }

    /**
     * Sets, rather than ORs, the single bit 0x1000, which every mask contains, so the next pass
     * reads every value and redoes the one-time setup. Any bits already pending are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true as soon as any bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // callback impls
    private final android.view.View.OnClickListener packageListener;
    /**
     * Built once in the constructor and never replaced; each holds the id that
     * _internalCallbackOnClick uses to route its click.
     */
    private final android.view.View.OnClickListener actionClickListener;
    private final android.view.View.OnClickListener modeListener;
    private final android.view.View.OnClickListener subscriberTypeListener;
    private final android.view.View.OnClickListener searchClickListener;
    private final android.view.View.OnClickListener typeListener;
    private final android.view.View.OnClickListener nextClickListener;

}
