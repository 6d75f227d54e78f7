/*
 * Holder for a number string and a goodfee string. Both are read-only and set only reflectively.
 */
package com.teltario.lyqb.ar.bean;

public class AgainPay {
    private String number;
    private String goodfee;

    public String getGoodfee() {
        return goodfee;
    }

    public String getNumber() {
        return number;
    }
}
