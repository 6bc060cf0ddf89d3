package com.jalrolix.mbccs.screen.main;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.databinding.ActivityMainBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.main.fragments.dashboard.DashboardFragment;
import com.jalrolix.mbccs.screen.main.fragments.menu.MenuFragment;

import java.util.ArrayList;

/**
 * Main screen after login: staff name and shop on top, the dashboard (when enabled in the
 * settings) or the menu of top-level functions in frame_main, and those functions in the bottom
 * bar. The settings icon opens the settings screen.
 */
public class MainActivity extends BaseDataBindActivity<ActivityMainBinding, MainPresenter> {

    /** Language the screen was drawn in; a change made in the settings redraws it on return. */
    private String language;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        language = UserRepository.getInstance().getLanguageFromSharePrefs();
        mPresenter = new MainPresenter(this);
        mPresenter.subscribe();
        mBinding.setViewModel(mPresenter);

        if (getSupportFragmentManager().findFragmentById(R.id.frame_main) == null) {
            Fragment fragment = UserRepository.getInstance().getDisplayDashBoard()
                    ? DashboardFragment.newInstance()
                    : MenuFragment.newInstance(new ArrayList<>(mPresenter.getVisibleMenuItems()));
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, fragment).commit();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!TextUtils.equals(language, UserRepository.getInstance().getLanguageFromSharePrefs())) {
            recreate();
        }
    }
}
