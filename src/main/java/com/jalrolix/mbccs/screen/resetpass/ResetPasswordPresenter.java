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

import d.i;
import d.h.b_2;

/**
 * Drives three flows through observable fields bound in the layout. They are requesting an OTP by
 * phone, submitting that OTP so a new password is sent, and changing the logged-in user's
 * password.
 */
public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {
    private final ResetPasswordContract.View2 view;
    private final Context context;
    private final b_2 subscriptions;
    private final UserInfo userInfo;

    public final ObservableBoolean otpRequested;
    public final ObservableBoolean showOldPassword;
    public final ObservableBoolean showNewPassword;
    public final ObservableBoolean otpEnabled;
    public final ObservableBoolean passwordReset;
    public final ObservableBoolean passwordChanged;
    public final ObservableBoolean forgotPassword;
    public final ObservableField<String> title;
    public final ObservableField<String> description;

    public final ObservableField<String> phone;
    public final ObservableField<String> phoneError;
    public final ObservableField<String> otp;

    public final ObservableField<String> oldPassword;
    public final ObservableField<String> validOldPassword;
    public final ObservableField<String> newPassword;
    public final ObservableField<String> validNewPassword;
    public final ObservableField<String> confirmPassword;
    public final ObservableField<String> validConfirmPassword;

    public ResetPasswordPresenter(ResetPasswordContract.View2 v, Context c) {
        view = v;
        context = c;
        subscriptions = new b_2();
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
        showOldPassword = new ObservableBoolean();
        showNewPassword = new ObservableBoolean();
        otpEnabled = new ObservableBoolean();
        passwordReset = new ObservableBoolean();
        passwordChanged = new ObservableBoolean();
        forgotPassword = new ObservableBoolean();
        phone = new ObservableField<>();

        description.set(context.getString(R.string.description_reset_password));
        title.set(forgotPassword.get() ? context.getString(R.string.title_reset_password)
                                   : context.getString(R.string.title_input_password));

        // Both visibility flags start true, and each toggle method flips its own flag.
        showOldPassword.set(true);
        showNewPassword.set(true);

        // Read once at construction. changePassword2 uses its staff code as the username.
        userInfo = UserRepository.getInstance().getUserInfo();
    }

    /**
     * Only the first failing check is reported, in the order old password, new password,
     * confirmation. Each early branch returns whether the message it just set is empty, so an
     * empty error string still counts as passing.
     */
    private boolean validatePasswords() {
        // Messages from a previous attempt are cleared first, so a field that has since been fixed
        // stops showing its old error.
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

    /**
     * An empty value and a malformed number each set their own message and fail.
     */
    private boolean validatePhone() {
        boolean valid = true;
        if (TextUtils.isEmpty(phone.get())) {
            phoneError.set(context.getResources().getString(R.string.input_empty));
            return false;
        } else if (!InputValidator.isValidPhone(phone.get())) {
            phoneError.set(context.getResources().getString(R.string.not_phone));
            return false;
        }
        return valid;
    }

    /**
     * Does nothing unless the phone passes validation. On success the title and description switch
     * to the sent-code text, and the OTP input is enabled later.
     */
    public void requestOtp() {
        if (validatePhone()) {
            view.showLoading();
            UserPassRequest userPassRequest = new UserPassRequest();
            userPassRequest.setUsername(phone.get());
            i subscription =
                    UserRepository.getInstance().forgotPassword(userPassRequest)

                            .b(new ActivityResultSubscriber<DataResponse>() {
                                @Override
                                public void onSuccess(DataResponse object) {
                                    otpRequested.set(true);
                                    title.set(context.getString(R.string.title_get_password_again));
                                    description.set(String.format(
                                            context.getString(R.string.we_sent_code),
                                            StringUtils.bold(phone.get())));

                                    // The OTP input becomes enabled 3000 ms, three seconds, after
                                    // the code request succeeds.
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
                                    view.hideLoading();
                                }
                            });
            subscriptions.a(subscription);
        }
    }

    public void requestForgotPassword() {
        view.showLoading();
        UserPassRequest userPassRequest = new UserPassRequest();
        i subscription =
                UserRepository.getInstance().forgotPassword(userPassRequest)

                        .b(new ActivityResultSubscriber<DataResponse>() {
                            @Override
                            public void onSuccess(DataResponse object) {}

                            @Override
                            public void onError(BaseException error) {
                                DialogUtils.showError(context, error);
                            }

                            @Override
                            public void onRequestFinish() {
                                view.hideLoading();
                            }
                        });
        subscriptions.a(subscription);
    }

    /**
     * Reuses the forgot-password call, now with both the phone and the OTP. The OTP itself is not
     * checked here.
     */
    public void submitOtp() {
        UserPassRequest userPassRequest = new UserPassRequest();
        userPassRequest.setUsername(phone.get());
        userPassRequest.setOtp(otp.get());
        view.showLoading();
        i subscription =
                UserRepository.getInstance().forgotPassword(userPassRequest)
                        .b(new ActivityResultSubscriber<DataResponse>() {
                            @Override
                            public void onSuccess(DataResponse object) {
                                passwordReset.set(true);
                                title.set(context.getString(R.string.title_input_password_success));
                                description.set(String.format(
                                        context.getString(R.string.we_sent_new_pass),
                                        StringUtils.bold(phone.get())));
                                // After three seconds finishOrNavigate runs. It closes the screen
                                // unless passwordChanged has been set.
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
        subscriptions.a(subscription);
    }

    /**
     * Does nothing when validation fails. Otherwise it sends the staff code with the old and new
     * passwords under "WS_changePassword".
     */
    public void changePassword2() {
        Toast.makeText(context, "ssssss", Toast.LENGTH_SHORT).show();
        if (validatePasswords()) {
            UserPassRequest userPassRequest = new UserPassRequest();
            userPassRequest.setUsername(userInfo.getStaffInfo().getStaffCode());
            userPassRequest.setPassold(oldPassword.get());
            userPassRequest.setPassnew(newPassword.get());

            DataRequest<UserPassRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_changePassword");
            dataRequest.setWsRequest(userPassRequest);

            view.showLoading();
            i subscription = UserRepository.getInstance()
                                                .changePassword(dataRequest)
                                                .b(new ResultSubscriber<DataResponse>() {
                                                    @Override
                                                    public void onFinished() {
                                                        view.hideLoading();
                                                    }

                                                    @Override
                                                    public void onFailure(BaseException be) {
                                                        DialogUtils.showError(context, be);
                                                    }

                                                    @Override
                                                    public void onSuccess(DataResponse response) {
                                                        // Set before the delay, so finishOrNavigate, which
                                                        // runs three seconds later, logs out instead of only
                                                        // closing.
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
            subscriptions.a(subscription);
        }
    }

    /**
     * A changed password ends the session through logout. Every other path only closes the screen.
     */
    public void finishOrNavigate() {
        if (passwordChanged.get()) {
            SerialUtils.logout(context);
        } else {
            view.closeScreen();
        }
    }

    public void toggleOldPassword() {
        showOldPassword.set(!showOldPassword.get());
    }

    public void toggleNewPassword() {
        showNewPassword.set(!showNewPassword.get());
    }

    @Override
    public void subscribe() {}

    @Override
    public void unSubscribe() {
        subscriptions.a();
    }
}
