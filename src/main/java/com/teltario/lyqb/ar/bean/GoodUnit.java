/*
 * Describes one unit of a good: an int gooddetailid, gold as a float, points and stock as ints,
 * and a spec2 string. The numbers read 0 until set, and the setters accept negatives or any other
 * value without checks.
 */
package com.teltario.lyqb.ar.bean;

public class GoodUnit {
    private int gooddetailid;
    /**
     * Same float type as GoodDetail.goodgold, so values copy across without conversion.
     */
    private float goodgold;
    private int goodpoint;
    private int stock;
    private String spec2;

    public String getSpec2() {
        return spec2;
    }

    public void setSpec2(String spec2) {
        this.spec2 = spec2;
    }

    public int getGoodpoint() {
        return goodpoint;
    }

    public void setGoodpoint(int goodpoint) {
        this.goodpoint = goodpoint;
    }

    public float getGoodgold() {
        return goodgold;
    }

    public void setGoodgold(float goodgold) {
        this.goodgold = goodgold;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getGooddetailid() {
        return gooddetailid;
    }

    public void setGooddetailid(int gooddetailid) {
        this.gooddetailid = gooddetailid;
    }
}
