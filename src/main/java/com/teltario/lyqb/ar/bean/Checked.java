/*
 * Holds one Boolean flag that stays null until set, so unboxing a null result of getCheck into a
 * boolean throws a NullPointerException.
 */
package com.teltario.lyqb.ar.bean;

public class Checked {
    private Boolean isCheck;

    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }
}
