/*
 * Drives the forgot password and change password forms through data-bound observables. In the
 * forgot flow, requestOtp checks the phone and asks the user repository for a code, then submitOtp
 * sends the phone and the code. In the change flow, changePassword checks the three password
 * fields and sends the staff code with the old and new password. Each success updates the title,
 * description and a state flag, and enabling code entry or leaving the screen is delayed three
 * seconds on a Handler. finishOrNavigate ends both flows, logging out after a password change and
 * otherwise closing the screen.
 */
package com.jalrolix.mbccs.screen.resetpass;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.UserPassRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.f.callback.ResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.InputValidator;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.por.R;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {
    private final ResetPasswordContract.View2 view;
    private final Context context;
    private final CompositeSubscription subscriptions;
    private final UserInfo userInfo;

    /**
     * Set after a code request succeeds; isLoading is the same object.
     */
    public final ObservableBoolean otpRequested;
    public final ObservableBoolean showConfirmPassword;
    public final ObservableBoolean showNewPassword;
    /**
     * Turns true three seconds after a code request succeeds; isEnabled is the same object.
     */
    public final ObservableBoolean otpEnabled;
    /**
     * passwordReset marks a successful code submission. passwordChanged marks a successful change
     * and makes finishOrNavigate log out instead of closing.
     */
    public final ObservableBoolean passwordReset;
    public final ObservableBoolean passwordChanged;
    public final ObservableBoolean forgotPassword;
    public final ObservableField<String> title;
    public final ObservableField<String> description;

    /**
     * The phone number is sent as the username in every forgot password request, with or without a
     * code.
     */
    public final ObservableField<String> phone;
    public final ObservableField<String> phoneError;
    public final ObservableField<String> otp;

    /**
     * Each valid* field holds the error text for the field above it. After clearValidated, an
     * empty string means no error.
     */
    public final ObservableField<String> oldPassword;
    public final ObservableField<String> validOldPassword;
    public final ObservableField<String> newPassword;
    public final ObservableField<String> validNewPassword;
    public final ObservableField<String> confirmPassword;
    public final ObservableField<String> validConfirmPassword;

    // The names activity_reset_password and layout_change_pass read: the same observables. The
    // forgot form hides the phone field once the code is requested and shows the code form when
    // it is enabled. The change form masks the old password always; its two eye buttons mask the
    // new password and its confirmation.
    public final ObservableField<String> errorText;
    public final ObservableField<String> message;
    public final ObservableBoolean isLoading;
    public final ObservableBoolean isEnabled;
    public final ObservableBoolean isForgotPassVisible;
    public final ObservableField<String> oldPasswordError;
    public final ObservableField<String> newPasswordError;
    public final ObservableField<String> confirmPasswordError;
    public final ObservableBoolean newPasswordEnabled;
    public final ObservableBoolean confirmPasswordEnabled;

    public ResetPasswordPresenter(ResetPasswordContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
        subscriptions = new CompositeSubscription();
        phoneError = new ObservableField<>();
        oldPassword = new ObservableField<>();
        validOldPassword = new ObservableField<>();
        newPassword = new ObservableField<>();
        validNewPassword = new ObservableField<>();
        confirmPassword = new ObservableField<>();
        validConfirmPassword = new ObservableField<>();
        description = new ObservableField<>();
        otp = new ObservableField<>();
        title = new ObservableField<>();
        otpRequested = new ObservableBoolean();
        showConfirmPassword = new ObservableBoolean();
        showNewPassword = new ObservableBoolean();
        otpEnabled = new ObservableBoolean();
        passwordReset = new ObservableBoolean();
        passwordChanged = new ObservableBoolean();
        forgotPassword = new ObservableBoolean();
        phone = new ObservableField<>();
        // Each alias below refers to the same observable object as the field it is assigned from,
        // so a layout bound to either name sees every change. For example, otpEnabled.set(true)
        // also makes isEnabled.get() true.
        errorText = phoneError;
        message = description;
        isLoading = otpRequested;
        isEnabled = otpEnabled;
        isForgotPassVisible = forgotPassword;
        oldPasswordError = validOldPassword;
        newPasswordError = validNewPassword;
        confirmPasswordError = validConfirmPassword;
        newPasswordEnabled = showNewPassword;
        confirmPasswordEnabled = showConfirmPassword;

        // Starts with the generic reset description; the request callbacks replace it with text
        // that names the phone.
        description.set(context.getString(R.string.description_reset_password));

        // Both flags start true, and each toggle flips its own flag.
        showConfirmPassword.set(true);
        showNewPassword.set(true);

        // Read once at construction. changePassword uses its staff code as the username.
        userInfo = UserRepository.getInstance().getUserInfo();
    }

    /**
     * Checks old, then new, then confirmation, and stops at the first field whose check reports an
     * error. clearValidated runs first so a stale message from an earlier attempt cannot fail the
     * final check. Example: with a valid old and new password but a mismatched confirmation, the
     * confirmation error is stored and false is returned. When all three pass,
     * validConfirmPassword is still empty and the result is true.
     */
    private boolean validatePasswords() {
        clearValidated();

        if (InputValidator.getPasswordError(oldPassword.get()) != null) {
            validOldPassword.set(InputValidator.getPasswordError(oldPassword.get()));
            return TextUtils.isEmpty(validOldPassword.get());
        } else if (InputValidator.getPasswordError(newPassword.get()) != null) {
            validNewPassword.set(InputValidator.getPasswordError(newPassword.get()));
            return TextUtils.isEmpty(validNewPassword.get());
        } else if (InputValidator.getConfirmPasswordError(newPassword.get(), confirmPassword.get())
                != null) {
            validConfirmPassword.set(
                    InputValidator.getConfirmPasswordError(newPassword.get(), confirmPassword.get()));
        }
        return TextUtils.isEmpty(validConfirmPassword.get());
    }

    private void clearValidated() {
        validOldPassword.set("");
        validNewPassword.set("");
        validConfirmPassword.set("");
    }

    private boolean validatePhone() {
        boolean valid = true;
        // Cleared first so a corrected number removes the old message. An empty phone gives
        // input_empty and an invalid one gives not_phone, both returning false.
        phoneError.set("");
        if (TextUtils.isEmpty(phone.get())) {
            phoneError.set(context.getResources().getString(R.string.input_empty));
            return false;
        } else if (!InputValidator.isValidPhone(phone.get())) {
            phoneError.set(context.getResources().getString(R.string.not_phone));
            return false;
        }
        return valid;
    }

    public void requestOtp() {
        if (validatePhone()) {
            view.showLoading();
            UserPassRequest userPassRequest = new UserPassRequest();
            // The first request carries only the phone as username and no code.
            userPassRequest.setUsername(phone.get());
            Subscription subscription =
                    UserRepository.getInstance().forgotPassword(userPassRequest)

                            .subscribe(new ActivityResultSubscriber<DataResponse>() {
                                @Override
                                public void onSuccess(DataResponse response) {
                                    // Switches the form to its code-sent state and names the phone
                                    // in bold in the description.
                                    otpRequested.set(true);
                                    title.set(context.getString(R.string.title_get_password_again));
                                    description.set(String.format(
                                            context.getString(R.string.we_sent_code),
                                            StringUtils.bold(phone.get())));

                                    // Code entry is enabled only after three seconds. new
                                    // Handler() posts to the looper of the thread running this
                                    // callback.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            otpEnabled.set(true);
                                        }
                                    }, 3000);
                                }

                                @Override
                                public void onError(BaseException error) {
                                    DialogUtils.showError(context, error);
                                }

                                @Override
                                public void onRequestFinish() {
                                    // The dialog is hidden here rather than in onSuccess or
                                    // onError.
                                    view.hideLoading();
                                }
                            });
            subscriptions.add(subscription);
        }
    }

    /**
     * Sends the same forgot password request as requestOtp, but without checking the phone or
     * changing any form state.
     */
    public void requestForgotPassword() {
        view.showLoading();
        UserPassRequest userPassRequest = new UserPassRequest();
        // the code goes again to the phone the first one went to
        userPassRequest.setUsername(phone.get());
        Subscription subscription =
                UserRepository.getInstance().forgotPassword(userPassRequest)

                        .subscribe(new ActivityResultSubscriber<DataResponse>() {
                            @Override
                            public void onSuccess(DataResponse response) {}

                            @Override
                            public void onError(BaseException error) {
                                DialogUtils.showError(context, error);
                            }

                            @Override
                            public void onRequestFinish() {
                                view.hideLoading();
                            }
                        });
        subscriptions.add(subscription);
    }

    public void submitOtp() {
        UserPassRequest userPassRequest = new UserPassRequest();
        // Uses the same username as the code request, now with the entered code attached; neither
        // value is checked here.
        userPassRequest.setUsername(phone.get());
        userPassRequest.setOtp(otp.get());
        view.showLoading();
        Subscription subscription =
                UserRepository.getInstance().forgotPassword(userPassRequest)
                        .subscribe(new ActivityResultSubscriber<DataResponse>() {
                            @Override
                            public void onSuccess(DataResponse response) {
                                // Three seconds later, finishOrNavigate closes the screen unless
                                // passwordChanged is set.
                                passwordReset.set(true);
                                title.set(context.getString(R.string.title_input_password_success));
                                description.set(String.format(
                                        context.getString(R.string.we_sent_new_pass),
                                        StringUtils.bold(phone.get())));
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finishOrNavigate();
                                    }
                                }, 3000);
                            }

                            @Override
                            public void onError(BaseException error) {
                                DialogUtils.showError(context, error);
                            }

                            @Override
                            public void onRequestFinish() {
                                view.hideLoading();
                            }
                        });
        subscriptions.add(subscription);
    }

    public void changePassword() {
        Toast.makeText(context, "ssssss", Toast.LENGTH_SHORT).show();
        // Nothing is sent unless all three password checks pass; the failing field's error is then
        // shown through its observable.
        if (validatePasswords()) {
            UserPassRequest userPassRequest = new UserPassRequest();
            // The username is the staff code of the user read at construction, not a typed value.
            userPassRequest.setUsername(userInfo.getStaffInfo().getStaffCode());
            userPassRequest.setPassold(oldPassword.get());
            userPassRequest.setPassnew(newPassword.get());

            DataRequest<UserPassRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_changePassword");
            dataRequest.setWsRequest(userPassRequest);

            view.showLoading();
            // Uses ResultSubscriber: onFinished hides the dialog and onFailure shows the error,
            // like the callbacks of the other requests.
            Subscription subscription = UserRepository.getInstance()
                                                .changePassword(dataRequest)
                                                .subscribe(new ResultSubscriber<DataResponse>() {
                                                    @Override
                                                    public void onFinished() {
                                                        view.hideLoading();
                                                    }

                                                    @Override
                                                    public void onFailure(BaseException error) {
                                                        DialogUtils.showError(context, error);
                                                    }

                                                    @Override
                                                    public void onSuccess(DataResponse response) {
                                                        // Setting passwordChanged before the delayed call is
                                                        // what makes finishOrNavigate log out three seconds
                                                        // later.
                                                        passwordChanged.set(true);
                                                        new Handler().postDelayed(
                                                                new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        finishOrNavigate();
                                                                    }
                                                                },
                                                                3000);
                                                    }
                                                });
            subscriptions.add(subscription);
        }
    }

    public void finishOrNavigate() {
        // After a successful change, the session ends by logout. In every other case, including a
        // back press, the view is closed.
        if (passwordChanged.get()) {
            SerialUtils.logout(context);
        } else {
            view.closeScreen();
        }
    }

    public void toggleConfirmPassword() {
        // Each call inverts the current value, so from the initial true the first tap gives false.
        showConfirmPassword.set(!showConfirmPassword.get());
    }

    public void toggleNewPassword() {
        showNewPassword.set(!showNewPassword.get());
    }

    /**
     * Back and back-to-login both end through finishOrNavigate, so after a completed change they
     * also log out.
     */
    public void onBack() {
        finishOrNavigate();
    }

    /**
     * Submit only requests a code; it does not call submitOtp.
     */
    public void onSubmit() {
        requestOtp();
    }

    public void onClickNewPassword() {
        toggleNewPassword();
    }

    public void onClickConfirmPassword() {
        toggleConfirmPassword();
    }

    public void onClickChangePassword() {
        changePassword();
    }

    public void onClickBackToLogin() {
        finishOrNavigate();
    }

    @Override
    public void subscribe() {
        // forgotPassword is read only at this moment, so it must be set before subscribe, and
        // later changes do not update the title.
        title.set(forgotPassword.get() ? context.getString(R.string.title_reset_password)
                                   : context.getString(R.string.title_input_password));
    }

    @Override
    public void unSubscribe() {
        // Unsubscribes every request still pending in the composite.
        subscriptions.clear();
    }
}
