/*
 * Holds one route record as plain mutable state: every field is private and reached only through a
 * matching getter and setter pair, with no validation, conversion or derived values. Callers fill
 * the object by calling setters in any order and read it back with getters. A field that is never
 * set keeps the Java default, so numeric fields read 0, paytime reads 0L, and every String or
 * Object field reads null.
 */
package com.teltario.lyqb.ar.bean;

/**
 * No constructor is declared, so only the implicit no-argument one exists and an instance starts
 * with all fields at their defaults. Nothing is synchronized, so an instance shared across threads
 * needs outside coordination.
 */
public class RouteList {

    private int id;
    private String title;
    private String subtitle;
    private String imgpath;
    private String traveluser;
    /**
     * canUseCashVoucher is kept as a String, not a boolean, so whatever text is stored comes back
     * unchanged and no boolean parsing happens here.
     */
    private String canUseCashVoucher;
    private String userphone;
    /**
     * userid and usernum are both ints with no link between them here; usernum is not checked
     * against traveluser or any other field.
     */
    private int userid;
    private int usernum;
    private String number;
    private String gocity;
    private String tocity;
    private String traveldate;
    private String comname;
    private String linkemail;
    private String createTime;
    private String comaddress;
    private String comtel;
    private String baseno;
    /**
     * totalmoney, cashvote, restmoney, commission and cashpoint are doubles, and this class does
     * no rounding or arithmetic on them. They are independent fields, so totalmoney is not
     * recomputed when restmoney or cashvote change.
     */
    private double totalmoney;
    private double cashvote;
    private int usepoint;
    private String returnsrl;
    private double restmoney;
    /**
     * moneyremark, no and uid are typed Object, so their setters accept a value of any type,
     * including null, and their getters return it as Object. A reader must check or cast the
     * runtime type before using it.
     */
    private Object moneyremark;
    /**
     * paytime is a long while createTime and traveldate are Strings; no conversion between these
     * forms happens here, and an unset paytime reads 0.
     */
    private long paytime;
    /**
     * status, state and statusStr are three separate fields that are never kept in step: setting
     * status leaves statusStr unchanged, and the reverse.
     */
    private int status;
    private Object no;
    private double commission;
    private int state;
    private int type;
    private int pointtype;
    private int cashtype;
    private int iscomment;
    private int insurce;
    private String statusStr;
    /**
     * issend, ispdf and issendeemail are ints rather than booleans, so any int is accepted, not
     * only 0 or 1.
     */
    private int issend;
    private int ispdf;
    private int issendeemail;
    private String bankacc;
    private String bankname;
    private String username;
    private Object uid;
    private double cashpoint;

    public String getCanUseCashVoucher() {
        return canUseCashVoucher;
    }

    public void setCanUseCashVoucher(String canUseCashVoucher) {
        this.canUseCashVoucher = canUseCashVoucher;
    }

    public Object getNo() {
        return no;
    }

    public void setNo(Object no) {
        this.no = no;
    }

    public int getIscomment() {
        return iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public int getInsurce() {
        return insurce;
    }

    public void setInsurce(int insurce) {
        this.insurce = insurce;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getPointtype() {
        return pointtype;
    }

    public void setPointtype(int pointtype) {
        this.pointtype = pointtype;
    }

    public String getComtel() {
        return comtel;
    }

    public void setComtel(String comtel) {
        this.comtel = comtel;
    }

    public int getIssend() {
        return issend;
    }

    public void setIssend(int issend) {
        this.issend = issend;
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public double getRestmoney() {
        return restmoney;
    }

    /**
     * Stores the value as given; negative or NaN amounts are not rejected, so any range rule has
     * to be enforced by the caller.
     */
    public void setRestmoney(double restmoney) {
        this.restmoney = restmoney;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTraveluser() {
        return traveluser;
    }

    public void setTraveluser(String traveluser) {
        this.traveluser = traveluser;
    }

    public Object getUid() {
        return uid;
    }

    /**
     * Replaces uid with any object; storing a String here and an Integer in another call is
     * allowed, and getUid returns whatever was stored last.
     */
    public void setUid(Object uid) {
        this.uid = uid;
    }

    public int getCashtype() {
        return cashtype;
    }

    public void setCashtype(int cashtype) {
        this.cashtype = cashtype;
    }

    public Object getMoneyremark() {
        return moneyremark;
    }

    public void setMoneyremark(Object moneyremark) {
        this.moneyremark = moneyremark;
    }

    public String getBaseno() {
        return baseno;
    }

    public void setBaseno(String baseno) {
        this.baseno = baseno;
    }

    public String getComaddress() {
        return comaddress;
    }

    public void setComaddress(String comaddress) {
        this.comaddress = comaddress;
    }

    public String getTocity() {
        return tocity;
    }

    public void setTocity(String tocity) {
        this.tocity = tocity;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getGocity() {
        return gocity;
    }

    public void setGocity(String gocity) {
        this.gocity = gocity;
    }

    public int getUsernum() {
        return usernum;
    }

    public void setUsernum(int usernum) {
        this.usernum = usernum;
    }

    public String getLinkemail() {
        return linkemail;
    }

    public void setLinkemail(String linkemail) {
        this.linkemail = linkemail;
    }

    public double getCashvote() {
        return cashvote;
    }

    public void setCashvote(double cashvote) {
        this.cashvote = cashvote;
    }

    public String getTraveldate() {
        return traveldate;
    }

    public void setTraveldate(String traveldate) {
        this.traveldate = traveldate;
    }

    public int getUsepoint() {
        return usepoint;
    }

    public void setUsepoint(int usepoint) {
        this.usepoint = usepoint;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public long getPaytime() {
        return paytime;
    }

    /**
     * Takes a long, so values beyond the int range are kept exactly; for example, 1500000000000
     * stays 1500000000000.
     */
    public void setPaytime(long paytime) {
        this.paytime = paytime;
    }

    public String getComname() {
        return comname;
    }

    public void setComname(String comname) {
        this.comname = comname;
    }

    public int getIssendeemail() {
        return issendeemail;
    }

    public void setIssendeemail(int issendeemail) {
        this.issendeemail = issendeemail;
    }

    public String getBankacc() {
        return bankacc;
    }

    public void setBankacc(String bankacc) {
        this.bankacc = bankacc;
    }

    public int getIspdf() {
        return ispdf;
    }

    public void setIspdf(int ispdf) {
        this.ispdf = ispdf;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getCashpoint() {
        return cashpoint;
    }

    public void setCashpoint(double cashpoint) {
        this.cashpoint = cashpoint;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getReturnsrl() {
        return returnsrl;
    }

    public void setReturnsrl(String returnsrl) {
        this.returnsrl = returnsrl;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Overwrites status alone; getStatusStr keeps returning its earlier value until setStatusStr
     * is also called.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
