/*
 * Holds everything about the logged-in user and the device. Server calls are forwarded to the user
 * remote data source, apart from returnMoney, which goes to the request service directly. The
 * login answer, user details and settings are stored in SharedPrefs: login data as JSON through
 * one Gson instance, settings as plain values. The area list is also one JSON string, parsed again
 * by every lookup and filtered by which of province, district and precinct are filled. Image
 * records and photos waiting for upload are read and deleted through ActiveAndroid Select and
 * Delete queries.
 */
package com.jalrolix.mbccs.data.source;

import android.text.TextUtils;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.data.model.Function;
import com.jalrolix.mbccs.data.model.Image;
import com.jalrolix.mbccs.data.model.LoginInfo;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.model.database.ImageDataBase;
import com.jalrolix.mbccs.data.model.database.UploadImage;
import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;
import com.jalrolix.mbccs.data.source.remote.datasource.UserRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.AuthenticationOtpRequest;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListIdImageRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetUserInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.UploadImageRequest;
import com.jalrolix.mbccs.data.source.remote.request.UserPassRequest;
import com.jalrolix.mbccs.data.source.remote.request.vsa.AuthenticationRequest;
import com.jalrolix.mbccs.data.source.remote.response.ChangePasswordOutsideResponse;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetDashboardResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListIdImageResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.data.source.remote.response.UploadImageResponse;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The logged-in user and the device settings: server calls go to UserRemoteDataSource, the session
 * and settings live in SharedPrefs, images waiting for download/upload in ActiveAndroid tables.
 */
public class UserRepository {

    /**
     * Preference key names. Renaming one strands the value saved under the old name: after
     * changing KEY_USER, getUser would return null for a user who had already logged in.
     */
    private static final String KEY_USER = "USER";
    private static final String KEY_USER_INFO = "USER_INFO";
    private static final String KEY_LOGIN_USER_NAME = "LOGIN_USER_NAME";
    private static final String KEY_LOGIN_PASSWORD = "LOGIN_PASSWORD";
    private static final String KEY_LANGUAGE = "LANGUAGE";
    private static final String KEY_COUNTRY = "COUNTRY";
    private static final String KEY_DISPLAY_DASHBOARD = "DISPLAY_DASHBOARD";
    private static final String KEY_STATUS_NOTIFICATION = "STATUS_NOTIFICATION";
    private static final String KEY_SYNC_BCCS = "SYNC_BCCS";
    private static final String KEY_TIME_SYNC_BCCS = "TIME_SYNC_BCCS";
    private static final String KEY_IS_MANAGER = "IS_MANAGER";
    private static final String KEY_SAVE_ID_IMAGE = "SAVE_ID_IMAGE";
    private static final String KEY_CREATE_DATABASE_AREA = "CREATE_DATABASE_AREA";
    private static final String KEY_AREA_LIST = "AREA_LIST";

    private static volatile UserRepository instance;
    private final UserRemoteDataSource remoteDataSource;
    /**
     * One Gson instance serves every JSON read and write in this class.
     */
    private final Gson gson = new Gson();

