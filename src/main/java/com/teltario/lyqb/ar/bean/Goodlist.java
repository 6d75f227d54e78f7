/*
 * Read-only order line. It holds int goodid, orderid and orderitemid, an int iscomment, and
 * strings for goodname, pic_path, two ct/specdesc pairs, price, quality, goodpoint and order_seq.
 * Price, quality and goodpoint are strings, so they must be parsed before any arithmetic.
 * UserOrder keeps a list of these.
 */
package com.teltario.lyqb.ar.bean;

public class Goodlist {
    private int goodid;
    private int orderid;
    private int orderitemid;
    private String goodname;
    private String pic_path;
    private String ct1;
    private String specdesc1;
    private String ct2;
    private String specdesc2;
    private String price;
    private String quality;
    private String goodpoint;
    private String order_seq;
    private int iscomment;

    public String getCt1() {
        return ct1;
    }

    public String getCt2() {
        return ct2;
    }

    public int getGoodid() {
        return goodid;
    }

    public String getGoodname() {
        return goodname;
    }

    public String getGoodpoint() {
        return goodpoint;
    }

    public int getIscomment() {
        return iscomment;
    }

    public String getOrder_seq() {
        return order_seq;
    }

    public int getOrderid() {
        return orderid;
    }

    public int getOrderitemid() {
        return orderitemid;
    }

    public String getPic_path() {
        return pic_path;
    }

    public String getPrice() {
        return price;
    }

    public String getQuality() {
        return quality;
    }

    public String getSpecdesc1() {
        return specdesc1;
    }

    public String getSpecdesc2() {
        return specdesc2;
    }
}
