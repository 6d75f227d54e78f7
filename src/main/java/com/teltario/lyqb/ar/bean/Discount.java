/*
 * Read-only triple of an int id, an imgpath string and a tag string, set only reflectively.
 */
package com.teltario.lyqb.ar.bean;

public class Discount {
    private int id;
    private String imgpath;
    private String tag;

    public int getId() {
        return id;
    }

    public String getImgpath() {
        return imgpath;
    }

    public String getTag() {
        return tag;
    }
}
