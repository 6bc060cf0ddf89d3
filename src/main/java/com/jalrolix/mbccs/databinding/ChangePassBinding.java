/*
 * Keeps a password-change screen in step with a ResetPasswordPresenter in both directions. Nine
 * presenter observables are tracked in registration slots, and a change in any of them sets its
 * own bit in dirtyFlags; setViewModel and setPasswordExpired set further bits and request a
 * rebind. executeBindings then takes and clears those bits and pushes only the affected values
 * into three included input rows, two buttons and the visibility of three rows. Typing in an input
 * row runs one of the three watchers, which copies the row's text back into the presenter. Clicks
 * are routed through _internalCallbackOnClick to presenter methods.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnClickListener.Listener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.resetpass.ResetPasswordPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChangePassBinding extends ViewDataBinding implements Listener {
    /**
     * Describes nine bound views; the static block below registers the three included input rows
     * under view 1.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = null;
    private InverseBindingListener confirmPasswordCallback;
    private InverseBindingListener newPasswordCallback;
    private InverseBindingListener oldPasswordCallback;
    /**
     * When true, rowNotice is shown; executeBindings reads it only when bit 1024 or 2048 is set.
     */
    private boolean passwordExpired;
    private ResetPasswordPresenter viewModel;
    /**
     * Inverse direction for the old-password row: copies the text typed into inputOldPassword into
     * presenter.oldPassword. It does nothing when no presenter is set or that field is null. It is
     * attached whenever a full rebind (bit 2048) runs.
     */
    private PropertyChangedInverseListener oldPasswordWatcher = new PropertyChangedInverseListener(19) {
        @Override
        public void onChange() {
            String oldPasswordValue = ChangePassBinding.this.inputOldPassword.getText();
            ResetPasswordPresenter presenter = ChangePassBinding.this.viewModel;
            if (presenter == null) {
                return;
            }
            if (presenter.oldPassword != null) {
                presenter.oldPassword.set(oldPasswordValue);
            }
        }
    };
    /**
     * Same as oldPasswordWatcher, for the new-password row and presenter.newPassword.
     */
    private PropertyChangedInverseListener newPasswordWatcher = new PropertyChangedInverseListener(19) {
        @Override
        public void onChange() {
            String newPasswordValue = ChangePassBinding.this.inputNewPassword.getText();
            ResetPasswordPresenter presenter = ChangePassBinding.this.viewModel;
            if (presenter == null) {
                return;
            }
            if (presenter.newPassword != null) {
                presenter.newPassword.set(newPasswordValue);
            }
        }
    };
    /**
     * Same as oldPasswordWatcher, for the confirm-password row and presenter.confirmPassword.
     */
    private PropertyChangedInverseListener confirmPasswordWatcher = new PropertyChangedInverseListener(19) {
        @Override
        public void onChange() {
            String confirmPasswordValue = ChangePassBinding.this.inputConfirmPassword.getText();
            ResetPasswordPresenter presenter = ChangePassBinding.this.viewModel;
            if (presenter == null) {
                return;
            }
            if (presenter.confirmPassword != null) {
                presenter.confirmPassword.set(confirmPasswordValue);
            }
        }
    };
    /**
     * Pending updates, guarded by synchronized(this). Bits 1 to 256 follow registration slots 0 to
     * 8, 512 is the view model, 1024 is passwordExpired and 2048 is a full rebind. It starts with
     * every bit set, but the constructor's invalidateAll replaces that with 2048.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rowNotice;
    private final LinearLayout rowPasswords;
    private final RowInputClearButtonBinding inputConfirmPassword;
    private final RowInputClearButtonBinding inputNewPassword;
    private final RowInputClearButtonBinding inputOldPassword;
    private final CustomButton buttonSubmit;
    private final LinearLayout rowLoginHint;
    private final CustomTextView textAutoBack;
    private final CustomButton buttonConfirm;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener autoBackClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener confirmClickListener;

    static {
        // Binding indices 6, 7 and 8 inside view 1 are filled by three inflations of
        // row_input_clear_button, which become inputOldPassword, inputNewPassword and
        // inputConfirmPassword.
        sIncludes.setIncludes(1, new String[]{"row_input_clear_button", "row_input_clear_button", "row_input_clear_button"}, new int[]{6, 7, 8}, new int[]{R.layout.row_input_clear_button, R.layout.row_input_clear_button, R.layout.row_input_clear_button});
    }

    public ChangePassBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves nine observable registration slots, one for each case in onFieldChange.
        super(bindingComponent, root, 9);
        // Returns the nine bound views in the index order used below; no extra views are looked up
        // by id because sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rowNotice = (LinearLayout) bindings[0];
        this.rowNotice.setTag(null);
        this.rowPasswords = (LinearLayout) bindings[1];
        this.rowPasswords.setTag(null);
        this.inputOldPassword = (RowInputClearButtonBinding) bindings[6];
        // Makes this binding the container of the included row's binding.
        setContainedBinding(this.inputOldPassword);
        this.inputNewPassword = (RowInputClearButtonBinding) bindings[7];
        setContainedBinding(this.inputNewPassword);
        this.inputConfirmPassword = (RowInputClearButtonBinding) bindings[8];
        setContainedBinding(this.inputConfirmPassword);
        this.buttonSubmit = (CustomButton) bindings[2];
        this.buttonSubmit.setTag(null);
        this.rowLoginHint = (LinearLayout) bindings[3];
        this.rowLoginHint.setTag(null);
        this.textAutoBack = (CustomTextView) bindings[4];
        this.textAutoBack.setTag(null);
        this.buttonConfirm = (CustomButton) bindings[5];
        this.buttonConfirm.setTag(null);
        setRootTag(root);
        // These numbers are the source ids that _internalCallbackOnClick switches on: 1 and 2 go
        // to the new and confirm rows, 3 to buttonSubmit and 4 to buttonConfirm.
        this.submitClickListener = new OnClickListener(this, 3);
        this.autoBackClickListener = new OnClickListener(this, 4);
        this.backClickListener = new OnClickListener(this, 1);
        this.confirmClickListener = new OnClickListener(this, 2);
        // Replaces the all-ones starting flags with the full-rebind bit alone and schedules the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * Slot 2, presenter.confirmPasswordEnabled, sets bit 4. Only fieldId 0 counts; any other id
     * returns false and marks nothing.
     */
    private boolean onCheckChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0, presenter.confirmPassword, sets bit 1; other field ids are ignored.
     */
    private boolean onMessageChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 4, presenter.newPasswordEnabled, sets bit 16.
     */
    private boolean onEnabledChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 1, presenter.newPassword, sets bit 2.
     */
    private boolean onNewPassChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 8, presenter.passwordChanged, sets bit 256, which drives the visibility of both
     * rowPasswords and rowLoginHint.
     */
    private boolean onVisibleChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 3, presenter.newPasswordError, sets bit 8.
     */
    private boolean onHintChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 5, presenter.confirmPasswordError, sets bit 32.
     */
    private boolean onConfirmChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6, presenter.oldPasswordError, sets bit 64.
     */
    private boolean onCurrentChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7, presenter.oldPassword, sets bit 128.
     */
    private boolean onRetypeChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Handles every click from the four listeners, and the source id picks the action. Id 1 calls
     * onClickNewPassword (new-password row), 2 calls onClickConfirmPassword (confirm row), 3 calls
     * onClickChangePassword (buttonSubmit) and 4 calls onClickBackToLogin (buttonConfirm). A click
     * while no presenter is set is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int __sourceId, View itemView) {
        switch (__sourceId) {
            case 1:
                ResetPasswordPresenter viewModel1 = this.viewModel;
                boolean hasViewModel1 = viewModel1 != null;
                if (hasViewModel1) {
                    viewModel1.onClickNewPassword();
                    return;
                }
                return;
            case 2:
                ResetPasswordPresenter viewModel2 = this.viewModel;
                boolean hasViewModel2 = viewModel2 != null;
                if (hasViewModel2) {
                    viewModel2.onClickConfirmPassword();
                    return;
                }
                return;
            case 3:
                ResetPasswordPresenter viewModel3 = this.viewModel;
                boolean hasViewModel3 = viewModel3 != null;
                if (hasViewModel3) {
                    viewModel3.onClickChangePassword();
                    return;
                }
                return;
            case 4:
                ResetPasswordPresenter viewModel4 = this.viewModel;
                boolean hasViewModel4 = viewModel4 != null;
                if (hasViewModel4) {
                    viewModel4.onClickBackToLogin();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Accepts only a root whose tag equals this layout's marker string; any other view, including
     * one with a null tag, throws RuntimeException naming the tag.
     */
    public static ChangePassBinding bind(View root, DataBindingComponent bindingComponent) {
        if ("layout/layout_change_pass_0".equals(root.getTag())) {
            return new ChangePassBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }

    public void setViewModel(ResetPasswordPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 512 is in every field mask of executeBindings, so a new presenter causes all
            // nine observables to be re-read and every slot to be re-registered to the new
            // presenter's fields.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    public void setPasswordExpired(boolean passwordExpired) {
        this.passwordExpired = passwordExpired;
        synchronized (this) {
            // Bit 1024 affects only the visibility of rowNotice.
            this.dirtyFlags |= 1024;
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
            case com.jalrolix.mbccs.por.BR.passwordExpired:
                setPasswordExpired((boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessageChanged((ObservableField) object, fieldId);
            case 1:
                return onNewPassChanged((ObservableField) object, fieldId);
            case 2:
                return onCheckChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onHintChanged((ObservableField) object, fieldId);
            case 4:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onConfirmChanged((ObservableField) object, fieldId);
            case 6:
                return onCurrentChanged((ObservableField) object, fieldId);
            case 7:
                return onRetypeChanged((ObservableField) object, fieldId);
            case 8:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Pushes pending changes into the views. Each observable is read only when its own bit, 512 or
     * 2048 is set. For example, a change to presenter.newPassword sets bit 2, so mask 2562
     * (2048+512+2) matches and only inputNewPassword.setText runs, while the other field blocks
     * are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags3;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and is handled on the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags3 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelConfirmPasswordGet = null;
        ResetPasswordPresenter viewModel2 = this.viewModel;
        ObservableField<String> viewModelConfirmPassword = null;
        boolean passwordExpired2 = this.passwordExpired;
        String viewModelNewPasswordGet = null;
        boolean viewModelConfirmPasswordEnabledGet = false;
        String viewModelNewPasswordErrorGet = null;
        boolean viewModelNewPasswordEnabledGet = false;
        String viewModelConfirmPasswordErrorGet = null;
        String viewModelOldPasswordErrorGet = null;
        String viewModelOldPasswordGet = null;
        boolean viewModelPasswordChangedGet = false;
        int rowPasswordsVisibility = 0;
        int rowLoginHintVisibility = 0;
        int rowNoticeVisibility = 0;
        // 3071 covers bits 1 to 512 plus 2048 but not 1024, so a change to passwordExpired alone
        // skips every presenter read.
        if ((3071 & dirtyFlags3) != 0) {
            if ((dirtyFlags3 & 2561) != 0) {
                if (viewModel2 != null) {
                    viewModelConfirmPassword = viewModel2.confirmPassword;
                }
                // Points slot 0 at the current presenter's field, or clears it when there is none,
                // so later changes to that field arrive in onFieldChange as slot 0.
                updateRegistration(0, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags3 & 2562) != 0) {
                ObservableField<String> viewModelNewPassword = viewModel2 != null ? viewModel2.newPassword : null;
                updateRegistration(1, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
            if ((dirtyFlags3 & 2564) != 0) {
                ObservableBoolean viewModelConfirmPasswordEnabled = viewModel2 != null ? viewModel2.confirmPasswordEnabled : null;
                updateRegistration(2, viewModelConfirmPasswordEnabled);
                if (viewModelConfirmPasswordEnabled != null) {
                    viewModelConfirmPasswordEnabledGet = viewModelConfirmPasswordEnabled.get();
                }
            }
            if ((dirtyFlags3 & 2568) != 0) {
                ObservableField<String> viewModelNewPasswordError = viewModel2 != null ? viewModel2.newPasswordError : null;
                updateRegistration(3, viewModelNewPasswordError);
                if (viewModelNewPasswordError != null) {
                    viewModelNewPasswordErrorGet = viewModelNewPasswordError.get();
                }
            }
            if ((dirtyFlags3 & 2576) != 0) {
                ObservableBoolean viewModelNewPasswordEnabled = viewModel2 != null ? viewModel2.newPasswordEnabled : null;
                updateRegistration(4, viewModelNewPasswordEnabled);
                if (viewModelNewPasswordEnabled != null) {
                    viewModelNewPasswordEnabledGet = viewModelNewPasswordEnabled.get();
                }
            }
            if ((dirtyFlags3 & 2592) != 0) {
                ObservableField<String> viewModelConfirmPasswordError = viewModel2 != null ? viewModel2.confirmPasswordError : null;
                updateRegistration(5, viewModelConfirmPasswordError);
                if (viewModelConfirmPasswordError != null) {
                    viewModelConfirmPasswordErrorGet = viewModelConfirmPasswordError.get();
                }
            }
            if ((dirtyFlags3 & 2624) != 0) {
                ObservableField<String> viewModelOldPasswordError = viewModel2 != null ? viewModel2.oldPasswordError : null;
                updateRegistration(6, viewModelOldPasswordError);
                if (viewModelOldPasswordError != null) {
                    viewModelOldPasswordErrorGet = viewModelOldPasswordError.get();
                }
            }
            if ((dirtyFlags3 & 2688) != 0) {
                ObservableField<String> viewModelOldPassword = viewModel2 != null ? viewModel2.oldPassword : null;
                updateRegistration(7, viewModelOldPassword);
                if (viewModelOldPassword != null) {
                    viewModelOldPasswordGet = viewModelOldPassword.get();
                }
            }
            // 2816 is 2048+512+256, the passwordChanged slot.
            if ((dirtyFlags3 & 2816) != 0) {
                ObservableBoolean viewModelPasswordChanged = viewModel2 != null ? viewModel2.passwordChanged : null;
                updateRegistration(8, viewModelPasswordChanged);
                if (viewModelPasswordChanged != null) {
                    viewModelPasswordChangedGet = viewModelPasswordChanged.get();
                }
                if ((dirtyFlags3 & 2816) != 0) {
                    if (viewModelPasswordChangedGet) {
                        dirtyFlags3 |= 32768;
                    } else {
                        dirtyFlags3 |= 16384;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. After a successful change (true) the login
                // hint shows and the password rows hide. False, including a missing presenter or
                // field, gives the reverse.
                rowLoginHintVisibility = viewModelPasswordChangedGet ? 0 : 8;
                boolean passwordNotChanged = !viewModelPasswordChangedGet;
                if ((dirtyFlags3 & 2816) != 0) {
                    if (passwordNotChanged) {
                        dirtyFlags3 |= 8192;
                    } else {
                        dirtyFlags3 |= 4096;
                    }
                }
                rowPasswordsVisibility = passwordNotChanged ? 0 : 8;
            }
        }
        // 3072 is 2048+1024, so rowNotice is recomputed on a full rebind and whenever
        // setPasswordExpired runs; true shows it and false hides it.
        if ((dirtyFlags3 & 3072) != 0) {
            if ((dirtyFlags3 & 3072) != 0) {
                if (passwordExpired2) {
                    dirtyFlags3 |= 131072;
                } else {
                    dirtyFlags3 |= 65536;
                }
            }
            rowNoticeVisibility = passwordExpired2 ? 0 : 8;
        }
        if ((dirtyFlags3 & 3072) != 0) {
            this.rowNotice.setVisibility(rowNoticeVisibility);
        }
        if ((dirtyFlags3 & 2816) != 0) {
            this.rowPasswords.setVisibility(rowPasswordsVisibility);
            this.rowLoginHint.setVisibility(rowLoginHintVisibility);
        }
        if ((dirtyFlags3 & 2688) != 0) {
            this.inputOldPassword.setText(viewModelOldPasswordGet);
        }
        // This setup runs only on a full rebind. It attaches the three watchers and sets fixed
        // hints and labels from resources, the clear-button settings and the click listeners. Each
        // attach call receives the previous listener from its callback field, which is still null
        // the first time and is filled in further down.
        if ((2048 & dirtyFlags3) != 0) {
            setBindingInverseListener(this.inputOldPassword, this.oldPasswordCallback, this.oldPasswordWatcher);
            this.inputOldPassword.setHint(getRoot().getResources().getString(R.string.old_password));
            this.inputOldPassword.setLabel(getRoot().getResources().getString(R.string.input_type_text));
            // The old-password row is fixed as enabled and not clearable; the other two rows take
            // their enabled state from the presenter in later blocks.
            this.inputOldPassword.setEnabled(true);
            this.inputOldPassword.setClearable(false);
            setBindingInverseListener(this.inputNewPassword, this.newPasswordCallback, this.newPasswordWatcher);
            // Clicks on the new-password row use source id 1, which calls onClickNewPassword.
            this.inputNewPassword.setClickListener(this.backClickListener);
            this.inputNewPassword.setHint(getRoot().getResources().getString(R.string.new_password));
            this.inputNewPassword.setClearable(true);
            setBindingInverseListener(this.inputConfirmPassword, this.confirmPasswordCallback, this.confirmPasswordWatcher);
            this.inputConfirmPassword.setClickListener(this.confirmClickListener);
            this.inputConfirmPassword.setHint(getRoot().getResources().getString(R.string.renamed_password));
            this.inputConfirmPassword.setClearable(true);
            this.buttonSubmit.setOnClickListener(this.submitClickListener);
            ViewBindings.setHtmlText(this.textAutoBack, this.textAutoBack.getResources().getString(R.string.auto_back_login));
            this.buttonConfirm.setOnClickListener(this.autoBackClickListener);
        }
        if ((dirtyFlags3 & 2624) != 0) {
            this.inputOldPassword.setError(viewModelOldPasswordErrorGet);
        }
        if ((dirtyFlags3 & 2562) != 0) {
            this.inputNewPassword.setText(viewModelNewPasswordGet);
        }
        if ((dirtyFlags3 & 2568) != 0) {
            this.inputNewPassword.setError(viewModelNewPasswordErrorGet);
        }
        if ((dirtyFlags3 & 2576) != 0) {
            // A missing presenter or field yields false here, which disables the row.
            this.inputNewPassword.setEnabled(viewModelNewPasswordEnabledGet);
        }
        if ((dirtyFlags3 & 2561) != 0) {
            this.inputConfirmPassword.setText(viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags3 & 2592) != 0) {
            this.inputConfirmPassword.setError(viewModelConfirmPasswordErrorGet);
        }
        if ((dirtyFlags3 & 2564) != 0) {
            this.inputConfirmPassword.setEnabled(viewModelConfirmPasswordEnabledGet);
        }
        // These are recorded after the attach calls above, so a later full rebind passes the
        // watcher already in place as the previous listener.
        if ((2048 & dirtyFlags3) != 0) {
            this.oldPasswordCallback = this.oldPasswordWatcher;
            this.newPasswordCallback = this.newPasswordWatcher;
            this.confirmPasswordCallback = this.confirmPasswordWatcher;
        }
        // The three rows' own pending bindings always run, whatever bits were set, so the text,
        // hints and errors set above reach their views in this pass.
        executeBindingsOn(this.inputOldPassword);
        executeBindingsOn(this.inputNewPassword);
        executeBindingsOn(this.inputConfirmPassword);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048;
        }
        this.inputOldPassword.invalidateAll();
        this.inputNewPassword.invalidateAll();
        this.inputConfirmPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.inputOldPassword.hasPendingBindings() || this.inputNewPassword.hasPendingBindings() || this.inputConfirmPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
