/*
 * Groups a GoodsAddress, a float goodsPrice and a list of ProRecord entries; the address and list
 * are stored and returned by reference, and nothing here recomputes goodsPrice from the records.
 */
package com.teltario.lyqb.ar.bean;

import java.util.List;

public class ProOrder {

    private GoodsAddress defAddress;
    private float goodsPrice;
    private List<ProRecord> records;

    public GoodsAddress getDefAddress() {
        return defAddress;
    }

    public void setDefAddress(GoodsAddress defAddress) {
        this.defAddress = defAddress;
    }

    public float getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(float goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public List<ProRecord> getRecords() {
        return records;
    }

    public void setRecords(List<ProRecord> records) {
        this.records = records;
    }
}
