/*
 * Binds the transfer form's eleven views to a TransferAnyPayPresenter in both directions.
 * Presenter observables are registered in seven local slots. When one of them changes,
 * onFieldChange sets its bit in mDirtyFlags, and executeBindings later reads and clears those bits
 * and refreshes only the views whose masks match. User edits flow back through three
 * InverseBindingListeners, which write amountInput text, radioNormal's checked state and noteInput
 * text into presenter fields. The submit button and both radio buttons forward events to the
 * presenter through numbered callbacks. Until setViewModel is called, every read falls back to
 * defaults: false, null or View.GONE.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.adapter.DefaultPaymentAmountAdapter;
import com.jalrolix.mbccs.screen.transferanypay.presentation.TransferAnyPayPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Implements both callback Listener interfaces so that the numbered callback wrappers built in the
 * constructor can route clicks and checked changes back into the two _internalCallback methods.
 */
public class CreateTransferAnyPayBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnCheckedChangeListener.Listener,
        android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so there are no included layouts and no views looked up by id; mapBindings
     * finds all eleven views through their binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final CustomButton submitButton;
    public final CustomEditText noteInput;
    public final RecyclerView feeList;
    /**
     * Each method copies this into a local before use, so one pass works against a single
     * presenter. It stays null until setViewModel.
     */
    private TransferAnyPayPresenter mViewModel;
    /**
     * Wraps callback id 3; executeBindings attaches it to submitButton during the setup pass.
     */
    private final View.OnClickListener clickListener;
    /**
     * Runs on each text change in amountInput and copies the text into the presenter's isdnField.
     * executeBindings writes that same field back into amountInput under mask 0x188. Nothing is
     * written while the presenter or the field is null.
     */
    private InverseBindingListener amountCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(amountInput);
            TransferAnyPayPresenter viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelIsdnField = viewModel.isdnField;
                boolean viewModelIsdnFieldJavaLangObjectNull = (viewModelIsdnField) != (null);
                if (viewModelIsdnFieldJavaLangObjectNull) {
                    viewModelIsdnField.set(textString);
                }
            }
        }
    };
    /**
     * Copies radioNormal's checked state into the presenter's isRefill. radioOther gets no inverse
     * listener, so only radioNormal's state is written back.
     */
    private InverseBindingListener checkedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean radioNormalIsChecked = radioNormal.isChecked();
            TransferAnyPayPresenter viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean viewModelIsRefill = viewModel.isRefill;
                boolean viewModelIsRefillJavaLangObjectNull = (viewModelIsRefill) != (null);
                if (viewModelIsRefillJavaLangObjectNull) {
                    viewModelIsRefill.set(radioNormalIsChecked);
                }
            }
        }
    };
    /**
     * Callback id 1, attached to radioNormal.
     */
    private final CompoundButton.OnCheckedChangeListener firstCheckedListener;

    public final RadioButton radioNormal;
    /**
     * Callback id 2, attached to radioOther. Both ids end in the same presenter call.
     */
    private final CompoundButton.OnCheckedChangeListener secondCheckedListener;
    public final RadioButton radioOther;
    /**
     * Copies noteInput's text into the presenter's amountDisplay, which executeBindings writes
     * back into noteInput under mask 0x1c0.
     */
    private InverseBindingListener inputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(noteInput);
            TransferAnyPayPresenter viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelAmountDisplay = viewModel.amountDisplay;
                boolean viewModelAmountDisplayJavaLangObjectNull = (viewModelAmountDisplay) != (null);
                if (viewModelAmountDisplayJavaLangObjectNull) {
                    viewModelAmountDisplay.set(textString);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 mark observable slots 0 to 6, 0x80 marks a new presenter and 0x100 marks
     * the setup pass. The field starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x100. All access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView transferTypeLabel;
    private final TextInputLayout amountLayout;
    private final CustomEditTextInput amountInput;
    private final CustomTextView amountLabel;
    private final TextView currencyLabel;
    public CreateTransferAnyPayBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7);
        // Collects the 11 tagged views into indexes 0 to 10, which are cast to their widget types
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.submitButton = (CustomButton) bindings[10];
        // Each mapped view's tag is cleared after lookup, so the binding tags do not stay on the
        // views.
        this.submitButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.transferTypeLabel = (TextView) bindings[1];
        this.transferTypeLabel.setTag(null);
        this.amountLayout = (TextInputLayout) bindings[4];
        this.amountLayout.setTag(null);
        this.amountInput = (CustomEditTextInput) bindings[5];
        this.amountInput.setTag(null);
        this.amountLabel = (CustomTextView) bindings[6];
        this.amountLabel.setTag(null);
        this.currencyLabel = (TextView) bindings[9];
        this.currencyLabel.setTag(null);
        this.radioNormal = (RadioButton) bindings[2];
        this.radioNormal.setTag(null);
        this.radioOther = (RadioButton) bindings[3];
        this.radioOther.setTag(null);
        this.feeList = (RecyclerView) bindings[7];
        this.feeList.setTag(null);
        this.noteInput = (CustomEditText) bindings[8];
        this.noteInput.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.firstCheckedListener = new android.databinding.generated.callback.OnCheckedChangeListener(this, 1);
        this.secondCheckedListener = new android.databinding.generated.callback.OnCheckedChangeListener(this, 2);
        // Sets only the setup bit and schedules a pass. Every view mask includes 0x100, so the
        // first executeBindings both attaches the listeners and fills every view.
        invalidateAll();
    }

    public static CreateTransferAnyPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag; a view inflated from any other layout
        // makes bind throw a RuntimeException.
        if (!"layout/fragment_create_transfer_any_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateTransferAnyPayBinding(bindingComponent, view);
    }

    /**
     * Slot 0 holds the presenter's isOtherAmount. fieldId 0 is the whole-value notification that
     * ObservableBoolean.set sends. Any other id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1 (isdnError), setting 0x2.
     */
    private boolean onChangeViewModelIsdnError(ObservableField<String> viewModelIsdnError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRefill(ObservableBoolean viewModelIsRefill, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceViewId, View callbackArg_0) {
        TransferAnyPayPresenter viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submit();
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceViewId,
            CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Ids 1 and 2 both call onRadioChanged with the button and its new state, so the presenter
        // tells the radios apart by the CompoundButton argument.
        switch (sourceViewId) {
        case 1:
        {
            TransferAnyPayPresenter viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onRadioChanged(callbackArg_0, callbackArg_1);
            }
            break;
        }
        case 2:
        {
            TransferAnyPayPresenter viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onRadioChanged(callbackArg_0, callbackArg_1);
            }
            break;
        }
        }
    }

    /**
     * Bit 0x80 is in every observable mask (0x181 through 0x1c0), so the next pass re-reads all
     * seven fields and moves each registration to the new presenter's observables. Passing null
     * unregisters the old ones and returns the views to defaults.
     */
    public void setViewModel(TransferAnyPayPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((TransferAnyPayPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n sets bit 1<<n. For example, case 5 (isRefill) sets 0x20.
        switch (localFieldId) {
            case 0: /* viewModel.isOtherAmount */
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1: /* viewModel.isdnError */
                return onChangeViewModelIsdnError((ObservableField<String>) object, fieldId);
            case 2: /* viewModel.amountError */
                return onChangeViewModelAmountError((ObservableField<String>) object, fieldId);
            case 3: /* viewModel.isdnField */
                return onChangeViewModelIsdnField((ObservableField<String>) object, fieldId);
            case 4: /* viewModel.amountAdapterField */
                return onChangeViewModelItems((ObservableField<DefaultPaymentAmountAdapter>) object, fieldId);
            case 5: /* viewModel.isRefill */
                return onChangeViewModelIsRefill((ObservableBoolean) object, fieldId);
            case 6: /* viewModel.amountDisplay */
                return onChangeViewModelAmountDisplay((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAmountError(ObservableField<String> viewModelAmountError,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsdnField(ObservableField<String> viewModelIsdnField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(
            ObservableField<DefaultPaymentAmountAdapter> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmountDisplay(ObservableField<String> viewModelAmountDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // sets fresh bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelEnabledGet = false;
        ObservableField<String> viewModelIsdnField = null;
        int viewModelIsRefillViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelAmountError = null;
        String viewModelIsdnFieldGet = null;
        ObservableField<DefaultPaymentAmountAdapter> viewModelItems = null;
        ObservableBoolean viewModelIsRefill = null;
        DefaultPaymentAmountAdapter viewModelItemsGet = null;
        TransferAnyPayPresenter viewModel = mViewModel;
        String viewModelIsdnErrorGet = null;
        ObservableBoolean viewModelEnabled = null;
        ObservableField<String> viewModelAmountDisplay = null;
        ObservableField<String> viewModelIsdnError = null;
        String viewModelAmountDisplayGet = null;
        String viewModelAmountErrorGet = null;
        boolean viewModelIsRefillGet = false;

        // 0x1ff covers all nine bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // For example, an isOtherAmount change sets 0x1. 0x181 & 0x1 is nonzero, so this read
            // block runs and later the setEnabled block, while the other blocks are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOtherAmount
                    viewModelEnabled = viewModel.isOtherAmount;
                }
                // Moves slot 0's listener to the current observable. With no presenter, the null
                // argument removes any earlier registration.
                updateRegistration(0, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.isOtherAmount.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isdnError
                    viewModelIsdnError = viewModel.isdnError;
                }
                updateRegistration(1, viewModelIsdnError);

                if (viewModelIsdnError != null) {
                    // read viewModel.isdnError.get()
                    viewModelIsdnErrorGet = viewModelIsdnError.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amountError
                    viewModelAmountError = viewModel.amountError;
                }
                updateRegistration(2, viewModelAmountError);

                if (viewModelAmountError != null) {
                    // read viewModel.amountError.get()
                    viewModelAmountErrorGet = viewModelAmountError.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isdnField
                    viewModelIsdnField = viewModel.isdnField;
                }
                updateRegistration(3, viewModelIsdnField);

                if (viewModelIsdnField != null) {
                    // read viewModel.isdnField.get()
                    viewModelIsdnFieldGet = viewModelIsdnField.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amountAdapterField
                    viewModelItems = viewModel.amountAdapterField;
                }
                updateRegistration(4, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.amountAdapterField.get()
                    viewModelItemsGet = viewModelItems.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefill
                    viewModelIsRefill = viewModel.isRefill;
                }
                updateRegistration(5, viewModelIsRefill);

                if (viewModelIsRefill != null) {
                    // read viewModel.isRefill.get()
                    viewModelIsRefillGet = viewModelIsRefill.get();
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelIsRefillGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.isRefill.get() ? View.VISIBLE : View.GONE
                viewModelIsRefillViewVISIBLEViewGONE = ((viewModelIsRefillGet) ? (View.VISIBLE)
                        : (View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amountDisplay
                    viewModelAmountDisplay = viewModel.amountDisplay;
                }
                updateRegistration(6, viewModelAmountDisplay);

                if (viewModelAmountDisplay != null) {
                    // read viewModel.amountDisplay.get()
                    viewModelAmountDisplayGet = viewModelAmountDisplay.get();
                }
            }
        }
        // Runs only on invalidateAll passes, so setViewModel alone does not reattach listeners or
        // reload static text. The currency label formats its string resource with the argument
        // "USD".
        if ((dirtyFlags & 0x100L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
            ViewBindings.setHtmlText(this.transferTypeLabel, this.transferTypeLabel.getResources().getString(R.string.transfer_anypay_label_trans_type));
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, amountCallback);
            ViewBindings.setHtmlText(this.amountLabel, this.amountLabel.getResources().getString(R.string.sell_anypay_label_amount_default));
            TextViewBindingAdapter.setText(this.currencyLabel, this.currencyLabel.getResources().getString(R.string.common_label_default_currency, "USD"));

            // radioNormal gets both the event callback and the inverse listener. radioOther gets
            // only the event callback.
            CompoundButtonBindingAdapter.setListeners(this.radioNormal, firstCheckedListener, checkedCallback);
            CompoundButtonBindingAdapter.setListeners(this.radioOther, secondCheckedListener, null);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.inputCallback);
        }
        // isOtherAmount enables or disables currencyLabel and noteInput together. With no
        // presenter both become disabled, because the default is false.
        if ((dirtyFlags & 0x181L) != 0) {
            this.currencyLabel.setEnabled(viewModelEnabledGet);
            this.noteInput.setEnabled(viewModelEnabledGet);
        }
        // The isdnError text goes to both amountLayout and amountInput.
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindings.setErrorText(this.amountLayout, viewModelIsdnErrorGet);
            ViewBindings.setErrorMessage(this.amountInput, viewModelIsdnErrorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so echoing
            // back the value amountCallback just stored does not loop or move the cursor.
            TextViewBindingAdapter.setText(this.amountInput, viewModelIsdnFieldGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Example: isRefill true checks radioNormal and shows feeList; false unchecks it and
            // hides feeList.
            CompoundButtonBindingAdapter.setChecked(this.radioNormal, viewModelIsRefillGet);
            this.feeList.setVisibility(viewModelIsRefillViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The adapter is null when the presenter or its amountAdapterField is missing.
            ViewBindings.setRecyclerLayout(this.feeList, viewModelItemsGet, 0, 1, 0);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, viewModelAmountDisplayGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // amountError is shown on noteInput.
            ViewBindings.setErrorMessage(this.noteInput, viewModelAmountErrorGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are replaced by the setup bit
            // alone.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit remains, including the setup bit before the first
        // pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
