/*
 * Holds one listed goods item: an int id, a name and a picture path, doubles for points, price,
 * sale count and good comment rate, and an int comment count. The accessors read and write the
 * fields directly, with no rounding or range checks.
 */
package com.teltario.lyqb.ar.bean;

public class GuessLike  {
    private int goodsId;
    private String goodsName;
    private String picPath;
    private double goodsPoint;//积分
    private double goodsGold;//商品价格
    /**
     * A double even though it counts sales, so turning it straight into text gives a decimal part,
     * such as 12.0, unless the caller converts it to an integer first.
     */
    private double salenum;//销售量
    /**
     * No range is enforced, so the scale of the rate depends entirely on the value set into it.
     */
    private double goodCommentRate;//好评率
    private int commentNum;//评价数


    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public double getGoodCommentRate() {
        return goodCommentRate;
    }

    public void setGoodCommentRate(double goodCommentRate) {
        this.goodCommentRate = goodCommentRate;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public double getGoodsPoint() {
        return goodsPoint;
    }

    public void setGoodsPoint(double goodsPoint) {
        this.goodsPoint = goodsPoint;
    }

    public double getSalenum() {
        return salenum;
    }

    public void setSalenum(double salenum) {
        this.salenum = salenum;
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
}
