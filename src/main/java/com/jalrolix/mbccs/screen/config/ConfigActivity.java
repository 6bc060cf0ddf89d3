package com.jalrolix.mbccs.screen.config;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.countrypicker.Country;
import com.jalrolix.mbccs.countrypicker.CountryPickerDialog;
import com.jalrolix.mbccs.countrypicker.OnCountrySelectedListener;
import com.jalrolix.mbccs.databinding.ConfigBinding;
import com.jalrolix.mbccs.languagepicker.Language;
import com.jalrolix.mbccs.languagepicker.LanguagePickerDialog;
import com.jalrolix.mbccs.languagepicker.OnLanguageSelectedListener;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.util.LocaleHelper;

/**
 * Settings screen: country, language, the dashboard / notification / BCCS-sync switches, the
 * BCCS time-sync interval and the about box. Choosing a language redraws the screen in it.
 */
public class ConfigActivity extends BaseDataBindActivity<ConfigBinding, ConfigPresenterImpl>
        implements ConfigContract.ConfigView {

    @Override
    protected int getIdLayout() {
        return R.layout.activity_config;
    }

    @Override
    protected void initData() {
        // onSwitchChanged tells the switches apart by id; give each the id of what it shows.
        mBinding.enableSwitch.setId(R.id.switch_display_dash);
        mBinding.printSwitch.setId(R.id.switch_notification);
        mBinding.debugSwitch.setId(R.id.switch_sync_bccs);
        mPresenter = new ConfigPresenterImpl(this, this);
        mPresenter.subscribe();
        mPresenter.setTimeSyncPosition(mPresenter.getTimeSyncIndex());
        mBinding.setViewModel(mPresenter);
        mBinding.executePendingBindings();
        mBinding.spinner.setOnItemSelectedListener(mPresenter);
    }

    @Override
    public void showCountryList() {
        final CountryPickerDialog dialog = CountryPickerDialog.newInstance(
                getString(R.string.config_select_country), JsonUtils.toJson(mPresenter.getCountries()));
        dialog.setListener(new OnCountrySelectedListener() {
            @Override
            public void onCountrySelected(Country country) {
                mPresenter.onCountrySelected(country);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "country_picker");
    }

    @Override
    public void showLanguageList() {
        final LanguagePickerDialog dialog = LanguagePickerDialog.newInstance(
                getString(R.string.config_select_language), JsonUtils.toJson(mPresenter.getLanguages()));
        dialog.setListener(new OnLanguageSelectedListener() {
            @Override
            public void onLanguageSelected(Language language) {
                dialog.dismiss();
                mPresenter.onLanguageSelected(language);
            }
        });
        dialog.show(getSupportFragmentManager(), "language_picker");
    }

    /**
     * The presenter passes the code of the language just saved: apply it and draw this screen
     * again in that language.
     */
    @Override
    public void applyLanguage(String languageCode) {
        LocaleHelper.setLocale(this, languageCode);
        recreate();
    }

    /** The notification row toggles the notification switch. */
    @Override
    public void showNotificationSettings() {
        mBinding.printSwitch.toggle();
    }

    /** The sync row opens the time-sync choices. */
    @Override
    public void showSyncSettings() {
        mBinding.spinner.performClick();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
