/*
 * Binds a wallet entry dialog to a WalletInputDialog view model. The text of edtWallet flows both
 * ways with viewModel.wallet, viewModel.error is shown as the error message on the same edit text,
 * and btnSubmit calls submit. Pending work is kept as bits in mDirtyFlags (0x1 wallet changed, 0x2
 * error changed, 0x4 view model replaced, 0x8 full rebind) and applied in one pass by
 * executeBindings. The constructor's invalidateAll is needed for the text watcher and submit
 * listener to be attached at all.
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
import com.jalrolix.mbccs.screen.common.success.WalletInputDialog;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditText;

public class DialogInputWalletBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // btnClose is the only view found by resource id, placed in slot 3. It receives no
        // listener in this binding.
        sViewsWithIds.put(R.id.btn_close, 3);
    }

    // views
    public final android.widget.ImageView btnClose;
    // variables
    private WalletInputDialog mViewModel;
    // listeners
    private InverseBindingListener inputValueInverseBindingListener = new InverseBindingListener() {
        // Fired by the text watcher on edtWallet. It copies the text into viewModel.wallet and
        // skips the write while the view model or its wallet field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.wallet.get(): writes the edit text back to viewModel.wallet
            String inputValueGet = TextViewBindingAdapter.getTextString(edtWallet);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            WalletInputDialog viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.wallet != null
            boolean viewModelWalletJavaLangObjectNull = false;
            // viewModel.wallet
            ObservableField<String> viewModelWallet = null;

            if (viewModelJavaLangObjectNull) {
                viewModelWallet = viewModel.wallet;
                viewModelWalletJavaLangObjectNull = (viewModelWallet) != (null);
                if (viewModelWalletJavaLangObjectNull) {


                    // Setting wallet raises bit 0x1 through onChangeInputValue, so the next pass
                    // writes the same text back. TextViewBindingAdapter.setText skips equal text,
                    // so the loop stops there.
                    viewModelWallet.set(((String) (inputValueGet)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout layoutWallet;
    private final com.jalrolix.mbccs.widget.CustomEditText edtWallet;
    private final com.jalrolix.mbccs.widget.CustomButton btnSubmit;
    // listeners
    private final View.OnClickListener mCallback1;

    public DialogInputWalletBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed-field slots: local id 0 tracks viewModel.wallet and local id 1 tracks
        // viewModel.error.
        super(bindingComponent, root, 2);
        // Four slots: the root in 0, edtWallet in 1 and btnSubmit in 2, found by tag, and btnClose
        // in 3, found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnClose = (ImageView) bindings[3];
        this.layoutWallet = (LinearLayout) bindings[0];
        this.layoutWallet.setTag(null);
        this.edtWallet = (CustomEditText) bindings[1];
        this.edtWallet.setTag(null);
        this.btnSubmit = (CustomButton) bindings[2];
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static DialogInputWalletBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag value, or none, throws a
        // RuntimeException.
        if (!"layout/dialog_input_wellet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogInputWalletBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((WalletInputDialog) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 for wallet, 1 for
        // error.
        switch (localFieldId) {
            case 0:
                return onChangeInputValue((ObservableField<String>) object, fieldChangeId);
            case 1:
                return onChangeError((ObservableField<String>) object, fieldChangeId);
        }
        return false;
    }

    private boolean onChangeInputValue(ObservableField<String> viewModelWallet, int fieldId) {
        // Only a whole-field change (id 0, as ObservableField.set reports it) marks the binding
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeError(ObservableField<String> viewModelError, int fieldId) {
        // Bit 0x2 passes only the 0xe mask, so an error change rebinds the error message and
        // leaves the text as it is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        WalletInputDialog viewModel = mViewModel;

        // Every click routed here calls submit, but only while a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 by itself passes every mask in executeBindings, so any earlier bits are simply
            // replaced.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps changes made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        WalletInputDialog viewModel = mViewModel;
        // viewModel.error
        ObservableField<String> viewModelError = null;
        // viewModel.error.get()
        String viewModelErrorGet = null;
        // viewModel.wallet
        ObservableField<String> viewModelWallet = null;
        // viewModel.wallet.get()
        String viewModelWalletGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8. For example, wallet.set("A1") gives flags 0x1, which passes
            // 0xd but not 0xe (0x1 & 0xe is 0), so only the text is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.wallet
                    viewModelWallet = viewModel.wallet;
                }
                // Re-pointing local id 0 at the current wallet field lets onFieldChange follow a
                // new view model. A null view model registers null.
                updateRegistration(0, viewModelWallet);
                if (viewModelWallet != null) {
                    // read viewModel.wallet.get()
                    viewModelWalletGet = viewModelWallet.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.error;
                }
                // Local id 1 is moved to the current error field in the same way.
                updateRegistration(1, viewModelError);
                if (viewModelError != null) {
                    // read viewModel.error.get()
                    viewModelErrorGet = viewModelError.get();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.edtWallet, viewModelWalletGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or null error field passes null here.
            ViewBindings.setErrorMessage(this.edtWallet, viewModelErrorGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind (0x8). The three null callbacks leave
            // inputValueInverseBindingListener as the only listener notified of edits.
            TextViewBindingAdapter.setTextWatcher(this.edtWallet, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputValueInverseBindingListener);
            this.btnSubmit.setOnClickListener(mCallback1);
        }
    }

    public void setViewModel(WalletInputDialog ViewModel) {
        // mViewModel is assigned before the lock is taken. The pass scheduled below reads it when
        // it runs.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 passes both the 0xd and 0xe masks, so replacing the view model rereads
            // wallet and error together.
            mDirtyFlags |= 0x4L;
        }
        // property id of the view model variable
        notifyPropertyChanged(123);
        super.requestRebind();
    }

}
