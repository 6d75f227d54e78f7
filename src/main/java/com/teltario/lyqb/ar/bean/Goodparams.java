/*
 * Read-only name/value pair of strings, pname and pvalue.
 */
package com.teltario.lyqb.ar.bean;

public class Goodparams {
    private String pname;
    private String pvalue;

    public String getPname() {
        return pname;
    }

    public String getPvalue() {
        return pvalue;
    }
}
