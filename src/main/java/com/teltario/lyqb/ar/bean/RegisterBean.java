/*
 * Holds one account record like LoginBean but with fewer fields, all String or int, and implements
 * Serializable so instances can be written and read with Java object streams. No serialVersionUID
 * is declared, so the JVM derives one from the class shape; adding, removing or retyping a field
 * makes streams written before the change fail to read. zx_point and depmoney are int here but
 * double in LoginBean, so copying from there needs a cast that drops fractions: 3.9 becomes 3.
 */
package com.teltario.lyqb.ar.bean;

import java.io.Serializable;

public class RegisterBean implements Serializable{

    /**
     * Like every int field here, id reads as 0 until set, so 0 and unset look the same.
     */
    private int id;
    private String sid;
    private String phone;
    private String advsid;
    /**
     * Every String field here, password and idCard included, starts as null, and its setter stores
     * the text unchanged.
     */
    private String password;
    private String createtime;
    private String username;
    private int is_jfb;
    /**
     * An int, so a zx_point value that arrives with a fraction cannot be held exactly; when unset
     * it reads as 0.
     */
    private int zx_point;
    private int travelpoint;
    private int carpoint;
    private int is_new;
    private int depmoney;
    private int is_shop;
    private int isopen;
    private String lastlogin;
    private String idCard;
    private int is_zx;

    public int getCarpoint() {
        return carpoint;
    }

    public void setCarpoint(int carpoint) {
        this.carpoint = carpoint;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getIs_zx() {
        return is_zx;
    }

    public void setIs_zx(int is_zx) {
        this.is_zx = is_zx;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public void setLastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    public int getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getDepmoney() {
        return depmoney;
    }

    public void setDepmoney(int depmoney) {
        this.depmoney = depmoney;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdvsid() {
        return advsid;
    }

    public void setAdvsid(String advsid) {
        this.advsid = advsid;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getZx_point() {
        return zx_point;
    }

    public void setZx_point(int zx_point) {
        this.zx_point = zx_point;
    }

    public int getTravelpoint() {
        return travelpoint;
    }

    public void setTravelpoint(int travelpoint) {
        this.travelpoint = travelpoint;
    }

    public int getIs_jfb() {
        return is_jfb;
    }

    public void setIs_jfb(int is_jfb) {
        this.is_jfb = is_jfb;
    }
}
