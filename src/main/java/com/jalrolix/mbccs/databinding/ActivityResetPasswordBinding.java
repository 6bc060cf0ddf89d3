/*
 * Binds the reset password screen to a ResetPasswordPresenter and to three included layouts
 * (toolbar, forgot-pass and change-pass) through Android data binding. Observable presenter
 * fields, the child bindings and setPresenter each set a bit in dirtyFlags and request a rebind.
 * executeBindings takes those bits, reads only the fields whose masks match, derives visibilities
 * and pushes them to the views and child bindings. Input flows back two ways: text typed into
 * passwordInput is written to presenter.phone, and the toolbar back button and reset button call
 * onBack and onSubmit. Both child layouts also receive the presenter as their view model.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.resetpass.ResetPasswordPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ActivityResetPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Lists the three includes at indices 7, 8 and 9 inside the root. Since viewsWithIds is null,
     * every bound view is found by its layout tag.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final CustomButton resetButton;


    private InverseBindingListener passwordTextWatcher;
    public final LayoutForgotPassBinding forgotPassLayout;
    private final View.OnClickListener submitClickListener;
    public final TextInputLayout passwordLayout;
    public final ChangePassBinding changePassLayout;
    public final CustomEditTextInput passwordInput;
    private final View.OnClickListener backClickListener;
    private final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    private ResetPasswordPresenter presenter;
    /**
     * Pending-work bits: 0x1 slot 0, 0x2 forgot-pass child, 0x4 toolbar, 0x8 slot 3, 0x10 slot 4,
     * 0x20 slot 5, 0x40 slot 6, 0x80 slot 7, 0x100 slot 8, 0x200 change-pass child, 0x400 new
     * presenter, 0x800 first full pass.
     */
    private long dirtyFlags = -1;
    public final ToolbarBinding toolbar;
    public final CustomTextView messageText;
    public final LinearLayout contentContainer;


    public ActivityResetPasswordBinding(DataBindingComponent dataBindingComponent, View root) {
        // 10 observable slots, matching the LOCAL_FIELD ids 0 to 9.
        super(dataBindingComponent, root, 10);
        // pushes the typed text back into the presenter
        passwordTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the edit text back to presenter.phone, the same field that
                // executeBindings shows in passwordInput. Skipped when the presenter or phone is
                // null.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
                boolean javaLangObjectNull = presenter!= null;
                boolean presenterPhoneJavaLangObjectNull = false;
                if (javaLangObjectNull) {
                    ObservableField<String> presenterPhone = presenter.phone;
                    {
                        presenterPhoneJavaLangObjectNull = presenterPhone != null;
                        if (presenterPhoneJavaLangObjectNull) {
                            presenterPhone.set(callbackArg_0);
                        }
                    }
                }
            }
        };
        // All ten views come from layout tags and the three includes.
        Object[] bindings = mapBindings(dataBindingComponent, root, 10, includes, viewsWithIds);
        this.resetButton = (CustomButton) bindings[5];
        this.resetButton.setTag(null);
        this.passwordInput = (CustomEditTextInput) bindings[4];
        this.passwordInput.setTag(null);
        this.messageText = (CustomTextView) bindings[2];
        this.messageText.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[7];
        setContainedBinding(this.toolbar);
        this.forgotPassLayout = (LayoutForgotPassBinding) bindings[8];
        setContainedBinding(this.forgotPassLayout);
        this.changePassLayout = (ChangePassBinding) bindings[9];
        setContainedBinding(this.changePassLayout);
        this.contentContainer = (LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.passwordLayout = (TextInputLayout) bindings[3];
        this.passwordLayout.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 pick the branch in _internalCallbackOnClick.
        this.backClickListener = new OnClickListener(this, 1);
        this.submitClickListener = new OnClickListener(this, 2);
        // Sets dirtyFlags to 0x800 so the first executeBindings runs every branch.
        invalidateAll();
    }


    public static ActivityResetPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout was inflated with, or construction throws.
        if (!"layout/activity_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPasswordBinding(bindingComponent, view);
    }

    static {
        includes = new IncludedLayouts(10);
        // All three includes hang off the root (index 0), in the same order as the ids 7, 8 and 9.
        includes.setIncludes(0, new String[]{"toolbar", "layout_forgot_pass", "layout_change_pass"}, new int[]{7, 8, 9}, new int[]{R.layout.toolbar, R.layout.layout_forgot_pass, R.layout.layout_change_pass});
        viewsWithIds = null;
    }

    /**
     * Slot 3 (isLoading): a whole-value change (field id 0) marks 0x8. Loading drives the
     * visibility of the progress bar, message, password field and reset button.
     */
    private boolean onChangeIsLoading(final ObservableBoolean presenterIsLoading, final int fieldId) {
        switch (fieldId) {
            case 0x00000000:
                synchronized (this) {
                    this.dirtyFlags |= 0x00000008L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 0 (errorText) marks 0x1, which re-reads the error and sets it on passwordLayout.
     */
    private boolean onChangeErrorText(final ObservableField<String> presenterErrorText, final int fieldId) {
        switch (fieldId) {
            case 0x00000000:
                synchronized (this) {
                    this.dirtyFlags |= 0x00000001L;
                }
                return true;
            default:
                return false;
        }
    }


    /**
     * Slot 9 (change-pass child) marks 0x200, which hasPendingBindings reports as pending.
     */
    private boolean onChangeChangePass(final ChangePassBinding changePass, final int fieldId) {
        switch (fieldId) {
            case 0x00000000:
                synchronized (this) {
                    this.dirtyFlags |= 0x00000200L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 1 (forgot-pass child) marks 0x2.
     */
    private boolean onChangeForgotPass(final LayoutForgotPassBinding forgotPass, final int fieldId) {
        switch (fieldId) {
            case 0x00000000:
                synchronized (this) {
                    this.dirtyFlags |= 0x00000002L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 2 (toolbar child) marks 0x4.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, final int fieldId) {
        switch (fieldId) {
            case 0x00000000:
                synchronized (this) {
                    this.dirtyFlags |= 0x00000004L;
                }
                return true;
            default:
                return false;
        }
    }


    /**
     * Slot 7 marks 0x80, which recomputes contentContainer's visibility and the change-pass
     * child's passwordExpired.
     */
    private boolean onChangeIsForgotPassVisible(final ObservableBoolean presenterIsForgotPassVisible, final int fieldId) {
        switch (fieldId) {
            case 0x00000000:
                synchronized (this) {
                    this.dirtyFlags |= 0x00000080L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 4 marks 0x10. executeBindings registers presenter.phone in slot 4, so this re-reads
     * phone into passwordInput.
     */
    private boolean onChangeNewPassword(final ObservableField<String> presenterNewPassword, int fieldId) {
        switch (fieldId) {
            case 0x00000000:
                synchronized (this) {
                    this.dirtyFlags |= 0x00000010L;
                }
                return true;
            default:
                return false;
        }
    }


    /**
     * Slot 8 (isEnabled) marks 0x100. That bit is part of masks 0xd00 and 0xd08, which drive the
     * forgot-pass child's visibility and the progress bar and message pair.
     */
    private boolean onChangeIsEnabled(final ObservableBoolean presenterIsEnabled, final int fieldId) {
        switch (fieldId) {
            case 0x00000000:
                synchronized (this) {
                    this.dirtyFlags |= 0x00000100L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 5 marks 0x20, which re-reads presenter.message and sets it as HTML text.
     */
    private boolean onChangeMessage(final ObservableField<String> presenterMessage, final int fieldId) {
        switch (fieldId) {
            case 0x00000000:
                synchronized (this) {
                    this.dirtyFlags |= 0x00000020L;
                }
                return true;
            default:
                return false;
        }
    }
    /**
     * Slot 6 marks 0x40. executeBindings registers presenter.title in slot 6, so this refreshes
     * the toolbar title.
     */
    private boolean onChangeConfirmPassword(final ObservableField<String> presenterConfirmPassword, final int fieldId) {
        switch (fieldId) {
            case 0x00000000:
                synchronized (this) {
                    this.dirtyFlags |= 0x00000040L;
                }
                return true;
            default:
                return false;
        }
    }


    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // 1 is the toolbar back button and 2 the reset button. Either click is dropped while no
        // presenter is set.
        switch(sourceId) {
            case 0x00000001:
                {
                    boolean javaLangObjectNull = this.presenter != null;
                    if (javaLangObjectNull) {
                        this.presenter.onBack();
                    }
                }
                break;
            case 0x00000002:
                {
                    boolean javaLangObjectNull = this.presenter != null;
                    if (javaLangObjectNull) {
                        this.presenter.onSubmit();
                    }
                }
                break;
        }
    }

    public void setPresenter(ResetPasswordPresenter presenter) {
        // Bit 0x400 is in every mask that reads the presenter, so all fields are re-read and
        // re-registered against the new presenter.
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x00000400L;
        }
        // binding id of the presenter variable
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.presenter:
                setPresenter((ResetPasswordPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object dataField, int fieldId) {
        switch (localFieldId) {
            case LOCAL_FIELD_CHANGEPASS:
                return onChangeChangePass((ChangePassBinding) dataField, fieldId);
            case LOCAL_FIELD_FORGOTPASS:
                return onChangeForgotPass((LayoutForgotPassBinding) dataField, fieldId);
            case LOCAL_FIELD_PRESENTER_CONFIRMPASSWORD:
                return onChangeConfirmPassword((ObservableField<String>) dataField, fieldId);
            case LOCAL_FIELD_PRESENTER_ERRORTEXT:
                return onChangeErrorText((ObservableField<String>) dataField, fieldId);
            case LOCAL_FIELD_PRESENTER_ISENABLED:
                return onChangeIsEnabled((ObservableBoolean) dataField, fieldId);
            case LOCAL_FIELD_PRESENTER_ISFORGOTPASSVISIBLE:
                return onChangeIsForgotPassVisible((ObservableBoolean) dataField, fieldId);
            case LOCAL_FIELD_PRESENTER_ISLOADING:
                return onChangeIsLoading((ObservableBoolean) dataField, fieldId);
            case LOCAL_FIELD_PRESENTER_MESSAGE:
                return onChangeMessage((ObservableField<String>) dataField, fieldId);
            case LOCAL_FIELD_PRESENTER_NEWPASSWORD:
                return onChangeNewPassword((ObservableField<String>) dataField, fieldId);
            case LOCAL_FIELD_TOOLBAR:
                return onChangeToolbar((ToolbarBinding) dataField, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so changes that arrive mid-pass set bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResetPasswordPresenter presenter = this.presenter;
        ObservableField<String> presenterErrorText = null;
        String presenterPhoneGet = null;
        boolean presenterIsLoadingGet = false;
        String presenterErrorTextGet = null;
        int passwordLayoutVisible = 0;
        String presenterTitleGet = null;
        ObservableBoolean presenterIsEnabled;
        boolean presenterIsEnabledGet;
        int forgotPassVisible;
        boolean passwordExpired;
        String presenterMessageGet;
        // 0xdf9 joins every presenter-field bit with the presenter and setup bits. A change in a
        // child layout alone (0x2, 0x4, 0x200) skips this block.
        if ((dirtyFlags & 0xdf9L) != 0) {
            // 0xc01 means errorText, presenter or setup.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (presenter != null) {
                    presenterErrorText = presenter.errorText;
                }
                updateRegistration(0, presenterErrorText);


                if (presenterErrorText != null) {
                    presenterErrorTextGet = presenterErrorText.get();
                }
            }
            // 0xd08 means isLoading, isEnabled, presenter or setup.
            if ((dirtyFlags & 0xd08L) != 0) {
                ObservableBoolean presenterIsLoading;
                if (presenter != null) {
                    presenterIsLoading = presenter.isLoading;
                } else {
                    presenterIsLoading = null;
                }
                updateRegistration(3, presenterIsLoading);


                if (presenterIsLoading != null) {
                    presenterIsLoadingGet = presenterIsLoading.get();
                }
                // Bits from 0x1000 upward live only in this local copy and are never stored back.
                // 0x80000 together with 0x200000 records loading as true, and that lets the
                // isEnabled read further down run.
                if ((dirtyFlags & 0xd08L) != 0) {
                    if (presenterIsLoadingGet) {
                        dirtyFlags = 0x200000L | (0x80000L | dirtyFlags);
                    } else {
                        dirtyFlags = 0x100000L | (0x40000L | dirtyFlags);
                    }
                }
                // 0xc08 leaves out isEnabled, because the password field and reset button depend
                // only on loading.
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (presenterIsLoadingGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so both views are hidden while
                    // loading.
                    passwordLayoutVisible = presenterIsLoadingGet ? 8 : 0;
                }
            }
            // 0xc10 means phone (slot 4), presenter or setup.
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> presenterPhone;
                if (presenter != null) {
                    presenterPhone = presenter.phone;
                } else {
                    presenterPhone = null;
                }
                updateRegistration(4, presenterPhone);


                if (presenterPhone != null) {
                    presenterPhoneGet = presenterPhone.get();
                }
            }
            // 0xc20 means message (slot 5), presenter or setup.
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> presenterMessage;
                if (presenter != null) {
                    presenterMessage = presenter.message;
                } else {
                    presenterMessage = null;
                }
                updateRegistration(5, presenterMessage);


                if (presenterMessage != null) {
                    presenterMessageGet = presenterMessage.get();
                } else {
                    presenterMessageGet = null;
                }
            } else {
                presenterMessageGet = null;
            }
            // 0xc40 means title (slot 6), presenter or setup.
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> presenterTitle;
                if (presenter != null) {
                    presenterTitle = presenter.title;
                } else {
                    presenterTitle = null;
                }
                updateRegistration(6, presenterTitle);


                if (presenterTitle != null) {
                    presenterTitleGet = presenterTitle.get();
                } else {
                    presenterTitleGet = null;
                }
            } else {
                presenterTitleGet = null;
            }
            // When true, contentContainer is shown (0) and passwordExpired is false. When false,
            // the container is hidden (8) and passwordExpired is true.
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableBoolean presenterIsForgotPassVisible;
                if (presenter != null) {
                    presenterIsForgotPassVisible = presenter.isForgotPassVisible;
                } else {
                    presenterIsForgotPassVisible = null;
                }
                updateRegistration(7, presenterIsForgotPassVisible);

                boolean presenterIsForgotPassVisibleGet;
                if (presenterIsForgotPassVisible != null) {
                    presenterIsForgotPassVisibleGet = presenterIsForgotPassVisible.get();
                } else {
                    presenterIsForgotPassVisibleGet = false;
                }

                if ((dirtyFlags & 0xc80L) != 0) {
                    if (presenterIsForgotPassVisibleGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if (presenterIsForgotPassVisibleGet) {
                    forgotPassVisible = 0;
                } else {
                    forgotPassVisible = 8;
                }
                passwordExpired = !presenterIsForgotPassVisibleGet;
            } else {
                // These defaults are never applied, since the setters that use them run only under
                // mask 0xc80.
                passwordExpired = false;
                forgotPassVisible = 0;
            }
            // 0xd00 means isEnabled, presenter or setup.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (presenter != null) {
                    presenterIsEnabled = presenter.isEnabled;
                } else {
                    presenterIsEnabled = null;
                }
                updateRegistration(8, presenterIsEnabled);


                if (presenterIsEnabled != null) {
                    presenterIsEnabledGet = presenterIsEnabled.get();
                } else {
                    presenterIsEnabledGet = false;
                }
            } else {
                presenterIsEnabled = null;
                presenterIsEnabledGet = false;
            }
        } else {
            presenterIsEnabled = null;
            presenterIsEnabledGet = false;
            presenterMessageGet = null;
            passwordExpired = false;
            forgotPassVisible = 0;
        }
        // the progress bar shows while loading and not enabled
        boolean showProgress;
        // 0x280000 is set only when isLoading read true above. isEnabled is then read, possibly
        // again, and showProgress becomes !isEnabled.
        if ((dirtyFlags & 0x280000L) != 0) {
            if (presenter != null) {
                presenterIsEnabled = presenter.isEnabled;
            }
            updateRegistration(8, presenterIsEnabled);


            if (presenterIsEnabled != null) {
                presenterIsEnabledGet = presenterIsEnabled.get();
            }

            if ((dirtyFlags & 0x80000L) != 0) {
                showProgress = !presenterIsEnabledGet;
            } else {
                showProgress = false;
            }
        } else {
            showProgress = false;
        }

        int progressBarVisibility;
        int messageTextVisibility;
        // Worked cases: loading and enabled hides both the progress bar and the message. Loading
        // and not enabled shows both. Not loading hides the progress bar and shows the message.
        if ((dirtyFlags & 0xd08L) != 0) {

            // With loading false the 0x280000 block was skipped, so this only confirms that
            // showProgress is false.
            if (!presenterIsLoadingGet) {
                showProgress = false;
            }
            boolean hideMessage;
            if (presenterIsLoadingGet) {
                hideMessage = presenterIsEnabledGet;
            } else {
                hideMessage = false;
            }
            if ((dirtyFlags & 0xd08L) != 0) {
                if (showProgress) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xd08L) != 0) {
                if (hideMessage) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            progressBarVisibility = showProgress ? 0 : 8;
            messageTextVisibility = hideMessage ? 8 : 0;
        } else {
            progressBarVisibility = 0;
            messageTextVisibility = 0;
        }
        // Runs only on the first pass or after invalidateAll, because setPresenter does not set
        // 0x800. It wires the reset button, the password watcher, and the toolbar look with its
        // back button.
        if ((dirtyFlags & 0x800L) != 0) {
            this.resetButton.setOnClickListener(submitClickListener);
            // Only the after-change hook is supplied: passwordTextWatcher, which writes to
            // presenter.phone.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordTextWatcher);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.resetButton.setVisibility(passwordLayoutVisible);

            this.passwordLayout.setVisibility(passwordLayoutVisible);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Shows presenter.phone in the same input that passwordTextWatcher reads from.
            TextViewBindingAdapter.setText(this.passwordInput, presenterPhoneGet);
        }
        if ((dirtyFlags & 0xd08L) != 0) {
            this.messageText.setVisibility(messageTextVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            ViewBindings.setHtmlText(this.messageText, presenterMessageGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.toolbar.setTitle(presenterTitleGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Both children get the presenter itself as their view model, on a new presenter or a
            // full pass.
            this.forgotPassLayout.setViewModel(presenter);
            this.changePassLayout.setViewModel(presenter);
        }

        if ((dirtyFlags & 0xd00L) != 0) {
            // The forgot-pass child's visibility follows isEnabled.
            this.forgotPassLayout.setVisible(presenterIsEnabledGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.changePassLayout.setPasswordExpired(passwordExpired);
            this.contentContainer.setVisibility(forgotPassVisible);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // A new errorText value, or null, is set on passwordLayout through
            // ViewBindings.setErrorText.
            ViewBindings.setErrorText(this.passwordLayout, presenterErrorTextGet);
        }
        // The children apply the values just set on them, in include order.
        executeBindingsOn(toolbar);
        executeBindingsOn(forgotPassLayout);
        executeBindingsOn(changePassLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 alone is enough, since every mask over the low twelve bits contains it.
            this.dirtyFlags = 0x800L;
        }
        this.toolbar.invalidateAll();
        // Each child keeps its own flags, so each one is invalidated as well.
        this.forgotPassLayout.invalidateAll();
        this.changePassLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or any of its three children still holds changes that have not
        // been applied.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.forgotPassLayout.hasPendingBindings()) {
            return true;
        }
        if (this.changePassLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slot ids shared by updateRegistration and onFieldChange. executeBindings registers presenter
     * fields in slots 0 and 3 to 8.
     */
    private static final int LOCAL_FIELD_PRESENTER_CONFIRMPASSWORD = 6;
    private static final int LOCAL_FIELD_CHANGEPASS = 9;
    private static final int LOCAL_FIELD_PRESENTER_ISLOADING = 3;
    private static final int LOCAL_FIELD_TOOLBAR = 2;
    private static final int LOCAL_FIELD_PRESENTER_ISFORGOTPASSVISIBLE = 7;
    private static final int LOCAL_FIELD_PRESENTER_ERRORTEXT = 0;
    private static final int LOCAL_FIELD_PRESENTER_MESSAGE = 5;
    private static final int LOCAL_FIELD_PRESENTER_NEWPASSWORD = 4;
    private static final int LOCAL_FIELD_FORGOTPASS = 1;
    private static final int LOCAL_FIELD_PRESENTER_ISENABLED = 8;
}
