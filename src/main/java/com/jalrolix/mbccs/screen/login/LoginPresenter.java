/*
 * Keeps the login form's state in observable fields and runs password or one-time-code login
 * against the server. onLoginClicked checks both fields, strips phone country prefixes from the
 * user name and upper-cases it. It encrypts a password but not a code, then calls login, which
 * picks the path by otpMode. On success either path saves the returned user and calls
 * fetchUserInfo, which stores the profile and opens the main or sync screen. A locked account
 * opens the unlock dialog, and other failures fill errorMessage. requestOtp asks for a code and
 * starts the view's countdown; repository subscriptions share one CompositeSubscription that
 * unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.login;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.jalrolix.mbccs.data.model.LoginInfo;
import com.jalrolix.mbccs.data.model.OTPinfo;
import com.jalrolix.mbccs.data.model.ObjectOTP;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.AuthenticationOtpRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetOTPRequestLogin;
import com.jalrolix.mbccs.data.source.remote.request.GetUserInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.vsa.AuthenticationRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetOTPResponseLogin;
import com.jalrolix.mbccs.data.source.remote.service.MBCSSApi;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * Its bytes are the AES key, so the string must encode to 16, 24 or 32 bytes; an empty value
     * makes encrypt return its input unchanged.
     */
    private static final String KEY_CRYPT = "CHANGE_ME_KEY_16";
    /**
     * Chooses the path in login and the empty-field message in onLoginClicked; it must never be
     * null, since both places unbox it.
     */
    public ObservableField<Boolean> otpMode;
    /**
     * Prefilled with the last saved login name; requestOtp, the unlock dialog and the change
     * password link use it as typed, not normalized.
     */
    public ObservableField<String> userName;
    /**
     * Holds either the password or the one-time code, depending on otpMode.
     */
    public ObservableField<String> password;
    /**
     * Message shown under the form; null clears it. Its look is set separately through
     * view.setErrorStyle.
     */
    public ObservableField<String> errorMessage;
    /**
     * Set at the start of onLoginClicked and cleared on validation or server failure; a successful
     * login leaves it set while the profile loads.
     */
    public ObservableBoolean loading;

    private LoginContract.View2 view;
    private final String successCode = "0";
    /**
     * Server error code that turns a failure into the unlock-by-code dialog rather than a plain
     * message.
     */
    private final String accountLockedCode = "ACCOUNT_LOCKED";
    private final String defaultCode = "000";
    private UserRepository userRepository;
    private CompositeSubscription subscriptions;
    private Context context;

    public LoginPresenter(Context context, LoginContract.View2 view, UserRepository userRepository) {
        this.view = view;
        this.context = context;
        this.userRepository = userRepository;
        this.subscriptions = new CompositeSubscription();
        initObservables();
    }

    /**
     * Uses AES in ECB mode with PKCS5 padding, then Base64 DEFAULT, which wraps lines and ends
     * with a newline. Padding rounds up to whole 16-byte blocks: a 10-byte password gives 16
     * cipher bytes, which is 24 Base64 characters plus the newline, and a 16-byte password gives
     * 32 bytes. The text is read with the platform default charset, and any failure comes out as a
     * RuntimeException.
     */
    public static String encrypt(String text) {
        String encrypted;
        try {
            if (!TextUtils.isEmpty(KEY_CRYPT)) {
                SecretKeySpec keySpec = new SecretKeySpec(KEY_CRYPT.getBytes(), "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                encrypted = Base64.encodeToString(cipher.doFinal(text.getBytes()), Base64.DEFAULT);
            } else {
                encrypted = text;
            }
            return encrypted;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Second step of both logins: asks the server for the staff record by the upper-cased user
     * name and decides where the app goes next.
     */
    private void fetchUserInfo(LoginInfo loginInfo) {
        try {
            GetUserInfoRequest request = new GetUserInfoRequest();
            request.setStaffCode(loginInfo.getUserName().toUpperCase());
            DataRequest<GetUserInfoRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsRequest(request);
            dataRequest.setWsCode("getUserInfo");
            Subscription subscription = userRepository.getUserInfo(dataRequest)
                    .subscribe(
                            new ActivityResultSubscriber() {
                                @Override
                                public void onError(BaseException e) {
                                    // Clears the stored name and user saved just before, so a
                                    // failed profile fetch leaves no saved login behind.
                                    loading.set(
                                            false);
                                    userRepository.saveLoginUserName("");
                                    userRepository.saveUser(new LoginInfo());
                                    loading.set(
                                            false);
                                    // Only a SERVER error with text is shown verbatim; any other
                                    // error type, or one with empty text, gets the stock message.
                                    if (e.getErrorType() == BaseException.Type.SERVER && !TextUtils.
                                            isEmpty(e.getMessage())) {
                                        errorMessage
                                                .set(e.getMessage());
                                    } else {
                                        errorMessage
                                                .set(context
                                                        .getString(R.string.common_msg_error_exception));
                                    }
                                }

                                public void handleUserInfo(UserInfo userInfo) {
                                    userRepository.saveUserInfo(userInfo);

                                    // true opens the main screen, false the sync screen; both
                                    // finish the login screen.
                                    if (userRepository.isDownloadImage()) {
                                        view.goToMain();
                                    } else {
                                        view.goToSyncDatabase();
                                    }

                                }

                                @Override
                                public void onSuccess(Object o) {
                                    handleUserInfo((UserInfo) o);
                                }
                            });

            subscriptions.add(subscription);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void initObservables() {
        // Only the user name carries over from the repository; password and code start empty and
        // the form starts in password mode.
        userName = new ObservableField<>((userRepository.getLoginUserName()));
        password = new ObservableField<>();
        otpMode = new ObservableField<>();
        otpMode.set(
                false);
        errorMessage = new ObservableField<>();
        loading = new ObservableBoolean();
        loading.set(false);
    }

    public void requestOtp() {
        // Without a user name the field error is shown and no request is made. The name is sent as
        // typed, without the prefix stripping and upper-casing that onLoginClicked applies.
        if (TextUtils.isEmpty(userName.get())) {
            view.showFieldError(VALIDATOR_TYPE_ERROR_USERNAME,
                    context.getString(R.string.user_name_cannot_be_empty));
        } else {
            GetOTPRequestLogin otpRequest = new GetOTPRequestLogin();
            otpRequest.setUserName(userName.get());
            otpRequest.setDoamainCode("MBCCS_VTL");
            DataRequest<GetOTPRequestLogin> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_getOtpLogin");
            dataRequest.setWsRequest(otpRequest);

            // A fresh client is built for every request; logging level NONE keeps request and
            // response bodies, which carry the user name, out of the log.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(logging);

            Retrofit retrofit = new Retrofit.Builder().baseUrl(com.jalrolix.mbccs.config.AppConfig.getServerUrl()).addConverterFactory(
                    GsonConverterFactory.create()).client(httpClient.build()).build();
            MBCSSApi apiService = retrofit.create(MBCSSApi.class);
            Call<GetOTPResponseLogin> call = apiService.getOTPLogin(dataRequest);

            call.enqueue(new Callback<GetOTPResponseLogin>() {
                @Override
                public void onResponse(Call<GetOTPResponseLogin> call,
                        Response<GetOTPResponseLogin> response) {
                    try {
                        GetOTPResponseLogin result = response.body();

                        // A missing body or result is reported as a connection error, the same
                        // text onFailure shows.
                        if (result != null && result.getResult() != null) {

                            OTPinfo otpInfo = result.getResult();
                            ObjectOTP object = otpInfo.getObjectOTP();

                            // Error code "0" means the code was sent: the message names the phone
                            // number from the response and uses the neutral style.
                            if (otpInfo != null && otpInfo.getErrorCode().equals("0")) {
                                // OTP sent to the user's phone number
                                String errorMessage = context.getString(R.string.otp_send_success_1)
                                        + " "
                                        + object.getCellPhone()
                                        + " "
                                        + context.getString(R.string.otp_send_success_2);
                                view.setErrorStyle(true);
                                LoginPresenter.this.errorMessage.set(errorMessage);
                                // otpExpire becomes milliseconds by appending three zeros as text:
                                // 120 becomes "120000", which is 120 s.
                                view.startCountdown(Long.valueOf(object.getOtpExpire() + "000"));
                            } else {
                                // ACCOUNT_LOCKED opens the unlock dialog; any other code shows the
                                // server's message with the error style.
                                if (otpInfo.getErrorCode().equals(accountLockedCode)) {
                                    showUnlockDialog(otpInfo.getErrorMessage());
                                    loading.set(false);
                                } else {
                                    String errorMessage = otpInfo.getErrorMessage();
                                    view.setErrorStyle(false);
                                    LoginPresenter.this.errorMessage.set(errorMessage);
                                }
                            }
                        } else {
                            DialogUtils.showMessageDialog(context, null, "Connection error!", null);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        DialogUtils.showMessageDialog(context, null, ex.getMessage(), null);
                    }
                }

                @Override
                public void onFailure(Call<GetOTPResponseLogin> call,
                        Throwable t) {
                    DialogUtils.showMessageDialog(context, null, "Connection error!", null);
                }


            });
        }
    }

    /**
     * The selected state of v tracks masking: a press flips it, and the field becomes either
     * masked text or plain text without suggestions. The class is always text, so in code mode
     * this also replaces the number pad the activity set. Focus returns to the field with the
     * caret at the end.
     */
    public void togglePasswordVisibility(View v, EditText editText) {
        final boolean newState = !v.isSelected();
        v.setSelected(newState);
        editText.setInputType(
                InputType.TYPE_CLASS_TEXT |
                        (newState ? InputType.TYPE_TEXT_VARIATION_PASSWORD
                                : InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS));
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    public void login(String username, String password) {
        // Callers must prepare the arguments: onLoginClicked passes an upper-cased name and, in
        // password mode, the encrypted password.
        if (otpMode.get()) {
            loginWithOtp(username, password);
        } else {
            loginWithPassword(username, password);
        }
    }

    /**
     * Always switches to the error style; the message itself is cleared only when changePassword
     * is true.
     */
    public void resetErrors(boolean changePassword) {
        view.setErrorStyle(false);
        if (changePassword) {
            errorMessage.set(null);
        }
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes every pending call but leaves the set usable, so the same presenter
        // can add subscriptions again later.
        subscriptions.clear();
    }

    public void onLoginClicked() {
        {

            // The old message is cleared first and loading is raised before the checks, so each
            // early return below has to lower it again.
            errorMessage.set(null);

            loading.set(true);

            if (TextUtils.isEmpty(userName.get())) {
                view.showFieldError(VALIDATOR_TYPE_ERROR_USERNAME,
                        context.getString(R.string.user_name_cannot_be_empty));
                loading.set(false);
                return;
            }
            // An empty second field gets the code or the password message to match the current
            // mode, shown on the same field either way.
            if (TextUtils.isEmpty(password.get())) {
                //Login otp or password.
                int messageId;
                if (otpMode.get()) {
                    messageId = R.string.otp_cannot_be_empty;
                } else {
                    messageId = R.string.password_cannot_be_empty;
                }
                view.showFieldError(VALIDATOR_TYPE_ERROR_PASSWORD,
                        context.getString(messageId));
                loading.set(false);
                return;
            }

            String username = userName.get();

            // At most one rule applies, tried in this order. For example, "+25571" and "0025571"
            // both become "71", "0671" becomes "671", and a name matching none, like "0771", is
            // kept.
            if (username.startsWith("+255")) {
                Log.d("test", "Start with: +255");
                //remove +255
                username = username.replaceFirst("\\+255", "");
            }
            else if (username.startsWith("00255")) {
                //remove 00255
                username = username.replaceFirst("^00255", "");
            }
            else if (username.startsWith("255")) {
                //remove 255
                username = username.replaceFirst("^255", "");
            }
            else if (username.startsWith("06")) {
                //replace 06 with 6
                username = username.replaceFirst("^06", "6");
            }
            else if (username.startsWith("0255")) {
                //remove 0255
                username = username.replaceFirst("^0255", "");
            }
            else if (username.startsWith("+0255")) {
                //remove +0255
                username = username.replaceFirst("\\+0255", "");
            }
            else if (username.startsWith("+06")) {
                //replace +06 with 6
                username = username.replaceFirst("\\+06", "6");
            }

            String pw = password.get();

            // Only a password is encrypted; a one-time code goes out as typed.
            if (!otpMode.get()) {
                try {
                    pw = encrypt(pw);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // The name is upper-cased after prefix stripping, which matches the upper-casing
            // fetchUserInfo applies to the staff code.
            login(username.toUpperCase(), pw);
        }
    }

    /**
     * The activity marks the user name field for 0 and the password field for any other value.
     */
    public static final int VALIDATOR_TYPE_ERROR_USERNAME = 0;
    public static final int VALIDATOR_TYPE_ERROR_PASSWORD = 1;

    /**
     * Confirm opens unlock by code for the user name as currently typed; Cancel has no action of
     * its own.
     */
    public void showUnlockDialog(String message) {

        DialogUtils.showConfirmDialog(context, "mBCCS", message,
                context.getString(R.string.txt_btn_unlock_by_otp),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        view.openUnlockByOtp(userName.get());
                    }
                }, "Cancel", null);
    }

    /**
     * Sends the name and code with the same fixed domain code that requestOtp uses.
     */
    public void loginWithOtp(String userName, String otp) {

        DataRequest<AuthenticationOtpRequest> dataRequest = new DataRequest<>();
        final AuthenticationOtpRequest authenticationOtpRequest = new AuthenticationOtpRequest();
        authenticationOtpRequest.setUserName(userName);
        authenticationOtpRequest.setOtp(otp);
        authenticationOtpRequest.setDomainCode("MBCCS_VTL");

        dataRequest.setWsCode("WS_loginOtp");
        dataRequest.setWsRequest(authenticationOtpRequest);

        Subscription subscription = UserRepository.getInstance()
                .authenticateOTP(dataRequest)
                .subscribe(
                        new ActivityResultSubscriber() {
                            @Override
                            public void onError(BaseException e) {
                                loading.set(false);

                                if (e.getServerErrorCode().equals(accountLockedCode)) {
                                    showUnlockDialog(e.getMessage());
                                    loading.set(false);
                                } else {
                                    // A non-empty server message is shown as is; with none, the
                                    // stock error text from resources is used.
                                    if (!TextUtils.isEmpty(e.getMessage())) {
                                        errorMessage.set(e.getMessage());
                                    } else {
                                        if (e.getMessage() != null && (e.getMessage()
                                                .contains("numberphone") || e.getMessage()
                                                .contains("otp"))) {
                                            errorMessage.set(context.getString(R.string.login_presenter_login_otp_error));
                                        } else {
                                            errorMessage.set(context.getString(R.string.common_msg_error_exception));
                                        }
                                    }
                                }
                            }

                            public void handleLoginInfo(LoginInfo loginInfo) {
                                // Success needs a response with a non-empty token; otherwise the
                                // response's error text, or empty text when there is no response,
                                // goes through onError.
                                if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getToken())) {
                                    // The OTP path saves the user name returned by the server,
                                    // while the password path saves the one it sent.
                                    userRepository.saveLoginUserName(loginInfo.getUserName());
                                    userRepository.saveUser(loginInfo);
                                    System.out.println("LOgin succes");
                                    fetchUserInfo(loginInfo);
                                } else {
                                    onError(new BaseException(BaseException.Type.UNEXPECTED,
                                            new Throwable(loginInfo == null ? "" : loginInfo.getErrorMessage())));
                                }
                            }

                            @Override
                            public void onSuccess(Object o) {
                                handleLoginInfo((LoginInfo) o);
                            }
                        });
        subscriptions.add(subscription);
    }

    /**
     * Makes the whole title clickable, drawn black, and opens the change password screen for the
     * typed user name. The text view needs getLinkMovementMethod for clicks to work.
     */
    public Spannable buildChangePasswordLink() {
        SpannableStringBuilder changePasswordLinkText = new SpannableStringBuilder(
                context.getString(R.string.title_change_password));
        changePasswordLinkText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                view.openChangePassword(userName.get());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // API 23 added the theme-aware getColor; older releases use the single-argument
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ds.setColor(context.getResources().getColor(R.color.black, null));
                } else {
                    ds.setColor(context.getResources().getColor(R.color.black));
                }
            }
        }, 0, changePasswordLinkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return changePasswordLinkText;
    }

    public void loginWithPassword(String userName, String pw) {

        DataRequest<AuthenticationRequest> dataRequest = new DataRequest<>();
        final AuthenticationRequest authenticationRequest = new AuthenticationRequest();
        authenticationRequest.setUserName(userName);
        authenticationRequest.setPassword(pw);

        dataRequest.setWsCode("WS_authenticate");
        dataRequest.setWsRequest(authenticationRequest);


        Subscription subscription = UserRepository.getInstance()
                .authenticate(dataRequest)
                .subscribe(
                        new ActivityResultSubscriber() {
                            @Override
                            public void onError(BaseException e) {
                                loading.set(false);

                                if (e.getServerErrorCode().equals(accountLockedCode)) {
                                    showUnlockDialog(e.getMessage());
                                    loading.set(false);
                                } else {
                                    if (!TextUtils.isEmpty(e.getMessage())) {
                                        errorMessage.set(e.getMessage());
                                    } else {
                                        if (e.getMessage() != null && (e.getMessage()
                                                .contains("username") || e.getMessage()
                                                .contains("password"))) {
                                            errorMessage.set(context.getString(R.string.login_presenter_login_error));
                                        } else {
                                            errorMessage.set(context.getString(R.string.common_msg_error_exception));
                                        }
                                    }
                                }
                            }

                            public void handleLoginInfo(LoginInfo loginInfo) {
                                if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getToken())) {
                                    userRepository.saveLoginUserName(userName);
                                    // This is the password as put in the request, which
                                    // onLoginClicked has already encrypted.
                                    userRepository.saveLoginPassword(authenticationRequest.getPassword());
                                    userRepository.saveUser(loginInfo);
                                    System.out.println("LOgin succes");
                                    fetchUserInfo(loginInfo);
                                } else {
                                    onError(new BaseException(BaseException.Type.UNEXPECTED,
                                            new Throwable(loginInfo == null ? "" : loginInfo.getErrorMessage())));
                                }
                            }

                            @Override
                            public void onSuccess(Object o) {
                                handleLoginInfo((LoginInfo) o);
                            }
                        });
        subscriptions.add(subscription);
    }

    public MovementMethod getLinkMovementMethod() {
        // Clickable spans receive taps only when the text view uses this movement method.
        return LinkMovementMethod.getInstance();
    }

    /**
     * Formats the service text with the number, then makes only its last four characters a bold
     * black link, which relies on the formatted string ending with the number. A tap only shows a
     * toast.
     */
    public Spannable buildCustomerServiceLink() {
        SpannableStringBuilder customerServiceLinkText = new SpannableStringBuilder(
                context.getString(R.string.login_presenter_customer_service,
                        "6789"));
        //The last part of the string message
        customerServiceLinkText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(context, "Call to 6789", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setFakeBoldText(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ds.setColor(context.getResources().getColor(R.color.black, null));
                } else {
                    ds.setColor(context.getResources().getColor(R.color.black));
                }
            }
        }, customerServiceLinkText.length() - "6789".length(), customerServiceLinkText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return customerServiceLinkText;
    }
}
