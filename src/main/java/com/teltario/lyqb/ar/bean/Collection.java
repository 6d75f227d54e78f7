/*
 * Read-only record of an int id and travelId, title and imgpath strings, a double price,
 * natureName and an int enabled value. With no setters, every field keeps its default (0, 0.0 or
 * null) unless set reflectively.
 */
package com.teltario.lyqb.ar.bean;

public class Collection {
    private int id;
    private int travelId;
    private String title;
    private String imgpath;
    /**
     * Binary double, so a decimal price such as 19.9 is stored approximately.
     */
    private double price;
    private String natureName;
    private int enabled;

    public int getEnabled() {
        return enabled;
    }

    public int getId() {
        return id;
    }

    public String getImgpath() {
        return imgpath;
    }

    public String getNatureName() {
        return natureName;
    }

    public double getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public int getTravelId() {
        return travelId;
    }
}
