/*
 * Holds one record made of an int id and ten String fields, each with a plain getter and setter
 * and no checks. msprice, jsprice, point, persent and travelnum are text too, so sorting them as
 * stored compares characters, not numbers: "100" sorts before "20". Any numeric use needs parsing
 * in the caller.
 */
package com.teltario.lyqb.ar.bean;

public class Records {

    /**
     * The int id defaults to 0, so an unset id looks the same as an id of 0.
     */
    private int id;
    private String title;
    private String imgpath;
    private String recommen_cause;
    private String popular_type;
    private String msprice;
    private String point;
    private String jsprice;
    private String nature_name;
    private String persent;
    /**
     * A String here but an int in OrderDetail, so values crossing between the two need
     * Integer.parseInt or String.valueOf.
     */
    private String travelnum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getRecommen_cause() {
        return recommen_cause;
    }

    public void setRecommen_cause(String recommen_cause) {
        this.recommen_cause = recommen_cause;
    }

    public String getPopular_type() {
        return popular_type;
    }

    public void setPopular_type(String popular_type) {
        this.popular_type = popular_type;
    }

    public String getMsprice() {
        return msprice;
    }

    public void setMsprice(String msprice) {
        this.msprice = msprice;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getJsprice() {
        return jsprice;
    }

    public void setJsprice(String jsprice) {
        this.jsprice = jsprice;
    }

    public String getNature_name() {
        return nature_name;
    }

    public void setNature_name(String nature_name) {
        this.nature_name = nature_name;
    }

    public String getPersent() {
        return persent;
    }

    public void setPersent(String persent) {
        this.persent = persent;
    }

    public String getTravelnum() {
        return travelnum;
    }

    public void setTravelnum(String travelnum) {
        this.travelnum = travelnum;
    }

}
