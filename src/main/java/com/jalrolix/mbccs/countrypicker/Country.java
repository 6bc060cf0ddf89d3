package com.jalrolix.mbccs.countrypicker;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.jalrolix.mbccs.MBCCSApplication;
import com.jalrolix.mbccs.por.R;

import java.util.Locale;

/**
 * A country the settings screen can show: ISO code, English name and its flag drawable
 * ("flag_" + lower-case code, 0 when the app has none).
 */
public class Country {
    public static final Country[] COUNTRIES = {
            new Country("US", "United States"),
            new Country("TZ", "Tanzania"),
            new Country("KE", "Kenya"),
            new Country("UG", "Uganda"),
            new Country("BI", "Burundi"),
            new Country("MZ", "Mozambique"),
            new Country("VN", "Vietnam"),
            new Country("GB", "United Kingdom")
    };

    private String code;
    private String name;

    /** For Gson, which builds the picker's list from JSON. */
    public Country() {
    }

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /** The country with this ISO code (any case), or null. */
    public static Country findByCode(String code) {
        if (code == null) {
            return null;
        }
        for (Country country : COUNTRIES) {
            if (country.code.equalsIgnoreCase(code)) {
                return country;
            }
        }
        return null;
    }

    /** The country of the SIM card, else of the device locale; null when not in the list. */
    public static Country findByContext(Context context) {
        String iso = null;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            iso = telephony.getSimCountryIso();
        }
        if (TextUtils.isEmpty(iso)) {
            iso = Locale.getDefault().getCountry();
        }
        return findByCode(iso);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getFlagResId() {
        Context context = MBCCSApplication.getAppContext();
        if (context == null || code == null) {
            return 0;
        }
        return context.getResources().getIdentifier("flag_" + code.toLowerCase(Locale.US), "drawable",
                R.class.getPackage().getName());
    }
}
