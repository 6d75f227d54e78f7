/*
 * Read-only order group holding tenant id and name, an int status, paytogether and
 * canUseCashVoucher strings, and totalnum. It also has double goods_price and shipfeenum, plus a
 * list of Goodlist lines. isCheck is the only field with a setter.
 */
package com.teltario.lyqb.ar.bean;

import java.util.List;

public class UserOrder {
    private int tenantid;
    private String tenantname;
    private int status;
    private String paytogether;
    private String canUseCashVoucher;
    private int totalnum;
    private double goods_price;
    private double shipfeenum;
    private List<Goodlist> goodlist;
    /**
     * Defaults to false and is set by setCheck. Gson fills it only if the JSON has a key named
     * isCheck.
     */
    private boolean isCheck;

    public String getCanUseCashVoucher() {
        return canUseCashVoucher;
    }

    public List<Goodlist> getGoodlist() {
        return goodlist;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public String getPaytogether() {
        return paytogether;
    }

    public double getShipfeenum() {
        return shipfeenum;
    }

    public int getStatus() {
        return status;
    }

    public int getTenantid() {
        return tenantid;
    }

    public String getTenantname() {
        return tenantname;
    }

    public int getTotalnum() {
        return totalnum;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
