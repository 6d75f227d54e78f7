/*
 * Holds one item record as a mutable bean of ids, counts, a name, a double goodsGold, a picture
 * path and two loosely typed values. Every getter returns the stored value unchanged and every
 * setter overwrites it without checks, so counts may be negative and goodCommentRate is not
 * limited to any range here. createtime is a long while other beans keep times as String, so
 * converting between them needs formatting or parsing.
 */
package com.teltario.lyqb.ar.bean;

public class Product {

    private int commentNum;
    private long createtime;
    private int goodCommentRate;
    /**
     * Typed Object, so it accepts any value; catalogId beside it is a String, and nothing here
     * keeps the two consistent.
     */
    private Object catalogName;
    private String catalogId;
    private int goodsId;
    private int goodsPoint;
    private int saleNum;
    private String goodsName;
    private double goodsGold;
    /**
     * A String rather than a boolean, so callers test its text; no getter here maps it to true or
     * false.
     */
    private String canUseCashVoucher;
    private String picPath;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public Object getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(Object catalogName) {
        this.catalogName = catalogName;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public int getGoodCommentRate() {
        return goodCommentRate;
    }

    public void setGoodCommentRate(int goodCommentRate) {
        this.goodCommentRate = goodCommentRate;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsPoint() {
        return goodsPoint;
    }

    public void setGoodsPoint(int goodsPoint) {
        this.goodsPoint = goodsPoint;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getGoodsGold() {
        return goodsGold;
    }

    public void setGoodsGold(double goodsGold) {
        this.goodsGold = goodsGold;
    }

    public String getCanUseCashVoucher() {
        return canUseCashVoucher;
    }

    public void setCanUseCashVoucher(String canUseCashVoucher) {
        this.canUseCashVoucher = canUseCashVoucher;
    }
}
