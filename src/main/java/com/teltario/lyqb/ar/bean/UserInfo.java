/*
 * Serializable user profile holding id and sid, phone, truename, idCard, userhead, email, address,
 * ewm and member. It also has two int point fields and two cash fields kept as strings. Every
 * field has a getter. Setters exist only for id, sid, phone, truename, idCard, userhead, email,
 * address and ewm. member, travelpoint, carpoint, cashmoney and cashvote have no setter, so they
 * keep whatever deserialization stored.
 */
package com.teltario.lyqb.ar.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or removing fields changes the computed id.
 * Previously serialized copies then fail to load with InvalidClassException.
 */
public class UserInfo implements Serializable {
    private int id;
    private String sid;
    private String phone;
    private String truename;
    private String idCard;
    private String userhead;
    private String email;
    private String address;
    private String ewm;
    private String member;
    /**
     * travelpoint and carpoint are ints, while cashmoney and cashvote are strings. Only the cash
     * fields need parsing before arithmetic.
     */
    private int travelpoint;
    private int carpoint;
    private String cashmoney;
    private String cashvote;

    public String getAddress() {
        return address;
    }

    public int getCarpoint() {
        return carpoint;
    }

    public String getCashmoney() {
        return cashmoney;
    }

    public String getCashvote() {
        return cashvote;
    }

    public String getEmail() {
        return email;
    }

    public String getEwm() {
        return ewm;
    }

    public int getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMember() {
        return member;
    }

    public String getPhone() {
        return phone;
    }

    public String getSid() {
        return sid;
    }

    public int getTravelpoint() {
        return travelpoint;
    }

    public String getTruename() {
        return truename;
    }

    public String getUserhead() {
        return userhead;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEwm(String ewm) {
        this.ewm = ewm;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setUserhead(String userhead) {
        this.userhead = userhead;
    }
}
