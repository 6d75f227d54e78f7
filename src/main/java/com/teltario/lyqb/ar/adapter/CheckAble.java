/*
 * Holds one row's selected flag for CalentAdapter; a null flag would throw when unboxed.
 */
package com.teltario.lyqb.ar.adapter;

public class CheckAble {
    private Boolean checkable;

    public Boolean getCheckable() {
        return checkable;
    }

    public void setCheckable(Boolean checkable) {
        this.checkable = checkable;
    }
}
