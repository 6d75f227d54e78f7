/*
 * Holds a single orderStr string. It is read-only and set only reflectively.
 */
package com.teltario.lyqb.ar.bean;

public class AlipayBean {
    private String orderStr;

    public String getOrderStr() {
        return orderStr;
    }
}
