/*
 * Presenter for the unlock-by-OTP screen. Its public observable fields are bound to the layout,
 * and its methods validate those fields and call two web services in turn: first to request an OTP
 * for the user name, then to unlock the account with that OTP. Each call builds its own Retrofit
 * client and handles the reply asynchronously. The reply becomes a status code for the view, a
 * text in message, an alert dialog or, for the OTP request, a countdown from the returned expiry.
 */
package com.jalrolix.mbccs.screen.unlockbyOTP;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.jalrolix.mbccs.data.model.OTPinfo;
import com.jalrolix.mbccs.data.model.ObjectOTP;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetOTPRequestLogin;
import com.jalrolix.mbccs.data.source.remote.request.SendUnlockByOTP;
import com.jalrolix.mbccs.data.source.remote.response.GetOTPResponseLogin;
import com.jalrolix.mbccs.data.source.remote.response.GetUnlockByOTPResponse;
import com.jalrolix.mbccs.data.source.remote.service.MBCSSApi;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import rx.subscriptions.CompositeSubscription;

public class UnlockByOTPPresenter implements UnlockByOTPContract.PresenterContract {

  /**
   * These three fields are replaced with fresh ones in initFields; the activity binds the layout
   * to the presenter only after construction, so data binding sees the replacements.
   */
  public ObservableField<String> userName = new ObservableField<>();
  public ObservableField<String> otp = new ObservableField<>();
  public ObservableField<String> message = new ObservableField<>();
  private final ObservableField<String> alertMessage = new ObservableField<>();
  /**
   * Created in initFields, starting false, and set by the view's setLoading.
   */
  public ObservableBoolean loading;
  private final UnlockByOTPContract.ViewContract view;
  private final Context context;
  private CompositeSubscription subscriptions;

  /**
   * Error code the server returns on success, compared as a string.
   */
  private final String successCode = "0";
  /**
   * Appended to the OTP expiry to turn it into milliseconds for the countdown.
   */
  private final String zeroPadding = "000";

  public UnlockByOTPPresenter(UnlockByOTPContract.ViewContract view, Context context) {
    this.view = view;
    this.context = context;
    this.subscriptions = new CompositeSubscription();
    this.initFields();
  }

  private void initFields() {
    userName = new ObservableField<>();
    otp = new ObservableField<>();
    message = new ObservableField<>();

    loading = new ObservableBoolean();
    loading.set(false);
  }

  @Override
  public void subscribe() {
  }

  @Override
  public void unSubscribe() {
  }

  public void sendOtp() {
    // An empty user name gets a red status and a message, and no request is sent.
    if (TextUtils.isEmpty(userName.get())) {
      view.showStatus(2);
      this.message.set(context.getString(R.string.user_name_cannot_be_empty));
    } else {
      String username = userName.get();
      GetOTPRequestLogin requestOTP = new GetOTPRequestLogin();
      requestOTP.setUserName(username);
      requestOTP.setDoamainCode("MBCCS_VTL");

      // The payload is wrapped in a DataRequest envelope carrying the service code.
      DataRequest<GetOTPRequestLogin> request = new DataRequest<GetOTPRequestLogin>();
      request.setWsCode("WS_getOtpUnlock");
      request.setWsRequest(requestOTP);

      // A new client with basic request logging is built for every send, using the configured
      // server URL and Gson for JSON.
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.addInterceptor(interceptor);

      Retrofit retrofit = new Retrofit.Builder().
          baseUrl(com.jalrolix.mbccs.config.AppConfig.getServerUrl())
          .addConverterFactory(GsonConverterFactory.create())
          .client(builder.build())
          .build();

      MBCSSApi service = retrofit.create(MBCSSApi.class);
      Call<GetOTPResponseLogin> call = service.getOTPLogin(request);
      call.enqueue(new Callback<GetOTPResponseLogin>() {
        @Override
        public void onResponse(Call<GetOTPResponseLogin> call, Response<GetOTPResponseLogin> response) {
          try {
            GetOTPResponseLogin res = response.body();
            // A missing body shows a connection alert; a result whose error code is not the
            // success code shows its error message in red, falling back to the top-level message
            // when there is no result.
            if (res != null) {
              OTPinfo otPinfo = res.getResult();
              ObjectOTP objectOTP = otPinfo != null ? otPinfo.getObjectOTP() : null;
              // An exception while reading the reply, such as a successful result without an OTP
              // object, lands in the catch and shows its message in an alert.
              if (otPinfo != null && otPinfo.getErrorCode().equals(successCode)) {
                String message = context.getString(R.string.otp_send_success_1) + " " + objectOTP.getCellPhone()
                    + " " + context.getString(R.string.otp_send_unlock_success_2);
                // The expiry gets three zeros appended and is parsed as a long: an expiry of 120
                // becomes 120000 ms, a two-minute countdown that keeps the send button disabled.
                view.startCountdown(Long.valueOf(objectOTP.getOtpExpire() + zeroPadding));
                view.showStatus(1);
                UnlockByOTPPresenter.this.message.set(message);
              } else {
                String errro = otPinfo != null ? otPinfo.getErrorMessage() : res.getErrorMessage();
                view.showStatus(2);
                UnlockByOTPPresenter.this.message.set(errro);
              }
            } else {
              DialogUtils.showAlertDialog(context, null, "Connection error!", null);
            }
          } catch (Exception ex) {
            ex.printStackTrace();
            DialogUtils.showAlertDialog(context, null, ex.getMessage(), null);
          }
        }

        @Override
        public void onFailure(Call<GetOTPResponseLogin> call, Throwable t) {
          // A network failure shows the same connection alert as an empty body; status and message
          // stay unchanged.
          DialogUtils.showAlertDialog(context, null, "Connection error!", null);
        }
      });
    }
  }

