/*
 * Holds the same kind of item values using only Strings: ordercartid, prices and quality are all
 * String, so nothing is parsed and an unset field reads null.
 */
package com.teltario.lyqb.ar.bean;

public class Unlist1 {

    /**
     * ordercartid is a String here, so a value taken from an int id must be converted before
     * setOrdercartid will accept it.
     */
    private String ordercartid;
    private String pic_path1;
    private String good_name;
    private String spedesc1;
    private String spedesc2;
    private String good_price;
    private String good_point;
    /**
     * quality is a String with no format check, so any text, including a non-number, is stored as
     * is.
     */
    private String quality;

    public String getOrdercartid() {
        return ordercartid;
    }

    public void setOrdercartid(String ordercartid) {
        this.ordercartid = ordercartid;
    }

    public String getPic_path1() {
        return pic_path1;
    }

    public void setPic_path1(String pic_path1) {
        this.pic_path1 = pic_path1;
    }

    public String getGood_name() {
        return good_name;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public String getSpedesc1() {
        return spedesc1;
    }

    public void setSpedesc1(String spedesc1) {
        this.spedesc1 = spedesc1;
    }

    public String getSpedesc2() {
        return spedesc2;
    }

    public void setSpedesc2(String spedesc2) {
        this.spedesc2 = spedesc2;
    }

    public String getGood_price() {
        return good_price;
    }

    public void setGood_price(String good_price) {
        this.good_price = good_price;
    }

    public String getGood_point() {
        return good_point;
    }

    public void setGood_point(String good_point) {
        this.good_point = good_point;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }
}
