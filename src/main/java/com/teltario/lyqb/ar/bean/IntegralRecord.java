/*
 * Read-only record of toUserPhone, userPhone, giveTime and point, all kept as strings. giveTime
 * and point need parsing before any date or number use.
 */
package com.teltario.lyqb.ar.bean;

public class IntegralRecord {
    private String toUserPhone;
    private String userPhone;
    private String giveTime;
    private String point;

    public String getGiveTime() {
        return giveTime;
    }

    public String getPoint() {
        return point;
    }

    public String getToUserPhone() {
        return toUserPhone;
    }

    public String getUserPhone() {
        return userPhone;
    }
}
