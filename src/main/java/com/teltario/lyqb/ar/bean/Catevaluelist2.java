/*
 * Wraps a single catevalue string behind a getter and setter; it stays null until set.
 */
package com.teltario.lyqb.ar.bean;

public class Catevaluelist2 {
    private String catevalue;

    public String getCatevalue() {
        return catevalue;
    }

    public void setCatevalue(String catevalue) {
        this.catevalue = catevalue;
    }
}
