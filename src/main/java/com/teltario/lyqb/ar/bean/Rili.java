/*
 * Read-only holder of int year and month, a minprice string, and a datelist. The datelist's type
 * is fixed by the generic argument given when the object is deserialized.
 */
package com.teltario.lyqb.ar.bean;

public class Rili<T> {
    private int year;
    private int month;
    private String minprice;
    private T datelist;

    public T getDatelist() {
        return datelist;
    }

    public String getMinprice() {
        return minprice;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
