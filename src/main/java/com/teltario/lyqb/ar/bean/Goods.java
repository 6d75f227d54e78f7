/*
 * Holds a goods summary: an int id, name and picture path strings, good_gold as a String, and
 * points, goodpersent and commentnum as ints, all through plain accessors.
 */
package com.teltario.lyqb.ar.bean;

public class Goods {
    private int  goodid;
    private String goodname;
    private String picpath;
    /**
     * Text rather than a number, unlike the float goodgold in GoodDetail and GoodUnit, so callers
     * parse it before doing arithmetic.
     */
    private String good_gold;
    private int good_point;
    private int goodpersent;
    /**
     * An int here, while GoodDetail keeps commentnum as a String.
     */
    private int commentnum;

    public int getGoodid() {
        return goodid;
    }

    public void setGoodid(int goodid) {
        this.goodid = goodid;
    }

    public String getGoodname() {
        return goodname;
    }

    public void setGoodname(String goodname) {
        this.goodname = goodname;
    }

    public String getPicpath() {
        return picpath;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }

    public String getGood_gold() {
        return good_gold;
    }

    public void setGood_gold(String good_gold) {
        this.good_gold = good_gold;
    }

    public int getGood_point() {
        return good_point;
    }

    public void setGood_point(int good_point) {
        this.good_point = good_point;
    }

    public int getGoodpersent() {
        return goodpersent;
    }

    public void setGoodpersent(int goodpersent) {
        this.goodpersent = goodpersent;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }
}
