/*
 * Stores and reads typed values in one private preferences file. The storage type is chosen from
 * the runtime class of the value being saved or of the default being read.
 */
package com.teltario.lyqb.ar.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户数据等本地保存; SharedPreferencesUtil 用同一个文件
 */
public class SharedPreferencesUtils {
    /**
     * Package-private so that SharedPreferencesUtil opens the same file.
     */
    static final String FILE_NAME = "share_data";

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setParam(Context context, String key, Object object) {
        // A null value is ignored, which leaves any earlier value under the key.
        if (object == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, such as Double or String, is saved as its String.valueOf text.
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = preferences(context);
        // The default's type picks the getter. Reading a key stored as another type makes
        // SharedPreferences throw ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default reads a string with null as its fallback.
        return sp.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }
}
