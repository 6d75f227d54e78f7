/*
 * Formats with Locale.US so the decimal mark is a dot: 3.14159 becomes "3.14" and 2 becomes
 * "2.00".
 */
package com.teltario.lyqb.ar.utils;

import java.util.Locale;

/**
 * 保留两位小数, 结果可以再用 Float.valueOf 解析, 也用作请求参数
 */
public class FloatUtils {

    public static String fomateFloat(float value) {
        return String.format(Locale.US, "%.2f", value);
    }

    public static String fomateDouble(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
