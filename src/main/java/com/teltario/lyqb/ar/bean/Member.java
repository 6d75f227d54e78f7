/*
 * Groups eight String values, each behind a plain getter and setter, with no logic or validation;
 * every field starts as null until set.
 */
package com.teltario.lyqb.ar.bean;

public class Member {

    /**
     * All eight values are String and no getter converts them, so any numeric or boolean use means
     * parsing the text in the caller.
     */
    private String pt;
    private String vip;
    private String goldvip;
    private String sy;
    private String dy;
    private String daili;
    private String fangche;
    private String guwen;

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getGoldvip() {
        return goldvip;
    }

    public void setGoldvip(String goldvip) {
        this.goldvip = goldvip;
    }

    public String getSy() {
        return sy;
    }

    public void setSy(String sy) {
        this.sy = sy;
    }

    public String getDy() {
        return dy;
    }

    public void setDy(String dy) {
        this.dy = dy;
    }

    public String getDaili() {
        return daili;
    }

    public void setDaili(String daili) {
        this.daili = daili;
    }

    public String getFangche() {
        return fangche;
    }

    public void setFangche(String fangche) {
        this.fangche = fangche;
    }

    public String getGuwen() {
        return guwen;
    }

    public void setGuwen(String guwen) {
        this.guwen = guwen;
    }
}
