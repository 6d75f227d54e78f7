/*
 * Holds one account record as a mutable bean with a private field and a public getter and setter
 * for each value, and no logic of its own. Each setter overwrites its field and each getter
 * returns it unchanged, so no call order is needed and nothing is validated or converted. Field
 * types vary: numbers are int or double, text is String, and several values are typed Object, so
 * they accept any type. Unset fields keep Java defaults: null for String and Object, 0 or 0.0 for
 * numbers.
 */
package com.teltario.lyqb.ar.bean;

public class LoginBean {

    /**
     * An int defaults to 0, so an id that was never set cannot be told apart from an id of 0.
     */
    private int id;
    private String ewm;
    private String phone;
    private String advsid;
    private String sign;
    private String password;
    private String createtime;
    private String truename;
    /**
     * Typed Object, like wxopenid, zx_level, address, email, devicetoken, adv_ewm and birthday;
     * the getter hands back whatever object was set, so a caller must check or cast its runtime
     * type before using it.
     */
    private Object oldpassword;
    private Object wxopenid;
    private String username;
    private int is_jfb;
    /**
     * A double here but an int in RegisterBean, so copying this value there needs an explicit cast
     * that drops any fraction: 12.75 becomes 12.
     */
    private double zx_point;
    private Object zx_level;
    private int travelpoint;
    private int carpoint;
    private int is_new;
    /**
     * cashvote and cashmoney are Strings, so any arithmetic on them needs parsing by the caller;
     * their getters return the text exactly as stored.
     */
    private String cashvote;
    private String cashmoney;
    private String userhead;
    private String nickname;
    private Object address;
    private int is_shop;
    private Object email;
    private String lastlogin;
    private int isopen;
    private String statusStr;
    private Object devicetoken;
    /**
     * Also a double here but an int in RegisterBean, so the same truncating cast applies when
     * moving it between the two beans.
     */
    private double depmoney;
    private int is_zx;
    private Object adv_ewm;
    private Object birthday;

    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getAdvsid() {
        return advsid;
    }

    public void setAdvsid(String advsid) {
        this.advsid = advsid;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Declared after its accessors; Java fields are visible across the whole class body wherever
     * they sit, and with no initializer this starts as null.
     */
    private String idCard;


    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getCarpoint() {
        return carpoint;
    }

    public void setCarpoint(int carpoint) {
        this.carpoint = carpoint;
    }

    public Object getDevicetoken() {
        return devicetoken;
    }

    public void setDevicetoken(Object devicetoken) {
        this.devicetoken = devicetoken;
    }

    public double getDepmoney() {
        return depmoney;
    }

    public void setDepmoney(double depmoney) {
        this.depmoney = depmoney;
    }



    public String getCashmoney() {
        return cashmoney;
    }

    public void setCashmoney(String cashmoney) {
        this.cashmoney = cashmoney;
    }

    public String getUserhead() {
        return userhead;
    }

    public void setUserhead(String userhead) {
        this.userhead = userhead;
    }

    public int getIs_zx() {
        return is_zx;
    }

    public void setIs_zx(int is_zx) {
        this.is_zx = is_zx;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * member and sid are also declared mid-class and start as null; member is a plain String, not
     * the Member type from the same package.
     */
    private String member;
    private String sid;

    public String getPassword() {
        return password;
    }

    /**
     * Stores the string unchanged, with no check for null or empty input.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getWxopenid() {
        return wxopenid;
    }

    public void setWxopenid(Object wxopenid) {
        this.wxopenid = wxopenid;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getAdv_ewm() {
        return adv_ewm;
    }

    public void setAdv_ewm(Object adv_ewm) {
        this.adv_ewm = adv_ewm;
    }

    public String getCashvote() {
        return cashvote;
    }

    public void setCashvote(String cashvote) {
        this.cashvote = cashvote;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public void setLastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    public Object getOldpassword() {
        return oldpassword;
    }

    public void setOldpassword(Object oldpassword) {
        this.oldpassword = oldpassword;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }


    public String getEwm() {
        return ewm;
    }

    public void setEwm(String ewm) {
        this.ewm = ewm;
    }

    public double getZx_point() {
        return zx_point;
    }

    public void setZx_point(double zx_point) {
        this.zx_point = zx_point;
    }

    public Object getZx_level() {
        return zx_level;
    }

    public void setZx_level(Object zx_level) {
        this.zx_level = zx_level;
    }

    public int getTravelpoint() {
        return travelpoint;
    }

    public void setTravelpoint(int travelpoint) {
        this.travelpoint = travelpoint;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getIs_jfb() {
        return is_jfb;
    }

    public void setIs_jfb(int is_jfb) {
        this.is_jfb = is_jfb;
    }
}
