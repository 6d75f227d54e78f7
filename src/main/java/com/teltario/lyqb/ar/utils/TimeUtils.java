/*
 * Produces timestamp text and turns dates and days into zero-padded form.
 */
package com.teltario.lyqb.ar.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {

    /**
     * 当前时间戳, 用作图片文件名
     */
    public static String getTime() {
        // Milliseconds since the epoch, so two calls in the same millisecond return the same name.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * "2018-5-6" 转成 "2018-05-06"; 已是该格式时不变
     */
    public static String getMyDate2(String date) {
        try {
            // Parsing is lenient and ignores trailing text, so "2018-13-1" becomes "2019-01-01".
            // Unparseable text is returned unchanged.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .format(new SimpleDateFormat("yyyy-M-d", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * 日转成两位, 与 DateList 的 olddate 比较
     */
    public static String getMyDate3(String day) {
        try {
            // Surrounding spaces are trimmed, so " 5 " becomes "05". Non-numeric text is returned
            // unchanged.
            return String.format(Locale.US, "%02d", Integer.parseInt(day.trim()));
        } catch (NumberFormatException e) {
            return day;
        }
    }
}
