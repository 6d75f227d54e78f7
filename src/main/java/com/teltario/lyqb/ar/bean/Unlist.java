/*
 * Holds one item's id, name, spec texts, prices as text, a count and a selection flag, each set
 * and read on its own with no validation.
 */
package com.teltario.lyqb.ar.bean;

public class Unlist {

    private int ordercartid;
    private String pic_path1;
    private String good_name;
    private String spedesc1;
    private String spedesc2;
    /**
     * goodgold and goodpoint are Strings while goodsnum is an int, so any total of price times
     * count needs parsing first; nothing here computes it.
     */
    private String goodgold;
    private int goodsnum;
    private String goodpoint;
    /**
     * isCheck starts false. The field is read by isCheck() and written by setCheck, so the boolean
     * accessor pair follows the field name without its is prefix.
     */
    private boolean isCheck;
    private String canUseCashVoucher;

    public String getCanUseCashVoucher() {
        return canUseCashVoucher;
    }

    public void setCanUseCashVoucher(String canUseCashVoucher) {
        this.canUseCashVoucher = canUseCashVoucher;
    }

    public int getOrdercartid() {
        return ordercartid;
    }

    /**
     * ordercartid is an int here; an unset value reads 0.
     */
    public void setOrdercartid(int ordercartid) {
        this.ordercartid = ordercartid;
    }

    public String getPic_path1() {
        return pic_path1;
    }

    public void setPic_path1(String pic_path1) {
        this.pic_path1 = pic_path1;
    }

    public String getGood_name() {
        return good_name;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public String getSpedesc1() {
        return spedesc1;
    }

    public void setSpedesc1(String spedesc1) {
        this.spedesc1 = spedesc1;
    }

    public String getSpedesc2() {
        return spedesc2;
    }

    public void setSpedesc2(String spedesc2) {
        this.spedesc2 = spedesc2;
    }

    public String getGoodgold() {
        return goodgold;
    }

    public void setGoodgold(String goodgold) {
        this.goodgold = goodgold;
    }

    public int getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }

    public String getGoodpoint() {
        return goodpoint;
    }

    public void setGoodpoint(String goodpoint) {
        this.goodpoint = goodpoint;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
