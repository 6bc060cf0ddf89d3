/*
 * Entry screen that asks for location permission if needed and then hands routing to
 * SplashPresenterImpl. The presenter is built, subscribed and started in that order, whether the
 * permission is granted, denied or the check throws. Its view callbacks open the login, main or
 * sync screen and finish this one. After routing, checkLanguage saves English as the default on
 * first launch and restarts the splash so the locale applies.
 */
package com.jalrolix.mbccs.screen.splash;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.jalrolix.mbccs.base.BaseActivity;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.util.LocaleHelper;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.login.LoginActivity;
import com.jalrolix.mbccs.screen.main.MainActivity;

public class SplashActivity extends BaseActivity implements SplashContract.SplashView {

    private SplashPresenterImpl presenter;

    private UserRepository userRepository;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        initDataBinder();

        try {
            // Only coarse location is checked, though both coarse and fine location are requested
            // when it is missing.
            if(PermissionHelper.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                initPresenter();
            } else {
                PermissionHelper.requestPermissions(this, new PermissionCallback() {
                    @Override
                    public void permissionGranted(String[] permission) {
                        initPresenter();
                    }

                    @Override
                    public void permissionDenied(String[] permission) {
                        // A denial still continues, so the app runs on without location.
                        initPresenter();
                    }
                }, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
            }
        } catch (Exception e) {
            Log.e("exception", e.getMessage(), e);
            // Any failure in the permission flow falls back to starting the presenter.
            initPresenter();
        }


    }

    private void initPresenter() {
        presenter = new SplashPresenterImpl(this, this);
        // subscribe must come before start, because it loads the repositories that routing reads.
        presenter.subscribe();
        presenter.start();
        // Set here because checkLanguage, called next, reads it.
        userRepository = UserRepository.getInstance();
        checkLanguage();
    }

    private void checkLanguage() {
        try {
            // Runs only when no language is stored, so the restart it triggers happens once.
            if (userRepository.getLanguageFromSharePrefs() == null) {
                userRepository.saveLanguageToSharePrefs("en");
                LocaleHelper.setLocale(this, "en");
                Intent intent = new Intent(this, SplashActivity.class);
                startActivity(intent);
                // Activity.finishAffinity exists from API 16; older versions go through
                // ActivityCompat.
                if (Build.VERSION.SDK_INT >= 16) {
                    finishAffinity();
                } else {
                    ActivityCompat.finishAffinity(this);
                }
            }
        } catch (Exception e) {
            Log.e("exception", e.getMessage(), e);
        }
    }


    //region Override from LoadingView
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    //endregion


    //region Override from SplashView
    @Override
    public void navigateToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void navigateToSync() {
        startActivity(new Intent(this, SyncDatabaseActivity.class));
        finish();
    }
    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 100 are only logged; no other action follows.
        if (requestCode == 100) {
            if (resultCode != RESULT_OK) {
                Log.d("updateeeeeeeeee", "Update flow failed! Result code: " + resultCode);
            }else{
                Log.d("updateeeeeeeeee", "Starting download update " + resultCode);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
