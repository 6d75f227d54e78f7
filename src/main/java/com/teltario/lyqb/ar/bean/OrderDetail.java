/*
 * Carries one order's details as a mutable bean: text and int fields with plain accessors, plus
 * one generic field whose type the caller picks through E. No method computes or checks anything,
 * so totalmoney and totalInsurce are returned exactly as set and are not derived from travelnum or
 * insurce here. Amounts are split between int fields and String fields such as usepoint, cashpoint
 * and restmoney, so arithmetic across them needs parsing.
 */
package com.teltario.lyqb.ar.bean;

/**
 * E is erased at runtime, so code that fills traveluserlist by reflection sees only Object unless
 * it is given the full parameterized type.
 */
public class OrderDetail<E> {
    private String title;
    private String traveldate;
    private int travelnum;
    private int insurce;
    private int totalInsurce;
    /**
     * An int holds whole numbers only, so a fractional amount cannot be stored here; when unset it
     * reads as 0.
     */
    private int totalmoney;
    private String number;
    private String createdate;
    private int pointtype;
    private String usepoint;
    private String cashpoint;
    private String restmoney;
    private String username;
    private String userphone;
    private String linkemail;
    private E traveluserlist;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTraveldate() {
        return traveldate;
    }

    public void setTraveldate(String traveldate) {
        this.traveldate = traveldate;
    }

    public int getTravelnum() {
        return travelnum;
    }

    public void setTravelnum(int travelnum) {
        this.travelnum = travelnum;
    }

    public int getInsurce() {
        return insurce;
    }

    public void setInsurce(int insurce) {
        this.insurce = insurce;
    }

    public int getTotalInsurce() {
        return totalInsurce;
    }

    public void setTotalInsurce(int totalInsurce) {
        this.totalInsurce = totalInsurce;
    }

    public int getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(int totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public int getPointtype() {
        return pointtype;
    }

    public void setPointtype(int pointtype) {
        this.pointtype = pointtype;
    }

    public String getUsepoint() {
        return usepoint;
    }

    public void setUsepoint(String usepoint) {
        this.usepoint = usepoint;
    }

    public String getCashpoint() {
        return cashpoint;
    }

    public void setCashpoint(String cashpoint) {
        this.cashpoint = cashpoint;
    }

    public String getRestmoney() {
        return restmoney;
    }

    public void setRestmoney(String restmoney) {
        this.restmoney = restmoney;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public String getLinkemail() {
        return linkemail;
    }

    public void setLinkemail(String linkemail) {
        this.linkemail = linkemail;
    }

    public E getTraveluserlist() {
        return traveluserlist;
    }

    /**
     * Stores the reference as given, so later changes to that object show through
     * getTraveluserlist.
     */
    public void setTraveluserlist(E traveluserlist) {
        this.traveluserlist = traveluserlist;
    }
}
