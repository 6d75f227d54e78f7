/*
 * Gates an action on the stored login. With no user id it opens LoginActivity. With no usable
 * idCard it builds a UserInfo from the saved keys and opens ChangeIdNameActivity. Only when both
 * are present does it return true.
 */
package com.teltario.lyqb.ar.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.teltario.lyqb.ar.activity.ChangeIdNameActivity;
import com.teltario.lyqb.ar.activity.LoginActivity;
import com.teltario.lyqb.ar.bean.UserInfo;

/**
 * 下单、购买、升级前的检查: 已登录且已补全实名信息 (身份证号)
 */
public class CheckUserIdUtil {

    public static boolean checkUserId(Activity activity) {
        // The id is read with an Integer default, so a missing key gives 0, which compares equal
        // to the text "0".
        if (SharedPreferencesUtils.getParam(activity, "id", 0).toString().equals("0")) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }
        String idCard = string(activity, "idCard");
        // An empty value and the literal text "NULL" both count as no ID number.
        if (!TextUtils.isEmpty(idCard) && !idCard.equals("NULL")) {
            return true;
        }
        ToastUtils.show(activity, "请先补全基本信息");
        // 补全页面从 "user" 读取用户信息, 成功后再写回这些键
        UserInfo user = new UserInfo();
        // getParam returns an Integer here because the default is an Integer.
        user.setId((Integer) SharedPreferencesUtils.getParam(activity, "id", 0));
        user.setSid(string(activity, "sid"));
        user.setPhone(string(activity, "phone"));
        user.setTruename(string(activity, "truename"));
        user.setIdCard(idCard);
        user.setUserhead(string(activity, "userhead"));
        user.setEmail(string(activity, "email"));
        user.setAddress(string(activity, "address"));
        user.setEwm(string(activity, "ewm"));
        Intent intent = new Intent(activity, ChangeIdNameActivity.class);
        intent.putExtra("user", user);
        activity.startActivity(intent);
        return false;
    }

    /**
     * Reads a key as text with an empty default and turns null into an empty string.
     */
    private static String string(Activity activity, String key) {
        Object value = SharedPreferencesUtils.getParam(activity, key, "");
        return value == null ? "" : value.toString();
    }
}
