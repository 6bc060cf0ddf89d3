/*
 * Holds the form for changing a password without a session as observable fields bound by data
 * binding, validates them and sends the change to the user repository. changePassword validates
 * and then subscribes to the request. In that request, onStart disables submit and shows loading,
 * and onFailure shows an error dialog whose button re-enables submit. onSuccess switches to the
 * back-to-login panel and calls exitScreen after three seconds. exitScreen either closes the view
 * or logs out, depending on whether a change has succeeded. unSubscribe cancels pending requests.
 */
package com.jalrolix.mbccs.screen.changepassword;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.UserPassRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.ChangePasswordOutsideResponse;
import com.jalrolix.mbccs.f.callback.ResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.InputValidator;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class ChangePasswordPresenter implements ChangePasswordContract.Presenter {
    /**
     * Collects request subscriptions so unSubscribe can cancel them. clear() unsubscribes them and
     * leaves the composite usable for later adds.
     */
    private final CompositeSubscription disposables = new CompositeSubscription();
    private final ObservableField<String> username = new ObservableField<>();
    private final ObservableField<String> usernameError = new ObservableField<>();
    private final ObservableField<String> oldPassword = new ObservableField<>();
    private final ObservableField<String> oldPasswordError = new ObservableField<>();
    private final ObservableField<String> newPassword = new ObservableField<>();
    private final ObservableField<String> newPasswordError = new ObservableField<>();
    private final ObservableField<String> rePassword = new ObservableField<>();
    private final ObservableField<String> rePasswordError = new ObservableField<>();
    /**
     * Starts true and goes false when a request starts. Only the failure dialog's button sets it
     * back, so after a success it stays false.
     */
    private final ObservableBoolean submitEnabled = new ObservableBoolean();
    /**
     * True until a change succeeds; exitScreen reads it to choose between closing and logging out.
     */
    private final ObservableBoolean closeOnExit = new ObservableBoolean();
    /** Swaps the form for the "back to login" panel once the password is changed. */
    private final ObservableBoolean backToLoginVisible = new ObservableBoolean();
    private final ChangePasswordContract.View view;
    private final Context context;

    public ChangePasswordPresenter(ChangePasswordContract.View view,
            Context context) {
        this.view = view;
        this.context = context;
        submitEnabled.set(true);
        closeOnExit.set(true);
    }

    /**
     * Clears all four messages first so stale errors vanish, then checks every field without
     * stopping early, so all problems show at once. The user name must be non-blank after
     * trimming. The old password only needs to be non-empty, and spaces count. The new and confirm
     * checks come from InputValidator, where null means acceptable. Example: an empty user name
     * with a mismatched confirmation sets usernameError and rePasswordError and returns false.
     */
    private boolean validateInput() {
        usernameError.set(null);
        oldPasswordError.set(null);
        newPasswordError.set(null);
        rePasswordError.set(null);
        boolean isValid = true;
        String username = this.username.get();
        if (username == null || "".equals(username.trim())) {
            usernameError.set(
                    context.getString(R.string.phone_number_cannot_be_empty));
            isValid = false;
        }
        String oldPass = this.oldPassword.get();
        if (oldPass == null || "".equals(oldPass)) {
            oldPasswordError.set(context.getString(R.string.error_pass_empty));
            isValid = false;
        }
        String error = InputValidator.getPasswordError(this.newPassword.get());
        if (error != null) {
            newPasswordError.set(error);
            isValid = false;
        }
        error = InputValidator.getConfirmPasswordError(this.newPassword.get(),
                this.rePassword.get());
        if (error != null) {
            rePasswordError.set(error);
            isValid = false;
        }
        return isValid;
    }

    public ObservableField<String> getUsername() {
        return username;
    }

    /**
     * The toggle view's selected state means masked, and each call flips it. Masked gives the
     * password variation; unmasked gives plain text with suggestions off. Example: a selected
     * toggle becomes unselected and the field gets TYPE_CLASS_TEXT |
     * TYPE_TEXT_FLAG_NO_SUGGESTIONS. Focus and a cursor at the end let the user keep typing where
     * they were.
     */
    public void togglePasswordVisibility(View view, EditText editText) {
        boolean masked = !view.isSelected();
        view.setSelected(masked);
        int inputType = masked ? InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        editText.setInputType(InputType.TYPE_CLASS_TEXT | inputType);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    /**
     * Only gaining focus matters, and it clears just that field's error, so a message disappears
     * when the user goes back to fix it. Unknown ids are ignored.
     */
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            switch (view.getId()) {
                case R.id.new_password:
                    newPasswordError.set(null);
                    break;
                case R.id.old_password:
                    oldPasswordError.set(null);
                    break;
                case R.id.re_password:
                    rePasswordError.set(null);
                    break;
                case R.id.username:
                    usernameError.set(null);
                    break;
                default:
                    break;
            }
        }
    }

    public ObservableField<String> getUsernameError() {
        return usernameError;
    }

    public ObservableField<String> getOldPassword() {
        return oldPassword;
    }

    public ObservableField<String> getOldPasswordError() {
        return oldPasswordError;
    }

    public ObservableField<String> getNewPassword() {
        return newPassword;
    }

    public ObservableField<String> getNewPasswordError() {
        return newPasswordError;
    }

    public ObservableField<String> getRePassword() {
        return rePassword;
    }

    public ObservableField<String> getRePasswordError() {
        return rePasswordError;
    }

    public ObservableBoolean getEnabledFlag() {
        return submitEnabled;
    }

    public ObservableBoolean getCloseOnExit() {
        return closeOnExit;
    }

    public ObservableBoolean getBackToLoginVisible() {
        return backToLoginVisible;
    }

    /**
     * Nothing is sent unless validation passes. The user name is sent as stored; trimming only
     * affected the check.
     */
    public void changePassword() {
        if (validateInput()) {
            UserPassRequest request = new UserPassRequest();
            request.setUsername(this.username.get());
            request.setPassold(this.oldPassword.get());
            request.setPassnew(this.newPassword.get());
            DataRequest<UserPassRequest> dataRequest = new DataRequest<>();
            // The ws code selects the remote operation carried by this request.
            dataRequest.setWsCode("WS_changePasswordOutside");
            dataRequest.setWsRequest(request);
            // The subscription goes into disposables so unSubscribe can cancel an in-flight
            // request.
            Subscription subscription = UserRepository.getInstance()
                    .changePasswordOutside(dataRequest)
                    .subscribe(new ResultSubscriber<ChangePasswordOutsideResponse>() {
                        @Override
                        public void onFinished() {
                            view.hideLoading();
                        }

                        @Override
                        public void onFailure(BaseException error) {
                            // Submit comes back only when the dialog's button is clicked.
                            DialogUtils.showErrorDialog(context, error, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    submitEnabled.set(true);
                                }
                            });
                        }

                        @Override
                        public void onSuccess(
                                ChangePasswordOutsideResponse response) {
                            // From now on exitScreen logs out instead of closing, because the old
                            // password is no longer the current one.
                            closeOnExit.set(false);
                            backToLoginVisible.set(true);
                            // new Handler() uses the looper of the thread running this callback.
                            // The 3000 ms delayed exit is not held in disposables, so unSubscribe
                            // does not cancel it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    exitScreen();
                                }
                            }, 3000);
                        }

                        @Override public void onStart() {
                            submitEnabled.set(false);
                            view.showLoading();
                        }
                    });
            disposables.add(subscription);
        }
    }

    /**
     * Example: before a successful change it calls view.close(), which finishes the activity;
     * after one it calls SerialUtils.logout(context).
     */
    public void exitScreen() {
        if (closeOnExit.get()) {
            view.close();
        } else {
            SerialUtils.logout(context);
        }
    }

    /**
     * Nothing to start here; requests begin only from changePassword.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Unsubscribes any pending password request.
        disposables.clear();
    }
}
