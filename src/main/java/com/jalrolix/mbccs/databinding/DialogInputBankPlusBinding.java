/*
 * Binds the phone-input dialog layout to a PhoneInputDialog presenter. editInput is two-way bound
 * to presenter.phone, presenter.error is passed to ViewBindings.setErrorMessage on that same
 * field, and buttonSubmit calls presenter.submit. Value changes on either observable set dirty
 * bits through onFieldChange. setPresenter marks both values for re-reading, and executeBindings
 * pushes only what is dirty. Edits travel back through textAttrChanged into presenter.phone. There
 * is no included toolbar, so invalidation and pending checks cover only this binding's flags.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.PhoneInputDialog;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditText;

public class DialogInputBankPlusBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; btn_close is found by its id and placed in slot 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 3);
    }
    // views
    public final ImageView buttonClose;
    private final LinearLayout layoutRoot;
    private final CustomEditText editInput;
    private final CustomButton buttonSubmit;
    // variables
    private PhoneInputDialog presenter;
    // listeners
    private final View.OnClickListener submitClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher on each edit; while presenter or presenter.phone is null the
        // edit lives only in the view.
        @Override
        public void onChange() {
            // writes the edited text back into presenter.phone
            String newValue = TextViewBindingAdapter.getTextString(editInput);
            PhoneInputDialog presenter = DialogInputBankPlusBinding.this.presenter;
            // presenter != null
            final boolean presenterBoolean = (presenter) != (null);
            if (presenterBoolean) {
                ObservableField<String> presenterPhone = presenter.phone;
                // presenter.phone != null
                final boolean presenterPhoneBoolean = (presenterPhone) != (null);
                if (presenterPhoneBoolean) {
                    presenterPhone.set(newValue);
                }
            }
        }
    };

    public DialogInputBankPlusBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for presenter.phone and 1 for presenter.error.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // buttonClose is only captured and exposed; this binding attaches no listener to it.
        this.buttonClose = (ImageView) bindings[3];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.editInput = (CustomEditText) bindings[1];
        this.editInput.setTag(null);
        this.buttonSubmit = (CustomButton) bindings[2];
        this.buttonSubmit.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static DialogInputBankPlusBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_input_bank_plus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogInputBankPlusBinding(bindingComponent, view);
    }

    private boolean onChangeInputObservable(ObservableField<String> inputObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintObservable(ObservableField<String> hintObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only one listener exists, so sourceId is not examined; a click with no presenter does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        PhoneInputDialog presenter = this.presenter;
        // presenter != null
        final boolean presenterBoolean = (presenter) != (null);
        if (presenterBoolean) {
            presenter.submit();
        }
    }

    /**
     * Sets 0x4, which masks 0xd and 0xe both include, so both observables of the new presenter are
     * re-read and re-registered.
     */
    public void setPresenter(PhoneInputDialog presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.presenter:
                setPresenter((PhoneInputDialog) variable);
                return true;
        }
        return false;
    }

    /**
     * Slot 0 maps to the phone value (bit 0x1) and slot 1 to the error value (bit 0x2).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHintObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 phone value, 0x2 error value, 0x4 presenter replaced and 0x8 full
     * invalidation. So 0xd rebinds the text and 0xe the error message. Example: error.set(...)
     * sets only 0x2, so the phone is neither read nor written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String inputObservableB = null;
        PhoneInputDialog presenter = this.presenter;
        String hintObservableB = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> inputObservable = null;
                if (presenter != null) {
                    // read presenter.phone
                    inputObservable = presenter.phone;
                }
                // Moves slot 0's listener to the current phone field, dropping the previous one,
                // or unregisters when it is null.
                updateRegistration(0, inputObservable);

                if (inputObservable != null) {
                    // read presenter.phone.get()
                    inputObservableB = inputObservable.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> hintObservable = null;
                if (presenter != null) {
                    // read presenter.error
                    hintObservable = presenter.error;
                }
                updateRegistration(1, hintObservable);

                if (hintObservable != null) {
                    // read presenter.error.get()
                    hintObservableB = hintObservable.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes null when there is no presenter or phone field; after an edit this writes
            // back the same text, which setText skips.
            TextViewBindingAdapter.setText(this.editInput, inputObservableB);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings.setErrorMessage(this.editInput, hintObservableB);
        }
        // Bit 0x8 comes only from invalidateAll, so the text watcher and submit listener are
        // attached once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textAttrChanged);
            this.buttonSubmit.setOnClickListener(this.submitClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overwrites the flags with 0x8; every mask in executeBindings includes 0x8, so this forces
     * every section to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    /**
     * Only this binding's own flags matter because it holds no child binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
