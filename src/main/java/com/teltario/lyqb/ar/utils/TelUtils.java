/*
 * Returns fixed customer-service numbers as digit strings. PopupWindowUtil dials the one from
 * returnTel.
 */
package com.teltario.lyqb.ar.utils;

/**
 * 客服电话
 */
public class TelUtils {

    /**
     * 旅游线路客服
     */
    public static String returnTel() {
        return "4000000000";
    }

    /**
     * 商城客服
     */
    public static String returnTelQt() {
        return "4000000001";
    }
}
