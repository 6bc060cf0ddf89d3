/*
 * Static checks for form input. The two password methods return an error message loaded from the
 * application's string resources, or null when the value passes, so null means valid. The rest
 * return booleans, and a null argument gives false. Most length checks count characters after
 * trimming, and the time checks take millisecond values.
 */
package com.jalrolix.mbccs.util;

import android.text.TextUtils;
import android.util.Patterns;

import com.jalrolix.mbccs.MBCCSApplication;
import com.jalrolix.mbccs.por.R;

public class InputValidator {
    /**
     * Emptiness is checked first, so null or "" gets the empty message. The length check counts
     * untrimmed characters, so eight spaces pass here although isValidPasswordLength rejects them.
     */
    public static String getPasswordError(String password) {
        if (TextUtils.isEmpty(password)) {
            return MBCCSApplication.getAppContext().getString(R.string.error_pass_empty);
        } else if (password.length() < 8) {
            return MBCCSApplication.getAppContext().getString(R.string.error_pass_lenght);
        } else {
            return null;
        }
    }

    /**
     * An empty confirmation reuses the empty-password message. The match is exact and
     * case-sensitive, and a null password never equals a non-empty confirmation, so that case gets
     * the not-matching message.
     */
    public static String getConfirmPasswordError(String password, String confirmPassword) {
        if (TextUtils.isEmpty(confirmPassword)) {
            return MBCCSApplication.getAppContext().getString(R.string.error_pass_empty);
        } else if (!confirmPassword.equals(password)) {
            return MBCCSApplication.getAppContext().getString(R.string.error_pass_not_matching);
        } else {
            return null;
        }
    }

    public static boolean isNotAfter(long first, long second) {
        return first <= second;
    }

    public static boolean isWithinDays(long beforeTime, long afterTime, int days) {
        long millis = afterTime - beforeTime;
        // Integer division keeps only whole days: 95 hours gives 95/24 = 3 and passes for days =
        // 3. When afterTime is earlier than beforeTime, the difference is negative and always
        // passes.
        long diffDays = millis / (24 * 60 * 60 * 1000);
        return diffDays <= days;
    }

    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // matches() requires the whole string to fit Patterns.PHONE, not just part of it.
        return Patterns.PHONE.matcher(phone).matches();
    }

    public static boolean isValidNameLength(String input) {
        boolean check = false;
        try {
            if (input != null) {
                // Bounds are inclusive on the trimmed text: "  abcd  " trims to 4 characters and
                // fails, while "abcde" passes.
                if (input.trim().length() >= 5 && input.trim().length() <= 30) {
                    check = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return check;
    }

    public static boolean isValidIdLength(String input) {
        boolean check = false;
        try {
            if (input != null) {
                // isValidIdNo relies on these 9 to 20 inclusive bounds.
                if (input.trim().length() >= 9 && input.trim().length() <= 20) {
                    check = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return check;

    }

    public static boolean isValidPasswordLength(String input) {
        boolean check = false;
        try {
            if (input != null) {
                if (input.trim().length() >= 8 && input.trim().length() <= 30) {
                    check = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return check;
    }

    public static boolean isValidCodeLength(String input) {
        boolean check = false;
        try {
            if (input != null) {
                if (input.trim().length() >= 8 && input.trim().length() <= 12) {
                    check = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return check;

    }

    public static boolean hasMinLength4(String input) {
        boolean check = false;
        try {
            if (input != null) {
                // This check has no upper bound.
                if (input.trim().length() >= 4) {
                    check = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return check;

    }

    // Change-SIM form checks
    /** A SIM serial: 8 to 20 digits after trimming. */
    public static boolean isValidSerial(String serial) {
        // " 12345678 " passes after trimming, while "1234-5678" fails because every character must
        // be a digit.
        return serial != null && serial.trim().matches("[0-9]{8,20}");
    }

    /** A subscriber number: 8 to 15 digits after trimming, with an optional leading +. */
    public static boolean isValidIsdn(String isdn) {
        // The optional + is not counted in the digit range, so a + followed by 15 digits passes,
        // while 16 digits fail.
        return isdn != null && isdn.trim().matches("\\+?[0-9]{8,15}");
    }

    /** A document number: letters and digits, with the same length bounds as isValidIdLength. */
    public static boolean isValidIdNo(String idNo) {
        // && short-circuits, so a null idNo returns false from isValidIdLength before trim would
        // be called on it.
        return isValidIdLength(idNo) && idNo.trim().matches("[A-Za-z0-9]+");
    }
}
