/*
 * Connects the unlock-by-OTP screen's views to an UnlockByOTPPresenter. Values from the
 * presenter's observable fields go into the two text inputs, the label, the error state and the
 * progress bar, and text the user types is written back to the presenter. Every change is recorded
 * as a bit in one dirtyFlags long: setViewModel, invalidateAll and the field-change handlers set
 * bits, and executeBindings consumes them and touches only the views whose bits are set. Click and
 * focus events from the toolbar, the next button and both inputs reach the presenter through the
 * two _internalCallback methods, which switch on a numeric source id. The included toolbar binding
 * is invalidated, checked and executed together with this one.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.unlockbyOTP.UnlockByOTPPresenter;
import com.jalrolix.mbccs.util.ViewBindings;

/**
 * Binding object for the unlock-by-OTP layout; it implements both callback listener interfaces so
 * that one instance can receive every click and focus event through a source id.
 */
public class ActivityUnlockByOtpBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener,
        android.databinding.generated.callback.OnFocusChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root view (index 0) includes the toolbar layout, and its binding is placed at index
        // 7 of the 18-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{7},
                new int[]{com.jalrolix.mbccs.por.R.layout.toolbar});
        // Views that have ids but no binding expressions are located by id and stored at indices 8
        // to 17; indices 0 to 6 are the views this class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_unlock, 8);
        sViewsWithIds.put(R.id.layout_username_field, 9);
        sViewsWithIds.put(R.id.btn_otp, 10);
        sViewsWithIds.put(R.id.layout_old_password_field, 11);
        sViewsWithIds.put(R.id.old_password_input_layout, 12);
        sViewsWithIds.put(R.id.otp_code_eye, 13);
        sViewsWithIds.put(R.id.txt_otp_time, 14);
        sViewsWithIds.put(R.id.layout_option, 15);
        sViewsWithIds.put(R.id.btn_cancel, 16);
        sViewsWithIds.put(R.id.btn_Send, 17);
    }

    public final com.jalrolix.mbccs.widget.CustomButton btnNext;
    public final com.jalrolix.mbccs.widget.CustomButton btnCancel;
    public final com.jalrolix.mbccs.widget.CustomButton btnOtp;
    public final com.jalrolix.mbccs.widget.CustomButton btnSend;
    public final com.jalrolix.mbccs.databinding.ToolbarBinding toolbar;
    public final android.widget.LinearLayout layoutOldPasswordField;
    public final android.widget.LinearLayout layoutOption;
    public final android.widget.LinearLayout layoutUnlock;
    public final android.widget.LinearLayout layoutUsernameField;
    public final android.support.design.widget.TextInputLayout oldPasswordInputLayout;
    public final com.jalrolix.mbccs.widget.CustomEditTextInput usernameInput;
    public final com.jalrolix.mbccs.widget.CustomButton otpCodeEye;
    public final com.jalrolix.mbccs.widget.CustomTextView otpLabel;
    public final com.jalrolix.mbccs.widget.CustomTextView txtOtpTime;
    public final com.jalrolix.mbccs.widget.CustomEditTextInput oldPasswordInput;
    public final android.support.design.widget.TextInputLayout usernameInputLayout;
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v4.widget.ContentLoadingProgressBar progressBar;
    /**
     * May be null until setViewModel is called; every read below checks for null and then leaves
     * texts null and the progress bar gone.
     */
    private com.jalrolix.mbccs.screen.unlockbyOTP.UnlockByOTPPresenter viewModel;
    /**
     * Copies usernameInput's text into viewModel.otp whenever it changes; it does nothing while
     * the presenter or its otp field is null.
     */
    private InverseBindingListener usernameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otp.get()
            String usernameInputgetText = TextViewBindingAdapter.getTextString(usernameInput);
            // viewModel.otp.get() != null
            boolean viewModelOtpJavaLangObjectNull = false;

            // viewModel
            com.jalrolix.mbccs.screen.unlockbyOTP.UnlockByOTPPresenter viewModel = ActivityUnlockByOtpBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otp
            android.databinding.ObservableField<java.lang.String> viewModelOtp = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtp = viewModel.otp;

                viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {


                    // Setting otp fires slot 4, which sets bit 0x10 and rebinds usernameInput with
                    // the same text; TextViewBindingAdapter.setText leaves the view alone when the
                    // text already matches, so the round trip ends there.
                    viewModelOtp.set(((String) (usernameInputgetText)));
                }
            }
        }
    };
    /**
     * Copies oldPasswordInput's text into viewModel.userName, with the same null guards as the
     * watcher above.
     */
    private InverseBindingListener oldPasswordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            String oldPasswordInputgetText = TextViewBindingAdapter.getTextString(oldPasswordInput);
            // viewModel.userName.get() != null
            boolean viewModelUserNameJavaLangObjectNull = false;

            // viewModel
            com.jalrolix.mbccs.screen.unlockbyOTP.UnlockByOTPPresenter viewModel = ActivityUnlockByOtpBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {


                    // Setting userName fires slot 3 and bit 0x8, which pushes the same text back
                    // into oldPasswordInput.
                    viewModelUserName.set(((String) (oldPasswordInputgetText)));
                }
            }
        }
    };
    // View Listeners
    private final android.view.View.OnClickListener toolbarNavigationListener;
    /**
     * These listeners are built once in the constructor and forward to the _internalCallback
     * methods with the id given there.
     */
    private final android.view.View.OnFocusChangeListener usernameFocusListener;
    private final android.view.View.OnClickListener buttonClickListener;
    private final android.view.View.OnFocusChangeListener oldPasswordFocusListener;
    // dirty flag
    private long dirtyFlags = -1;

    public ActivityUnlockByOtpBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 6 is the number of observable slots, numbered 0 to 5 as in onFieldChange.
        super(bindingComponent, root, 6);
        // Walks the view tree once and fills an 18-element array at the indices set up in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnNext = (com.jalrolix.mbccs.widget.CustomButton) bindings[5];
        // Clearing the tag that mapBindings used to find this view leaves only the view itself.
        this.btnNext.setTag(null);
        this.btnCancel = (com.jalrolix.mbccs.widget.CustomButton) bindings[16];
        this.btnOtp = (com.jalrolix.mbccs.widget.CustomButton) bindings[10];
        this.btnSend = (com.jalrolix.mbccs.widget.CustomButton) bindings[17];
        this.toolbar = (com.jalrolix.mbccs.databinding.ToolbarBinding) bindings[7];
        // Registers the toolbar binding as a child, so its changes arrive in onFieldChange as slot
        // 1.
        setContainedBinding(this.toolbar);
        this.layoutOldPasswordField = (android.widget.LinearLayout) bindings[11];
        this.layoutOption = (android.widget.LinearLayout) bindings[15];
        this.layoutUnlock = (android.widget.LinearLayout) bindings[8];
        this.layoutUsernameField = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.support.v4.widget.ContentLoadingProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.oldPasswordInputLayout = (android.support.design.widget.TextInputLayout) bindings[12];
        this.usernameInput = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[3];
        this.usernameInput.setTag(null);
        this.otpCodeEye = (com.jalrolix.mbccs.widget.CustomButton) bindings[13];
        this.otpLabel = (com.jalrolix.mbccs.widget.CustomTextView) bindings[4];
        this.otpLabel.setTag(null);
        this.txtOtpTime = (com.jalrolix.mbccs.widget.CustomTextView) bindings[14];
        this.oldPasswordInput = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[2];
        this.oldPasswordInput.setTag(null);
        this.usernameInputLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.usernameInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.toolbarNavigationListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.usernameFocusListener = new android.databinding.generated.callback.OnFocusChangeListener(this, 3);
        this.buttonClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.oldPasswordFocusListener = new android.databinding.generated.callback.OnFocusChangeListener(this, 2);
        // Runs last because the first binding pass attaches the listener fields created just
        // above.
        invalidateAll();
    }

    public static ActivityUnlockByOtpBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag is rejected with a RuntimeException rather
        // than bound.
        if (!"layout/activity_unlock_by_otp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnlockByOtpBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any other pending bits are dropped, but every mask in
            // executeBindings includes 0x80, so each view is still refreshed.
            dirtyFlags = 0x80L;
        }
        // The included toolbar is invalidated as well, so a full rebind covers both bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit is set here or the toolbar reports pending work; zero flags plus
            // an idle toolbar mean nothing to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is part of every section mask, so a new presenter makes executeBindings re-read and
     * re-register all five observables.
     */
    public void setViewModel(com.jalrolix.mbccs.screen.unlockbyOTP.UnlockByOTPPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is known; any other id returns false and is ignored, and a
        // value of the wrong type fails with ClassCastException.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((com.jalrolix.mbccs.screen.unlockbyOTP.UnlockByOTPPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 alertMessage, 2
        // message, 3 userName, 4 otp, 5 loading; slot 1 is the toolbar.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeToolbar((com.jalrolix.mbccs.databinding.ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks only fieldId 0 (the whole observable changed) as dirty; any other
     * property id returns false and schedules nothing.
     */
    private boolean onChangeViewModelError(android.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is outside the 0xfd mask, so a toolbar change alone skips this binding's reads;
     * executeBindingsOn at the end handles the toolbar.
     */
    private boolean onChangeToolbar(com.jalrolix.mbccs.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(android.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is registered with viewModel.userName, so this sets the bit that rebinds
     * oldPasswordInput.
     */
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is registered with viewModel.otp, so this sets the bit that rebinds usernameInput.
     */
    private boolean onChangeViewModelUsername(android.databinding.ObservableField<java.lang.String> ViewModelOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UnlockByOTPPresenter viewModel = this.viewModel;
        ObservableField<String> alertMessage = null;
        String viewModelAlertMessageGet = null;
        String viewModelMessageJavaLangObjectNullviewModelMessageGet = null;
        String viewModelUserNameJavaLangObjectNullviewModelUserNameGet = null;
        String viewModelOtpJavaLangObjectNullviewModelOtpGet = null;
        // Overwritten whenever the loading section runs, so this default is never written to the
        // view.
        int viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        // 0xfd is every bit except 0x2, so each read section is skipped when only the toolbar
        // changed.
        if ((dirtyFlags & 0xfdL) != 0) {

            // Example: after setViewModel the flags are 0x40, and 0x40 & 0xc1 is non-zero, so
            // alertMessage is read; if only message changed, the flags are 0x4 and only the 0xc4
            // section runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.alertMessage
                    if (viewModel != null) {
                        alertMessage = viewModel.getAlertMessage();
                    }
                    // Moves slot 0's listener to the current alertMessage observable, or removes
                    // it when that is null, so changes on a replaced presenter's field no longer
                    // mark this binding dirty.
                    updateRegistration(0, alertMessage);
                    // read viewModel.alertMessage.get()
                    if (alertMessage != null) {
                        viewModelAlertMessageGet = alertMessage.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.message
                    ObservableField<String> viewModelMessage = null;
                    if (viewModel != null) {
                        viewModelMessage = viewModel.message;
                    }
                    // Same re-registration for message on slot 2; a null field leaves the label
                    // text null.
                    updateRegistration(2, viewModelMessage);
                    // read viewModel.message.get()
                    if (viewModelMessage != null) {
                        viewModelMessageJavaLangObjectNullviewModelMessageGet = viewModelMessage.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.userName
                    ObservableField<String> viewModelUserName = null;
                    if (viewModel != null) {
                        viewModelUserName = viewModel.userName;
                    }
                    // userName goes into oldPasswordInput further down, not into usernameInput.
                    updateRegistration(3, viewModelUserName);
                    // read viewModel.userName.get()
                    if (viewModelUserName != null) {
                        viewModelUserNameJavaLangObjectNullviewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.otp
                    ObservableField<String> viewModelOtp = null;
                    if (viewModel != null) {
                        viewModelOtp = viewModel.otp;
                    }
                    // otp goes into usernameInput further down.
                    updateRegistration(4, viewModelOtp);
                    // read viewModel.otp.get()
                    if (viewModelOtp != null) {
                        viewModelOtpJavaLangObjectNullviewModelOtpGet = viewModelOtp.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.loading
                    ObservableBoolean viewModelLoading = null;
                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(5, viewModelLoading);
                    // read viewModel.loading.get()
                    boolean viewModelLoadingJavaLangObjectNullviewModelLoadingGet = false;
                    if (viewModelLoading != null) {
                        viewModelLoadingJavaLangObjectNullviewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelLoadingJavaLangObjectNullviewModelLoadingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModelLoading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingJavaLangObjectNullviewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only after invalidateAll (bit 0x80): it attaches listeners once and sets fixed
        // toolbar colour, icon, title and visibility, which never change with the presenter.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnNext.setOnClickListener(buttonClickListener);
            // Color and drawable are read from the root view's resources, so they follow the
            // current theme and configuration.
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
                    this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(toolbarNavigationListener);
                    this.toolbar.setTitle(getRoot().getResources().getString(R.string.title_unlock_by_otp));
            // Focus listeners forward to clearErrorMessage; the text watchers passed next carry
            // the two inverse bindings defined above.
            ViewBindings.setOnFocusChange(this.usernameInput, usernameFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameTextWatcher);
            ViewBindings.setOnFocusChange(this.oldPasswordInput, oldPasswordFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, oldPasswordTextWatcher);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // Only touched when the loading bit, the presenter bit or full invalidation is
                // set.
                this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // usernameInput shows viewModel.otp, while oldPasswordInput shows viewModel.userName
            // below.
            TextViewBindingAdapter.setText(this.usernameInput, viewModelOtpJavaLangObjectNullviewModelOtpGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.otpLabel, viewModelMessageJavaLangObjectNullviewModelMessageGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.oldPasswordInput, viewModelUserNameJavaLangObjectNullviewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // A null alertMessage, from a null presenter or an empty field, is passed through
                // to ViewBindings.setErrorState unchanged.
                ViewBindings.setErrorState(this.usernameInputLayout, viewModelAlertMessageGet);
        }
        // Runs the toolbar's own pending bindings after the setters above have marked them.
        executeBindingsOn(toolbar);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.jalrolix.mbccs.screen.unlockbyOTP.UnlockByOTPPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The presenter is read into a local once, so the null check and the call use the same
        // instance.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 is the toolbar's left (back arrow) click.
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onCloseClicked
                if (viewModelJavaLangObjectNull) {


                    // Id 4 is btnNext's click; it calls the same presenter method as the toolbar
                    // arrow.
                    viewModel.onCloseClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.jalrolix.mbccs.screen.unlockbyOTP.UnlockByOTPPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;



        // Id 2 is oldPasswordInput's focus listener and id 3 is usernameInput's; both pass the
        // hasFocus flag through.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                // viewModel.clearErrorMessage(boolean)
                if (viewModelJavaLangObjectNull_1) {


                    // Called on gaining and on losing focus alike; the presenter receives the
                    // boolean and decides what to do with it.
                    viewModel.clearErrorMessage(callbackArg_1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                // viewModel.clearErrorMessage(boolean)
                if (viewModelJavaLangObjectNull_1) {


                    viewModel.clearErrorMessage(callbackArg_1);
                }
                break;
            }
        }
    }
}
