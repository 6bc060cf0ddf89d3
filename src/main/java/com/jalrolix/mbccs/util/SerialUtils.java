package com.jalrolix.mbccs.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.model.SerialBO;
import com.jalrolix.mbccs.data.model.StockModel;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.login.LoginActivity;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serial-block counting, number/date/channel text formatting, and the app-level exit, logout and
 * about actions.
 */
public class SerialUtils {

    private static final String APP_VERSION = "1.0.90 (113) Release-por";

    //region serials
    /** How many serials the blocks hold (a null list holds none). */
    public static int countSerials(List<SerialBO> blocks) {
        return (int) SerialBO.count(blocks);
    }

    public static int count(List<SerialBO> blocks) {
        return countSerials(blocks);
    }

    public static int getTotalQuantity(List<SerialBO> blocks) {
        return countSerials(blocks);
    }

    /** Every serial number of the blocks, from each block's first serial to its last. */
    public static List<String> toSerialNumbers(List<SerialBO> blocks) {
        List<String> serials = new ArrayList<>();
        if (blocks == null) {
            return serials;
        }
        for (SerialBO block : blocks) {
            String from = block.getFromSerial();
            String to = TextUtils.isEmpty(block.getToSerial()) ? from : block.getToSerial();
            try {
                BigInteger end = new BigInteger(to);
                for (BigInteger n = new BigInteger(from); n.compareTo(end) <= 0; n = n.add(BigInteger.ONE)) {
                    serials.add(padLeft(n.toString(), from.length()));
                }
            } catch (RuntimeException e) {
                // Not numeric: the block stands for its first serial only.
                serials.add(from);
            }
        }
        return serials;
    }

    /** One single-serial block per number, sorted, for lists that show serials one by one. */
    public static List<SerialBO> toSerialList(List<String> serialNumbers) {
        List<String> sorted = new ArrayList<>(serialNumbers);
        Collections.sort(sorted);
        List<SerialBO> list = new ArrayList<>();
        for (String serial : sorted) {
            SerialBO bo = new SerialBO();
            bo.setFromSerial(serial);
            bo.setToSerial(serial);
            bo.setQuantity(1L);
            list.add(bo);
        }
        return list;
    }

    /** Order lines from the picked stock totals: model id, code, name, state and chosen count. */
    public static List<StockModel> toStockModels(List<StockTotal> stockTotals) {
        List<StockModel> models = new ArrayList<>();
        for (StockTotal total : stockTotals) {
            StockModel model = new StockModel();
            model.setStockModelId(total.getStockModelId());
            model.setStockModelCode(total.getStockModelCode());
            model.setStockModelName(total.getStockModelName());
            model.setStateId(total.getStateId());
            model.setQuantity(total.getCountChoice());
            models.add(model);
        }
        return models;
    }

    private static String padLeft(String value, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = value.length(); i < length; i++) {
            sb.append('0');
        }
        return sb.append(value).toString();
    }
    //endregion

    //region numbers and dates
    /** A number grouped by thousands with up to two decimals, e.g. 1234567.5 gives "1,234,567.5". */
    public static String formatNumber(Object value) {
        if (value == null) {
            return "0";
        }
        if (!(value instanceof Number)) {
            return String.valueOf(value);
        }
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US))
                .format(((Number) value).doubleValue());
    }

    public static String format(Object value) {
        return formatNumber(value);
    }

    public static String formatMoney(Object value) {
        return formatNumber(value);
    }

    public static String formatCurrency(Object value) {
        return formatNumber(value);
    }

    public static String formatAmount(Object value) {
        return formatNumber(value);
    }

    public static String formatPrice(Object value) {
        return formatNumber(value);
    }

    /** A date in milliseconds as dd/MM/yyyy. */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(millis));
    }
    //endregion

    //region channel texts: "code - name - phone"; callers colour the part after the last '-'
    public static String formatChannelInfo(String code, String name, String tel) {
        StringBuilder sb = new StringBuilder(code == null ? "" : code);
        if (!TextUtils.isEmpty(name)) {
            sb.append(" - ").append(name);
        }
        if (tel != null) {
            sb.append(" - ").append(tel);
        }
        return sb.toString();
    }

    public static String formatChannelName(String code, String name, String tel) {
        return formatChannelInfo(code, name, tel);
    }

    public static String buildDisplayText(String code, String name, String tel) {
        return formatChannelInfo(code, name, tel);
    }

    public static String formatText(String code, String name, String tel) {
        return formatChannelInfo(code, name, tel);
    }

    public static String join(String code, String name, String tel) {
        return formatChannelInfo(code, name, tel);
    }

    /** The address, or "" when there is none. */
    public static String formatAddress(String address) {
        return address == null ? "" : address;
    }

    public static String buildDisplayText(String address) {
        return formatAddress(address);
    }

    public static String formatText(String address) {
        return formatAddress(address);
    }

    public static String join(String address) {
        return formatAddress(address);
    }

    /** "How many times the channel was cared for" line. */
    public static String formatCareCount(Context context, Number count) {
        return context.getString(R.string.channel_care_count, count == null ? 0L : count.longValue());
    }

    public static String formatCount(Context context, Number count) {
        return formatCareCount(context, count);
    }

    public static String formatCountCare(Context context, Number count) {
        return formatCareCount(context, count);
    }

    /** "date name: create date - content". */
    public static String formatCareComment(String dateName, String createDate, String content) {
        return (dateName == null ? "" : dateName + ": ") + (createDate == null ? "" : createDate)
                + " - " + (content == null ? "" : content);
    }
    //endregion

    //region app actions
    /** Closes every screen of the app. */
    public static void exitApp(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }

    /** Wipes everything the app stored in its preferences (session, user, settings). */
    public static void clearAll(Context context) {
        SharedPrefs.getInstance().clear();
    }

    /**
     * Ends the session: clears the stored data but keeps the chosen language, then opens the
     * login screen as the only screen.
     */
    public static void logout(Context context) {
        UserRepository userRepository = UserRepository.getInstance();
        String language = userRepository.getLanguageFromSharePrefs();
        clearAll(context);
        if (language != null) {
            userRepository.saveLanguageToSharePrefs(language);
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Shows the app name and version. */
    public static void showAbout(Context context) {
        DialogUtils.showDialog(context, context.getString(R.string.app_name),
                context.getString(R.string.txt_version_format, APP_VERSION), null);
    }
    //endregion
}
