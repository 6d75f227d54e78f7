/*
 * Gathers the data for one goods item: ids, name and pics strings, gold as a float, and points,
 * goodpersent, salenum, iscoll and minimum stock as ints. It also holds a list of Goodparams, two
 * spec labels cate1 and cate2 each paired with its own value list, and a reclist of Goods. A
 * second group of string fields holds one comment's userhead, phone, createdate, content and imgs,
 * plus the commentnum. Every accessor stores or returns the value as is, with no checks. Lists are
 * kept by the reference passed in, so whoever filled them can still change them.
 */
package com.teltario.lyqb.ar.bean;

import java.util.List;

public class GoodDetail {
    private int goodid;
    /**
     * A separate int from goodid; GoodUnit carries an int of the same name.
     */
    private int gooddetailid;
    private String goodname;
    private String pics;
    /**
     * A float here, while Goods keeps good_gold as a String, so a value moving between the two
     * types needs parsing or formatting.
     */
    private float goodgold;//金币
    private int goodpoint;//积分
    private int goodpersent;//赠送
    private int salenum;
    /**
     * Kept as an int rather than a boolean; it reads 0 until set.
     */
    private int iscoll;
    private List<Goodparams> goodparams;//其它参数
    private String cate1;//规格
    /**
     * Elements are Catevaluelist1, which adds unitid and upicref to the value text, while the
     * cate2 list uses Catevaluelist2 with the text only.
     */
    private List<Catevaluelist1> catevaluelist1;//规格内容
    private String cate2;
    private List<Catevaluelist2> catevaluelist2;
    private List<Goods> reclist;
    /**
     * Reads 0 until set, as int fields default to zero; the setter accepts any value, including
     * negatives.
     */
    private int good_min_stock;//最低库存

    private String userhead;/*评论详情*/
    private String phone;
    private String createdate;
    private String content;
    private String imgs;
    /**
     * A String here, while Goods stores commentnum as an int, so copying between them needs a
     * conversion.
     */
    private String commentnum;
    /**
     * Kept as a String rather than a boolean, so any test of it is a string comparison done by the
     * caller.
     */
    private String canUseCashVoucher;

    public String getCanUseCashVoucher() {
        return canUseCashVoucher;
    }

    public void setCanUseCashVoucher(String canUseCashVoucher) {
        this.canUseCashVoucher = canUseCashVoucher;
    }

    public int getGoodid() {
        return goodid;
    }

    public void setGoodid(int goodid) {
        this.goodid = goodid;
    }

    public int getGooddetailid() {
        return gooddetailid;
    }

    public void setGooddetailid(int gooddetailid) {
        this.gooddetailid = gooddetailid;
    }

    public String getGoodname() {
        return goodname;
    }

    public void setGoodname(String goodname) {
        this.goodname = goodname;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public float getGoodgold() {
        return goodgold;
    }

    public void setGoodgold(float goodgold) {
        this.goodgold = goodgold;
    }

    public int getGoodpoint() {
        return goodpoint;
    }

    public void setGoodpoint(int goodpoint) {
        this.goodpoint = goodpoint;
    }

    public int getGoodpersent() {
        return goodpersent;
    }

    public void setGoodpersent(int goodpersent) {
        this.goodpersent = goodpersent;
    }

    public int getSalenum() {
        return salenum;
    }

    public void setSalenum(int salenum) {
        this.salenum = salenum;
    }

    public int getIscoll() {
        return iscoll;
    }

    public void setIscoll(int iscoll) {
        this.iscoll = iscoll;
    }

    public List<Goodparams> getGoodparams() {
        return goodparams;
    }

    public void setGoodparams(List<Goodparams> goodparams) {
        this.goodparams = goodparams;
    }

    public String getCate1() {
        return cate1;
    }

    public void setCate1(String cate1) {
        this.cate1 = cate1;
    }

    public List<Catevaluelist1> getCatevaluelist1() {
        return catevaluelist1;
    }

    public void setCatevaluelist1(List<Catevaluelist1> catevaluelist1) {
        this.catevaluelist1 = catevaluelist1;
    }

    public String getCate2() {
        return cate2;
    }

    public void setCate2(String cate2) {
        this.cate2 = cate2;
    }

    public List<Catevaluelist2> getCatevaluelist2() {
        return catevaluelist2;
    }

    public void setCatevaluelist2(List<Catevaluelist2> catevaluelist2) {
        this.catevaluelist2 = catevaluelist2;
    }

    public List<Goods> getReclist() {
        return reclist;
    }

    public void setReclist(List<Goods> reclist) {
        this.reclist = reclist;
    }

    public int getGood_min_stock() {
        return good_min_stock;
    }

    public void setGood_min_stock(int good_min_stock) {
        this.good_min_stock = good_min_stock;
    }

    public String getUserhead() {
        return userhead;
    }

    public void setUserhead(String userhead) {
        this.userhead = userhead;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }
}
