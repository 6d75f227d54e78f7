/*
 * Formats money and points as US-style decimal text, and tests whether text parses as a number.
 */
package com.teltario.lyqb.ar.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtils {

    /**
     * 金额: 两位小数
     */
    public static String trans(double money) {
        // DecimalFormat rounds half-even, so 2.125 becomes "2.12" and 5 becomes "5.00".
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(money);
    }

    /**
     * 积分: 整数不带小数
     */
    public static String trans1(double point) {
        // Shows at most two decimals and drops trailing zeros: 10.0 gives "10" and 10.50 gives
        // "10.5".
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(point);
    }

    public static String getMoneyType(String money) {
        try {
            return trans(Double.parseDouble(money));
        } catch (NumberFormatException | NullPointerException e) {
            // Unparseable text, and null, come back unchanged.
            return money;
        }
    }

    /**
     * 能否读作数字, 例如 "." 不能
     */
    public static boolean isNumber(String text) {
        try {
            // Also accepts forms such as "1e3", "NaN" and text with surrounding spaces.
            Double.valueOf(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
