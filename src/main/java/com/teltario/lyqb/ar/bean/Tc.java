/*
 * Read-only triple of pname, totalprice and traveltime, each stored and returned as a string.
 */
package com.teltario.lyqb.ar.bean;

public class Tc {
    private String pname;
    private String totalprice;
    private String traveltime;

    public String getPname() {
        return pname;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getTraveltime() {
        return traveltime;
    }
}
