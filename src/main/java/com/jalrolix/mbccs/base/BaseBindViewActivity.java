/*
 * Base activity for screens that inflate a layout, bind its views with ButterKnife, and use the
 * layout's own toolbar with a custom back button. It also loads the channel passed in the "DATA"
 * extra into the shared DistributionChannelMngRepository and shows it in the title and address
 * views. It acts as the LocationAssistant callback: each location outcome hides the loading
 * dialog, and some outcomes also show dialogs. The presenter in mPresenter is subscribed in
 * onStart and unsubscribed in onStop when it is Subscribable. Helpers launch activities and
 * dialogs, show and hide a shared loading fragment, check network speed and read the top-N
 * setting.
 */
package com.jalrolix.mbccs.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelConfigResponse;
import com.jalrolix.mbccs.dialog.LoadingDialogFragment;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.helper.CareChannelTextHelper;
import com.jalrolix.mbccs.screen.channelmanagement.helper.ChannelModelFactory;
import com.jalrolix.mbccs.screen.channelmanagement.helper.LocationAssistant;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelConfigItem;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.KeyboardUtils;
import com.jalrolix.mbccs.util.LocaleHelper;
import com.jalrolix.mbccs.util.NetworkUtils;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;
import java.util.Stack;

/**
 * K is the presenter type held in mPresenter; subclasses supply the layout id through getIdLayout
 * and their setup through initData.
 */
