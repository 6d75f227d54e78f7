/*
 * Read-only set of seven strings: appid, partnerid, prepayid, noncestr, timestamp, packagestr and
 * sign. package is a Java keyword, so the field is named packagestr. Gson would not fill it from a
 * JSON key named package without an annotation.
 */
package com.teltario.lyqb.ar.bean;

public class WxpayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String packagestr;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackagestr() {
        return packagestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
