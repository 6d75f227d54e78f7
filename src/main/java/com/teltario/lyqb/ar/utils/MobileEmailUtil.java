/*
 * Checks mobile numbers by matching the whole string: the second digit must be 3 to 9, and spaces
 * or a +86 prefix fail.
 */
package com.teltario.lyqb.ar.utils;

import android.text.TextUtils;

public class MobileEmailUtil {

    /**
     * 大陆手机号: 1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("1[3-9]\\d{9}");
    }
}
