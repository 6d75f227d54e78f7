/*
 * Holds one order's details as seventeen fields with plain accessors: sixteen Strings and a list
 * of Goodlist entries. Every value, including tenantid, goodprice, shipfeenum, point and
 * good_rest_price, is text, so sums or comparisons need parsing in the caller. Nothing here checks
 * that good_rest_price agrees with goodprice, shipfeenum and point. The address parts namex, telx,
 * provincex, cityx, regionx and addressx sit in separate fields and are never joined here.
 */
package com.teltario.lyqb.ar.bean;

import java.util.List;

public class ProductOrderDetail {

    private String shipcomp;
    private String shipnum;
    private String namex;
    private String telx;
    private String provincex;
    private String cityx;
    private String regionx;
    private String addressx;
    private String tenantname;
    /**
     * A String here, while Ordercart and ProRecord hold tenantid as int, so moving it between them
     * needs Integer.parseInt, which throws NumberFormatException on text such as "12a".
     */
    private String tenantid;
    private String goodprice;
    private String shipfeenum;
    private String point;
    private String good_rest_price;
    /**
     * createdate and paydate are plain text with no format enforced, and either stays null if
     * never set.
     */
    private String createdate;
    private String paydate;
    private List<Goodlist> goodlist;

    public String getShipcomp() {
        return shipcomp;
    }

    public void setShipcomp(String shipcomp) {
        this.shipcomp = shipcomp;
    }

    public String getShipnum() {
        return shipnum;
    }

    public void setShipnum(String shipnum) {
        this.shipnum = shipnum;
    }

    public String getNamex() {
        return namex;
    }

    public void setNamex(String namex) {
        this.namex = namex;
    }

    public String getTelx() {
        return telx;
    }

    public void setTelx(String telx) {
        this.telx = telx;
    }

    public String getProvincex() {
        return provincex;
    }

    public void setProvincex(String provincex) {
        this.provincex = provincex;
    }

    public String getCityx() {
        return cityx;
    }

    public void setCityx(String cityx) {
        this.cityx = cityx;
    }

    public String getRegionx() {
        return regionx;
    }

    public void setRegionx(String regionx) {
        this.regionx = regionx;
    }

    public String getAddressx() {
        return addressx;
    }

    public void setAddressx(String addressx) {
        this.addressx = addressx;
    }

    public String getTenantname() {
        return tenantname;
    }

    public void setTenantname(String tenantname) {
        this.tenantname = tenantname;
    }

    public String getTenantid() {
        return tenantid;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    public String getGoodprice() {
        return goodprice;
    }

    public void setGoodprice(String goodprice) {
        this.goodprice = goodprice;
    }

    public String getShipfeenum() {
        return shipfeenum;
    }

    public void setShipfeenum(String shipfeenum) {
        this.shipfeenum = shipfeenum;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getGood_rest_price() {
        return good_rest_price;
    }

    public void setGood_rest_price(String good_rest_price) {
        this.good_rest_price = good_rest_price;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getPaydate() {
        return paydate;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public List<Goodlist> getGoodlist() {
        return goodlist;
    }

    /**
     * Keeps the given list reference itself, so the caller and this bean share one list.
     */
    public void setGoodlist(List<Goodlist> goodlist) {
        this.goodlist = goodlist;
    }
}
