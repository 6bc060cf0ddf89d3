/*
 * Backs the configuration screen with observable fields for data binding, filled from
 * UserRepository in subscribe() and written back as the user changes switches, country, language
 * or the sync interval. Click handlers only ask the view to open lists or settings. The sync
 * spinner depends on subscribe() having run first: it fills timeSyncOptions with "60s" down to
 * "1s" and builds the adapter, and both getTimeSyncIndex and onItemSelected index that same list.
 * Each change is saved to the repository before the matching observable is updated.
 */
package com.jalrolix.mbccs.screen.config;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.jalrolix.mbccs.config.AppConfig;
import com.jalrolix.mbccs.countrypicker.Country;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.languagepicker.Language;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ConfigPresenterImpl implements AdapterView.OnItemSelectedListener,
        ConfigContract.ConfigPresenter {

    private ConfigContract.ConfigView view;

    private Context context;

    public ObservableField<String> countryName;
    public ObservableField<String> appVersion;
    public ObservableField<String> languageName;
    public ObservableBoolean notificationEnabled;
    public ObservableBoolean displayDashboard;
    public ObservableBoolean syncBccsEnabled;
    private String countryCode;
    private String languageCode;
    public ObservableInt countryFlagResId;
    private UserRepository userRepository;
    public ObservableField<ArrayAdapter<String>> timeSyncAdapter;
    public ObservableInt timeSyncPosition;


    public ConfigPresenterImpl(Context context, ConfigContract.ConfigView view) {
        this.context = context;
        this.view = view;
        userRepository = UserRepository.getInstance();
        countryFlagResId = new ObservableInt();
        countryName = new ObservableField<>();
        // The version label is a fixed string set here rather than read at runtime.
        appVersion = new ObservableField<>("1.0.90 (113) Release-por");
        languageName = new ObservableField<>();
        notificationEnabled = new ObservableBoolean();
        displayDashboard = new ObservableBoolean();
        syncBccsEnabled = new ObservableBoolean();
        timeSyncAdapter = new ObservableField<>();
        timeSyncPosition = new ObservableInt();
        // Starts empty and is filled only by subscribe; the field is declared further down.
        timeSyncOptions = new ArrayList<>();
    }

    public void onCountryClicked() {
        view.showCountryList();
    }

    public void onSwitchChanged(CompoundButton button, boolean checked) {
        // Button ids other than the three switches are ignored, leaving both the repository and
        // the observables unchanged.
        switch (button.getId()) {
            case R.id.switch_display_dash:
                userRepository.saveDisplayDashBoard(checked);
                displayDashboard.set(checked);
                break;
            case R.id.switch_notification:
                userRepository.saveStatusNotification(checked);
                notificationEnabled.set(checked);
                break;
            case R.id.switch_sync_bccs:
                userRepository.saveSyncBCCS(checked);
                syncBccsEnabled.set(checked);
                break;
        }
    }

    public void onCountrySelected(Country country) {
        countryCode = country.getCode();
        // The displayed name comes from a fresh lookup by code, formatted into the
        // config_name_country string resource.
        countryName.set(context.getString(R.string.config_name_country,
                Country.findByCode(countryCode).getName()));
        // Stores the country's flag resource id here; the spinner position is kept separately in
        // timeSyncPosition.
        countryFlagResId.set(country.getFlagResId());
        userRepository.saveCountryToSharePrefs(countryCode);
    }

    public void onLanguageSelected(Language language) {
        languageCode = language.getCode2();
        languageName.set(language.getName());
        userRepository.saveLanguageToSharePrefs(languageCode);
        // The view applies the new language right after the code is saved.
        view.applyLanguage(language.getCode2());
    }

    public void onAboutClicked() {
        SerialUtils.showAbout(context);
    }

    public void onLanguageClicked() {
        view.showLanguageList();
    }

    public void onNotificationClicked() {
        view.showNotificationSettings();
    }

    public void onSyncClicked() {
        view.showSyncSettings();
    }

    public List<Country> getCountries() {
        List<Country> list = new ArrayList<>();
        // US is always the first entry.
        Country country = Country.findByCode("US"); // Viết hoa
        list.add(country);
        Country countryPhone = Country.findByContext(context);
        // The device's country is added only when it resolves and differs from US, so the list
        // holds one or two entries.
        if (countryPhone != null && !countryPhone.getCode().equals(country.getCode())) {
            list.add(countryPhone);
        }

        return list;
    }

    public List<Language> getLanguages() {
        List<Language> list = new ArrayList<>();
        for (String code : AppConfig.supportedLanguages) {
            // Uses lookup mode 1, the same mode subscribe uses for two-letter codes; codes that
            // resolve to null are skipped.
            Language language = Language.findLanguage(code, 1);
            if (language != null) {
                list.add(language);
            }
        }
        // Sorts by display name with String.compareTo, which is case-sensitive, so uppercase
        // initials sort before lowercase ones.
        Collections.sort(list, new Comparator() {
            @Override public int compare(Object a, Object b) {
                return compareLanguages((Language) a, (Language) b);
            }

            public int compareLanguages(Language a, Language b) {
                return a.getName().compareTo(b.getName());
            }
        });
        return list;
    }

    private List<String> timeSyncOptions;

    public int getTimeSyncIndex() {
        // The saved number is matched as text with "s" appended. For example, a saved 45 becomes
        // "45s", found at index 15 because the list runs from 60 down to 1.
        String timeSyncSaved = String.valueOf(userRepository.getTimeSyncBCCS());
        for (int k=0;k<timeSyncOptions.size();k++) {
            if (timeSyncOptions.get(k).equals(timeSyncSaved + "s")) return k;
        }
        // Also returned before subscribe has filled the list, when there is nothing to match.
        return 0;// default 60 seconds
    }

    public void setTimeSyncPosition(int position) {
        this.timeSyncPosition.set(position);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The position indexes the same list the adapter shows. For example, position 15 is "45s",
        // so 45 is saved.
        String time = timeSyncOptions.get(i);
        // drop the trailing "s" unit
        String timeNumber = time.substring(0, time.length()-1);
        userRepository.saveTimeSyncBCCS(Integer.parseInt(timeNumber));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void subscribe() {
        // Both codes are reloaded on every subscribe, replacing any values set by earlier
        // selections.
        countryCode = userRepository.getCountryFromSharePrefs();
        languageCode = userRepository.getLanguageFromSharePrefs();
        // Splash saves "en" on first run only when it routes itself; a run that went straight to
        // login after the permission prompt has saved none yet.
        if (languageCode == null) languageCode = "en";
        // The stored country code must resolve to a Country, because the lookup result is
        // dereferenced directly.
        countryFlagResId.set(Country.findByCode(countryCode).getFlagResId());
        countryName.set(String.format(context.getString(R.string.config_name_country), Country.findByCode(countryCode).getName()));
        Language language = null;
        // Two-letter codes use mode 1, and three-letter codes try mode 3 and then mode 2; any
        // other length leaves the language null, so the name shows as empty.
        if (languageCode.length() == 2) {
            language = Language.findLanguage(languageCode, 1);
        } else if (languageCode.length() == 3) {
            language = Language.findLanguage(languageCode, 3);
            if (language == null) {
                language = Language.findLanguage(languageCode, 2);
            }
        }
        languageName.set(language == null ? "" : language.getName());
        notificationEnabled.set(userRepository.getStatusNotification());
        displayDashboard.set(userRepository.getDisplayDashBoard());
        syncBccsEnabled.set(userRepository.getSyncBCCS());

        // Clearing first keeps repeated subscribe calls from adding a second set of 60 entries.
        if (timeSyncOptions != null && timeSyncOptions.size() > 0) timeSyncOptions.clear();
        for (int i=60;i>0;i--) {
            timeSyncOptions.add(i + "s");
        }
        // A new adapter is built on each subscribe, and setting the field notifies the bound
        // spinner.
        timeSyncAdapter.set(new ArrayAdapter<String>(context, R.layout.item_spinner_time_sync_bccs, timeSyncOptions));
        // The open drop-down uses the platform's row layout, while the closed spinner uses the
        // app's own item layout.
        timeSyncAdapter.get().setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public void unSubscribe() {

    }
}