    /**
     * Private: instances come only from getInstance.
     */
    private UserRepository(UserRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Builds the repository from the remote source's singleton on first use; later calls return
     * it.
     */
    public static UserRepository getInstance() {
        if (instance == null) {
            instance = new UserRepository(UserRemoteDataSource.getInstance());
        }
        return instance;
    }

    /**
     * Looks up the SharedPrefs singleton on each access rather than keeping a reference in a
     * field.
     */
    private SharedPrefs prefs() {
        return SharedPrefs.getInstance();
    }

    // region remote

    public Observable<LoginInfo> authenticate(DataRequest<AuthenticationRequest> request) {
        return remoteDataSource.authenticate(request);
    }

    public Observable<LoginInfo> authenticateOTP(DataRequest<AuthenticationOtpRequest> request) {
        return remoteDataSource.authenticateOTP(request);
    }

    public Observable<UserInfo> getUserInfo(DataRequest<GetUserInfoRequest> request) {
        return remoteDataSource.getUserInfo(request);
    }

    public Observable<ChangePasswordOutsideResponse> changePasswordOutside(DataRequest<UserPassRequest> request) {
        return remoteDataSource.changePasswordOutside(request);
    }

    public Observable<DataResponse> changePassword(DataRequest<UserPassRequest> request) {
        return remoteDataSource.changePassword(request);
    }

    /**
     * Unlike the other calls, this takes a bare UserPassRequest rather than one wrapped in a
     * DataRequest.
     */
    public Observable<DataResponse> forgotPassword(UserPassRequest request) {
        return remoteDataSource.forgotPassword(request);
    }

    public Observable<GetListIdImageResponse> getListIdImage(DataRequest<GetListIdImageRequest> request) {
        return remoteDataSource.getListIdImage(request);
    }

    public Observable<GetListOwneCodeReponse> getListOwnerCode(DataRequest<GetListOwnerCodeRequest> request) {
        return remoteDataSource.getListOwnerCode(request);
    }

    /** Dashboard cards of the logged-in staff member. */
    public Observable<GetDashboardResponse> getDashboard(DataRequest<BaseRequest> request) {
        return remoteDataSource.getDashboard(request);
    }

    public Observable<UploadImageResponse> uploadImage(DataRequest<UploadImageRequest> request) {
        return remoteDataSource.uploadImage(request);
    }

    /** Money-return tickets: the wsCode names the operation (list, create, approve, reject). */
    public Observable<com.jalrolix.mbccs.data.source.remote.response.GetListReturnMoneyResponse> returnMoney(
            DataRequest<com.jalrolix.mbccs.data.source.remote.request.ReturnMoneyRequest> request) {
        // Bypasses the user remote source and calls RequestHelper itself. It applies the same
        // toDataOrError flatMap and ioToMainThread compose as TransferAnyPayRepository, typed to
        // the return-money list response.
        return com.jalrolix.mbccs.data.source.remote.service.RequestHelper.getRequest().returnMoney(request)
                .flatMap(com.jalrolix.mbccs.f.callback.RxTransformers.<com.jalrolix.mbccs.data.source.remote.response.GetListReturnMoneyResponse>toDataOrError())
                .compose(com.jalrolix.mbccs.f.callback.RxTransformers.<com.jalrolix.mbccs.data.source.remote.response.GetListReturnMoneyResponse>ioToMainThread());
    }

    // endregion

    // region session

    /** The login answer (token, functions, apis), or null before login. */
    public LoginInfo getUser() {
        // Parses the stored JSON on every call and returns a new object each time. Changes made to
        // it are not stored until saveUser is called.
        return fromJson(prefs().get(KEY_USER, (String) null), LoginInfo.class);
    }

    public void saveUser(LoginInfo loginInfo) {
        // Gson writes a null argument as the text "null", which getUser then parses back to null,
        // so saving null works as a logout.
        prefs().set(KEY_USER, gson.toJson(loginInfo));
    }

    /** The staff, shop and channel of the logged-in user, or null before login. */
    public UserInfo getUserInfo() {
        return fromJson(prefs().get(KEY_USER_INFO, (String) null), UserInfo.class);
    }

    public void saveUserInfo(UserInfo userInfo) {
        prefs().set(KEY_USER_INFO, gson.toJson(userInfo));
    }

    public String getLoginUserName() {
        // An empty string, not null, when no name has been saved.
        return prefs().get(KEY_LOGIN_USER_NAME, "");
    }

    public void saveLoginUserName(String userName) {
        prefs().set(KEY_LOGIN_USER_NAME, userName);
    }

    /** Stored as the SHA-256 hex digest of what was sent, which cannot be turned back into the password. */
    public void saveLoginPassword(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, digest) reads the 32 bytes as a positive number. %064x pads it to 64
            // hex digits so leading zero bytes survive: a digest starting with byte 00 would
            // otherwise print only 62 digits. A null password throws before anything is stored.
            prefs().set(KEY_LOGIN_PASSWORD, String.format("%064x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is one of the algorithms every Java platform must provide. This branch only
            // turns the checked exception into an unchecked one.
            throw new RuntimeException(e);
        }
    }

    /** Codes of every function the user was granted (menus and permissions). */
    public List<String> getFunctionsCodes() {
        // Returns an empty list when no user is stored or the stored user has no functions. Codes
        // keep the stored order, and duplicates are not removed.
        List<String> codes = new ArrayList<>();
        LoginInfo user = getUser();
        if (user != null && user.getFunction() != null) {
            for (Function function : user.getFunction()) {
                codes.add(function.getFunctionCode());
            }
        }
        return codes;
    }

    public boolean isManager() {
        // false until setIsManager stores a value.
        return prefs().get(KEY_IS_MANAGER, false);
    }

    public void setIsManager(boolean isManager) {
        prefs().set(KEY_IS_MANAGER, isManager);
    }

    // endregion

    // region settings

    /** null until the first run saves one. */
    public String getLanguageFromSharePrefs() {
        // An explicit null default, so callers can tell "never chosen" apart from any saved
        // language.
        return prefs().get(KEY_LANGUAGE, (String) null);
    }

    public void saveLanguageToSharePrefs(String language) {
        prefs().set(KEY_LANGUAGE, language);
    }

    public String getCountryFromSharePrefs() {
        // Falls back to "US" when no country has been saved.
        return prefs().get(KEY_COUNTRY, "US");
    }

    public void saveCountryToSharePrefs(String country) {
        prefs().set(KEY_COUNTRY, country);
    }

    public boolean getDisplayDashBoard() {
        // Dashboard display and notifications both default to true; BCCS sync defaults to false.
        return prefs().get(KEY_DISPLAY_DASHBOARD, true);
    }

    public void saveDisplayDashBoard(boolean display) {
        prefs().set(KEY_DISPLAY_DASHBOARD, display);
    }

    public boolean getStatusNotification() {
        return prefs().get(KEY_STATUS_NOTIFICATION, true);
    }

    public void saveStatusNotification(boolean enabled) {
        prefs().set(KEY_STATUS_NOTIFICATION, enabled);
    }

    public boolean getSyncBCCS() {
        return prefs().get(KEY_SYNC_BCCS, false);
    }

    public void saveSyncBCCS(boolean enabled) {
        prefs().set(KEY_SYNC_BCCS, enabled);
    }

    /** Seconds between BCCS syncs, 1 to 60. */
    public int getTimeSyncBCCS() {
        // Defaults to 60 when unset. saveTimeSyncBCCS stores whatever int it receives, so callers
        // must keep the value within 1 to 60 themselves.
        return prefs().get(KEY_TIME_SYNC_BCCS, 60);
    }

    public void saveTimeSyncBCCS(int seconds) {
        prefs().set(KEY_TIME_SYNC_BCCS, seconds);
    }

    // endregion

    // region first-run data

    public boolean isCreateDataBaseArea() {
        // false until setCreateDataBaseArea(true) records that the area list has been saved.
        return prefs().get(KEY_CREATE_DATABASE_AREA, false);
    }

    public void setCreateDataBaseArea(boolean created) {
        prefs().set(KEY_CREATE_DATABASE_AREA, created);
    }

    /** Stores the area table (provinces, districts, precincts) that the area screens read. */
    public void saveListArea(List<Area> areas) {
        // Replaces the whole stored list in one write; there is no per-area update.
        prefs().set(KEY_AREA_LIST, gson.toJson(areas));
    }

    private List<Area> getListArea() {
        // A missing key reads as "[]" and gives an empty list. A stored "null" (from
        // saveListArea(null)) parses to null, which the next line replaces with an empty list.
        List<Area> areas = gson.fromJson(prefs().get(KEY_AREA_LIST, "[]"),
                new TypeToken<List<Area>>() {}.getType());
        return areas == null ? new ArrayList<Area>() : areas;
    }

    /** Areas that are provinces: no district. */
    public List<Area> getListAreaProvince() {
        // A province is any area whose district is null or empty, whatever its precinct. {province
        // "P1", district ""} counts; {province "P1", district "D1"} does not.
        List<Area> provinces = new ArrayList<>();
        for (Area area : getListArea()) {
            if (TextUtils.isEmpty(area.getDistrict())) {
                provinces.add(area);
            }
        }
        return provinces;
    }

    /** Districts of the given province: a district and no precinct. */
    public List<Area> getListDistrictByProvinceId(String provinceId) {
        List<Area> districts = new ArrayList<>();
        for (Area area : getListArea()) {
            // A null provinceId matches nothing and gives an empty list. An area qualifies only
            // with a district set and no precinct: {province "P1", district "D1", precinct ""} is
            // returned for "P1".
            if (provinceId != null && provinceId.equals(area.getProvince())
                    && !TextUtils.isEmpty(area.getDistrict()) && TextUtils.isEmpty(area.getPrecinct())) {
                districts.add(area);
            }
        }
        return districts;
    }

    /** Precincts of the given district of the given province. */
    public List<Area> getListPrecinctByDistrictId(String provinceId, String districtId) {
        List<Area> precincts = new ArrayList<>();
        for (Area area : getListArea()) {
            // Both ids must be non-null and match exactly, and the area must have a precinct. For
            // ("P1", "D1"), {province "P1", district "D1", precinct "X"} is returned, while the
            // district row itself, with an empty precinct, is not.
            if (provinceId != null && provinceId.equals(area.getProvince()) && districtId != null
                    && districtId.equals(area.getDistrict()) && !TextUtils.isEmpty(area.getPrecinct())) {
                precincts.add(area);
            }
        }
        return precincts;
    }

    public boolean isSaveIdImage() {
        return prefs().get(KEY_SAVE_ID_IMAGE, false);
    }

    public void setSaveIdImage(boolean saved) {
        prefs().set(KEY_SAVE_ID_IMAGE, saved);
    }

    /** True once the image ids are saved and none is still waiting for download. */
    public boolean isDownloadImage() {
        // Short-circuits: when the ids were never saved it returns false without a query.
        // Otherwise it runs a database query for rows with status 0 on each call.
        return isSaveIdImage() && getImageFromDatabase(0).isEmpty();
    }

    public List<Image> getImageFromDatabase() {
        // Every image row, in the order the query returns them, copied into Image objects.
        return toImages(new Select().from(ImageDataBase.class).<ImageDataBase>execute());
    }

    public List<Image> getImageFromDatabase(int status) {
        // The status is bound as a query argument rather than joined into the SQL text.
        return toImages(new Select().from(ImageDataBase.class)
                .where("image_status = ?", status).<ImageDataBase>execute());
    }

    /**
     * A null result from the query becomes an empty list. Each row is copied field by field, so
     * callers never hold the table rows themselves.
     */
    private List<Image> toImages(List<ImageDataBase> rows) {
        List<Image> images = new ArrayList<>();
        if (rows != null) {
            for (ImageDataBase row : rows) {
                images.add(new Image(row.getImageID(), row.getImageName(), row.getImageStatus()));
            }
        }
        return images;
    }

    // endregion

    // region photos waiting for upload

    public List<UploadImage> getUploadImage(String status) {
        // Rows whose status text equals the argument. A null result becomes an empty list, so
        // callers can loop without checking.
        List<UploadImage> images = new Select().from(UploadImage.class)
                .where("status = ?", status).execute();
        return images == null ? new ArrayList<UploadImage>() : images;
    }

    /** null when no photo has that name. */
    public UploadImage getUploadImageByName(String imageName) {
        // Matches the id_image column against the name; executeSingle returns one matching row, or
        // null when none match.
        return new Select().from(UploadImage.class).where("id_image = ?", imageName).executeSingle();
    }

    public void deleteUploadImageWithStatus(String status) {
        // Deletes every upload row with that status in one query.
        new Delete().from(UploadImage.class).where("status = ?", status).execute();
    }

    // endregion

    private <T> T fromJson(String json, Class<T> type) {
        // Returns null for a missing or empty value, the same result as a user who never logged
        // in.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
