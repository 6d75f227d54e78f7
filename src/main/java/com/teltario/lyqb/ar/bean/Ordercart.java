/*
 * Groups a name, an int id, a list of Unlist items and a boolean flag; the list is stored and
 * returned as the same reference, so edits through either side change both.
 */
package com.teltario.lyqb.ar.bean;

import java.util.List;

public class Ordercart {

    private String tenantname;
    private int tenantid;
    private List<Unlist> unlist;
    private boolean isCheck;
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

    public List<Unlist> getUnlist() {
        return unlist;
    }

    public void setUnlist(List<Unlist> unlist) {
        this.unlist = unlist;
    }

    /**
     * Under JavaBeans naming, isCheck() and setCheck() describe a boolean property called check,
     * not isCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
