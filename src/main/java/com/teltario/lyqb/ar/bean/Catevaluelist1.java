/*
 * Holds a catevalue string, an int unitid and an upicref string. The accessors store and return
 * the values directly, and unitid reads 0 until it is set.
 */
package com.teltario.lyqb.ar.bean;

public class Catevaluelist1 {
    private String catevalue;
    private int unitid;
    private String upicref;

    public String getCatevalue() {
        return catevalue;
    }

    public void setCatevalue(String catevalue) {
        this.catevalue = catevalue;
    }

    public String getUpicref() {
        return upicref;
    }

    public void setUpicref(String upicref) {
        this.upicref = upicref;
    }

    public int getUnitid() {
        return unitid;
    }

    public void setUnitid(int unitid) {
        this.unitid = unitid;
    }
}
