/*
 * Describes one price option: a name and an id, paired _n and _c strings for price, points and car
 * points, an insurce string and an image path. Every field is a String, and since the class
 * implements Serializable and String is serializable, whole instances can go through Java object
 * serialization. No accessor parses or checks its value, so numbers arrive and leave as text and
 * each field stays null until set.
 */
package com.teltario.lyqb.ar.bean;

import java.io.Serializable;

public class DatePrice implements  Serializable{

    private String price_name;
    private String priceid;
    private String ms_price_n;

    /**
     * Reads pic_path, which is declared further down the class; Java lets a method use a field
     * declared anywhere in the class body.
     */
    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    /**
     * The point, car point and price fields come in _n and _c pairs, and each of the six has its
     * own getter and setter, so a caller picks one side explicitly.
     */
    private String use_point_n;
    private String use_carpoint_n;
    private String insurce;
    private String ms_price_c;
    private String use_point_c;
    private String use_carpoint_c;
    private String pic_path;



    public String getMs_price_n() {
        return ms_price_n;
    }

    public void setMs_price_n(String ms_price_n) {
        this.ms_price_n = ms_price_n;
    }

    public String getMs_price_c() {
        return ms_price_c;
    }

    public void setMs_price_c(String ms_price_c) {
        this.ms_price_c = ms_price_c;
    }
    public String getUse_point_n() {
        return use_point_n;
    }

    public void setUse_point_n(String use_point_n) {
        this.use_point_n = use_point_n;
    }

    public String getUse_point_c() {
        return use_point_c;
    }

    public void setUse_point_c(String use_point_c) {
        this.use_point_c = use_point_c;
    }

    public String getUse_carpoint_n() {
        return use_carpoint_n;
    }

    public void setUse_carpoint_n(String use_carpoint_n) {
        this.use_carpoint_n = use_carpoint_n;
    }


    public String getUse_carpoint_c() {
        return use_carpoint_c;
    }

    public void setUse_carpoint_c(String use_carpoint_c) {
        this.use_carpoint_c = use_carpoint_c;
    }

    public String getPrice_name() {
        return price_name;
    }

    public void setPrice_name(String price_name) {
        this.price_name = price_name;
    }

    public String getPriceid() {
        return priceid;
    }

    public void setPriceid(String priceid) {
        this.priceid = priceid;
    }

    public String getInsurce() {
        return insurce;
    }

    public void setInsurce(String insurce) {
        this.insurce = insurce;
    }
}
