/*
 * Read-only item with the same id, imgpath and tag as Discount, plus a title, a double price and
 * an int point. Fields keep their defaults (0, 0.0, null) unless set reflectively.
 */
package com.teltario.lyqb.ar.bean;

public class DiscountBean {
    private int id;
    private String title;
    private String imgpath;
    private String tag;
    private double price;
    private int point;

    public int getId() {
        return id;
    }

    public String getImgpath() {
        return imgpath;
    }

    public int getPoint() {
        return point;
    }

    public double getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
