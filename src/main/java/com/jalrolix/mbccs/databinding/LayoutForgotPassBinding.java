/*
 * Binds a reset-password presenter and a visibility switch to a form layout. setViewModel and
 * setVisible store their values and flag them. onFieldChange flags changes in the presenter's
 * passwordReset, description and otp observables, each registered in its own slot. executeBindings
 * turns those flags into view updates: passwordReset toggles two blocks in opposite ways,
 * description becomes title text, otp fills the input, and visible shows or hides the container.
 * Clicks on three views reach _internalCallbackOnClick by source id and call the presenter, while
 * mInputListener copies edited input back into presenter.otp.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.resetpass.ResetPasswordPresenter;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;

public class LayoutForgotPassBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all nine slots, root included, come from binding tags, which
     * the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout containerLayout;
    private final LinearLayout validationLayout;
    private final CustomTextView titleText;
    private final CustomTextView backLoginText;
    private final CustomButton submitButton;
    private final LinearLayout mismatchLayout;
    private final CustomEditTextInput newPassInput;
    private final CustomTextView confirmText;
    private final CustomButton cancelButton;
    /**
     * Each click listener carries a source id (submit 1, back 2, cancel 3) that
     * _internalCallbackOnClick switches on; the constructor attaches none of them, executeBindings
     * does on a full invalidation.
     */
    private final View.OnClickListener mOnCancelClick;
    private final View.OnClickListener mOnSubmitClick;
    private final View.OnClickListener mOnBackClick;
    private ResetPasswordPresenter mPresenter;
    private boolean mVisible;
    /**
     * Bits: 0x1 passwordReset, 0x2 description, 0x4 otp, 0x8 presenter, 0x10 visible, 0x20 full
     * invalidation; -1 marks everything until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public LayoutForgotPassBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, matching the three updateRegistration slots
        // used in executeBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.validationLayout = (LinearLayout) bindings[1];
        this.validationLayout.setTag(null);
        this.titleText = (CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.backLoginText = (CustomTextView) bindings[3];
        this.backLoginText.setTag(null);
        this.submitButton = (CustomButton) bindings[4];
        this.submitButton.setTag(null);
        this.mismatchLayout = (LinearLayout) bindings[5];
        this.mismatchLayout.setTag(null);
        this.newPassInput = (CustomEditTextInput) bindings[6];
        this.newPassInput.setTag(null);
        this.confirmText = (CustomTextView) bindings[7];
        this.confirmText.setTag(null);
        this.cancelButton = (CustomButton) bindings[8];
        this.cancelButton.setTag(null);
        setRootTag(root);
        mOnCancelClick = new OnClickListener(this, 3);
        mOnSubmitClick = new OnClickListener(this, 1);
        mOnBackClick = new OnClickListener(this, 2);
        invalidateAll();
    }

    public static LayoutForgotPassBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_forgot_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutForgotPassBinding(bindingComponent, view);
    }

    /**
     * Each of the three field handlers reacts only to fieldId 0, the whole-value change, and sets
     * its own bit (0x1, 0x2 or 0x4) so executeBindings re-reads just that observable; returning
     * true makes the base class request a rebind.
     */
    private boolean onChangeShowError(ObservableBoolean showError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewPass(ObservableField<String> newPass, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmPass(ObservableField<String> confirmPass, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mPresenter once into a local, and the click does nothing while no
        // presenter is set.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                ResetPasswordPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    // Source 1 is submitButton, which calls finishOrNavigate.
                    presenter.finishOrNavigate();
                }
                break;
            }
            case 2: {
                // presenter
                ResetPasswordPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    // Source 2 is confirmText, which calls requestForgotPassword.
                    presenter.requestForgotPassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                ResetPasswordPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    // Source 3 is cancelButton, which calls submitOtp.
                    presenter.submitOtp();
                }
                break;
            }
        }
    }

    /**
     * Flags 0x8 so the next pass re-reads and re-registers all three presenter observables; the
     * container visibility (0x30) and the one-time listeners (0x20) are left alone.
     */
    public void setViewModel(ResetPasswordPresenter viewModel) {
        this.mPresenter = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Flags 0x10, which only the container visibility step checks, so setVisible(false) hides the
     * whole form without re-reading the presenter.
     */
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ResetPasswordPresenter) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.visible:
                // The variable is unboxed to boolean, so a null value here throws a
                // NullPointerException.
                setVisible((boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShowError((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeNewPass((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeConfirmPass((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int showErrorJavaLangObjectVisibilityViewGONEVIEWVISIBLE = 0;
        java.lang.String presenterOtpGet = null;
        boolean presenterShowErrorGet = false;
        int showErrorVISIBLEVisibilityViewGONEGONE = 0;
        int visibleJavaLangObjectVisibilityViewGONEVIEWVISIBLE = 0;
        java.lang.String presenterDescriptionGet = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordPresenter presenter = mPresenter;
        boolean oldPresenterShowErrorGet = false;
        // Holds mVisible; it drives only the container visibility.
        boolean showError = mVisible;

        // 0x2f is every presenter-related bit (0x1, 0x2, 0x4, 0x8) plus full invalidation 0x20, so
        // a pass caused only by setVisible (0x10) skips all presenter reads.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 means passwordReset, presenter or full invalidation; for example after
            // setViewModel the flags are 0x8, and 0x8 & 0x29, 0x8 & 0x2a and 0x8 & 0x2c are all
            // nonzero, so all three observables are re-read.
            if ((dirtyFlags & 0x29L) != 0) {
                // read presenter.passwordReset
                ObservableBoolean presenterShowError = null;
                if (presenter != null) {
                    presenterShowError = presenter.passwordReset;
                }
                // Registers passwordReset in slot 0 so its changes reach onChangeShowError, or
                // drops the slot when the presenter is null, leaving the flag false.
                updateRegistration(0, presenterShowError);

                if (presenterShowError != null) {
                    // read presenter.passwordReset.get()
                    presenterShowErrorGet = presenterShowError.get();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (presenterShowErrorGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A false or missing flag gives validationLayout GONE and mismatchLayout VISIBLE,
                // and true gives the reverse, so exactly one of the two blocks shows.
                oldPresenterShowErrorGet = !presenterShowErrorGet;
                // validation block shows while the flag is set
                visibleJavaLangObjectVisibilityViewGONEVIEWVISIBLE = ((presenterShowErrorGet) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x29L) != 0) {
                    if (oldPresenterShowErrorGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // the other block shows while the flag is cleared
                showErrorVISIBLEVisibilityViewGONEGONE = ((oldPresenterShowErrorGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // read presenter.description
                ObservableField<String> presenterDescription = null;
                if (presenter != null) {
                    presenterDescription = presenter.description;
                }
                // Slot 1 follows description; with no presenter or field the title is given null.
                updateRegistration(1, presenterDescription);

                if (presenterDescription != null) {
                    presenterDescriptionGet = presenterDescription.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // read presenter.otp
                ObservableField<String> presenterOtp = null;
                if (presenter != null) {
                    presenterOtp = presenter.otp;
                }
                // Slot 2 follows otp, the same field mInputListener writes to.
                updateRegistration(2, presenterOtp);

                if (presenterOtp != null) {
                    presenterOtpGet = presenterOtp.get();
                }
            }
        }
        // 0x30 is visible or full invalidation: true gives View.VISIBLE and false gives View.GONE
        // for the container.
        if ((dirtyFlags & 0x30L) != 0) {
            // read visible ? View.VISIBLE : View.GONE
            showErrorJavaLangObjectVisibilityViewGONEVIEWVISIBLE = ((showError) ? (View.VISIBLE) : (View.GONE));
            if (showError) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.containerLayout.setVisibility(showErrorJavaLangObjectVisibilityViewGONEVIEWVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.validationLayout.setVisibility(visibleJavaLangObjectVisibilityViewGONEVIEWVISIBLE);
            this.mismatchLayout.setVisibility(showErrorVISIBLEVisibilityViewGONEGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindings.setHtmlText(this.titleText, presenterDescriptionGet);
        }
        // One-time wiring done only on full invalidation: the back-login string resource, the
        // three click listeners and the text watcher keep the same instances for the binding's
        // lifetime, so later partial passes skip them.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindings.setHtmlText(this.backLoginText, this.backLoginText.getResources().getString(R.string.auto_back_login));
            this.submitButton.setOnClickListener(mOnSubmitClick);
            TextViewBindingAdapter.setTextWatcher(this.newPassInput, (TextViewBindingAdapter.BeforeTextChanged) null, null, null, mInputListener);
            this.confirmText.setOnClickListener(mOnBackClick);
            this.cancelButton.setOnClickListener(mOnCancelClick);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.newPassInput, presenterOtpGet);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, but every mask in executeBindings includes it, so the next pass
            // refreshes every view and attaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private InverseBindingListener mInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the edited input text into presenter.otp when both exist; that set reaches
            // onChangeConfirmPass through slot 2, sets 0x4 and schedules a rebind.
            String presenterNewPasstoString = TextViewBindingAdapter.getTextString(newPassInput);
            // presenter
            ResetPasswordPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = (presenter != null);


            if (presenterJavaLangObjectNull) {
                // presenter.otp
                ObservableField<String> presenterOtp = presenter.otp;
                boolean presenterOtpJavaLangObjectNull = (presenterOtp != null);
                if (presenterOtpJavaLangObjectNull) {


                    presenterOtp.set(presenterNewPasstoString);
                }
            }
        }
    };
}
