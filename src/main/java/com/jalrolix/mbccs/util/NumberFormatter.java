/*
 * Formats numbers with comma grouping and a dot decimal separator on top of Vietnamese locale
 * symbols, which are set up once in the static initializer. formatAmount and formatDecimal each
 * build a fresh DecimalFormat that keeps at most one fraction digit, so 1234567.89 gives
 * "1,234,567.9".
 */
package com.jalrolix.mbccs.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class NumberFormatter {
    public static final Locale locale = new Locale("vi", "VN");
    public static final Currency currency = Currency.getInstance("VND");
    public static final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);

    private static final DecimalFormatSymbols symbols;
    private static final DecimalFormat decimalFormat;
    private static final DecimalFormat numberFormat;

    static {
        currencyFormat.setCurrency(currency);
        symbols = new DecimalFormatSymbols(locale);
        // These calls override the separators that the vi-VN symbols bring with them.
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        decimalFormat = new DecimalFormat("###,###,###,###,###,##0.##", symbols);
        // Without the trailing 0 digit this format can drop the integer part, printing 0.5 as
        // ".5".
        numberFormat = new DecimalFormat("###,###,###,###,###,###.##", symbols);
    }


    public static String formatAmount(Number amount) {
        // The shared symbols are mutable, so both separators are set again before each format is
        // built from them.
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
        return new DecimalFormat("###,###,###,###,###,###.#", symbols).format(amount);
    }

    public static String formatDecimal(Number price) {
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
        return new DecimalFormat("###,###,###,###,###,###.#", symbols).format(price);
    }
}
