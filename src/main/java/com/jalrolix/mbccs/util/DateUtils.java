/*
 * Converts between date strings, Date objects and epoch milliseconds with SimpleDateFormat,
 * building a new formatter on every call so no formatter instance is shared. Parse failures come
 * back as -1 or null instead of an exception. The zone-less pattern used by parseIsoToMillis and
 * getCurrentIsoTime is read and written in the device's default zone, and reformatDate chains the
 * parse and format helpers.
 */
package com.jalrolix.mbccs.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Any text after the seconds is ignored by DateFormat.parse, so a fraction or zone suffix
     * still parses, but the time is taken as local time.
     */
    public static long parseIsoToMillis(String dateValue) {
        return parseMillis(dateValue, "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    }

    public static String formatMillis(long longFromDate, String toPattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(toPattern, Locale.getDefault());
        return sdf.format(new Date(longFromDate));
    }

    public static String formatMillis(long longFromDate, String toPattern, Locale locale) {
        SimpleDateFormat sdf = new SimpleDateFormat(toPattern, locale == null ? Locale
                .getDefault() : locale);
        return sdf.format(new Date(longFromDate));
    }

    /**
     * An unreadable input reaches formatMillis as -1 and is printed as that instant, one
     * millisecond before the epoch, rather than as null.
     */
    public static String reformatDate(String dateValue, String toPattern) {
        return formatMillis(parseIsoToMillis(dateValue), toPattern);
    }

    public static String formatDate(Date fromDate, String toPattern, Locale locale) {
        if (fromDate == null) return null;
        SimpleDateFormat sdf = new SimpleDateFormat(toPattern, locale == null ? Locale
                .getDefault() : locale);
        return sdf.format(fromDate);
    }

    public static Date getDateFifteenYearsAgo() {
        Calendar fifteenYear = Calendar.getInstance();
        // Only the year changes. The lenient calendar moves a leap day to the first of March when
        // the target year has no such day.
        fifteenYear.set(Calendar.YEAR, fifteenYear.get(Calendar.YEAR) - 15);
        return fifteenYear.getTime();
    }

    public static Date parseDate(String dateString, String datePattern, Locale locale) {
        if (TextUtils.isEmpty(dateString) || TextUtils.isEmpty(datePattern)) return null;
        SimpleDateFormat format = new SimpleDateFormat(datePattern, locale);
        try {
            return format.parse(dateString);
        } catch (ParseException ex) {
            return null;
        }
    }
    public static Date getNextDay(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Leniency carries day overflow into the next month, so the last day of a month becomes
        // the first day of the next.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
        return calendar.getTime();
    }

    public static long parseMillis(String dateString, String datePattern, Locale locale) {
        if (TextUtils.isEmpty(dateString) || TextUtils.isEmpty(datePattern)) return -1;
        try {
            return new SimpleDateFormat(datePattern, locale).parse(dateString).getTime();
        } catch (ParseException ex) {
            return -1;
        }
    }
    public static String getCurrentIsoTime(){
        return formatMillis(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss");
    }
    /**
     * Unlike the three-argument overload, this one still parses an empty string. Its
     * ParseException is printed and null is returned.
     */
    public static Date parseDate(String inputString, String fromPattern){
        if (inputString != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(fromPattern, Locale.getDefault());
            try {
                return dateFormat.parse(inputString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