  public void togglePasswordVisibility(View view, EditText editText) {
    // Flips the view's selected state: selected sets a password text input, and unselected sets a
    // visible text input without suggestions. The cursor then moves to the end so typing continues
    // after the existing text.
    final boolean isSelected = !view.isSelected();
    view.setSelected(isSelected);
    editText.setInputType(
        InputType.TYPE_CLASS_TEXT | (isSelected ? InputType.TYPE_TEXT_VARIATION_PASSWORD
            : InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS));
    editText.requestFocus();
    editText.setSelection(editText.getText().length());
  }

  public void unlockByOtp(String userName, String otp) {
    // Loading is switched on before the request; both callbacks switch it off, and in onResponse
    // this happens after the try/catch so handled errors also reach it.
    this.view.setLoading(true);
    SendUnlockByOTP sendUnlockByOTP = new SendUnlockByOTP();
    sendUnlockByOTP.setUserName(userName);
    sendUnlockByOTP.setOTP(otp);
    sendUnlockByOTP.setDoamainCode("MBCCS_VTL");

    DataRequest<SendUnlockByOTP> request = new DataRequest<SendUnlockByOTP>();
    request.setWsCode("WS_unlockByOtp");
    request.setWsRequest(sendUnlockByOTP);

    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(interceptor);

    Retrofit retrofit = new Retrofit.Builder().
        baseUrl(com.jalrolix.mbccs.config.AppConfig.getServerUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .client(builder.build())
        .build();

    MBCSSApi service = retrofit.create(MBCSSApi.class);
    Call<GetUnlockByOTPResponse> call = service.sendUnlockByOTP(request);
    call.enqueue(new Callback<GetUnlockByOTPResponse>() {
      @Override
      public void onResponse(Call<GetUnlockByOTPResponse> call, Response<GetUnlockByOTPResponse> response) {
        try {
          GetUnlockByOTPResponse res = response.body();
          if (res != null) {
            OTPinfo otPinfo = res.getResult();
            // Success gives status 3, which swaps the form for the next button; failure puts the
            // unlock-failed text before the server's message when there is one.
            if (otPinfo != null && otPinfo.getErrorCode().equals(successCode)) {
              String message = context.getString(R.string.unlock_success);
              view.showStatus(3);
              UnlockByOTPPresenter.this.message.set(message);
            } else {
              String erro = context.getString(R.string.unlock_fail)
                  + (otPinfo != null ? " " + otPinfo.getErrorMessage() : "");
              view.showStatus(2);
              UnlockByOTPPresenter.this.message.set(erro);
            }
          } else {
            DialogUtils.showAlertDialog(context, null, "Connection error!", null);
          }
        } catch (Exception ex) {
          ex.printStackTrace();
          DialogUtils.showAlertDialog(context, null, ex.getMessage(), null);
        }
        view.setLoading(false);
      }

      @Override
      public void onFailure(Call<GetUnlockByOTPResponse> call, Throwable t) {
        DialogUtils.showAlertDialog(context, null, "Connection error!", null);
        view.setLoading(false);
      }
    });
  }

  public void clearErrorMessage(boolean isTouched) {
    // The message is cleared only when the flag is true; false leaves it as it is.
    if (isTouched) {
      message.set(null);
    }
  }

  public void onCloseClicked() {
    view.closeScreen();
  }

  public void onUnlockClicked() {
    // Checks run in this order so that an empty user name and OTP together get their own message
    // before the single-field messages.
    if (TextUtils.isEmpty(userName.get()) && TextUtils.isEmpty(otp.get())) {
      view.showStatus(2);
      this.message.set(context.getString(R.string.user_name_otp_cannot_be_empty));

    } else if (TextUtils.isEmpty(userName.get())) {
      view.showStatus(2);
      this.message.set(context.getString(R.string.user_name_cannot_be_empty));

    } else if (TextUtils.isEmpty(otp.get())) {
      view.showStatus(2);
      this.message.set(context.getString(R.string.otp_cannot_be_empty));
    } else {
      // Strip the country prefix from the user name before sending it
      String username = userName.get();
      // Each branch strips one leading form before calling unlockByOtp, and the result is
      // upper-cased: +255712345 becomes 712345, 06123 becomes 6123, +06123 becomes 6123, and a
      // name with none of these prefixes is only upper-cased.
      if (username.startsWith("+255")) {
        Log.d("test", "Start with: +255");
        unlockByOtp(username.replaceFirst("\\+255", "").toUpperCase(), otp.get());
      } else if (username.startsWith("00255")) {
        unlockByOtp(username.replaceFirst("^00255", "").toUpperCase(), otp.get());
      } else if (username.startsWith("255")) {
        unlockByOtp(username.replaceFirst("^255", "").toUpperCase(), otp.get());
      } else if (username.startsWith("06")) {
        unlockByOtp(username.replaceFirst("^06", "6").toUpperCase(), otp.get());
      } else if (username.startsWith("0255")) {
        unlockByOtp(username.replaceFirst("^0255", "").toUpperCase(), otp.get());
      } else if (username.startsWith("+0255")) {
        unlockByOtp(username.replaceFirst("\\+0255", "").toUpperCase(), otp.get());
      } else if (username.startsWith("+06")) {
        unlockByOtp(username.replaceFirst("\\+06", "6").toUpperCase(), otp.get());
      } else {
        unlockByOtp(userName.get().toUpperCase(), otp.get());
      }
    }
  }

  public ObservableField<String> getAlertMessage() {
    return alertMessage;
  }
}
