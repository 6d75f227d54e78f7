/*
 * Reads and writes strings in the share_data file through SharedPreferencesUtils.preferences, so a
 * key used here and there names the same entry.
 */
package com.teltario.lyqb.ar.utils;

import android.content.Context;

/**
 * 搜索历史等字符串的保存; 与 SharedPreferencesUtils 同一个文件
 */
public class SharedPreferencesUtil {

    public static String getString(Context context, String key, String defValue) {
        return SharedPreferencesUtils.preferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes the file in the background.
        SharedPreferencesUtils.preferences(context).edit().putString(key, value).apply();
    }

    public static void setParam(Context context, String key, Object object) {
        SharedPreferencesUtils.setParam(context, key, object);
    }
}
