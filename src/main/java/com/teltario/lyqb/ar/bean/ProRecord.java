/*
 * Holds one group within an order: a name and int id, a float sum, an int count, an int flag and
 * two lists, one of Carr and one of Unlist1. Both lists are stored and returned as the same
 * references, and sumprice and totalquality are set from outside rather than computed from
 * ordercartlist.
 */
package com.teltario.lyqb.ar.bean;

import java.util.List;

public class ProRecord {

    private String tenantname;
    private int tenantid;
    /**
     * A float keeps about seven significant digits, so a sum of 123456.78 is stored as
     * 123456.78125.
     */
    private float sumprice;
    private int totalquality;
    private int isfreepost;
    private List<Carr> carrList;
    private List<Unlist1> ordercartlist;

    public String getTenantname() {
        return tenantname;
    }

    public void setTenantname(String tenantname) {
        this.tenantname = tenantname;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public float getSumprice() {
        return sumprice;
    }

    public void setSumprice(float sumprice) {
        this.sumprice = sumprice;
    }

    public int getTotalquality() {
        return totalquality;
    }

    public void setTotalquality(int totalquality) {
        this.totalquality = totalquality;
    }

    public int getIsfreepost() {
        return isfreepost;
    }

    public void setIsfreepost(int isfreepost) {
        this.isfreepost = isfreepost;
    }

    public List<Carr> getCarrList() {
        return carrList;
    }

    public void setCarrList(List<Carr> carrList) {
        this.carrList = carrList;
    }

    public List<Unlist1> getOrdercartlist() {
        return ordercartlist;
    }

    public void setOrdercartlist(List<Unlist1> ordercartlist) {
        this.ordercartlist = ordercartlist;
    }

}
