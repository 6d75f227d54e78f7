/*
 * Groups five lists of items in one mutable object, and each list has its own nested static
 * element class. The outer object stores the List references passed to its setters and hands the
 * same references back from its getters. A list that is never set reads null rather than empty, so
 * a reader must handle null before iterating. Three of the element classes share the goodsId,
 * picPath, goodsPoint, salenum, goodsName and goodsGold fields, but they are distinct types with
 * no common supertype, so an element of one list cannot be placed in another.
 */
package com.teltario.lyqb.ar.bean;

import java.util.List;

/**
 * No constructor is declared, so every list field starts null. Nothing copies or wraps the lists,
 * so changes made through a returned list are seen by every holder of that reference.
 */
public class ShopFirst {

    /**
     * Each field is a plain reference to the caller's List; duplicates, null elements and any
     * ordering are kept as supplied, since no check runs here.
     */
    private List<RecommendGoodsListBean> recommendGoodsList;
    private List<CatalogListBean> catalogList;
    private List<AdvListBean> advList;
    private List<GuessYouLikeGoodsListBean> guessYouLikeGoodsList;
    private List<ChangeGoodsListBean> changeGoodsList;

    public List<RecommendGoodsListBean> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    /**
     * Stores the list reference itself; passing null clears the field, and later edits to the
     * caller's list show through getRecommendGoodsList.
     */
    public void setRecommendGoodsList(List<RecommendGoodsListBean> recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }

    public List<CatalogListBean> getCatalogList() {
        return catalogList;
    }

    public void setCatalogList(List<CatalogListBean> catalogList) {
        this.catalogList = catalogList;
    }

    public List<AdvListBean> getAdvList() {
        return advList;
    }

    public void setAdvList(List<AdvListBean> advList) {
        this.advList = advList;
    }

    public List<GuessYouLikeGoodsListBean> getGuessYouLikeGoodsList() {
        return guessYouLikeGoodsList;
    }

    public void setGuessYouLikeGoodsList(List<GuessYouLikeGoodsListBean> guessYouLikeGoodsList) {
        this.guessYouLikeGoodsList = guessYouLikeGoodsList;
    }

    public List<ChangeGoodsListBean> getChangeGoodsList() {
        return changeGoodsList;
    }

    public void setChangeGoodsList(List<ChangeGoodsListBean> changeGoodsList) {
        this.changeGoodsList = changeGoodsList;
    }

    /**
     * Element type of recommendGoodsList: the common goods fields plus recommendImg, which is a
     * String separate from picPath.
     */
    public static class RecommendGoodsListBean {

        private String recommendImg;
        private int goodsId;
        private String picPath;
        /**
         * goodsPoint, salenum and goodsGold are doubles, so a whole count such as salenum 12 is
         * held as 12.0; no rounding is applied here.
         */
        private double goodsPoint;
        private double salenum;
        private String goodsName;
        private double goodsGold;

        public String getRecommendImg() {
            return recommendImg;
        }

        public void setRecommendImg(String recommendImg) {
            this.recommendImg = recommendImg;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getPicPath() {
            return picPath;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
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

    /**
     * Element type of catalogList. Its id is a String while the goods classes use an int goodsId,
     * so the two cannot be used interchangeably without conversion.
     */
    public static class CatalogListBean {

        private String name;
        private String icon;
        private String id;
        /**
         * sortnum is only stored; this class does not sort catalogList by it, so the list keeps
         * whatever order it was given.
         */
        private int sortnum;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSortnum() {
            return sortnum;
        }

        public void setSortnum(int sortnum) {
            this.sortnum = sortnum;
        }
    }

    /**
     * Element type of advList: a goodsId with a banner String and a goodsName, without picPath or
     * any price fields.
     */
    public static class AdvListBean {

        /**
         * An unset goodsId reads 0, which a reader cannot tell apart from a stored 0.
         */
        private int goodsId;
        private String banner;
        private String goodsName;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }
    }

    /**
     * Element type of guessYouLikeGoodsList, which adds commentNum and goodCommentRate to the
     * common goods fields. The two are stored independently, and the rate is not derived from the
     * count.
     */
    public static class GuessYouLikeGoodsListBean {

        private int commentNum;
        private String picPath;
        /**
         * goodCommentRate is a double with no range check, so values outside any expected scale,
         * such as 150 or -1, are stored unchanged.
         */
        private double goodCommentRate;
        private int goodsId;
        private double goodsPoint;
        private double salenum;
        private String goodsName;
        private double goodsGold;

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

    /**
     * Element type of changeGoodsList: the common goods fields plus recommendCardImg.
     */
    public static class ChangeGoodsListBean {

        private int goodsId;
        private String picPath;
        private double goodsPoint;
        private double salenum;
        private String goodsName;
        private double goodsGold;
        private String recommendCardImg;

        public String getRecommendCardImg() {
            return recommendCardImg;
        }

        public void setRecommendCardImg(String recommendCardImg) {
            this.recommendCardImg = recommendCardImg;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getPicPath() {
            return picPath;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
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
}
