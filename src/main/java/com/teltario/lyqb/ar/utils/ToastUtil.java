/*
 * Shows a short toast and substitutes a search prompt when the text is null or empty.
 */
package com.teltario.lyqb.ar.utils;

import android.content.Context;
import android.text.TextUtils;

public class ToastUtil {

    /**
     * 空文本时提示输入搜索内容
     */
    public static void makeText(Context context, String text) {
        ToastUtils.show(context, TextUtils.isEmpty(text) ? "请输入搜索内容" : text);
    }
}