public abstract class BaseBindViewActivity<K> extends AppCompatActivity
    implements LocationAssistant.LocationCallback {

  private static final String TAG = "BaseBindViewActivity: ";

  /**
   * Read when the back button is clicked to choose which EditText the keyboard is hidden from.
   */
  protected BaseBindViewActivity.EditTextProvider callBackEditText;

  public interface EditTextProvider {
    EditText getEditText();
  }

  /**
   * Set true when the assistant reports a missing location permission, and cleared when a location
   * arrives.
   */
  protected boolean isNeedRequestPermission = false;

  protected ImageView imgBtnBack;
  protected Toolbar toolbar;
  private CustomTextView tvTitle;
  private CustomTextView tvSubTitle;

  private Unbinder mUnbinder;
  private FragmentManager mFrgManager;

  protected UserRepository mUserRepository;

  //Check mock location
  private boolean isMockLocation = false;

  protected Stack<BaseFragment> mFragStack;
  /**
   * Set by subclasses; onStart and onStop act on it only when it implements Subscribable.
   */
  protected K mPresenter;
  protected LocationAssistant assistant;
  private Location mCurrentLocation;

  protected LoadingDialogFragment mLoadingDialog;
  protected ChannelModel channelModel;

  /**
   * When false, onNeedLocationPermission only records the need and does not ask for permission.
   */
  protected boolean needShowPermission = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout's own toolbar becomes the action bar (setupToolbar), so the window has none.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    // Must run first because it sets the content view; without it, the findViewById calls for the
    // toolbar and back button below would return null.
    initDataBinder();
    initDataGetFromIntent(savedInstanceState);
    toolbar = findViewById(R.id.toolbar);
    imgBtnBack = findViewById(R.id.img_btn_back);
    setupToolbar(toolbar);
    goToBack();

    // A "DATA" extra is turned into a ChannelModel and saved in the repository singleton, so later
    // screens opened without the extra can still read it. Exceptions are only logged, so the
    // activity still opens.
    try {
      Intent intent = getIntent();
      if (intent != null && intent.hasExtra("DATA")) {
        final Bundle bundle = intent.getExtras();
        if (bundle != null) {
          Object data = bundle.get("DATA");
          channelModel = ChannelModelFactory.create(data);
          DistributionChannelMngRepository.getInstance().saveChannelInfo(channelModel);
        }
      }
    } catch (Exception e) {
      Log.e(TAG, e.getMessage());
    }

    // Always re-read from the repository, so without an extra this is the last channel saved by
    // any screen, or null.
    channelModel = DistributionChannelMngRepository.getInstance().getChannelInfo();

    mUserRepository = UserRepository.getInstance();
    // The fourth argument is 24*60*60*1000 = 86,400,000 ms, one day, and the last argument is
    // false.
    assistant = new LocationAssistant(this, this, LocationAssistant.LocationAccuracy.MEDIUM, 24
        * 60
        * 60
        * 1000, false);
    assistant.setVerbose(true);
    // initData runs after channelModel and assistant are set, so subclasses can use both;
    // displayInfo then fills the channel views.
    initData();
    displayInfo();

    // Initialises the dialog field declared further down, once per activity instance.
    if (dialog == null) {
      dialog = new ProgressDialog(BaseBindViewActivity.this);
    }
  }

  protected void initDataGetFromIntent(Bundle savedInstanceState) {

  }

  /**
   * Subclasses that override this must still set the layout; the Unbinder is kept so onDestroy can
   * release the bindings.
   */
  protected void initDataBinder() {
    setContentView(getIdLayout());
    mUnbinder = ButterKnife.bind(this);
  }

  protected abstract void initData();

  protected abstract int getIdLayout();

  public void setToolbarTitle(String text) {
    // tvTitle and tvSubTitle are found only in setupToolbar; with no toolbar, or no title view
    // inside it, these setters do nothing.
    if (tvTitle != null) tvTitle.setText(text);
  }

  public void setToolbarSubTitle(String text) {
    // The subtitle becomes visible only once text is set.
    if (tvSubTitle != null) {
      tvSubTitle.setVisibility(View.VISIBLE);
      tvSubTitle.setText(text);
    }
  }

  @Override
  protected void onDestroy() {
    // Bindings are released and location tracking is stopped before super.onDestroy; assistant is
    // nulled afterwards.
    if (mUnbinder != null) mUnbinder.unbind();
    if (assistant != null) {
      assistant.stop();
      assistant = null;
    }
    Log.d(TAG, "onDestroy");
    super.onDestroy();
  }

  @Override
  public void onTrimMemory(int level) {
    Log.e(TAG, "onTrimMemory called");
  }

  @Override
  public void onLowMemory() {
    Log.e(TAG, "onLowMemory called");
    super.onLowMemory();
  }

  public void showToast(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  //
  // DialogFragment
  //
  public void goToDialogFragment(final BaseDialogFragment baseDF, Bundle args) {

    FragmentManager fm = getSupportFragmentManager();
    baseDF.setArguments(args);
    // The class name is used as the fragment tag.
    baseDF.show(fm, baseDF.getClass().getName());
  }

  //
  // Activity
  //
  public void openActivity(Class<?> target) {
    openActivity(target, null);
  }

  public void openActivity(Class<?> target, Bundle extras) {
    Intent intent = new Intent(this, target);
    if (extras != null) {
      intent.putExtras(extras);
    }
    startActivity(intent);
  }

  /**
   * finish runs after startActivity, so this activity is removed from the back stack once the
   * target opens.
   */
  public void openActivity(Class<?> target, boolean finish) {
    openActivity(target);
    if (finish) finish();
  }

  public void openActivityForResult(Class<?> target, Bundle extras, int requestCode) {
    Intent intent = new Intent(this, target);
    if (extras != null) {
      intent.putExtras(extras);
    }
    startActivityForResult(intent, requestCode);
  }

  /**
   * The default title and home/up buttons are hidden so the layout's toolbar_tvTitle and
   * img_btn_back take their place.
   */
  protected void setupToolbar(Toolbar toolbar) {
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.setDisplayShowTitleEnabled(false); // ẩn tiêu đề mặc định
        actionBar.setDisplayHomeAsUpEnabled(false); // nút back
        actionBar.setDisplayShowHomeEnabled(false);
      }
      tvTitle = toolbar.findViewById(R.id.toolbar_tvTitle);
      tvSubTitle = toolbar.findViewById(R.id.toolbar_sub_tvTitle);
    }
  }

  private void goToBack() {
    if (imgBtnBack != null) {
      imgBtnBack.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Back is handled first, then the keyboard is hidden only when a provider is set; a
          // provider returning null falls back to hiding the keyboard at activity level.
          onBackPressed();
          if (callBackEditText != null) {
            EditText editText = callBackEditText.getEditText();
            if (editText != null) {
              KeyboardUtils.hideKeyboard(editText, getApplicationContext());
            } else {
              KeyboardUtils.hideKeyboard(BaseBindViewActivity.this);
            }
          }
        }
      });
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // The loading dialog is hidden before the result is passed to the assistant, for example after
    // returning from a location settings screen.
    hideLoadingRequestLocation(false);
    Log.d(TAG, "onActivityResult called");
    assistant.onActivityResult(requestCode, resultCode);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwarded so the assistant can continue its permission flow with the grant results.
    assistant.onPermissionsUpdated(requestCode, grantResults);
  }

  @Override
  public void onNewLocationAvailable(android.location.Location location) {
    // Every location outcome below hides the loading dialog; the false argument is only logged.
    hideLoadingRequestLocation(false);
    isNeedRequestPermission = false;
    Log.d(TAG,
        "onNewLocationAvailable called: " + location.getLatitude() + "," + location.getLongitude());
    isMockLocation = false;
  }

  /**
   * Shows the txt_error_not_detect_gps message in a dialog after hiding the loading dialog.
   */
  public void onErrorGoogleAPI(LocationAssistant.LocationError error, String message) {
    hideLoadingRequestLocation(false);
    Log.e(TAG, "onErrorGoogleAPI Location");
    DialogUtils.showDialog(BaseBindViewActivity.this, null,
        getString(R.string.txt_error_not_detect_gps), null);
  }

  /**
   * Unlike onMockLocationsDetected, this sets isMockLocation to true and shows the mock-location
   * message in a dialog.
   */
  public void onMockLocationsDetectedChild(View.OnClickListener callback,
      DialogInterface.OnClickListener dismissCallback) {
    hideLoadingRequestLocation(false);
    Log.d(TAG, "onMockLocationsDetectedChild called");
    isMockLocation = true;
    DialogUtils.showDialog(BaseBindViewActivity.this, null, getString(R.string.txt_error_mock_location),
        null);
  }

  //Begin method LocationCallback

  @Override
  public void onMockLocationsDetected(View.OnClickListener callback,
      DialogInterface.OnClickListener dismissCallback) {
    // Only hides the loading dialog and logs; isMockLocation is left unchanged.
    hideLoadingRequestLocation(false);
    Log.d(TAG, "onMockLocationsDetectedChild called");
  }

  @Override
  public void onError(LocationAssistant.LocationError error, String message) {
    hideLoadingRequestLocation(false);
    Log.e(TAG, "onErrorGoogleAPI Location: " + message);
  }

  @Override
  public void onNeedLocationPermission() {
    hideLoadingRequestLocation(false);
    Log.d(TAG, "onNeedLocationPermission called");
    // The flag is set even when needShowPermission stops the permission request.
    isNeedRequestPermission = true;
    if (needShowPermission) {
      assistant.requestAndPossiblyExplainLocationPermission();
    }
  }

  @Override
  public void onExplainLocationPermission() {
    // OK asks again through assistant.requestLocationPermission; Cancel only closes the dialog.
    hideLoadingRequestLocation(false);
    Log.d(TAG, "onExplainLocationPermission called");
    //Show permission explanation dialog...
    new AlertDialog.Builder(this).setMessage(R.string.permissionExplanation)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
            assistant.requestLocationPermission();
          }
        })
        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
          }
        })
        .show();
  }

  @Override
  public void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView,
      DialogInterface.OnClickListener fromDialog) {
    hideLoadingRequestLocation(false);
    Log.e(TAG, "onLocationPermissionPermanentlyDeclined called");
  }

  @Override
  public void onNeedLocationSettingsChange() {
    hideLoadingRequestLocation(false);
    Log.d(TAG, "onNeedLocationSettingsChange called");
    // The dialog offers only OK, which passes control to assistant.changeLocationSettings.
    new AlertDialog.Builder(this).setMessage(R.string.switchOnLocationShort)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
            assistant.changeLocationSettings();
          }
        })
        .show();
  }

  @Override
  public void onFallBackToSystemSettings(View.OnClickListener fromView,
      DialogInterface.OnClickListener fromDialog) {
    Log.e(TAG, "onFallBackToSystemSettings called");
    hideLoadingRequestLocation(false);
  }

  @Override
  protected void onPause() {
    Log.d(TAG, "onPause called");
    // Location updates stop on every pause. Exceptions are logged so that super.onPause always
    // runs.
    try {
      assistant.stop();
    } catch (Exception e) {
      Log.d(TAG, "onPause assistant.stop() : " + e.getMessage());
    }
    super.onPause();
  }

  @Override
  protected void onResume() {
    Log.d(TAG, "onResume called");
    super.onResume();
  }

  public void showLoadingDialog() {
    showLoadingDialog(true);
  }

  public void showLoadingDialog(final boolean cancelable) {
    // Posted to the UI thread so it can be called from any thread. The dialog is added only when
    // the activity is not finishing and it is not already added. It is created once and reused, so
    // cancelable is fixed by the first call: showLoadingDialog() followed by
    // showLoadingDialog(false) stays cancelable.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (!isFinishing()
            && (mLoadingDialog == null || !mLoadingDialog.isAdded())) {
          Log.d(TAG, "Test loading dialog is not added Base Activity");
          if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialogFragment();
            mLoadingDialog.setCancelable(cancelable);
          }
          try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Any fragment left with the "loading" tag is removed before the shared instance is
            // added under that tag.
            Fragment cancelProgress = getSupportFragmentManager().findFragmentByTag("loading");
            if (cancelProgress != null) {
              fragmentTransaction.remove(cancelProgress);
            }
            fragmentTransaction.add(mLoadingDialog, "loading");
            // commitAllowingStateLoss avoids the exception after onSaveInstanceState, and
            // executePendingTransactions makes isAdded true at once, so a quick second call sees
            // the dialog and skips it.
            fragmentTransaction.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
          } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
          }
        }
      }
    });
  }

  public void hideLoadingDialog() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Dismisses only an added dialog; if dismissing throws, the instance is dropped so the
        // next show creates a new one.
        if (!isFinishing()
            && mLoadingDialog != null
            && mLoadingDialog.isAdded()) {
          try {
            mLoadingDialog.dismiss();
          } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            mLoadingDialog = null;
          }
        }
      }
    });
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Subscribing in onStart and unsubscribing in onStop ties the presenter's work to the time the
    // activity is visible.
    if (mPresenter != null && mPresenter instanceof Subscribable) {
      Log.d(TAG, "onStart with subscribe()");
      ((Subscribable) mPresenter).subscribe();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (mPresenter != null && mPresenter instanceof Subscribable) {
      Log.d(TAG, "onStop with unSubscribe()");
      ((Subscribable) mPresenter).unSubscribe();
    }
  }

  public boolean isNetworkConnected() {
    return NetworkUtils.isNetworkConnected(this);
  }

  public void setCallBackEditText(BaseBindViewActivity.EditTextProvider editTxtProvider) {
    this.callBackEditText = editTxtProvider;
  }

  /**
   * Both views are looked up in the layout by id and skipped when absent. The local tvTitle is
   * R.id.tv_title, not the toolbar title field. The title is built from channel code, name and
   * phone, and empty results become "".
   */
  public void displayInfo() {
    try {
      if (channelModel != null) {
        TextView tvAddr = findViewById(R.id.tv_address_channel);
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
          CharSequence result =
              CareChannelTextHelper.buildCareText(this, channelModel.getChannelCode(),
                  channelModel.getChannelName(), channelModel.getTel());
          tvTitle.setText(TextUtils.isEmpty(result) ? "" : result);
        }

        if (tvAddr != null) {
          String address = channelModel.getAddress();
          tvAddr.setText(TextUtils.isEmpty(address) ? "" : address);
        }
      }
    } catch (Exception e) {
      Log.e(TAG, e.getMessage());
    }
  }

  /**
   * Starts at 10. Every config item whose upper-cased name contains "CHANNEL_CONFIG_TOP_N"
   * overwrites it, so the last match wins. With value "20" it returns 20. A non-numeric value or a
   * null name throws and is caught, keeping whatever was set before, for example 10 when no
   * earlier item matched.
   */
  public int getTopN() {
    int numberTopN = 10;

    try {
      final ChannelConfigResponse config =
          DistributionChannelMngRepository.getInstance().getChannelConfig();

      if (config == null) {
        return numberTopN;
      }

      final List<ChannelConfigItem> listItems = config.getLstChannelConfig();
      if (listItems == null || listItems.size() <= 0) {
        return numberTopN;
      }

      for (ChannelConfigItem item : listItems) {
        if (item != null
            && item.getName().toUpperCase().contains("CHANNEL_CONFIG_TOP_N")) {
          numberTopN = Integer.parseInt(item.getValue());
        }
      }
    } catch (Exception e) {
      Log.e(TAG, e.getMessage());
    }

    return numberTopN;
  }

  public void showLoadingRequestLocation() {
    Log.d(TAG, "showLoadingRequestLocation");
    // Uses the same cancelable loading dialog as showLoadingDialog().
    showLoadingDialog();
  }

  @Override
  public void hideLoadingRequestLocation(boolean locationFound) {
    Log.d(TAG, "get location success? = " + locationFound);
    // locationFound is only logged; the dialog is hidden either way.
    hideLoadingDialog();
  }

  public void setmCurrentLocation(Location mCurrentLocation) {
    this.mCurrentLocation = mCurrentLocation;
    // Also stored in the repository so other screens can read the last location.
    DistributionChannelMngRepository.getInstance().saveLocation(mCurrentLocation);
  }

  protected void setNeedShowPermission(boolean needShowPermission) {
    this.needShowPermission = needShowPermission;
  }

  public Toolbar getToolbar() {
    return toolbar;
  }

  /**
   * Show/hide nut back
   *
   * @param hide
   */
  public void setHideBackButton(boolean hide) {
    // Requires a layout that contains img_btn_back.
    imgBtnBack.setVisibility(hide ? View.GONE : View.VISIBLE);
  }

  public boolean isConnected(final Context context) {
    // True only when a network is connected and isConnectionFast accepts its type and subtype.
    return isConnectedFast(context);
  }

  private ProgressDialog dialog = null;

  private NetworkInfo getNetworkInfo(final Context context) {
    final ConnectivityManager cm =
        (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
    // Returns null when the connectivity service is unavailable or no network is active.
    return cm != null ? cm.getActiveNetworkInfo() : null;
  }

  //get info network
  private boolean isConnectedFast(final Context context) {
    final NetworkInfo info = getNetworkInfo(context);
    return (info != null
        && info.isConnected()
        && isConnectionFast(info.getType(), info.getSubtype()));
  }

  /**
   * Wi-Fi always counts as fast. For mobile, the subtype decides: EDGE, GPRS, CDMA, 1xRTT and IDEN
   * are slow, while LTE, the HSPA family, UMTS, EVDO and EHRPD are fast. UNKNOWN, unlisted
   * subtypes and other network types are slow.
   */
  private boolean isConnectionFast(final int type, final int subType) {
    if (type == ConnectivityManager.TYPE_WIFI) {
      return true;
    } else if (type == ConnectivityManager.TYPE_MOBILE) {
      switch (subType) {
        case TelephonyManager.NETWORK_TYPE_1xRTT:
          return false;
        case TelephonyManager.NETWORK_TYPE_CDMA:
          return false;
        case TelephonyManager.NETWORK_TYPE_EDGE:
          return false;
        case TelephonyManager.NETWORK_TYPE_EVDO_0:
          return true;
        case TelephonyManager.NETWORK_TYPE_EVDO_A:
          return true;
        case TelephonyManager.NETWORK_TYPE_GPRS:
          return false;
        case TelephonyManager.NETWORK_TYPE_HSDPA:
        case TelephonyManager.NETWORK_TYPE_HSPA:
        case TelephonyManager.NETWORK_TYPE_HSUPA:
        case TelephonyManager.NETWORK_TYPE_UMTS:
        case TelephonyManager.NETWORK_TYPE_EHRPD:
        case TelephonyManager.NETWORK_TYPE_EVDO_B:
        case TelephonyManager.NETWORK_TYPE_HSPAP:
          return true;
        case TelephonyManager.NETWORK_TYPE_IDEN:
          return false;
        case TelephonyManager.NETWORK_TYPE_LTE:
          return true;
        case TelephonyManager.NETWORK_TYPE_UNKNOWN:
        default:
          return false;
      }
    } else {
      return false;
    }
  }

  @Override
  protected void attachBaseContext(Context base) {
    // The base context is wrapped by LocaleHelper before attaching, so resource lookups in this
    // activity go through the wrapped context.
    super.attachBaseContext(LocaleHelper.wrap(base));
  }
}
