package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fault;
import stubserver.StubServer.Raw;

/**
 * The start path: login by password or one-time code, unlock, password changes, user
 * info, first-run product images and channel sync, staff of a shop, photo upload.
 * Tables: staff, shops, channels, functions, channel_config, product_images; otps and uploads are
 * created at run time. Changes recorded: otp, login, lock, unlock, password, insert:uploads.
 */
public class StartHandlers implements StubServer.Area {

    /** The key the app encrypts passwords with (LoginPresenter). */
    private static final String KEY_CRYPT = "CHANGE_ME_KEY_16";
    private static final int MAX_FAILED_LOGINS = 5;
    private static final int OTP_SECONDS = 120;
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubServer server) {
        server.on("WS_authenticate", this::authenticate);
        server.on("WS_getOtpLogin", call -> sendOtp(call, "login"));
        server.on("WS_loginOtp", this::loginOtp);
        server.on("getUserInfo", this::userInfo);
        server.on("WS_getOtpUnlock", call -> sendOtp(call, "unlock"));
        server.on("WS_unlockByOtp", this::unlockByOtp);
        server.on("WS_changePasswordOutside", this::changePassword);
        server.on("WS_changePassword", this::changePassword);
        server.on("forgotPassword", this::forgotPassword);
        server.on("WS_getListImageOfProductOnServer", this::productImageIds);
        server.on("WSTZ_getChannelConfig", this::channelConfig);
        server.on("WSTZ_getChannelCount", this::channelCount);
        server.on("WS_getListOwnerCode", this::ownerCodes);
        server.on("WS_uploadImage", this::uploadImage);
        server.on("WS_getDashboard", this::dashboard);
        Store store = server.store();
        server.onGet("images", name -> productImage(store, name));
    }

    // region accounts

    /** A staff account by staff code, or by phone number without its country prefix. */
    static JsonObject account(Store store, String userName) {
        if (userName == null || userName.isEmpty()) {
            return null;
        }
        JsonObject staff = store.first("staff", "staffCode", userName);
        if (staff == null) {
            for (JsonObject s : store.table("staff")) {
                if (s.has("tel") && national(s.get("tel").getAsString()).equals(national(userName))) {
                    return s;
                }
            }
        }
        return staff;
    }

    private static String national(String phone) {
        return phone.replaceFirst("^\\+?0*(255)?0*", "");
    }

    private static boolean locked(JsonObject staff) {
        return staff.has("locked") && staff.get("locked").getAsBoolean();
    }

    private static JsonObject requireAccount(Call call, String userName) {
        JsonObject staff = account(call.store, userName);
        if (staff == null) {
            throw new Fault("USER_NOT_FOUND", "The account " + userName + " does not exist");
        }
        return staff;
    }

    private static void checkNotLocked(JsonObject staff) {
        if (locked(staff)) {
            throw new Fault("ACCOUNT_LOCKED", "Account " + staff.get("staffCode").getAsString()
                    + " is locked. Unlock it with a one-time code sent to your phone.");
        }
    }

    static String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY_CRYPT.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private Object authenticate(Call call) {
        JsonObject staff = account(call.store, call.str("username"));
        if (staff == null) {
            throw new Fault("LOGIN_FAILED", "Username or password is incorrect");
        }
        checkNotLocked(staff);
        String password = decrypt(call.str("pass"));
        if (password == null || !password.equals(staff.get("password").getAsString())) {
            int failed = (staff.has("failedLogins") ? staff.get("failedLogins").getAsInt() : 0) + 1;
            staff.addProperty("failedLogins", failed);
            if (failed >= MAX_FAILED_LOGINS) {
                staff.addProperty("locked", true);
                call.store.record("lock", staff);
                checkNotLocked(staff);
            }
            throw new Fault("LOGIN_FAILED", "Username or password is incorrect ("
                    + (MAX_FAILED_LOGINS - failed) + " attempts left)");
        }
        return login(call, staff, "password");
    }

    private Object loginOtp(Call call) {
        JsonObject staff = requireAccount(call, call.str("username"));
        checkNotLocked(staff);
        useOtp(call, staff, "login", call.str("otp"));
        return login(call, staff, "otp");
    }

    /** The login answer: a new token and the account's functions, apis and roles. */
    private JsonObject login(Call call, JsonObject staff, String by) {
        staff.addProperty("failedLogins", 0);
        JsonObject info = new JsonObject();
        info.addProperty("username", staff.get("staffCode").getAsString());
        info.addProperty("token", UUID.randomUUID().toString());
        info.addProperty("sessionId", UUID.randomUUID().toString());
        info.add("function", functions(call.store, staff));
        JsonArray apis = new JsonArray();
        for (JsonElement code : array(staff, "apis")) {
            JsonObject api = new JsonObject();
            api.addProperty("apiCode", code.getAsString());
            api.addProperty("apiName", code.getAsString());
            apis.add(api);
        }
        info.add("api", apis);
        JsonArray roles = new JsonArray();
        for (JsonElement code : array(staff, "roles")) {
            JsonObject role = new JsonObject();
            role.addProperty("roleCode", code.getAsString());
            role.addProperty("roleName", code.getAsString());
            roles.add(role);
        }
        info.add("role", roles);
        info.add("application", new JsonArray());
        JsonObject change = new JsonObject();
        change.addProperty("staffCode", staff.get("staffCode").getAsString());
        change.addProperty("by", by);
        change.addProperty("token", info.get("token").getAsString());
        call.store.record("login", change);
        return info;
    }

    /**
     * The functions granted to the account: each granted code with all its descendants, and the
     * groups above a granted entry (without their other entries), so the menu leads to it.
     */
    static JsonArray functions(Store store, JsonObject staff) {
        Set<String> granted = new LinkedHashSet<>();
        for (JsonElement code : array(staff, "functions")) {
            granted.add(code.getAsString());
        }
        boolean added = true;
        while (added) {
            added = false;
            for (JsonObject f : store.table("functions")) {
                String parent = f.has("parentCode") ? f.get("parentCode").getAsString() : "";
                if (granted.contains(parent) && granted.add(f.get("functionCode").getAsString())) {
                    added = true;
                }
            }
        }
        Set<String> groups = new LinkedHashSet<>();
        for (String code : granted) {
            for (String parent = parentOf(store, code); !parent.isEmpty() && groups.add(parent); ) {
                parent = parentOf(store, parent);
            }
        }
        granted.addAll(groups);
        JsonArray result = new JsonArray();
        for (JsonObject f : store.table("functions")) {
            if (granted.contains(f.get("functionCode").getAsString())) {
                result.add(f.deepCopy());
            }
        }
        return result;
    }

    private static String parentOf(Store store, String code) {
        JsonObject f = store.first("functions", "functionCode", code);
        return f != null && f.has("parentCode") ? f.get("parentCode").getAsString() : "";
    }

    private static JsonArray array(JsonObject row, String field) {
        return row.has(field) && row.get(field).isJsonArray() ? row.getAsJsonArray(field) : new JsonArray();
    }

    // endregion

    // region one-time codes

    /** Direct call (own Retrofit in the app): answers {"result": OTPinfo} without the envelope. */
    private Object sendOtp(Call call, String purpose) {
        JsonObject otpInfo = new JsonObject();
        try {
            JsonObject staff = requireAccount(call, call.str("username"));
            if ("login".equals(purpose)) {
                checkNotLocked(staff);
            } else if (!locked(staff)) {
                throw new Fault("ACCOUNT_NOT_LOCKED", "Account " + staff.get("staffCode").getAsString() + " is not locked");
            }
            JsonObject object = new JsonObject();
            object.addProperty("cellPhone", newOtp(call.store, staff, purpose));
            object.addProperty("otpExpire", String.valueOf(OTP_SECONDS));
            otpInfo.addProperty("errorCode", "0");
            otpInfo.addProperty("errorMessage", "");
            otpInfo.add("object", object);
        } catch (Fault fault) {
            otpInfo.addProperty("errorCode", fault.code);
            otpInfo.addProperty("errorMessage", fault.getMessage());
        }
        return raw(otpInfo);
    }

    private Object unlockByOtp(Call call) {
        JsonObject otpInfo = new JsonObject();
        try {
            JsonObject staff = requireAccount(call, call.str("username"));
            useOtp(call, staff, "unlock", call.str("otp"));
            staff.addProperty("locked", false);
            staff.addProperty("failedLogins", 0);
            call.store.record("unlock", staff);
            otpInfo.addProperty("errorCode", "0");
            otpInfo.addProperty("errorMessage", "");
        } catch (Fault fault) {
            otpInfo.addProperty("errorCode", fault.code);
            otpInfo.addProperty("errorMessage", fault.getMessage());
        }
        return raw(otpInfo);
    }

    private static Raw raw(JsonObject otpInfo) {
        JsonObject body = new JsonObject();
        body.addProperty("errorCode", "S200");
        body.addProperty("errorMessage", "");
        body.add("result", otpInfo);
        return new Raw(body);
    }

    /** Makes a 6-digit code for the account (recorded as change "otp"); returns the masked phone. */
    private String newOtp(Store store, JsonObject staff, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject otp = new JsonObject();
        otp.addProperty("staffCode", staff.get("staffCode").getAsString());
        otp.addProperty("purpose", purpose);
        otp.addProperty("otp", code);
        otp.addProperty("expires", System.currentTimeMillis() + OTP_SECONDS * 1000L);
        store.table("otps").removeIf(o -> Store.matches(o, "staffCode", staff.get("staffCode").getAsString())
                && Store.matches(o, "purpose", purpose));
        store.table("otps").add(otp);
        store.record("otp", otp);
        String tel = staff.get("tel").getAsString();
        return tel.length() > 4 ? tel.substring(0, tel.length() - 4).replaceAll("\\d", "*") + tel.substring(tel.length() - 4) : tel;
    }

    private static void useOtp(Call call, JsonObject staff, String purpose, String code) {
        for (JsonObject otp : call.store.table("otps")) {
            if (Store.matches(otp, "staffCode", staff.get("staffCode").getAsString())
                    && Store.matches(otp, "purpose", purpose) && Store.matches(otp, "otp", String.valueOf(code))
                    && otp.get("expires").getAsLong() >= System.currentTimeMillis()) {
                call.store.table("otps").remove(otp);
                return;
            }
        }
        throw new Fault("INVALID_OTP", "The one-time code is wrong or has expired");
    }

    // endregion

    // region password

    /** WS_changePassword and WS_changePasswordOutside: old and new password in plain text. */
    private Object changePassword(Call call) {
        JsonObject staff = requireAccount(call, call.str("username"));
        checkNotLocked(staff);
        if (!staff.get("password").getAsString().equals(call.str("passold"))) {
            throw new Fault("WRONG_PASSWORD", "The current password is incorrect");
        }
        setPassword(call, staff, call.str("passnew"));
        JsonObject result = new JsonObject();
        result.addProperty("errorCode", "0");
        result.addProperty("errorMessage", "Password changed");
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", "0");
        answer.add("result", result);
        return answer;
    }

    private static void setPassword(Call call, JsonObject staff, String password) {
        if (password == null || password.length() < 6) {
            throw new Fault("INVALID_PASSWORD", "The new password must have at least 6 characters");
        }
        if (password.equals(staff.get("password").getAsString())) {
            throw new Fault("INVALID_PASSWORD", "The new password must differ from the current one");
        }
        staff.addProperty("password", password);
        JsonObject change = new JsonObject();
        change.addProperty("staffCode", staff.get("staffCode").getAsString());
        change.addProperty("password", password);
        change.addProperty("by", call.key);
        call.store.record("password", change);
    }

    /**
     * forgotPassword (no wsCode): a phone number alone sends a one-time code to it; with the code,
     * a new password is set and sent to the phone (recorded as change "password").
     */
    private Object forgotPassword(Call call) {
        String phone = call.str("username");
        if (phone == null || phone.isEmpty()) {
            throw new Fault("PHONE_REQUIRED", "Enter the phone number of your account");
        }
        JsonObject staff = null;
        for (JsonObject s : call.store.table("staff")) {
            if (s.has("tel") && national(s.get("tel").getAsString()).equals(national(phone))) {
                staff = s;
            }
        }
        if (staff == null) {
            throw new Fault("USER_NOT_FOUND", "No account uses the phone number " + phone);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", "0");
        if (call.str("otp") == null || call.str("otp").isEmpty()) {
            answer.addProperty("errorMessage", "A code was sent to " + newOtp(call.store, staff, "reset"));
        } else {
            useOtp(call, staff, "reset", call.str("otp"));
            setPassword(call, staff, String.format("Mb%06d", random.nextInt(1000000)));
            answer.addProperty("errorMessage", "A new password was sent to your phone");
        }
        return answer;
    }

    // endregion

    // region user info, staff

    private Object userInfo(Call call) {
        JsonObject staff = requireAccount(call, call.str("staffCode"));
        JsonObject staffInfo = staff.deepCopy();
        for (String secret : new String[]{"password", "locked", "failedLogins", "functions", "apis", "roles", "channelId", "channelInfo"}) {
            staffInfo.remove(secret);
        }
        JsonObject info = new JsonObject();
        info.add("staffInfo", staffInfo);
        info.add("shop", shop(call.store, staff.get("shopId")));
        // a staff member who stands for a channel carries that channel; the others their own
        // channel info of the seed (channel id 0: no sales channel)
        if (staff.has("channelId")) {
            info.add("channelInfo", call.store.first("channels", "channelId", staff.get("channelId").getAsString()));
        } else if (staff.has("channelInfo")) {
            info.add("channelInfo", staff.get("channelInfo").deepCopy());
        }
        return info;
    }

    /** The shop with its parent shops nested under "parentShop". */
    static JsonObject shop(Store store, JsonElement shopId) {
        if (shopId == null || shopId.isJsonNull()) {
            return null;
        }
        JsonObject shop = store.first("shops", "shopId", shopId.getAsString());
        if (shop == null) {
            return null;
        }
        shop = shop.deepCopy();
        JsonObject parent = shop(store, shop.get("parentShopId"));
        if (parent != null) {
            shop.add("parentShop", parent);
        }
        return shop;
    }

    /** WS_getListOwnerCode: the staff of the requested shop (all staff without one). */
    private Object ownerCodes(Call call) {
        JsonArray owners = new JsonArray();
        for (JsonObject staff : call.store.where("staff", "shopId", call.str("shopId"))) {
            JsonObject owner = new JsonObject();
            owner.add("staffId", staff.get("staffId"));
            owner.add("staffCode", staff.get("staffCode"));
            owner.add("name", staff.get("staffName"));
            owners.add(owner);
        }
        JsonObject answer = new JsonObject();
        answer.add("lstOwnerCode", owners);
        return answer;
    }

    // endregion

    // region first-run data

    private Object productImageIds(Call call) {
        JsonArray ids = new JsonArray();
        for (JsonObject image : call.store.table("product_images")) {
            ids.add(image.get("imageId"));
        }
        JsonObject answer = new JsonObject();
        answer.add("idImage", ids);
        return answer;
    }

    /** GET /images/<imageId>[.jpg]: a small JPEG drawn for that product image id. */
    private byte[] productImage(Store store, String name) throws Exception {
        synchronized (store) {
            if (store.first("product_images", "imageId", name.replaceFirst("\\.jpg$", "")) == null) {
                return null;
            }
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** WSTZ_getChannelConfig: the config items of the requested entity (entityType, entityId). */
    private Object channelConfig(Call call) {
        JsonArray items = new JsonArray();
        for (JsonObject item : call.store.where("channel_config", "entityType", call.str("entityType"))) {
            if (Store.matches(item, "entityId", call.str("entityId"))) {
                items.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("lstChannelConfig", items);
        return answer;
    }

    /**
     * WSTZ_getChannelCount: among the channels the requested staff (sent as channelId) looks after,
     * those due a care visit, those without a photo and those without a location.
     */
    private Object channelCount(Call call) {
        int takeCare = 0;
        int noImage = 0;
        int noLocation = 0;
        for (JsonObject channel : call.store.where("channels", "staffId", call.str("channelId"))) {
            if (channel.has("takeCare") && channel.get("takeCare").getAsBoolean()) {
                takeCare++;
            }
            if (!channel.has("imageUrl") || channel.get("imageUrl").getAsString().isEmpty()) {
                noImage++;
            }
            if (!channel.has("lat") || channel.get("lat").isJsonNull()) {
                noLocation++;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("countChannelTakeCare", takeCare);
        count.addProperty("countChannelUpdateImage", noImage);
        count.addProperty("countChannelUpdateLocation", noLocation);
        JsonObject answer = new JsonObject();
        answer.add("channelCount", count);
        return answer;
    }

    /**
     * WS_getDashboard: cards about the caller's channels (the request's username): how many are
     * due a visit, and the share with a location and with a photo. None without channels.
     */
    private Object dashboard(Call call) {
        JsonObject staff = requireAccount(call, call.str("username"));
        int total = 0;
        int due = 0;
        int located = 0;
        int photographed = 0;
        for (JsonObject channel : call.store.where("channels", "staffId", staff.get("staffId").getAsString())) {
            total++;
            due += channel.has("takeCare") && channel.get("takeCare").getAsBoolean() ? 1 : 0;
            located += channel.has("lat") && !channel.get("lat").isJsonNull() ? 1 : 0;
            photographed += channel.has("imageUrl") && !channel.get("imageUrl").getAsString().isEmpty() ? 1 : 0;
        }
        JsonArray cards = new JsonArray();
        if (total > 0) {
            cards.add(card("Channels due a visit", "1", String.valueOf(due)));
            cards.add(card("Channels with a location (%)", "2", String.valueOf(100 * located / total)));
            cards.add(card("Channels with a photo (%)", "3", String.valueOf(100 * photographed / total)));
        }
        JsonObject answer = new JsonObject();
        answer.add("dashboards", cards);
        return answer;
    }

    private static JsonObject card(String name, String type, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("value", value);
        JsonArray values = new JsonArray();
        values.add(item);
        JsonObject card = new JsonObject();
        card.addProperty("dashBoardName", name);
        card.addProperty("dashBoardType", type);
        card.addProperty("functionCode", "CHANNEL_CARE");
        card.add("value", values);
        return card;
    }

    // endregion

    /**
     * WS_uploadImage: stores each photo as a new row of "uploads", under the customer its name was
     * given for when the server gave it ("image_names"); answers with the file names.
     */
    private Object uploadImage(Call call) {
        JsonArray names = new JsonArray();
        for (JsonElement e : array(call.rq, "lstUploadImageTran")) {
            JsonObject image = e.getAsJsonObject().deepCopy();
            JsonObject issued = image.has("fileName")
                    ? call.store.first("image_names", "fileName", image.get("fileName").getAsString()) : null;
            if (issued != null) {
                image.add("custId", issued.get("custId"));
            }
            image.addProperty("channelType", call.str("channelType"));
            image.addProperty("staffCode", call.str("username"));
            image.addProperty("wsCode", call.key);
            call.store.insert("uploads", "uploadId", image);
            names.add(image.get("fileName"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "OK");
        answer.add("lstUploadImageTran", names);
        return answer;
    }
}
