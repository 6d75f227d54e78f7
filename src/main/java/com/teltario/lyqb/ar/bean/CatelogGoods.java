/*
 * Carries one catalog entry: an int id plus four string fields for name, image link, gold and
 * points. All of them are set and read without conversion.
 */
package com.teltario.lyqb.ar.bean;

public class CatelogGoods  {
    /**
     * Reads 0 until setGoodid is called, since int fields default to zero.
     */
    private int goodid;
    private String good_name;//线路名称
    private String pic_path;//图片链接
    /**
     * Amounts are kept as text, so a caller doing arithmetic must parse them and handle a null or
     * non-numeric value itself.
     */
    private String good_gold;//金币
    private String good_point;//积分

    public int getGoodid() {
        return goodid;
    }

    public void setGoodid(int goodid) {
        this.goodid = goodid;
    }

    public String getGood_name() {
        return good_name;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public String getGood_gold() {
        return good_gold;
    }

    public void setGood_gold(String good_gold) {
        this.good_gold = good_gold;
    }

    public String getGood_point() {
        return good_point;
    }

    public void setGood_point(String good_point) {
        this.good_point = good_point;
    }
}
