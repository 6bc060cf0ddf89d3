package com.jalrolix.mbccs.util;

import java.util.regex.Pattern;

/**
 * Regular expression checks on user input.
 */
public class RegexUtils {

    private RegexUtils() {
    }

    /** True when the whole input matches regex; a null input never matches. */
    public static boolean matches(String input, String regex) {
        return input != null && Pattern.matches(regex, input);
    }
}
