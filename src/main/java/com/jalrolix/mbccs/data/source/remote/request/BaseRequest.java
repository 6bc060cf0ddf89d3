/*
 * Base for request bodies. Its no-argument constructor fills the user name, language, OS, device
 * and app version fields, which Gson writes into every subclass's JSON under the @SerializedName
 * keys. Only language is carried through a Parcel.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.UserRepository;

public class BaseRequest implements Parcelable {
    @SerializedName("username")
    private String userName;
    @SerializedName("os")
    private String os;
    @SerializedName("deviceVersionOs")
    private String deviceVersionOs;
    @SerializedName("versionCode")
    private int version;
    @SerializedName("versionName")
    private String versionName;
    @SerializedName("nameDevice")
    private String nameDevice;
    @SerializedName("language")
    private String language;

    public BaseRequest() {
        try {
            // The setters run in this order inside one try. If a repository call throws, for
            // example when getUser() returns null, every field after it stays null or 0 and the
            // exception is only printed.
            setLanguage(UserRepository.getInstance().getLanguageFromSharePrefs());
            setUserName(UserRepository.getInstance().getUser().getUserName());
            setOs("Android");
            setDeviceVersionOs(Build.VERSION.RELEASE);
            // The version code and name are fixed values here, not read from the installed
            // package, so they must be edited for each release.
            setVersion(90);
            setVersionName("1.0.90 (113) Release-por");
            setNameDevice(Build.MANUFACTURER + " " + Build.MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores only language. The other fields keep their defaults because this constructor does
     * not run the no-argument one.
     */
    protected BaseRequest(Parcel in) {
        language = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceVersionOs() {
        return deviceVersionOs;
    }

    public String getLanguage() {
        return language;
    }

    public String getNameDevice() {
        return nameDevice;
    }

    public String getOs() {
        return os;
    }

    public String getUserName() {
        return userName;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setDeviceVersionOs(String deviceVersionOs) {
        this.deviceVersionOs = deviceVersionOs;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNameDevice(String nameDevice) {
        this.nameDevice = nameDevice;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setUserName(String userName) {
        // Non-empty names are upper-cased with the default locale, so "abc" is stored as "ABC";
        // null and "" are stored as given.
        if (!TextUtils.isEmpty(userName)) {
            this.userName = userName.toUpperCase();
        } else {
            this.userName = userName;
        }
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes language alone, into the single slot the Parcel constructor reads back.
        dest.writeString(language);
    }
}
